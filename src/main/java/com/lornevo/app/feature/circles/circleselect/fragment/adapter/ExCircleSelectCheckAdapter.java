/*
 * Extends the selection adapter with letter sections and a side catalog for jumping between them.
 * Incoming member lists become a flat row list with a section header inserted wherever the
 * chatindex changes. A map records each header's adapter position. updateData replaces all rows,
 * while addDataList appends rows and shifts the map past the rows already shown; both then refresh
 * the catalog letters. Touching a catalog letter scrolls the list so that letter's header sits at
 * the top.
 */
package com.lornevo.app.feature.circles.circleselect.fragment.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.feature.circles.circleselect.fragment.adapter.model.MultiCircleModel;
import com.lornevo.app.feature.circles.circleselect.fragment.adapter.model.SectionCircleModel;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.widget.ContactsCatalogView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExCircleSelectCheckAdapter extends CircleSelectAdapter {

    private ContactsCatalogView mCatalogView;

    public void installCatalogView(ContactsCatalogView catalogView, final RecyclerView recyclerView) {
        mCatalogView = catalogView;
        catalogView.setOnTouchChangedListener(new ContactsCatalogView.OnTouchChangedListener() {
            @Override
            public void onHit(String letter) {
                scroll2Top(letter, recyclerView);
            }
        });
    }

    private LinkedHashMap<String, Integer> mGroupMap = new LinkedHashMap<>();

    private void scroll2Top(String letter, RecyclerView recyclerView) {
        // Letters that have no header in the current map are ignored.
        Integer scrollTo = mGroupMap.get(letter);
        if (scrollTo == null) {
            return;
        }

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // An offset of 0 places the header flush with the top. Lists with any other layout manager
        // are not scrolled.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(scrollTo, 0);
        }
    }

    /**
     * 更新数据
     *
     * @param dataList 数据
     * @param keyword  关键词
     */
    public void updateData(List<GetCircleUserListByCidResp.UserData> dataList, String keyword) {

        setKeyWord(keyword);
        parseMultiModels(dataList);
        // Records how many rows the adapter now holds, so that a later addDataList can offset its
        // positions.
        mRowCount = mMultiCircleModels.size();

        if (mCatalogView != null) {
            mCatalogView.updateLetters(mGroupMap.keySet().toArray(new String[]{}));
        }

        // the adapter keeps the list it is given, so it must not share the reused list
        setNewData(new ArrayList<>(mMultiCircleModels));
    }
/**
 * 追加数据
 *
 * @param dataList 数据
 * @param keyword  关键词
 */
    public void addDataList(List<GetCircleUserListByCidResp.UserData> dataList, String keyword) {


        setKeyWord(keyword);
        parseMultiModels(dataList);
        for (Map.Entry<String, Integer> entry : mGroupMap.entrySet()) {
            // parseMultiModels numbers the new headers from 0, so each one is moved past the
            // existing rows. With 5 rows shown, a new header at 0 becomes 5 and one at 3 becomes
            // 8. Afterwards the map and the catalog hold only the appended page's letters.
            entry.setValue(entry.getValue() + mRowCount);
        }
        mRowCount += mMultiCircleModels.size();

        if (mCatalogView != null) {
            mCatalogView.updateLetters(mGroupMap.keySet().toArray(new String[]{}));
        }

        addData(mMultiCircleModels);

    }

    private List<MultiCircleModel> mMultiCircleModels = new ArrayList<>();

    private int mRowCount;

    /**
     * A header is inserted at each change of chatindex, so the input must already be grouped by
     * it. With indexes A, A, B the rows are header A, two members, header B and one member, and
     * the map is {A=0, B=3}. A letter that appears again later gets a second header, and its map
     * entry is replaced by the later position. Because prevIndex starts as null on every call, the
     * first member always gets a header.
     */
    private void parseMultiModels(List<GetCircleUserListByCidResp.UserData> dataList) {
        // A null list is treated as empty, which leaves no rows and an empty map.
        if (dataList == null) {
            dataList = new ArrayList<>(0);
        }
        mGroupMap.clear();
        mMultiCircleModels.clear();
        String prevIndex = null;
        for (GetCircleUserListByCidResp.UserData data : dataList) {
            if (prevIndex == null || !prevIndex.equals(data.chatindex)) {
                prevIndex = data.chatindex;
                MultiCircleModel sectionModel = new MultiCircleModel(new SectionCircleModel(prevIndex));
                mMultiCircleModels.add(sectionModel);
                mGroupMap.put(prevIndex, mMultiCircleModels.indexOf(sectionModel));
            }
            MultiCircleModel model = new MultiCircleModel(data);
            // The hide-checkbox flag is copied into each row here, so setCheckList must be called
            // before parsing for the flag to take effect.
            model.isHideChecked = isHideCheckList;
            mMultiCircleModels.add(model);
        }
    }
}
