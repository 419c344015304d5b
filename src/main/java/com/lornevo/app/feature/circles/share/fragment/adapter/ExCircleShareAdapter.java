/*
 * Extends the picker adapter with grouping by each friend's chatindex and a letter catalog for
 * jumping between groups. updateData rebuilds one flat list of section and contact models, records
 * where each section header sits in mGroupMap, pushes those keys to the catalog view, then gives
 * the list to the adapter. installCatalogView must come before updateData for the letters to be
 * filled in. Touching a catalog letter scrolls its header to the top.
 */
package com.lornevo.app.feature.circles.share.fragment.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.db.prefernces.TioDBPreferences;
import com.lornevo.app.feature.circles.share.fragment.adapter.model.MultiShareModel;
import com.lornevo.app.feature.circles.share.fragment.adapter.model.SectionShareModel;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.widget.ContactsCatalogView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExCircleShareAdapter extends CircleShareAdapter {
    /**
     * chatindex to adapter position of its section header, in order of first appearance.
     */
    private LinkedHashMap<String, Integer> mGroupMap = new LinkedHashMap<>();
    /**
     * Same list instance every update: cleared, refilled, then passed to setNewData.
     */
    private List<MultiShareModel> mMultiShareModels = new ArrayList<>();
    private ContactsCatalogView mCatalogView;

    public void installCatalogView(ContactsCatalogView catalogView, RecyclerView recyclerView) {
        this.mCatalogView = catalogView;
        catalogView.setOnTouchChangedListener(new ContactsCatalogView.OnTouchChangedListener() {
            @Override
            public void onHit(String letter) {
                scroll2Top(letter, recyclerView);
            }
        });
    }

    /**
     * Letters with no section are ignored; offset 0 puts the header at the top edge, and
     * non-linear layout managers are left alone.
     */
    private void scroll2Top(String key, RecyclerView recyclerView) {
        Integer integer = mGroupMap.get(key);
        if (integer == null) return;

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(integer, 0);
        }
    }

    public void updateData(List<MailListResp.Friend> friends, String keyWord) {
        // Keyword is set before setNewData so the rebind highlights matches for the new key.
        setKeyWord(keyWord);
        parseMultiModels(friends);

        if (mCatalogView != null) {
            mCatalogView.updateLetters(mGroupMap.keySet().toArray(new String[0]));
        }
        setNewData(mMultiShareModels);

    }

    /**
     * A header opens only when chatindex differs from the last kept friend, so input must already
     * be grouped: chatindex A, A, B gives [section A, A1, A2, section B, B1] and map {A:0, B:3}. A
     * key that reappears later gets a second header, and the map keeps the later position.
     */
    private void parseMultiModels(List<MailListResp.Friend> friends) {
        if (friends == null) friends = new ArrayList<>(0);
        mGroupMap.clear();
        mMultiShareModels.clear();
        String id = String.valueOf(TioDBPreferences.getCurrUid());

        AppConfigUtils cacheUtils = AppConfigUtils.getInstance();
        String kefuId = null;
        // kefuId stays null when no config is loaded, so no friend is skipped on its account.
        if (cacheUtils != null && AppConfigUtils.getInstance().getAppconfigBean() != null) {
            kefuId = AppConfigUtils.getInstance().getAppconfigBean().im_register_kefuid;
        }
        String groupKey = null;
        for (int i = 0, size = friends.size(); i < size; i++) {
            MailListResp.Friend friend = friends.get(i);
            // The current user and the configured kefu id are left out of the list.
            if (id != null && id.equals(String.valueOf(friend.uid))) continue;
            if (kefuId != null && kefuId.equals(String.valueOf(friend.uid))) continue;
            if (groupKey == null || !groupKey.equals(friend.chatindex)) {
                groupKey = friend.chatindex;
                MultiShareModel section = new MultiShareModel(new SectionShareModel(groupKey));
                mMultiShareModels.add(section);
                // The section was just appended, so this index is the list's last position.
                mGroupMap.put(groupKey, mMultiShareModels.indexOf(section));
            }
            mMultiShareModels.add(new MultiShareModel(friend));
        }
    }

}
