/*
 * Binds SearchResultModel rows to the result layout: the name, an address line that starts with
 * the distance, and a check icon shown only for the selected item.
 */
package com.lornevo.app.feature.position.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.position.model.SearchResultModel;

public class SessionLocationSearchResultAdapter extends BaseQuickAdapter<SearchResultModel, BaseViewHolder> {
    public SessionLocationSearchResultAdapter() {
        super(R.layout.adapter_position_search_result);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchResultModel item) {
        baseViewHolder.setText(R.id.result_name, item.poiname);
        // A negative distance shows as within 100 m. A distance under 1000 shows as whole metres,
        // e.g. 350 gives "350m | addr". Anything larger shows as kilometres to two decimal places,
        // e.g. 1500 gives "1.50km | addr".
        if (item.distance < 0) {
            baseViewHolder.setText(R.id.result_address, "100m内 | " + item.address);
        } else if (item.distance < 1000) {
            baseViewHolder.setText(R.id.result_address, item.distance + "m | " + item.address);
        } else {
            baseViewHolder.setText(R.id.result_address, String.format("%.2f", (double) item.distance / 1000) + "km | " + item.address);
        }
        // This field is reused for each bound row; GONE rather than INVISIBLE means the icon takes
        // no space when the row is not selected.
        selectIv = baseViewHolder.getView(R.id.result_select_iv);
        if (item.isSelect) {
            selectIv.setVisibility(View.VISIBLE);
        } else {
            selectIv.setVisibility(View.GONE);
        }
    }

    ImageView selectIv;
}
