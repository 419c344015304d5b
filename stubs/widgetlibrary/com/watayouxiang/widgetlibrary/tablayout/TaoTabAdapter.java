// Stand-in for the maker's widget library (not served; written from this project's call sites
// only): a tab strip in a RecyclerView bound to a ViewPager. Its data are the pager's page
// titles; a tap on a tab turns the pager, a page change moves the selection.
package com.watayouxiang.widgetlibrary.tablayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class TaoTabAdapter extends RecyclerView.Adapter<TaoViewHolder> {
    /** Up to this many tabs share the strip's width equally; more scroll sideways. */
    private static final int MAX_EQUAL_TABS = 5;

    private final RecyclerView recyclerView;
    private final List<Object> data = new ArrayList<>();
    private int selectPosition;
    private ViewPager viewPager;

    public TaoTabAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The layout of one tab. */
    @LayoutRes
    protected abstract int getItemViewLayoutId();

    /** Fills the tab at position; getSelectPosition() tells whether it is the selected one. */
    protected abstract void convert(TaoViewHolder holder, int position);

    /** The tab titles (Strings). */
    public List<Object> getData() {
        return data;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /** Takes the pager's page titles as tabs and follows its page changes. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        data.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                data.add(title == null ? "" : title.toString());
            }
        }
        if (data.size() > 0 && data.size() <= MAX_EQUAL_TABS) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), data.size()));
        } else if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        selectPosition = Math.max(0, Math.min(viewPager.getCurrentItem(), data.size() - 1));
        notifyDataSetChanged();
    }

    /** Selects the tab, and turns the pager to its page. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= data.size()) return;
        select(position);
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    private void select(int position) {
        if (position < 0 || position >= data.size()) return;
        if (position != selectPosition) {
            selectPosition = position;
            notifyDataSetChanged();
        }
        recyclerView.scrollToPosition(position);
    }

    @NonNull
    @Override
    public TaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemViewLayoutId(), parent, false);
        TaoViewHolder holder = new TaoViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) setCurrentItem(position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TaoViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
