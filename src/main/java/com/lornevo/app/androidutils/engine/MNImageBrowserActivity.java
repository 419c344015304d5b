/*
 * Full-screen pager of picture URLs passed in through the intent. start packs the list and the
 * first position as extras, and onCreate builds one image view per page as the pager asks for it.
 * A tap closes the screen, a long press goes to MNImageBrowserUtils.dispatchLongClick, and an
 * index label follows the current page.
 */
package com.lornevo.app.androidutils.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Full-screen pictures opened by MNImageBrowserUtils: swipe between them, tap to close, long
 * press for the browser's long listener.
 */
public class MNImageBrowserActivity extends FragmentActivity {
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    /**
     * Package-private: MNImageBrowserUtils.open calls it with URLs already resolved and a position
     * clamped to the list. NEW_TASK is needed when the context is not an Activity.
     */
    static void start(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, MNImageBrowserActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_image_browser_activity);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // With nothing to show the screen closes at once, and the return keeps the adapter from
        // being built over a null or empty list.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        ViewPager viewPager = findViewById(R.id.vp_images);
        TextView tvIndex = findViewById(R.id.tv_index);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TioImageView imageView = new TioImageView(container.getContext());
                imageView.load_tioOrigin(urls.get(position));
                imageView.setOnClickListener(v -> finish());
                // Returning true consumes the long press, so the tap listener does not also close
                // the screen.
                imageView.setOnLongClickListener(v -> {
                    MNImageBrowserUtils.dispatchLongClick(MNImageBrowserActivity.this, imageView, position, urls.get(position));
                    return true;
                });
                // The adapter must add the view to the container itself. destroyItem removes it
                // when the pager drops the page, so pages far from the current one are not kept.
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown one-based: page index 2 of 5 pictures reads 3/5.
                tvIndex.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, urls.size()));
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // false jumps without animation. The label is set by hand below because selecting page 0
        // on a fresh pager fires no page change.
        viewPager.setCurrentItem(position, false);
        tvIndex.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, urls.size()));
        // The label is hidden when there is a single picture.
        tvIndex.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
    }
}
