/*
 * Wraps one home tab page. The base binding layout supplies flContainer, and when title returns
 * text, onCreateView stacks a status bar placeholder, the main title bar and that layout
 * vertically. onViewCreated puts the page from newPage into flContainer unless the child
 * FragmentManager has already restored one. The placeholder is handed to the base class through
 * statusBar_holder.
 */
package com.lornevo.app.feature.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.MainTabFragmentContainerBinding;
import com.lornevo.app.databinding.TitlebarMainBinding;

/**
 * 主页一个标签的宿主：把标签页（newPage）放进 flContainer；title 不为 null 时在上方加主页标题栏
 */
public abstract class MainTabFragment extends BindingFragment<MainTabFragmentContainerBinding> {

    private TitlebarMainBinding titleBinding;
    /**
     * Stays null when title is null, which also makes statusBar_color return null.
     */
    private View statusBarHolder;

    @Override
    protected int getContentViewId() {
        return R.layout.main_tab_fragment_container;
    }

    /**
     * 标签页，只在第一次创建视图时调用
     */
    protected abstract TioFragment newPage();

    /**
     * 标题栏的标题；null 表示标签页自带标题栏
     */
    @Nullable
    protected String title() {
        return null;
    }

    /**
     * 标题栏建好后设置它的按钮
     */
    protected void initTitleBar(TitlebarMainBinding titleBar) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = super.onCreateView(inflater, container, savedInstanceState);
        String title = title();
        if (title == null) {
            // Without a title the bare layout is returned and no title bar is built, so
            // getTitleBar returns null.
            return content;
        }
        // 竖排：状态栏占位、标题栏、标签页
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        statusBarHolder = new View(inflater.getContext());
        // Added with height 0 and later returned to the base class by statusBar_holder.
        root.addView(statusBarHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        titleBinding = TitlebarMainBinding.inflate(inflater, root, false);
        titleBinding.tvTitle.setText(title);
        root.addView(titleBinding.getRoot());
        // A height of 0 with weight 1 lets the page take all the space left below the title bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Called after the title text is set, so subclasses only need to wire up the icons.
        initTitleBar(titleBinding);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 恢复时子页面已由 FragmentManager 放回，不再新建
        Fragment page = getChildFragmentManager().findFragmentById(binding.flContainer.getId());
        if (page == null) {
            // commitNow runs the transaction at once, so getPage finds the page right after this
            // method returns.
            getChildFragmentManager().beginTransaction()
                    .replace(binding.flContainer.getId(), newPage())
                    .commitNow();
        }
    }

    @Override
    protected View statusBar_holder() {
        return statusBarHolder;
    }

    @Override
    protected Integer statusBar_color() {
        return statusBarHolder == null ? null : Color.WHITE;
    }

    /**
     * 放在 flContainer 里的标签页；视图创建前为 null
     */
    @Nullable
    public Fragment getPage() {
        // Before the view exists, or once the fragment is no longer added, there is no child page
        // to look up.
        if (binding == null || !isAdded()) {
            return null;
        }
        return getChildFragmentManager().findFragmentById(binding.flContainer.getId());
    }

    @Nullable
    public TitlebarMainBinding getTitleBar() {
        return titleBinding;
    }
}
