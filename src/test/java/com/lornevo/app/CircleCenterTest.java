/*
 * Drives the circle center as a user would and checks both the screen and what the server kept.
 * Each test first builds users, circles, posts and comments through the API helpers here, then
 * opens the center from the "me" tab and taps and types through its pages. A page opened with a
 * controller has to be closed with close once it finishes, and the page under it resumed by hand,
 * before its result is read. The config test puts the like-and-comment switch back to "1" in a
 * finally block, even when an assertion fails.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.circlecenter.CircleCenterListActivity;
import com.lornevo.app.feature.circlecenter.CircleCenterListByCidActivity;
import com.lornevo.app.feature.circlecenter.CirclesCenterActivity;
import com.lornevo.app.feature.circlecenter.CirclesCenterDetailActivity;
import com.lornevo.app.feature.circlecenter.circlecenterset.CirclesCenterSetActivity;
import com.lornevo.app.feature.circlecenter.mycircle.CirclesMyActivity;
import com.lornevo.app.feature.circles.CirclesActivity;
import com.lornevo.app.feature.citylist.CitySelectActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;

import com.lornevo.server.api.MomentsApi;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;

/** Circle center: the feed from the "me" tab, like, comment, delete, publish, my posts, filters, report. */
public class CircleCenterTest extends CircleAreaTest {

    /** A post in the circle and city (a city code), through the API; its id. */
    private static String post(User author, String cid, String city, String info) {
        // The province is the city's first two digits followed by four zeros, so "440300" gives
        // "440000"; the address is left empty.
        return author.data("/circleAssist/addCircleAssist.tio_x", "info", info, "cid", cid, "cityid", city,
                "provinceid", city.substring(0, 2) + "0000", "address", "", "filetype", "0");
    }

    /** A comment on the post (pid "0") or a reply to a comment, through the API. */
    private static void comment(User from, String id, String cid, String pid, User to, String info) {
        // The pid is "0" for a comment on the post; for a reply it is the parent comment's id, and
        // the reply then shows in that comment's childList. The touid is the user the comment is
        // addressed to, which the reply tests compare with the expected uid.
        from.api("/circleAssistComment/addCircleAssistComment.tio_x", "info", info, "assid", id, "cid", cid,
                "pid", pid, "touid", String.valueOf(to.uid));
    }

    /**
     * The post as the server holds it, with likenum and its commentList, where each top-level
     * comment carries its replies in childList.
     */
    private static JsonObject detail(User u, String id) {
        return u.api("/circleAssist/getCircleAssistById.tio_x", "assid", id).getAsJsonObject("data");
    }

    /**
     * Only the first page of ten is read, so the tests that compare its size with 0 or 1 rely on a
     * user having fewer than ten posts.
     */
    private static JsonArray myPosts(User u) {
        return u.api("/circleAssist/getMYCircleAssist.tio_x", "pageNum", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    /** The circle center, opened from the "me" tab. */
    private static CirclesCenterActivity openCenter(User u) {
        // clickView taps the "me" tab's entry, and awaitOpened waits for the started activity of
        // that class and builds it.
        clickView(openUserTab(u), R.id.rl_circle_center);
        return awaitOpened(CirclesCenterActivity.class);
    }

    /** The page of the center's pager now shown. */
    private static View page(CirclesCenterActivity center) {
        // The pager is read again on each call, so after a tab change, such as the tap on "发布帮办",
        // this gives the page now current rather than the first one.
        ViewPager pager = center.findViewById(R.id.vp_pager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** The filters page from the center's title bar, with this circle picked in my circles and confirmed. */
    private static ActivityController<CirclesCenterSetActivity> chooseCircle(CirclesCenterActivity center, String name) {
        // The title bar's right icon opens the filters page; the child page that lists my circles
        // opens from it, and the title bar's right text confirms the pick.
        tap(((WtTitleBar) center.findViewById(R.id.titleBar)).getIvRight());
        ActivityController<CirclesCenterSetActivity> filters = awaitScreen(CirclesCenterSetActivity.class);
        tap(filters.get().findViewById(R.id.circle_center_circles_set));
        ActivityController<CirclesMyActivity> circles = awaitScreen(CirclesMyActivity.class);
        tap(rowOf(awaitShown(circles.get(), name)));
        tap(((WtTitleBar) circles.get().findViewById(R.id.titleBar)).getTvRight());
        // The circles page must be finished and taken through pause, stop and destroy before the
        // filters page is resumed, so the filters page comes back to the front after its child is
        // gone. The filters page stays open for the caller to confirm and close.
        close(circles);
        filters.resume();
        return filters;
    }

    @Test
    public void theFeedShowsAPostAndALikeCountsIt() {
        User owner = owner("圈主");
        String id = post(owner, newCircle(owner, "拼车群", ""), "440300", "周末拼车去惠州");
        CirclesCenterActivity center = openCenter(user("乘客", "secret2"));

        // The like control is looked up inside the post's own row, so a tap on it cannot hit
        // another post's like.
        tap(rowOf(awaitShown(page(center), "周末拼车去惠州")).findViewById(R.id.pengyouquan_list_adapter_like_cl));
        await("the like", () -> "点赞成功".equals(toastText()));
        // The row is found again on each poll rather than kept from the tap, and the count must
        // read "1" for the one like.
        await("the count", () -> "1".contentEquals(((TextView) rowOf(shown(page(center), "周末拼车去惠州"))
                .findViewById(R.id.pengyouquan_list_adapter_like_tv)).getText()));
        assertEquals(1, detail(owner, id).get("likenum").getAsInt());
    }

    @Test
    public void aCommentOnThePostsDetailIsKept() {
        User owner = owner("圈主");
        String id = post(owner, newCircle(owner, "跑团", ""), "440300", "明早七点深圳湾");
        CirclesCenterActivity center = openCenter(user("跑友", "secret2"));

        tap(rowOf(awaitShown(page(center), "明早七点深圳湾")).findViewById(R.id.pengyouquan_list_adapter_comment_tv));
        CirclesCenterDetailActivity detail = awaitOpened(CirclesCenterDetailActivity.class);
        // The detail page names the circle the post came from, which shows it opened on the right
        // post.
        awaitShown(detail, "来源圈子:跑团");
        // Tapping the input opens a dialog; typeInDialog writes into the latest dialog, and its
        // confirm button sends the comment.
        tap(detail.findViewById(R.id.pengyouquan_detail_comment_input));
        typeInDialog(R.id.et_input_message, "我也去");
        tap(dialog().findViewById(R.id.confrim_btn));
        await("the comment", () -> "评论成功".equals(toastText()));
        await("the count", () -> "1".contentEquals(((TextView) detail.findViewById(R.id.pengyouquan_detail_comment_tv)).getText()));
        assertEquals("我也去", detail(owner, id).getAsJsonArray("commentList").get(0).getAsJsonObject()
                .get("info").getAsString());
    }

    @Test
    public void aReplyToACommentInTheFeedGoesToItsAuthor() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "读书会", "");
        String id = post(owner, cid, "440300", "这周读什么");
        User reader = user("读者", "secret2");
        comment(reader, id, cid, "0", owner, "读三体");
        CirclesCenterActivity center = openCenter(user("路人", "secret3"));

        // tapClickable climbs from the comment's text to the nearest view with a click listener,
        // so the reply is to the reader's comment and must go to the reader, not to the post's
        // owner.
        tapClickable(awaitShown(page(center), "读三体"));
        typeInDialog(R.id.et_input_message, "同意");
        tap(dialog().findViewById(R.id.confrim_btn));
        await("the reply", () -> "评论成功".equals(toastText()));
        JsonObject reply = detail(owner, id).getAsJsonArray("commentList").get(0).getAsJsonObject()
                .getAsJsonArray("childList").get(0).getAsJsonObject();
        assertEquals(reader.uid, reply.get("touid").getAsInt());
    }

    @Test
    public void aReplyToAReplyOnThePostsDetailGoesToItsAuthor() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "钓鱼群", "");
        String id = post(owner, cid, "440300", "周六去水库");
        User first = user("钓友甲", "secret2");
        User second = user("钓友乙", "secret3");
        comment(first, id, cid, "0", owner, "几点出发");
        // The id of the only top-level comment, used as the parent, so the second user's "六点"
        // becomes its first reply (index 0) and the reply typed later lands at index 1.
        String pid = detail(owner, id).getAsJsonArray("commentList").get(0).getAsJsonObject().get("id").getAsString();
        comment(second, id, cid, pid, first, "六点");
        CirclesCenterActivity center = openCenter(owner);

        tap(rowOf(awaitShown(page(center), "周六去水库")).findViewById(R.id.pengyouquan_list_adapter_comment_tv));
        CirclesCenterDetailActivity detail = awaitOpened(CirclesCenterDetailActivity.class);
        tapClickable(awaitShown(detail, "六点"));
        typeInDialog(R.id.et_input_message, "一起");
        tap(dialog().findViewById(R.id.confrim_btn));
        await("the reply", () -> "评论成功".equals(toastText()));
        JsonObject reply = detail(owner, id).getAsJsonArray("commentList").get(0).getAsJsonObject()
                .getAsJsonArray("childList").get(1).getAsJsonObject();
        assertEquals("一起", reply.get("info").getAsString());
        assertEquals(second.uid, reply.get("touid").getAsInt());
    }

    @Test
    public void theAuthorDeletesTheirPost() {
        User owner = owner("圈主");
        post(owner, newCircle(owner, "二手群", ""), "440300", "出一台自行车");
        CirclesCenterActivity center = openCenter(owner);

        tap(rowOf(awaitShown(page(center), "出一台自行车")).findViewById(R.id.pengyouquan_list_adapter_more));
        // The more button opens a dialog, and its "删除" item is found by its text.
        tap(shown(dialog().getWindow().getDecorView(), "删除"));
        await("the delete", () -> "删除成功".equals(toastText()));
        // The row is gone at once once the toast shows, and the server holds no post of the
        // owner's after the delete.
        assertNull(shown(page(center), "出一台自行车"));
        assertEquals(0, myPosts(owner).size());
    }

    @Test
    public void theNotificationSwitchIsKeptByTheServer() {
        User u = user("看客", "secret2");
        CirclesCenterActivity center = openCenter(u);

        tap(center.findViewById(R.id.circle_assist_noti_iv));
        // The user has no isassistnotiopen value until the first tap is saved; one tap sets it to
        // 1 and a second tap sets it back to 0.
        await("the switch", () -> u.api("/user/curr.tio_x").getAsJsonObject("data").has("isassistnotiopen"));
        assertEquals(1, u.api("/user/curr.tio_x").getAsJsonObject("data").get("isassistnotiopen").getAsInt());
        tap(center.findViewById(R.id.circle_assist_noti_iv));
        await("the switch back", () -> u.api("/user/curr.tio_x").getAsJsonObject("data")
                .get("isassistnotiopen").getAsInt() == 0);
    }

    @Test
    public void aMemberPublishesAPostWithAPictureInACircleAndCity() throws IOException {
        User owner = owner("圈主");
        newCircle(owner, "宠物群", "");
        CirclesCenterActivity center = openCenter(owner);
        // The "发布帮办" tab sits in a list, so rowOf climbs to its row, the view that takes the tap;
        // form is read only after this switch.
        tap(rowOf(shown(center, "发布帮办")));
        View form = page(center);

        typeInto(center, R.id.pengyouquan_publish_edit_txt, "找回走丢的橘猫");
        // With no picture yet, the image list's first child is the add cell, whose tap opens the
        // picker that pickPicture answers.
        tap(((ViewGroup) form.findViewById(R.id.image_recycleview)).getChildAt(0));
        pickPicture(center);
        tap(form.findViewById(R.id.rl_add_circle));
        ActivityController<CirclesMyActivity> circles = awaitScreen(CirclesMyActivity.class);
        tap(rowOf(awaitShown(circles.get(), "宠物群")));
        tap(((WtTitleBar) circles.get().findViewById(R.id.titleBar)).getTvRight());
        close(circles);
        // The city is picked in two steps, province row then city row, and the title bar's right
        // text confirms it.
        tap(form.findViewById(R.id.rl_user_local));
        ActivityController<CitySelectActivity> cities = awaitScreen(CitySelectActivity.class);
        tap(rowOf(awaitShown(cities.get(), "河北省")));
        tap(rowOf(awaitShown(cities.get(), "石家庄市")));
        tap(((WtTitleBar) cities.get().findViewById(R.id.wt_circle_city_titleBar)).getTvRight());
        close(cities);
        tap(form.findViewById(R.id.btn_circle_publish));

        await("the post", () -> myPosts(owner).size() == 1);
        JsonObject post = myPosts(owner).get(0).getAsJsonObject();
        assertEquals("找回走丢的橘猫", post.get("info").getAsString());
        // The picked city reaches the server as "130100", the same code that
        // aFollowedCityFiltersTheFeed uses for posts in that city.
        assertEquals("130100", post.getAsJsonObject("citys").get("code").getAsString());
        assertEquals(1, post.getAsJsonArray("picList").size());
    }

    @Test
    public void myPostsListsOnlyMine() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "读书会", "");
        post(owner, cid, "440300", "我的读书笔记");
        User fan = user("书友", "secret2");
        buyVip(fan, "1", 900);
        // After follows the fan is a member of the circle, so the fan's post goes to the same
        // circle as the owner's and only the list of my posts can tell them apart.
        follows(fan, owner, cid);
        post(fan, cid, "440300", "书友的推荐");
        CirclesCenterActivity center = openCenter(owner);

        tap(rowOf(shown(center, "发布帮办")));
        // On the publish tab, the title bar's right text opens the list of my posts.
        tap(((WtTitleBar) center.findViewById(R.id.titleBar)).getTvRight());
        CircleCenterListActivity mine = awaitOpened(CircleCenterListActivity.class);
        awaitShown(mine, "我的读书笔记");
        assertNull(shown(mine, "书友的推荐"));
    }

    @Test
    public void aCirclesPostsOpenFromTheCirclesHub() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "篮球群", "");
        post(owner, cid, "440300", "周六打球");
        post(owner, newCircle(owner, "足球群", ""), "440300", "周日踢球");
        clickView(openUserTab(owner), R.id.rl_circle);
        CirclesActivity hub = awaitOpened(CirclesActivity.class);

        // The circle_edit control in the circle's row opens that one circle's posts, so the other
        // circle's post must not show.
        tap(rowOf(awaitShown(hub, "篮球群")).findViewById(R.id.circle_edit));
        CircleCenterListByCidActivity posts = awaitOpened(CircleCenterListByCidActivity.class);
        awaitShown(posts, "周六打球");
        assertNull(shown(posts, "周日踢球"));
    }

    @Test
    public void aFollowedCityFiltersTheFeed() {
        User owner = owner("圈主");
        String cid = newCircle(owner, "同城群", "");
        post(owner, cid, "130100", "石家庄的活动");
        post(owner, cid, "110100", "北京的活动");
        CirclesCenterActivity center = openCenter(owner);
        // The unfiltered feed is awaited first, so that the Beijing post going away later can only
        // come from the filter.
        awaitShown(page(center), "北京的活动");

        tap(((WtTitleBar) center.findViewById(R.id.titleBar)).getIvRight());
        ActivityController<CirclesCenterSetActivity> filters = awaitScreen(CirclesCenterSetActivity.class);
        tap(filters.get().findViewById(R.id.circle_center_adress_set));
        ActivityController<CitySelectActivity> cities = awaitScreen(CitySelectActivity.class);
        tap(rowOf(awaitShown(cities.get(), "河北省")));
        tap(rowOf(awaitShown(cities.get(), "石家庄市")));
        tap(((WtTitleBar) cities.get().findViewById(R.id.wt_circle_city_titleBar)).getTvRight());
        close(cities);
        filters.resume();
        // The filters page, resumed after the city page closes, shows the picked city before it is
        // confirmed.
        awaitShown(filters.get(), "石家庄市");
        tap(filters.get().findViewById(R.id.confirm_tv));
        close(filters);

        // Awaiting the Beijing post's removal first proves the feed reloaded with the filter, not
        // that it was still loading.
        await("the filtered feed", () -> shown(page(center), "北京的活动") == null);
        awaitShown(page(center), "石家庄的活动");
    }

    @Test
    public void aChosenCircleFiltersTheFeed() {
        User owner = owner("圈主");
        post(owner, newCircle(owner, "钓鱼群", ""), "440300", "水库钓鱼");
        post(owner, newCircle(owner, "露营群", ""), "440300", "海边露营");
        CirclesCenterActivity center = openCenter(owner);
        awaitShown(page(center), "水库钓鱼");

        ActivityController<CirclesCenterSetActivity> filters = chooseCircle(center, "露营群");
        awaitShown(filters.get(), "露营群");
        tap(filters.get().findViewById(R.id.confirm_tv));
        close(filters);

        await("the filtered feed", () -> shown(page(center), "水库钓鱼") == null);
        awaitShown(page(center), "海边露营");
    }

    @Test
    public void aPullToRefreshKeepsAChosenCircleOnce() throws ReflectiveOperationException {
        User owner = owner("圈主");
        newCircle(owner, "露营群", "");
        CirclesCenterActivity center = openCenter(owner);
        ActivityController<CirclesCenterSetActivity> filters = chooseCircle(center, "露营群");

        // The circles page is opened a second time with a circle already chosen; its list of
        // selected circles must show that circle before the refresh.
        tap(filters.get().findViewById(R.id.circle_center_circles_set));
        ActivityController<CirclesMyActivity> circles = awaitScreen(CirclesMyActivity.class);
        awaitShown(circles.get().findViewById(R.id.selected_recyclerview), "露营群");
        SwipeRefreshLayout swipe = circles.get().findViewById(R.id.swipeRefreshLayout);
        pullToRefresh(swipe);
        await("the refresh", () -> !swipe.isRefreshing());
        tap(((WtTitleBar) circles.get().findViewById(R.id.titleBar)).getTvRight());
        close(circles);
        filters.resume();
        // After the refresh and a confirm, the filters page must still show the single chosen
        // circle, once and unchanged.
        assertEquals("露营群", ((TextView) filters.get().findViewById(R.id.circle_center_circles_set_tv)).getText()
                .toString());
    }

    /**
     * A pull to refresh: the spinner turns and the layout calls its refresh listener, as it does
     * when the pull's animation ends (an end that Robolectric does not hand to the view).
     */
    private static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // The listener is private, so it is read by reflection; setRefreshing(true) comes first so
        // that isRefreshing turns true and the caller can wait for it to turn false when the
        // refresh ends.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void anotherUsersPostIsReported() {
        User owner = owner("圈主");
        String id = post(owner, newCircle(owner, "广告群", ""), "440300", "低价代办证件");
        CirclesCenterActivity center = openCenter(user("路人", "secret2"));

        tap(rowOf(awaitShown(page(center), "低价代办证件")).findViewById(R.id.pengyouquan_list_adapter_more));
        tap(shown(dialog().getWindow().getDecorView(), "举报"));
        PengyouquanReportActivity report = awaitOpened(PengyouquanReportActivity.class);
        // The reason row opens a dialog of reasons, which is found through that dialog's own
        // window.
        tap(report.findViewById(R.id.pengyouquan_report_reason_ll));
        tap(rowOf(shown(dialog().getWindow().getDecorView(), "欺诈骗钱")));
        typeInto(report, R.id.pengyouquan_report_edit_txt, "疑似诈骗");
        // The title bar's right text sends the report, and the page finishes once the send
        // succeeds.
        tap(((WtTitleBar) report.findViewById(R.id.pengyouquan_report_titlebar)).getTvRight());

        await("the report", report::isFinishing);
        assertEquals("举报成功", toastText());
        // The newest report the server kept must carry type "6", the post's id as mid, and the
        // reason picked in the dialog.
        MomentsApi.Report kept = server.store().moments.reports.get(server.store().moments.reports.size() - 1);
        assertEquals("6", kept.type);
        assertEquals(id, kept.mid);
        assertEquals("欺诈骗钱", kept.reason);
    }

    @Test
    public void likesAndCommentsFollowTheConfig() {
        User owner = owner("圈主");
        String id = post(owner, newCircle(owner, "公告群", ""), "440300", "停水通知");
        // With the switch at "0", the feed hides the like and comment controls.
        server.setAppConfig("wx_circle_assist_islikeandcomment", "0");
        try {
            CirclesCenterActivity center = openCenter(user("居民", "secret2"));
            View row = rowOf(awaitShown(page(center), "停水通知"));
            assertFalse(row.findViewById(R.id.pengyouquan_list_adapter_like_cl).isShown());
            assertFalse(row.findViewById(R.id.pengyouquan_list_adapter_comment_tv).isShown());
            // The server refuses a like sent through the API too, and sends back its message.
            JsonObject refused = call(owner.session, "/circleAssistLike/addCircleAssistLike.tio_x", "assid", id);
            assertEquals("暂不支持点赞", refused.get("msg").getAsString());
        } finally {
            // Set back here even when an assertion fails, so the switch is "1" again after this
            // test.
            server.setAppConfig("wx_circle_assist_islikeandcomment", "1");
        }
    }
}
