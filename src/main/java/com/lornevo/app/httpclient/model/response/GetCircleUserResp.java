package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

public class GetCircleUserResp extends BaseResp{

//    "data": {
//         "isadm": false,
//          "isfocused": false,
//          "ismg": false,
//          "isbelong": false,
//          "totalpub": 0
//    },
//    "state": "suc"
    public boolean isfocused;

    /**
     * Only isfocused and checkstatus are declared, so the other keys in the sample are not kept.
     * Both default to false.
     */
    public boolean checkstatus;
}
