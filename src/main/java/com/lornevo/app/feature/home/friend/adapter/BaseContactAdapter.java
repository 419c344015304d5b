/*
 * A ListView adapter over an IData collection that chooses a view holder class from each item's
 * type. Subclasses register holder classes with addViewHolder. When no view is recycled, getView
 * creates the matching holder by reflection and stores it as the view's tag. On every call the
 * holder binds the current item. setData replaces the whole collection and refreshes the list.
 */
package com.lornevo.app.feature.home.friend.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornevo.app.feature.home.friend.adapter.model.IData;
import com.lornevo.app.feature.home.friend.adapter.model.IItem;
import com.lornevo.app.feature.home.friend.adapter.viewholder.BaseViewHolder;

public class BaseContactAdapter extends BaseAdapter{
    private final Context context;
    private IData data = new IData();
    /**
     * Maps an item type to its holder class; the number of entries is reported as the view type
     * count.
     */
    private final SparseArray<Class<? extends BaseViewHolder<? extends IItem>>> viewHolders = new SparseArray<>(3);

    public BaseContactAdapter(Context context) {
        this.context = context;
    }

    public IData getData() {
        return data;
    }

    public void setData(IData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    protected void addViewHolder(int viewType, Class<? extends BaseViewHolder<? extends IItem>> holder) {
        viewHolders.put(viewType, holder);
    }

    @Override
    public int getItemViewType(int position) {
        IItem item = getItem(position);
        if (item != null) {
            return item.getType();
        }

        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        int typeCount = viewHolders.size();
        if (typeCount != 0) {
            return typeCount;
        }

        return super.getViewTypeCount();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public IItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IItem item = getItem(position);
        if (item == null) {
            return null;
        }
        BaseViewHolder holder = null;
        // A recycled view already carries its holder in its tag, set below when that view was
        // first built.
        if (convertView == null) {
            holder = getHolder(item);
            // A null holder means the type had no registration or construction failed, and getView
            // then returns null.
            if (holder == null) {
                return null;
            }
            convertView = holder.getView();
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        if (holder == null) {
            return null;
        }
        holder.convert(this, position, item);

        return convertView;
    }

    /**
     * The registered class needs an accessible no-argument constructor. Any exception, including
     * the NullPointerException from an unregistered type, is printed and yields null.
     */
    private BaseViewHolder<IItem> getHolder(IItem item) {

        BaseViewHolder holder = null;

        try {
            holder = viewHolders.get(item.getType()).newInstance();
            holder.create(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return holder;
    }
}
