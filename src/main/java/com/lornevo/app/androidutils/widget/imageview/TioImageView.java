package com.lornevo.app.androidutils.widget.imageview;

import android.graphics.BitmapFactory;

import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.lornevo.app.R;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

/**
 * 加载网络图片的 ImageView
 * <p>
 * 相对路径经 HttpCache.getResUrl 补全；加载中与失败时显示占位图。
 * 列表复用时只显示最后一次请求的图片。
 */
public class TioImageView extends AppCompatImageView {

    private static final int SHAPE_NONE = 0;
    private static final int SHAPE_ROUND = 1;
    private static final int SHAPE_CIRCLE = 2;
    private static final int SHAPE_ROUND_SQUARE = 3;

    /**
     * 头像样式：2 为圆形，其余为圆角方形（见头像样式设置页）
     */
    private static final String AVATAR_STYLE_CIRCLE = "2";

    /**
     * 当前请求的完整地址，回调时据此丢弃过期结果
     */
    private String mRequestUrl;

    public TioImageView(Context context) {
        super(context);
    }

    public TioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ====================================================================================
    // 加载
    // ====================================================================================

    /**
     * 普通图片，居中裁剪
     */
    public void loadUrl(String url) {
        setScaleType(ScaleType.CENTER_CROP);
        load(url, SHAPE_NONE, R.drawable.tio_img_placeholder);
    }

    /**
     * 原图比例，完整显示
     */
    public void load_tioOrigin(String url) {
        setScaleType(ScaleType.FIT_CENTER);
        load(url, SHAPE_NONE, R.drawable.tio_img_placeholder);
    }

    /**
     * 消息图片：按原图宽高比例设置控件尺寸（最长边 150dp，最短边不小于 60dp）后加载
     */
    public void load_tioPic(String url, int width, int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && width > 0 && height > 0) {
            int maxSide = dp2px(150);
            int minSide = dp2px(60);
            float scale = (float) maxSide / Math.max(width, height);
            int w = Math.max(minSide, Math.round(width * scale));
            int h = Math.max(minSide, Math.round(height * scale));
            if (lp.width != w || lp.height != h) {
                lp.width = w;
                lp.height = h;
                setLayoutParams(lp);
            }
        }
        setScaleType(ScaleType.CENTER_CROP);
        load(url, SHAPE_ROUND, R.drawable.tio_img_placeholder);
    }

    /**
     * 头像：按用户选择的头像样式显示为圆形或圆角方形
     */
    public void load_tioAvatar(String url) {
        boolean circle = AVATAR_STYLE_CIRCLE.equals(String.valueOf(HttpPreferences.getCurrAvatarStyle()));
        setScaleType(ScaleType.CENTER_CROP);
        load(url, circle ? SHAPE_CIRCLE : SHAPE_ROUND_SQUARE,
                circle ? R.drawable.tio_avatar_placeholder_circle : R.drawable.tio_avatar_placeholder);
    }

    /**
     * 头像：不受头像样式影响，固定为圆角方形
     */
    public void load_tioAvatarbefore(String url) {
        setScaleType(ScaleType.CENTER_CROP);
        load(url, SHAPE_ROUND_SQUARE, R.drawable.tio_avatar_placeholder);
    }

    /**
     * 名片消息中的头像：圆角方形
     */
    public void load_tioMsgCard(String url) {
        setScaleType(ScaleType.CENTER_CROP);
        load(url, SHAPE_ROUND_SQUARE, R.drawable.tio_avatar_placeholder);
    }

    private void load(String url, final int shape, final int placeholderRes) {
        final String fullUrl = TioImageLoader.resolve(url);
        mRequestUrl = fullUrl;
        if (fullUrl == null) {
            super.setImageResource(placeholderRes);
            return;
        }
        Bitmap cached = TioImageLoader.getCached(fullUrl);
        if (cached != null) {
            setImageDrawable(toDrawable(cached, shape));
            return;
        }
        super.setImageResource(placeholderRes);
        TioImageLoader.load(getContext(), fullUrl, (resultUrl, bitmap) -> {
            // 期间又发起了别的请求（列表复用），丢弃本次结果
            if (!resultUrl.equals(mRequestUrl)) return;
            if (bitmap == null) {
                TioImageView.super.setImageResource(placeholderRes);
            } else {
                setImageDrawable(toDrawable(bitmap, shape));
            }
        });
    }

    /**
     * 调用方直接设置图片时，取消正在进行的加载结果
     */
    @Override
    public void setImageResource(int resId) {
        mRequestUrl = null;
        super.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        mRequestUrl = null;
        super.setImageURI(uri);
    }

    /** A picture picked into a note is held as a uri string. */
    public void setImageURI(String uri) {
        mRequestUrl = null;
        Bitmap bitmap = null;
        if (uri != null) {
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(uri))) {
                    BitmapFactory.decodeStream(in, null, opts);
                }
                opts.inSampleSize = sampleSize(opts.outWidth, opts.outHeight);
                opts.inJustDecodeBounds = false;
                try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(uri))) {
                    bitmap = BitmapFactory.decodeStream(in, null, opts);
                }
            } catch (Exception | OutOfMemoryError e) {
                bitmap = null;
            }
        }
        setImageBitmap(bitmap);
    }

    private Drawable toDrawable(Bitmap bitmap, int shape) {
        if (shape == SHAPE_NONE) {
            return new BitmapDrawable(getResources(), bitmap);
        }
        Bitmap square = shape == SHAPE_ROUND ? bitmap : cropSquare(bitmap);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), square);
        drawable.setAntiAlias(true);
        if (shape == SHAPE_CIRCLE) {
            drawable.setCircular(true);
        } else {
            // 圆角约为边长的 1/12，与控件大小无关
            drawable.setCornerRadius(Math.max(square.getWidth(), square.getHeight()) / 12f);
        }
        return drawable;
    }

    private static Bitmap cropSquare(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        if (w == h) return src;
        int side = Math.min(w, h);
        return Bitmap.createBitmap(src, (w - side) / 2, (h - side) / 2, side, side);
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sampleSize(int width, int height) {
        int target = Math.max(1, Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels));
        int size = 1;
        while (Math.max(width, height) / (size * 2) >= target) {
            size *= 2;
        }
        return size;
    }
}
