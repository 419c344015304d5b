/*
 * Sorts chat list entries for display. Nulls go last and pinned entries go first. The remaining
 * ties are broken by newest sendtime, then newest chatuptime, then name in reverse order, then id
 * in descending order. Each key is used only when every earlier key ties.
 */
package com.lornevo.app.feature.home.chat.model;

import com.blankj.utilcode.util.TimeUtils;
import com.lornevo.app.httpclient.model.response.ChatListResp;

import java.util.Comparator;

public class ItemComparator implements Comparator<ChatListResp.List> {

    @Override
    public int compare(ChatListResp.List o1, ChatListResp.List o2) {
        // A null entry goes after every non-null one, and two nulls tie.
        if (o1 == null && o2 == null) {
            return 0;
        }
        if (o1 != null && o2 == null) {
            return -1;
        }
        if (o1 == null && o2 != null) {
            return 1;
        }
        // An entry counts as pinned only when topflag is exactly 1. Any other value is treated as
        // unpinned.
        boolean o1Top = o1.topflag == 1 ? true : false;
        boolean o2Top = o2.topflag == 1 ? true : false;
        if (o1Top && !o2Top) {
            return -1;
        }
        if (!o1Top && o2Top) {
            return 1;
        }

        long o1SendTime = getTime(o1.sendtime);
        long o2SendTime = getTime(o2.sendtime);
        // getTime returns -1 when a time does not parse, so that row sorts as oldest for this key,
        // which keeps the order consistent.
        int result_sendtime = Long.compare(o2SendTime, o1SendTime);
        if (result_sendtime != 0) {
            return result_sendtime;
        }

        long o1ChatuptimeTime = getTime(o1.chatuptime);
        long o2ChatuptimeTime = getTime(o2.chatuptime);
        // The arguments are swapped so that larger millis come first. For example, when sendtimes
        // tie, a chatuptime of 2000 sorts ahead of one of 1000.
        int result_chatuptime = Long.compare(o2ChatuptimeTime, o1ChatuptimeTime);
        if (result_chatuptime != 0) {
            return result_chatuptime;
        }

        //名称排序
        String s_name = o1.name;
        String s_name2 = o2.name;
        // If either name is null, this key is skipped and the order falls to the id, so null names
        // never throw here.
        if (s_name != null && s_name2 != null) {
            // Comparing s_name2 against s_name reverses the natural order, so "b" sorts before
            // "a".
            int result_name = s_name2.compareTo(s_name);
            if (result_name != 0) {
                return result_name;
            }
        }

        //返回ID
        long s_id = getId(o1.id);
        // This is the last tiebreak. Two ids that both fail to parse both become -1 and tie.
        long s_id2 = getId(o2.id);
        return Long.compare(s_id2, s_id);
    }

    /**
     * Parses a decimal id. Any exception, including the one Long.parseLong throws on null, gives
     * -1.
     */
    private long getId(String id) {
        long idCode = 0;
        try {
            idCode = Long.parseLong(id);
        } catch (Exception e) {
            idCode = -1;
        }
        return idCode;
    }

    /**
     * Converts a time string to epoch millis through TimeUtils. Both the default and the exception
     * path give -1.
     */
    private long getTime(String sendtime) {
        long timeLong = -1;
        try {
            timeLong = TimeUtils.string2Millis(sendtime);
        } catch (Exception e) {
            timeLong = -1;
        }
        return timeLong;
    }
}
