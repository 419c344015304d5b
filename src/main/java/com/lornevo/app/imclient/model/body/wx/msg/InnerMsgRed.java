package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：红包
 */
public class InnerMsgRed {
    /** 红包流水号 */
    public String rid;
    /** 1 普通，2 手气，3 专属 */
    public int mode;
    /** 金额（分） */
    public long cny;
    /** 祝福语 */
    public String text;
    /** 专属红包的领取人昵称 */
    public String excludeName;
    /** 1 显示金额 */
    public int showAmount;
    /** 状态：SEND 可领取，SUCCESS 已领完，TIMEOUT 已过期（也接受 1 / 2 / 3） */
    public String status;

    /**
     * 状态统一为 SEND / SUCCESS / TIMEOUT；未知时原样返回
     */
    public String getStatus_newPay2payEase() {
        if (status == null) return null;
        switch (status) {
            case "1":
                return "SEND";
            case "2":
                return "SUCCESS";
            case "3":
                return "TIMEOUT";
            default:
                return status;
        }
    }
}
