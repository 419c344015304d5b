/*
 * Runs the chat-history search screen: a text field, a cancel button and a row of category tags
 * above a content area that holds a SearchHistoryFragment. onCreate looks up the views, wires the
 * tag clicks, then hands the cancel button, fragment container and input field to
 * SearchActivityPresenter, which calls back through finishPage, addFragment, showFragment,
 * hideFragment and setSearchType. A tag click stores a type code in searchType and asks the
 * presenter to refresh, and the fragment reads the code back through getSearchType. The chat link
 * id and group id travel as Intent extras. The activity is an EventBus subscriber from onStart
 * until onDestroy.
 */
package com.lornevo.app.feature.search.historysearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.search.historysearch.main.SearchHistoryFragment;
import com.lornevo.app.feature.search.historysearch.main.mvp.SearchActivityContract;
import com.lornevo.app.feature.search.historysearch.main.mvp.SearchActivityPresenter;
import com.lornevo.app.feature.search.historysearch.member.SearchGroupMemberActivity;
import com.lornevo.app.feature.search.historysearch.member.event.EventGroupBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchHistoryActivity extends TioActivity implements SearchActivityContract.View {


    private SearchActivityPresenter presenter;

    private TextView tv_cancelBtn;
    private EditText et_input;
    private ImageView iv_clearText;
    private ConstraintLayout search_tag;
    private FrameLayout frameLayout;
    private TextView tv_pic;
    private TextView tv_file;
    private TextView tv_video;
    private TextView tv_super_link;
    private TextView tv_member;
    private TextView tv_red_money;

    /**
     * Type code shared with the fragment; it starts at "1". A tag click or the presenter's
     * setSearchType replaces it before the next refresh.
     */
    private String searchType = "1";

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extras set here are read back on demand by getChatLinkId and getGroupId, so starting
     * with fewer arguments leaves those getters returning null.
     */
    public static void start(Context context, String chatLinkId) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.putExtra("ChatLinkId", chatLinkId);
        context.startActivity(intent);
    }

    public static void start(Context context, String chatLinkId, String groupId) {
        Intent intent = new Intent(context, SearchHistoryActivity.class);
        intent.putExtra("ChatLinkId", chatLinkId);
        intent.putExtra("GroupId", groupId);
        context.startActivity(intent);
    }

    /**
     * Reads the extra from the launching Intent on each call; it gives null if the matching start
     * overload did not supply it.
     */
    public String getChatLinkId() {
        return getIntent().getStringExtra("ChatLinkId");
    }

    public String getGroupId() {
        return getIntent().getStringExtra("GroupId");
    }

    public String getSearchType(){
        return searchType;
    }

    @Override
    protected void onStart() {
        super.onStart();

        /* EventBus */
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Delivered on the main thread, so the toast can be shown directly from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGroupBean(EventGroupBean eventGroupBean) {
        TioToast.showShort("得到成员");
        Log.i("wgw_onGroupBeanEvent","-------------------");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_search_history_activity);
        // findViews must run before the listeners are attached, because it assigns the views they
        // are set on.
        findViews();

        initListaener();


        // The presenter is created after the listeners, which still works because the lambdas read
        // the field only when clicked.
        presenter = new SearchActivityPresenter(this);
        presenter.initCancelBtn(tv_cancelBtn);
        presenter.initFragment(R.id.frameLayout);
        presenter.initEtInputView(et_input,iv_clearText);
        presenter.showKeyBoard();


    }

    private void findViews() {
        tv_cancelBtn = findViewById(R.id.tv_cancelBtn);
        et_input = findViewById(R.id.et_input);
        iv_clearText = findViewById(R.id.iv_clearText);
        search_tag = findViewById(R.id.search_tag);
        frameLayout = findViewById(R.id.frameLayout);
        tv_pic = findViewById(R.id.tv_pic);
        tv_file = findViewById(R.id.tv_file);
        tv_video = findViewById(R.id.tv_video);
        tv_super_link = findViewById(R.id.tv_super_link);
        tv_member = findViewById(R.id.tv_member);
        tv_red_money = findViewById(R.id.tv_red_money);


        /** 默认 只显示 标签列表 隐藏内容显示區 **/
        frameLayout.setVisibility(View.GONE);
        search_tag.setVisibility(View.VISIBLE);


    }

    private void initListaener() {

        tv_pic.setOnClickListener(view -> {
            // Each content tag stores its own code and then refreshes, so the fragment reloads
            // using the new value from getSearchType.
            searchType = "6";
            presenter.refeshFragment();

        });

        tv_file.setOnClickListener(view -> {
            searchType = "3";
            presenter.refeshFragment();

        });

        tv_video.setOnClickListener(view -> {
            searchType = "5";
            presenter.refeshFragment();
        });

        tv_super_link.setOnClickListener(view -> {
        });

        tv_member.setOnClickListener(view -> {
            // The member tag leaves searchType unchanged and opens a separate member search,
            // passing a null group id when none was supplied.
            SearchGroupMemberActivity.start(this,getGroupId());
        });

        tv_red_money.setOnClickListener(view -> {
            searchType = "12";
            presenter.refeshFragment();
        });

    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        /* EventBus */
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void finishPage() {
        finish();

    }

    @Override
    public SearchHistoryFragment addFragment(SearchHistoryFragment fragment) {
        return super.addFragment(fragment);
    }

    @Override
    public void hideFragment(SearchHistoryFragment fragment) {
        // Reverses showFragment: the tag list returns and the content area is hidden before the
        // fragment itself is hidden.
        search_tag.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
        super.hideFragment(fragment);
    }

    @Override
    public void showFragment(SearchHistoryFragment fragment) {
        /** 当显示内容区时 隐藏标签列表 **/
        search_tag.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        super.showFragment(fragment);
    }


    @Override
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
