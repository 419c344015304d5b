package com.lornevo.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lornevo.app.R;

/**
 * 通讯录右侧的字母索引条：字母竖排居中，按下/滑动到某个字母时回调 OnTouchChangedListener.onHit
 */
public class ContactsCatalogView extends View {

    public interface OnTouchChangedListener {
        void onHit(String letter);
    }

    private static final String[] DEFAULT_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private String[] mLetters = DEFAULT_LETTERS;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private int mChoose = -1;
    private OnTouchChangedListener mListener;

    public ContactsCatalogView(Context context) {
        this(context, null);
    }

    public ContactsCatalogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactsCatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchChangedListener(OnTouchChangedListener listener) {
        mListener = listener;
    }

    /**
     * 更新索引字母（顺序即显示顺序）；为空时不显示
     */
    public void updateLetters(String[] letters) {
        mLetters = letters == null ? new String[0] : letters;
        mChoose = -1;
        setVisibility(mLetters.length == 0 ? GONE : VISIBLE);
        invalidate();
    }

    /**
     * 每个字母的实际高度：放得下时固定高度，放不下时平分
     */
    private float itemHeight() {
        if (mLetters.length == 0) return 0;
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(mItemHeight, available / mLetters.length);
    }

    private float firstTop() {
        float available = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (available - itemHeight() * mLetters.length) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float top = firstTop();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baselineOffset = (h - fm.bottom - fm.top) / 2;
        for (int i = 0; i < mLetters.length; i++) {
            boolean chosen = i == mChoose;
            mPaint.setColor(chosen ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(chosen);
            canvas.drawText(mLetters[i], x, top + h * i + baselineOffset, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.length == 0) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            invalidate();
            return true;
        }
        int index = (int) ((event.getY() - firstTop()) / itemHeight());
        index = Math.max(0, Math.min(mLetters.length - 1, index));
        if (index != mChoose) {
            mChoose = index;
            invalidate();
            if (mListener != null) {
                mListener.onHit(mLetters[index]);
            }
        }
        return true;
    }
}
