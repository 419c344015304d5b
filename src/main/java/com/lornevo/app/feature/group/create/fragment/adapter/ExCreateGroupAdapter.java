/*
 * Extends the group-creation adapter with an alphabet catalog: it turns a friend list into section
 * headers and contact rows, records where each section starts, and scrolls there when a catalog
 * letter is touched. updateData runs the steps in order: keyword, then a rebuild of rows and the
 * section map, then catalog letters, then new data for the adapter. Without installCatalogView
 * first, updateData skips the catalog.
 */
package com.lornevo.app.feature.group.create.fragment.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.db.prefernces.TioDBPreferences;
import com.lornevo.app.feature.group.create.fragment.adapter.model.MultiModel;
import com.lornevo.app.feature.group.create.fragment.adapter.model.SectionModel;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.widget.ContactsCatalogView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExCreateGroupAdapter extends CreateGroupAdapter {
    private ContactsCatalogView mCatalogView;
    /**
     * Maps each section key to the list position of its header; insertion order matches list
     * order, so the catalog gets its letters in display order.
     */
    private LinkedHashMap<String, Integer> mGroupMap = new LinkedHashMap<>();
    private List<MultiModel> mMultiModels = new ArrayList<>();

    public void installCatalogView(ContactsCatalogView catalogView, final RecyclerView recyclerView) {
        mCatalogView = catalogView;
        mCatalogView.setOnTouchChangedListener(new ContactsCatalogView.OnTouchChangedListener() {
            @Override
            public void onHit(String key) {
                scroll2Top(key, recyclerView);
            }
        });
    }

    private void scroll2Top(String key, RecyclerView recyclerView) {
        // Keys with no header, such as letters absent from this list, are ignored.
        Integer top = mGroupMap.get(key);
        if (top == null)
            return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Offset 0 puts the section header at the very top; other layout managers are left
        // unscrolled.
        if (layoutManager instanceof LinearLayoutManager)
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(top, 0);
    }

    public void updateData(List<MailListResp.Friend> friends, String keywords) {
        setKeyWord(keywords);
        parseMultiModels(friends);
        if (mCatalogView != null)
            mCatalogView.updateLetters(mGroupMap.keySet().toArray(new String[0]));
        setNewData(mMultiModels);
    }

    private void parseMultiModels(List<MailListResp.Friend> friends) {
        if (friends == null)
            friends = new ArrayList<>(0);
        mGroupMap.clear();
        mMultiModels.clear();
        // The signed-in user and the configured kefuId account are skipped, so neither can be
        // picked.
        String currUid = String.valueOf(TioDBPreferences.getCurrUid());
        String kefuId=null;
        if (AppConfigUtils.getInstance()!=null&& AppConfigUtils.getInstance().getAppconfigBean()!=null){
            kefuId = AppConfigUtils.getInstance().getAppconfigBean().im_register_kefuid;
        }
        String lastSection = null;
        for (int i = 0, size = friends.size(); i < size; i++) {
            MailListResp.Friend friend = friends.get(i);
            if (currUid != null && currUid.equals(String.valueOf(friend.uid)))
                continue;
            if (kefuId != null && kefuId.equals(String.valueOf(friend.uid)))
                continue;
            // A header is added whenever chatindex differs from the previous kept friend; e.g.
            // indexes A, A, B give header A at 0, two rows, then header B at 3.
            if (lastSection == null || !(lastSection.equals(friend.chatindex))) {
                lastSection = friend.chatindex;
                MultiModel section = new MultiModel(new SectionModel(lastSection));
                mMultiModels.add(section);
                mGroupMap.put(lastSection, mMultiModels.indexOf(section));
            }
            MultiModel contactItem = new MultiModel(friend);
            mMultiModels.add(contactItem);
        }
    }
}
