/*
 * Wraps one friend-list response entry as a contact item, copying nickname, avatar, uid and status
 * into fields at construction and serving them through the contact getters.
 */
package com.lornevo.app.feature.home.friend.task.contact;

import com.lornevo.app.feature.home.friend.adapter.model.IContact;
import com.lornevo.app.httpclient.model.response.WxMyFriendsResp;

import java.util.Random;

// 通讯录联系人数据实体
public class ContactModel implements IContact
{
    	private String name;
	    private String avatar;
	    private final int uid;
	    private int status;
	    WxMyFriendsResp.ListBean bean;
    public ContactModel(WxMyFriendsResp.ListBean bean)
    {
        // The source entry is kept too, but reassigning its fields later does not change the
        // copied name, avatar, uid or status.
        this.bean=bean;
        name =bean.nick;
        avatar =bean.avatar;
        uid =bean.uid;
        status =bean.status;
    }


    /**
     * 生成随机字符串,长度为length.
     *
     */
    private static String randomString(int length)
    {
        String range = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++)
        {
            // Each character comes uniformly from the 62 letters and digits; a length of zero
            // yields an empty string.
            sb.append(range.charAt(random.nextInt(range.length())));
        }
        return sb.toString();
    }
    @Override
    public String getAvatar()
    {
        return avatar;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getId()
    {
        // String concatenation renders the int, so uid 1024 becomes "1024".
        return ""+uid;
    }

    @Override
    public int getstatus() {
        return status;
    }
}
