/*
 * Tests moments through the UI against the test server, with users set up by API. moment, feed and
 * detail call the moments API directly, both to seed posts and to check what the server kept after
 * a UI action. openFeed reaches the feed from the find tab. Each test seeds data, opens the feed
 * as the acting user, acts through taps and dialogs, and waits for a toast or a finishing page
 * before reading server state.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanDetailActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanListActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanMsgActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanPublishActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;

import com.lornevo.server.api.MomentsApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/** Moments: the feed from the find tab, publish, like, comment, detail, delete, unread interactions, report. */
public class MomentsTest extends CircleAreaTest {

    /** A public moment of the user, through the API; its id. */
    private static String moment(User u, String text) {
        // Publishes a public post with an empty address. Its id is then taken from the first item
        // of the author's own feed, so the new post must come first there.
        u.api("/pengyouquan/publish.tio_x", "desc", text, "ispublic", "1", "address", "");
        return feed(u).get(0).getAsJsonObject().get("id").getAsString();
    }

    private static JsonArray feed(User u) {
        // Reads only the first page, at most ten items, of the user's own moments.
        return u.api("/pengyouquan/list.tio_x", "uid", String.valueOf(u.uid), "pageNum", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    private static JsonObject detail(User u, String id) {
        // Returns one moment's data object, from which the tests read likeMap and commentList.
        return u.api("/pengyouquan/detail.tio_x", "id", id).getAsJsonObject("data");
    }

    /** The moments feed, opened from the find tab. */
    private static PengyouquanListActivity openFeed(MainActivity main) {
        // The find tab must be selected first so that its moments entry can be clicked.
        clickView(main, R.id.rl_tab_find);
        clickView(main, R.id.ll_find_pengyouquan);
        return awaitOpened(PengyouquanListActivity.class);
    }

    private static PengyouquanListActivity openFeed(User u) {
        return openFeed(openMainPage(u.tiono, u.pwd));
    }

    @Test
    public void aMomentWithAPictureIsPublishedFromTheFindTab() throws IOException {
        User u = user("摄影师", "secret1");
        PengyouquanListActivity list = openFeed(u);

        // The title bar's right icon opens the publish page.
        tap(((WtTitleBar) list.findViewById(R.id.titleBar)).getIvRight());
        PengyouquanPublishActivity publish = awaitOpened(PengyouquanPublishActivity.class);
        typeInto(publish, R.id.pengyouquan_publish_edit_txt, "今天的晚霞");
        // Taps the first cell of the image grid, then pickPicture supplies a picture for it.
        tap(((ViewGroup) publish.findViewById(R.id.image_recycleview)).getChildAt(0));
        pickPicture(publish);
        // The title bar's right text submits, and the page finishing shows the publish went
        // through.
        tap(((WtTitleBar) publish.findViewById(R.id.pengyouquan_publish_titlebar)).getTvRight());
        await("the publish", publish::isFinishing);

        awaitShown(list, "今天的晚霞");
        // The picture's stored URL is joined to the resource base URL and fetched. A 200 with a
        // non-empty body shows the uploaded file is served.
        JsonObject post = feed(u).get(0).getAsJsonObject();
        assertEquals("今天的晚霞", post.get("desc").getAsString());
        assertEquals(1, post.getAsJsonArray("picList").size());
        HttpURLConnection picture = (HttpURLConnection) new URL(server.resUrl()
                + post.getAsJsonArray("picList").get(0).getAsJsonObject().get("url").getAsString()).openConnection();
        try (InputStream in = picture.getInputStream()) {
            assertEquals(200, picture.getResponseCode());
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void aVideoMomentIsPublished() throws IOException {
        User u = user("导演", "secret1");
        PengyouquanListActivity list = openFeed(u);
        tap(((WtTitleBar) list.findViewById(R.id.titleBar)).getIvRight());
        PengyouquanPublishActivity publish = awaitOpened(PengyouquanPublishActivity.class);

        // A small temporary file with an .mp4 name and a short fixed header serves as the video.
        // It is deleted when the JVM exits.
        File clip = File.createTempFile("clip", ".mp4");
        clip.deleteOnExit();
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        tap(((ViewGroup) publish.findViewById(R.id.image_recycleview)).getChildAt(0));
        pick(publish, clip);
        tap(((WtTitleBar) publish.findViewById(R.id.pengyouquan_publish_titlebar)).getTvRight());
        await("the publish", publish::isFinishing);

        JsonObject post = feed(u).get(0).getAsJsonObject();
        // The test expects filetype "2" for this post and a video URL ending in .mp4.
        assertEquals("2", post.get("filetype").getAsString());
        assertTrue(post.get("videourl").getAsString().endsWith(".mp4"));
    }

    @Test
    public void aMomentNeedsTextOrAPicture() {
        PengyouquanListActivity list = openFeed(user("新人", "secret1"));

        tap(((WtTitleBar) list.findViewById(R.id.titleBar)).getIvRight());
        PengyouquanPublishActivity publish = awaitOpened(PengyouquanPublishActivity.class);
        // Submitting with no text and no media shows a toast and leaves the publish page open.
        tap(((WtTitleBar) publish.findViewById(R.id.pengyouquan_publish_titlebar)).getTvRight());
        assertEquals("请输入发布内容", toastText());
        assertFalse(publish.isFinishing());
    }

    @Test
    public void aFriendsMomentIsLikedInTheFeed() {
        User friend = user("小李", "secret1");
        User u = user("小王", "secret2");
        // friends links the two users before the friend's post is made.
        friends(friend, u);
        String id = moment(friend, "新买的相机");
        PengyouquanListActivity list = openFeed(u);

        // rowOf climbs from the post's text to its row, where the like control is found.
        tap(rowOf(awaitShown(list, "新买的相机")).findViewById(R.id.pengyouquan_list_adapter_like_cl));
        await("the like", () -> "点赞成功".equals(toastText()));
        // The row is looked up again inside the wait because the list may rebind its rows after
        // the like.
        await("the count", () -> "1".contentEquals(((TextView) rowOf(shown(list, "新买的相机"))
                .findViewById(R.id.pengyouquan_list_adapter_like_tv)).getText()));
        // The like count is also read from the server through the author's session.
        assertEquals(1, detail(friend, id).getAsJsonObject("likeMap").get("likenum").getAsInt());
    }

    @Test
    public void aCommentOnAMomentsDetailIsKept() {
        User friend = user("小李", "secret1");
        User u = user("小王", "secret2");
        friends(friend, u);
        String id = moment(friend, "周末去爬山");
        PengyouquanListActivity list = openFeed(u);

        // Tapping the post's text opens its detail page.
        tapClickable(awaitShown(list, "周末去爬山"));
        PengyouquanDetailActivity detail = awaitOpened(PengyouquanDetailActivity.class);
        awaitShown(detail, "周末去爬山");
        tap(detail.findViewById(R.id.pengyouquan_detail_comment_input));
        // typeInDialog fills the comment dialog's input, and the confirm button sends it.
        typeInDialog(R.id.et_input_message, "带上我");
        tap(dialog().findViewById(R.id.confrim_btn));
        await("the comment", () -> "评论成功".equals(toastText()));
        await("the count", () -> "1".contentEquals(((TextView) detail.findViewById(R.id.pengyouquan_detail_comment_tv)).getText()));
        // The comment's text must be stored as the first entry of the moment's commentList.
        assertEquals("带上我", detail(friend, id).getAsJsonArray("commentList").get(0).getAsJsonObject()
                .get("info").getAsString());
    }

    @Test
    public void aReplyToAFriendsCommentIsKeptUnderIt() {
        User friend = user("小李", "secret1");
        User u = user("小王", "secret2");
        friends(friend, u);
        String id = moment(u, "新开的咖啡店");
        // The friend's top-level comment (pid 0) is addressed to the author. Tapping it on the
        // detail page starts a reply to the friend.
        friend.api("/pengyouquan/addComment.tio_x", "info", "地址在哪", "mid", id, "pid", "0", "touid", String.valueOf(u.uid));
        PengyouquanListActivity list = openFeed(u);

        tapClickable(awaitShown(list, "新开的咖啡店"));
        PengyouquanDetailActivity detail = awaitOpened(PengyouquanDetailActivity.class);
        tapClickable(awaitShown(detail, "地址在哪"));
        typeInDialog(R.id.et_input_message, "科技园北门");
        tap(dialog().findViewById(R.id.confrim_btn));
        await("the reply", () -> "评论成功".equals(toastText()));
        JsonObject comment = detail(u, id).getAsJsonArray("commentList").get(0).getAsJsonObject();
        JsonObject reply = comment.getAsJsonArray("childList").get(0).getAsJsonObject();
        assertEquals("科技园北门", reply.get("info").getAsString());
        // The reply is kept in the comment's childList, and its touid is the friend who wrote the
        // comment.
        assertEquals(friend.uid, reply.get("touid").getAsInt());
    }

    @Test
    public void aReplyToAReplyGoesToItsAuthor() {
        User friend = user("小李", "secret1");
        User other = user("小张", "secret3");
        User u = user("小王", "secret2");
        friends(friend, u);
        friends(other, u);
        String id = moment(u, "新开的咖啡店");
        friend.api("/pengyouquan/addComment.tio_x", "info", "地址在哪", "mid", id, "pid", "0", "touid", String.valueOf(u.uid));
        // The id of the top-level comment becomes the pid for the second user's reply, which is
        // addressed to the friend.
        String pid = detail(u, id).getAsJsonArray("commentList").get(0).getAsJsonObject().get("id").getAsString();
        other.api("/pengyouquan/addComment.tio_x", "info", "我知道", "mid", id, "pid", pid, "touid", String.valueOf(friend.uid));
        PengyouquanListActivity list = openFeed(u);

        tapClickable(awaitShown(list, "新开的咖啡店"));
        PengyouquanDetailActivity detail = awaitOpened(PengyouquanDetailActivity.class);
        tapClickable(awaitShown(detail, "我知道"));
        typeInDialog(R.id.et_input_message, "快说");
        tap(dialog().findViewById(R.id.confrim_btn));
        await("the reply", () -> "评论成功".equals(toastText()));
        // The new reply is read at childList index 1, after the earlier reply at index 0.
        JsonObject reply = detail(u, id).getAsJsonArray("commentList").get(0).getAsJsonObject()
                .getAsJsonArray("childList").get(1).getAsJsonObject();
        assertEquals("快说", reply.get("info").getAsString());
        // Replying to a reply addresses that reply's author, not the author of the top-level
        // comment.
        assertEquals(other.uid, reply.get("touid").getAsInt());
    }

    @Test
    public void theAuthorDeletesTheirMoment() {
        User u = user("小王", "secret1");
        moment(u, "发错了");
        PengyouquanListActivity list = openFeed(u);

        // The row's more button opens a dialog, and its delete entry is tapped by its text.
        tap(rowOf(awaitShown(list, "发错了")).findViewById(R.id.pengyouquan_list_adapter_more));
        tap(shown(dialog().getWindow().getDecorView(), "删除"));
        await("the delete", () -> "删除成功".equals(toastText()));
        // The row must leave the list, and the author's feed on the server must then be empty.
        await("the row to go", () -> shown(list, "发错了") == null);
        assertEquals(0, feed(u).size());
    }

    @Test
    public void aFriendsLikeAndCommentShowAsUnreadInteractions() {
        User u = user("小王", "secret1");
        User friend = user("小李", "secret2");
        friends(friend, u);
        String id = moment(u, "我的新家");
        // One like and one comment from the friend make two unread interactions. They show as 2 on
        // the find tab and in the feed's banner.
        friend.api("/pengyouquan/like.tio_x", "id", id);
        friend.api("/pengyouquan/addComment.tio_x", "info", "真漂亮", "mid", id, "pid", "0", "touid", String.valueOf(u.uid));
        MainActivity main = openMainPage(u.tiono, u.pwd);

        clickView(main, R.id.rl_tab_find);
        await("the find tab's count", () -> "2".contentEquals(((TextView) main.findViewById(R.id.find_unread_tv)).getText()));
        PengyouquanListActivity list = openFeed(main);
        tapClickable(awaitShown(list, "2条新消息"));
        PengyouquanMsgActivity messages = awaitOpened(PengyouquanMsgActivity.class);
        awaitShown(messages, "真漂亮");
        // After the messages page opens, the server's unread count must be zero.
        assertEquals(0, u.api("/pengyouquan/unread.tio_x").getAsJsonObject("data").get("num").getAsInt());
    }

    @Test
    public void anotherUsersMomentIsReported() {
        User stranger = user("推销员", "secret1");
        // The stranger is never made a friend of the reporting user, yet the public post is
        // expected in that user's feed.
        String id = moment(stranger, "加我领红包");
        PengyouquanListActivity list = openFeed(user("小王", "secret2"));

        tap(rowOf(awaitShown(list, "加我领红包")).findViewById(R.id.pengyouquan_list_adapter_more));
        tap(shown(dialog().getWindow().getDecorView(), "举报"));
        PengyouquanReportActivity report = awaitOpened(PengyouquanReportActivity.class);
        awaitShown(report, "举报朋友圈");
        tap(report.findViewById(R.id.pengyouquan_report_reason_ll));
        // The reason is chosen in a dialog by tapping the row that holds its text.
        tap(rowOf(shown(dialog().getWindow().getDecorView(), "垃圾广告")));
        typeInto(report, R.id.pengyouquan_report_edit_txt, "广告");
        tap(((WtTitleBar) report.findViewById(R.id.pengyouquan_report_titlebar)).getTvRight());

        await("the report", report::isFinishing);
        // The newest report is read straight from the server's store.
        MomentsApi.Report kept = server.store().moments.reports.get(server.store().moments.reports.size() - 1);
        // The test expects type "5" for this report, along with the moment's id and the chosen
        // reason.
        assertEquals("5", kept.type);
        assertEquals(id, kept.mid);
        assertEquals("垃圾广告", kept.reason);
    }

    @Test
    public void helpAndFeedbackFromTheMeTab() {
        MainActivity main = openUserTab(user("小王", "secret1"));

        clickView(main, R.id.rl_help);
        PengyouquanReportActivity feedback = awaitOpened(PengyouquanReportActivity.class);
        awaitShown(feedback, "客服反馈");
        typeInto(feedback, R.id.pengyouquan_report_edit_txt, "希望加夜间模式");
        tap(((WtTitleBar) feedback.findViewById(R.id.pengyouquan_report_titlebar)).getTvRight());

        await("the feedback", feedback::isFinishing);
        assertEquals("反馈成功", toastText());
        MomentsApi.Report kept = server.store().moments.reports.get(server.store().moments.reports.size() - 1);
        // Feedback from the me tab is kept with type "4" and the typed text as its content.
        assertEquals("4", kept.type);
        assertEquals("希望加夜间模式", kept.content);
    }

    @Test
    public void commentsOnPublicMomentsFollowTheConfig() {
        User stranger = user("路人", "secret1");
        String id = moment(stranger, "公开的动态");
        // Comments on public moments are switched off in the app config. The finally block sets
        // the value back to "1" whatever happens.
        server.setAppConfig("wx_pengyouquan_public_iscomment", "0");
        try {
            PengyouquanListActivity list = openFeed(user("小王", "secret2"));
            View row = rowOf(awaitShown(list, "公开的动态"));
            // The latest dialog must be the same object before and after the tap, showing that no
            // comment box opened.
            Dialog before = ShadowDialog.getLatestDialog();
            tap(row.findViewById(R.id.pengyouquan_list_adapter_comment_tv));
            assertSame("no comment box", before, ShadowDialog.getLatestDialog());
            // The API also refuses the comment with ok false, even when the post's author comments
            // on their own post.
            JsonObject refused = call(stranger.session, "/pengyouquan/addComment.tio_x", "info", "hi", "mid", id,
                    "pid", "0", "touid", String.valueOf(stranger.uid));
            assertFalse(refused.get("ok").getAsBoolean());
        } finally {
            server.setAppConfig("wx_pengyouquan_public_iscomment", "1");
        }
    }
}
