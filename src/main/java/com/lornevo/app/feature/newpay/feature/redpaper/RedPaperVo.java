/*
 * Serializable value passed to the red packet page, holding the packet type, the chat link id and,
 * for an exclusive packet, the receiver uid.
 */
package com.lornevo.app.feature.newpay.feature.redpaper;

import java.io.Serializable;

public class RedPaperVo implements Serializable {
    public int type;
    public String chatlinkid;
    /**
     * 专属红包，接受者id
     */
    public String uid;

    public RedPaperVo(int type, String chatlinkid) {
        this.type = type;
        this.chatlinkid = chatlinkid;
    }

    /**
     * The two-argument constructor leaves uid null, and an empty uid later means no receiver is
     * preset.
     */
    public RedPaperVo(int type, String chatlinkid, String uid) {
        this.type = type;
        this.chatlinkid = chatlinkid;
        this.uid = uid;
    }

}
