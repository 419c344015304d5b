package com.lornevo.app.feature.home.friend.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lornevo.app.feature.home.friend.adapter.BaseContactAdapter;
import com.lornevo.app.feature.home.friend.adapter.model.IItem;

/**
 * <p>描述：让ViewHolder专注于绑定功能
 * <p>
 * 1.让继承的ViewHolder中能快速找到itemView并且findViewById<br>
 * 2.暴露ItemView的Context给继承的ViewHolder,方便快速Create出需要添加的子布局<br>
 * </p>
 */
public abstract class BaseViewHolder<T extends IItem> {

    /**
     * ItemViewHolder最顶层布局
     */
    private View view;
    /**
     * 上下文对象
     */
    private Context context;

    /**
     * Must run before getView or findViewById, which otherwise see a null view.
     */
    public void create(Context context) {
        this.context = context;
        // Because the parent is null, layout_ attributes on the XML root are not applied.
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), null);
    }

    /**
     * 获取Item最顶层布局view
     *
     * @return view
     */
    public View getView() {
        return view;
    }

    /**
     * 获取上下文
     *
     * @return context
     */
    public Context getContext() {
        return context;
    }

    /**
     * 获取itemView
     *
     * @param viewId 控件id
     * @param <T>    T extends View
     * @return T
     */
    protected final <T extends View> T findViewById(int viewId) {
        // Fails fast when create has not been called yet.
        if (view == null) {
            throw new NullPointerException("rootView is null");
        }
        return view.findViewById(viewId);
    }

    /**
     * 设置布局id
     *
     * @return layoutId
     */
    public abstract int getLayoutId();

    /**
     * 绑定UI
     *
     * @param position item position
     * @param bean     bind data
     */
    public abstract void convert(BaseContactAdapter adapter, int position, T bean);

}
