/*
 * Builds the contacts tab: three fixed entry rows followed by letter-grouped friends produced by a
 * ContactTask. The task calls onTaskPrepare for the entries, onTaskUpdate with the built data and
 * onTaskDone at the end. load also fetches the friend-request count into the new-friend entry and
 * the main tab badge. Reloads come from pull-to-refresh, friend-request update events, and a
 * return after a pause, which a lifecycle observer on the fragment's view tracks. Starting a load
 * or detaching cancels the previous task.
 */
package com.lornevo.app.feature.home.friend.mvp;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.TioFriendFragmentBinding;
import com.lornevo.app.event.UpdateFriendApplyNumEvent;
import com.lornevo.app.feature.black.BlackListActivity;
import com.lornevo.app.feature.home.friend.FriendFragment;
import com.lornevo.app.feature.home.friend.adapter.ContactAdapter;
import com.lornevo.app.feature.home.friend.adapter.model.IData;
import com.lornevo.app.feature.home.friend.adapter.model.IItem;
import com.lornevo.app.feature.home.friend.adapter.model.item.ContactItem;
import com.lornevo.app.feature.home.friend.adapter.model.item.FuncItem;
import com.lornevo.app.feature.home.friend.task.contact.ContactTask;
import com.lornevo.app.feature.home.friend.task.contact.ContactTaskProxy;
import com.lornevo.app.feature.home.group.GroupActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.main.fragment.MainFriendFragment;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.feature.user.apply.FriendApplyActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.feature.user.search.SearchUserActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通讯录：列表最前面是入口行，之后是按字母分组的好友；右侧字母索引跳到分组。
 * 下拉、回到本页、好友申请数变化时重新加载。
 */
public class FriendPresenter extends FriendContract.Presenter implements ContactTaskProxy {

    private final FriendFragment fragment;
    private final TioFriendFragmentBinding binding;
    private ContactAdapter adapter;
    private ContactTask task;

    /**
     * These three items are compared by identity in onItemClick, so the same instances are handed
     * to every task.
     */
    private final FuncItem newFriendItem = new FuncItem(0);
    private final FuncItem groupItem = new FuncItem(0);
    private final FuncItem blackItem = new FuncItem(0);

    /**
     * 页面暂停过（去了别的页面），再回来时重新加载
     */
    private boolean paused;

    public FriendPresenter(FriendFragment fragment, TioFriendFragmentBinding binding) {
        super(new FriendModel(), fragment, true);
        this.fragment = fragment;
        this.binding = binding;

        groupItem.name = "群聊";
        groupItem.imgResId = R.drawable.ic_group_chat;
        blackItem.name = "黑名单";
        blackItem.imgResId = R.drawable.ic_black_list;

        // getViewLifecycleOwner throws if the fragment's view does not exist yet, so the presenter
        // must be created after the view.
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE) {
                paused = true;
            } else if (event == Lifecycle.Event.ON_RESUME && paused) {
                paused = false;
                load();
            }
        });
    }

    @Override
    public void initRefreshView() {
        binding.refreshView.setOnRefreshListener(this::load);
    }

    @Override
    public void initListView() {
        // 入口都放在列表里（FuncHolder），顶部的横排不用
        binding.topRecyclerView.setVisibility(View.GONE);

        adapter = new ContactAdapter(fragment.getContext());
        binding.contactListView.setAdapter(adapter);
        // The clicked row is looked up in the adapter by position at click time.
        binding.contactListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(adapter.getItem(position)));

        binding.contactsCatalogView.setOnTouchChangedListener(letter -> {
            // Maps a letter to the row where its group starts; a letter with no group gives null
            // and the list does not scroll.
            Integer position = adapter.getData().getGroupPositionMap().get(letter);
            if (position != null) {
                binding.contactListView.setSelection(position);
            }
        });

        binding.clSearch.setOnClickListener(v -> SearchUserActivity.start(fragment.getActivity()));
    }

    private void onItemClick(IItem item) {
        Context context = fragment.getActivity();
        if (context == null || item == null) {
            return;
        }
        // Identity checks against the fixed entries; any other item that is not a contact, such as
        // a header row, does nothing.
        if (item == newFriendItem) {
            FriendApplyActivity.start(context);
        } else if (item == groupItem) {
            GroupActivity.start(context);
        } else if (item == blackItem) {
            BlackListActivity.start(context);
        } else if (item instanceof ContactItem) {
            UserDetailActivity.start(context, ((ContactItem) item).getContact().getId());
        }
    }

    @Override
    public void load() {
        // Loads from events or lifecycle before initListView has run are ignored.
        if (adapter == null) {
            return;
        }
        getModel().reqApplyCount(new BaseModel.DataProxy<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // The model maps a null count to 0; notifyDataSetChanged redraws the entry with
                // the new count.
                newFriendItem.applyCount = count;
                adapter.notifyDataSetChanged();
                MainFriendFragment host = getView().getMainFriendFragment();
                // The badge is updated only when the host page sits inside MainActivity.
                if (host != null && host.getTioActivity() instanceof MainActivity) {
                    ((MainActivity) host.getTioActivity()).updateRedDot(MainTab.FRIEND.tabIndex, count);
                }
            }
        });

        if (task != null) {
            // Cancels the running task so its older result cannot replace the new one.
            task.cancel();
        }
        task = new ContactTask(this);
        task.start();
    }

    @Override
    public List<? extends IItem> onTaskPrepare() {
        // The order here is the order of the entries at the top of the list.
        List<FuncItem> funcs = new ArrayList<>();
        funcs.add(newFriendItem);
        funcs.add(groupItem);
        funcs.add(blackItem);
        return funcs;
    }

    @Override
    public void onTaskUpdate(IData newData, Throwable e) {
        // On error the message is shown and the current data is left in place.
        if (e != null) {
            TioToast.showShort(e.getMessage());
            return;
        }
        adapter.setData(newData);
        // 字母索引只列出有好友的字母
        List<String> letters = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : newData.getGroupPositionMap().entrySet()) {
            String letter = entry.getKey();
            // Null keys and "*" are left out of the letter index. The letters follow the map's
            // iteration order.
            if (letter != null && !"*".equals(letter)) {
                letters.add(letter);
            }
        }
        binding.contactsCatalogView.updateLetters(letters.toArray(new String[0]));
    }

    @Override
    public void onTaskDone(ContactTask task) {
        // Stops the refresh spinner once the task finishes.
        binding.refreshView.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFriendApplyNumEvent(UpdateFriendApplyNumEvent event) {
        // A change in the apply count reloads the whole contact list, not just the count.
        load();
    }

    @Override
    public void detachView() {
        if (task != null) {
            // Cancels the running task before detaching, so its callbacks do not reach a detached
            // view.
            task.cancel();
        }
        super.detachView();
    }
}
