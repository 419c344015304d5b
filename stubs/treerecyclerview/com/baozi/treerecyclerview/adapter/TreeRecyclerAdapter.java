// Stand-in for TreeRecyclerView's adapter (the library is not served; written from this project's
// call sites only): shows top-level rows and the children of expanded groups, lets each row bind
// itself, forwards taps to the rows and asks them for their spacing.
package com.baozi.treerecyclerview.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/** Adapter of a tree list; the view type of a row is its layout id. */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final List<TreeItem> roots = new ArrayList<>();
    private final List<TreeItem> shown = new ArrayList<>();

    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position < 0 || position >= shown.size()) return;
            shown.get(position).getItemOffsets(outRect, (RecyclerView.LayoutParams) view.getLayoutParams(), position);
        }
    };

    /** The top-level rows; groups show their children while expanded. */
    public void setData(List<? extends TreeItem> items) {
        roots.clear();
        if (items != null) roots.addAll(items);
        refresh();
    }

    public List<TreeItem> getData() {
        return new ArrayList<>(roots);
    }

    /** The rows on screen, in order. */
    public List<TreeItem> getShownItems() {
        return new ArrayList<>(shown);
    }

    /** Recomputes the rows on screen after a group was expanded or collapsed. */
    public void refresh() {
        shown.clear();
        for (TreeItem item : roots) addShown(item);
        notifyDataSetChanged();
    }

    private void addShown(TreeItem item) {
        shown.add(item);
        if (item instanceof TreeItemGroup && ((TreeItemGroup<?>) item).isExpand()) {
            for (TreeItem c : ((TreeItemGroup<?>) item).getChild()) addShown(c);
        }
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos >= shown.size()) return;
            TreeItem item = shown.get(pos);
            item.onClick(holder);
            if (item instanceof TreeItemGroup) refresh();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        shown.get(position).onBindViewHolder(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(decoration);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeItemDecoration(decoration);
    }
}
