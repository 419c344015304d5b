package com.lornevo.app.feature.circles.info.fragment.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.circles.circleselect.CircleSelectActivity;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.model.AddButton;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.model.RemoveButton;
import com.lornevo.app.feature.circles.invitemember.InviteCircleMemberActivity;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings page's member grid: the manager grid's cells and layout, filled with the circle's
 * followers. Its add cell invites members, its remove cell removes followers.
 */
public class MemberListAdapter extends com.lornevo.app.feature.circles.info.circlemanager.adapter.MemberListAdapter {
    public MemberListAdapter(List data, RecyclerView recyclerView) {
        super(data, recyclerView);
    }

    @Override
    public void setNewData(boolean isOwner, GetCircleByIdResp group, boolean isAdmin) {
        List<MemberItem> items = new ArrayList<>();
        // The same 15-cell cap as the manager grid, over group.users.
        int maxCount = (isOwner || isAdmin) ? 15 - 1 : 15;
        List<GetCircleByIdResp.OwnerBean> users = group.users;
        for (GetCircleByIdResp.OwnerBean user : users.subList(0, Math.min(isOwner ? maxCount - 1 : maxCount, users.size()))) {
            items.add(new MemberItem(user));
        }
        if (isOwner || isAdmin) items.add(new MemberItem(new AddButton() {
            @Override
            public void onItemClick(TioActivity activity, String groupId) {
                InviteCircleMemberActivity.start(activity, groupId);
            }
        }));
        if (isOwner) items.add(new MemberItem(new RemoveButton() {
            @Override
            public void onItemClick(TioActivity activity, String groupId) {
                CircleSelectActivity.start(activity, groupId);
            }
        }));
        setNewData(new ArrayList<>(items));
    }
}
