/*
 * Drives paged loading of the unfinished red packet list. init resets the UI and loads page 1,
 * refresh reloads page 1, and loadMore asks for the page after the last one requested. mPageNumber
 * is shared by all three. Each request uses the view's current group id. On success the view gets
 * the total row count and the page, and long click is enabled. On failure it gets the message and
 * the requested page.
 */
package com.lornevo.app.feature.group.residueredpacket.mvp;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.UnEndRedpacketlistResp;

public class ResidueRedPacketPresenter extends ResidueRedPacketContract.Presenter {

    private String mSearchKey = null;
    /**
     * Last page requested; it is 0 until the first load sets it.
     */
    private int mPageNumber;

    public ResidueRedPacketPresenter(ResidueRedPacketContract.View view) {
        // The presenter builds its own model instead of receiving one.
        super(new ResidueRedPacketModel(), view);
    }

    @Override
    public void init() {
        getView().resetUI();
        loadResidueRedPacket(1);
    }

    @Override
    public void refresh() {
        loadResidueRedPacket(1);
    }

    @Override
    public void loadMore() {
        // The counter advances before the request and steps back if that request fails.
        loadResidueRedPacket(++mPageNumber);
    }

    @Override
    public void search(String val) {

    }

    private void loadResidueRedPacket(final int pageNumber) {
        // The error callback reports the page this request asked for.
        mPageNumber = pageNumber;
        String groupId = getView().getGroupId();
        getModel().getResidueRedPacket(String.valueOf(mPageNumber), groupId, new TioCallback<UnEndRedpacketlistResp>() {
            @Override
            public void onTioSuccess(UnEndRedpacketlistResp unEndRedpacketlistResp) {
                getView().onMemberCount(unEndRedpacketlistResp.totalRow);
                getView().onLoadListSuccess(unEndRedpacketlistResp);
                getView().setListLongClickEnable(true);
            }

            @Override
            public void onTioError(String err, BaseResp baseResp) {
                // The counter steps back only for pages above 1, and only if no newer request has
                // overwritten it. Example: page 3 fails while a refresh has already set 1, so the
                // counter stays at 1.
                if (pageNumber > 1 && mPageNumber == pageNumber) {
                    mPageNumber = pageNumber - 1;
                }
                getView().onLoadListError(err, pageNumber);

            }
        });
    }
}
