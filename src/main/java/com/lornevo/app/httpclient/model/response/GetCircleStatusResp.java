package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

//{
//    "data": {
//    "isdisband": true
//}
//    "state": "suc"
//}


public class GetCircleStatusResp implements Serializable {


    /**
     * Matches the inner data object shown above, not the whole reply. It stays false if the key is
     * absent.
     */
    public boolean isdisband;
}
