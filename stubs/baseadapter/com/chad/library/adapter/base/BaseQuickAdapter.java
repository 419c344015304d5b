// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter. The library is not served at the
// 2.9.x version this project calls, so this was written from the project's own call sites and
// holds only the members the project uses. It is a working RecyclerView.Adapter: data list, empty
// view, item / item-child / item-long click listeners and load-more paging.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of T, one row per item, bound by {@link #convert}. Rows are inflated from
 * the layout given to the constructor; holders are of the class K named in the concrete adapter's
 * type arguments (inner holder classes of the adapter are supported).
 *
 * <p>Adapter positions are data positions: this adapter has no header rows, and the empty view
 * is only shown while the data list is empty.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the row that holds the empty view. */
    private static final int EMPTY_VIEW = 0x00000555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        /** Returns whether the long click was consumed. */
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int layoutResId;
    private List<T> data;
    private View emptyView;
    private RecyclerView recyclerView;
    private Class<?> holderClass;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private RequestLoadMoreListener loadMoreListener;
    /** Switched by setEnableLoadMore; on once a listener is set and after setNewData. */
    private boolean loadMoreEnabled;
    /** Cleared by loadMoreEnd: no further pages until setNewData or setEnableLoadMore(true). */
    private boolean hasMore;
    /** True from a load-more request until loadMoreComplete / loadMoreEnd / setNewData. */
    private boolean loading;
    /** Numbers the requests, so a posted request that was answered or reset meanwhile is dropped. */
    private int loadRequest;

    private final RecyclerView.OnScrollListener bottomWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Lets a user who is already at the bottom ask again by dragging there, e.g. after a
            // loadMoreComplete that added nothing (the last row is then not bound again).
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
                requestLoadMore();
            }
        }
    };

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    /** Binds one data item to its row. */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    /** The live data list; changes made to it need a notify call. */
    @NonNull
    public List<T> getData() {
        return data;
    }

    /** The item at this data position, or null if out of range. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /**
     * Replaces the data list (null means empty; the list itself is kept, not copied) and redraws.
     * It also re-opens load-more when a listener is set, as for a fresh first page.
     */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            hasMore = true;
        }
        loading = false;
        notifyDataSetChanged();
    }

    /** Appends items at the end of the list. */
    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmptyRow = isEmptyRowShown();
        int start = data.size();
        data.addAll(newData);
        if (wasEmptyRow) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    // ---------------------------------------------------------------- empty view

    /**
     * Shows this view as the only row while the data list is empty. Calling it again replaces the
     * view shown.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (data.isEmpty()) notifyDataSetChanged();
    }

    private boolean isEmptyRowShown() {
        return emptyView != null && data.isEmpty();
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        return isEmptyRowShown() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyRowShown() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    /** View type of a data row; overridden by the multi-type adapter. */
    int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        K holder;
        if (viewType == EMPTY_VIEW) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            holder = createBaseViewHolder(box);
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
        }
        holder.setAdapter(this);
        return holder;
    }

    /** Creates the holder of a data row of this view type. */
    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    /**
     * Builds a holder of the class K found in the concrete adapter's type arguments: a non-static
     * inner class gets (this adapter, view), any other class (view). BaseViewHolder is used when no
     * more specific class is named.
     */
    K createBaseViewHolder(View view) {
        if (holderClass == null) holderClass = findHolderClass();
        if (holderClass == BaseViewHolder.class) return (K) new BaseViewHolder(view);
        try {
            Class<?> outer = holderClass.getEnclosingClass();
            boolean inner = holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers());
            if (inner && outer != null && outer.isInstance(this)) {
                Constructor<?> c = holderClass.getDeclaredConstructor(outer, View.class);
                c.setAccessible(true);
                return (K) c.newInstance(this, view);
            }
            Constructor<?> c = holderClass.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            return (K) c.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName()
                    + ": it needs a (View) constructor, or (outer adapter, View) if it is an inner class", e);
        }
    }

    /** Walks the generic superclasses up to this class for a type argument that is a holder class. */
    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (!(sup instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) sup).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    return (Class<?>) raw;
                }
            }
        }
        return BaseViewHolder.class;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            showEmptyViewIn((ViewGroup) holder.itemView);
            return;
        }
        bindItemListeners(holder);
        convert(holder, data.get(position));
        if (position == data.size() - 1) requestLoadMore();
    }

    /** Moves the current empty view into this row's container, which takes the view's height. */
    private void showEmptyViewIn(ViewGroup box) {
        if (emptyView == null || emptyView.getParent() == box) return;
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        box.removeAllViews();
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT;
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        box.addView(emptyView);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView != null) this.recyclerView.removeOnScrollListener(bottomWatcher);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(bottomWatcher);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(bottomWatcher);
        if (this.recyclerView == recyclerView) this.recyclerView = null;
    }

    /** The RecyclerView this adapter is attached to (or was given with the load-more listener). */
    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    // ---------------------------------------------------------------- click listeners

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /**
     * Row listeners are (re)set on each bind, and only while a listener is registered, so rows of
     * an adapter without one stay unclickable and let touches through to their parent. convert
     * runs afterwards and may replace them.
     */
    private void bindItemListeners(K holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = dataPosition(holder);
                if (pos >= 0 && onItemClickListener != null) onItemClickListener.onItemClick(this, v, pos);
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int pos = dataPosition(holder);
                return pos >= 0 && onItemLongClickListener != null
                        && onItemLongClickListener.onItemLongClick(this, v, pos);
            });
        }
    }

    void dispatchItemChildClick(BaseViewHolder holder, View child) {
        int pos = dataPosition(holder);
        if (pos >= 0 && onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, child, pos);
        }
    }

    /** The holder's data position, or -1 when it has none (removed, or the empty row). */
    private int dataPosition(BaseViewHolder holder) {
        int pos = holder.getBindingAdapterPosition();
        return pos != RecyclerView.NO_POSITION && !isEmptyRowShown() && pos < data.size() ? pos : -1;
    }

    // ---------------------------------------------------------------- load more

    /**
     * Asks the listener for the next page whenever the last row is bound (or the list is dragged
     * at its bottom), once per page: no new request until loadMoreComplete / loadMoreEnd.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        hasMore = true;
        loading = false;
    }

    /** As {@link #setOnLoadMoreListener(RequestLoadMoreListener)}; also notes the RecyclerView. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (this.recyclerView == null) this.recyclerView = recyclerView;
    }

    /** Turns load-more on or off; turning it on also clears a previous loadMoreEnd. */
    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
        if (enable) hasMore = true;
        else loading = false;
    }

    /** Whether a load-more request is waiting for its answer. */
    public boolean isLoading() {
        return loading;
    }

    /** The requested page has arrived; the next bind of the last row may ask again. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The requested page failed; the next bind of the last row may ask for it again. */
    public void loadMoreFail() {
        loading = false;
    }

    /** No more pages: stop asking until setNewData or setEnableLoadMore(true). */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /**
     * As {@link #loadMoreEnd()}. gone asks to hide the "no more data" footer; this adapter shows
     * no load-more footer, so both forms behave the same.
     */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        hasMore = false;
    }

    private void requestLoadMore() {
        RequestLoadMoreListener listener = loadMoreListener;
        if (listener == null || !loadMoreEnabled || !hasMore || loading || data.isEmpty()) return;
        loading = true;
        int request = ++loadRequest;
        RecyclerView rv = recyclerView;
        if (rv == null) {
            listener.onLoadMoreRequested();
        } else {
            // Posted: the listener may change the data, which is not allowed during a layout pass.
            rv.post(() -> {
                if (loading && request == loadRequest && loadMoreListener == listener) {
                    listener.onLoadMoreRequested();
                }
            });
        }
    }
}
