/*
 * Tests the main page's four tabs, editing the profile's nick and avatar, and the groups list
 * reached from contacts, with users registered on the test server and logged in through openMain.
 * openProfile moves from the me tab to the profile and sends the main page to the back with leave,
 * so a test can later resume it with backTo and see the change. Results are checked both on screen
 * and by calling the user's API directly. addFindLink posts a form to the server so the find tab
 * has a link to show.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.webkit.WebView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lornevo.app.feature.curr.detail.CurrDetailActivity;
import com.lornevo.app.feature.home.group.GroupActivity;
import com.lornevo.app.feature.liang.LiangHaoHallActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.feature.newpay.feature.vip.VIPMemberMainActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanListActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_decoder.QRCodeDecoderActivity;
import com.lornevo.app.feature.session.group.GroupSessionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/** The main page: its four tabs, the profile and my groups. */
public class MainTest extends MainAreaTest {

    /**
     * Every user registered in these tests gets this password, and openMain logs in with it.
     */
    private static final String PWD = "pass01";

    /** Adds a link to the find page, as the back office would (outside the app's route). */
    private static void addFindLink(String group, String name, String url) throws IOException {
        // Each field is URL-encoded in UTF-8 because the group and name are non-ASCII text.
        String form = "group=" + URLEncoder.encode(group, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8")
                + "&url=" + URLEncoder.encode(url, "UTF-8");
        // Posts to a server route outside the app's API. The 200 check stops the test at setup if
        // the link was not added.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/stand-in/find").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Opens my profile from the avatar on the me tab. The main page is stopped with leave so that
     * backTo can resume it, and the wait on the page title ensures the profile has loaded.
     */
    private static CurrDetailActivity openProfile(ActivityController<MainActivity> main) {
        clickView(main.get(), R.id.rl_tab_user);
        clickView(main.get(), R.id.hiv_avatar);
        leave(main);
        CurrDetailActivity profile = awaitOpened(CurrDetailActivity.class);
        await("my profile", () -> shows(profile, "个人信息"));
        return profile;
    }

    @Test
    public void theFourTabsOpen() throws IOException {
        Peer me = Peer.register(server, "阿明", PWD);
        // Signing in by API before login lets the me tab show the signed-in state and the point
        // total checked at the end.
        me.api("/sign/sign.tio_x");
        // The link is added before login so the find tab can load it from the server.
        addFindLink("常用", "天气预报", server.baseUrl() + "/stand-in/ping");
        MainActivity main = openMain(me, PWD).get();
        assertEquals(MainTab.CHAT, main.getCurrentTab());

        clickView(main, R.id.rl_tab_friend);
        assertEquals(MainTab.FRIEND, main.getCurrentTab());
        await("the contacts", () -> shows(main.findViewById(R.id.contact_list_view), "黑名单"));

        clickView(main, R.id.rl_tab_find);
        assertEquals(MainTab.FIND, main.getCurrentTab());
        await("the server's link", () -> shows(main, "天气预报"));
        tap(main, "天气预报");
        // A find link opens in the main page's own WebView rather than a new activity. The back
        // icon hides the WebView and the find entries show again.
        WebView browser = main.findViewById(R.id.browser);
        assertTrue(browser.isShown());
        assertEquals(server.baseUrl() + "/stand-in/ping", shadowOf(browser).getLastLoadedUrl());
        clickView(main, R.id.back_icon);
        assertTrue(!browser.isShown() && shows(main, "扫一扫"));
        // Camera permission is granted before the entries are tapped, ahead of the scan entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each pair holds an entry's text and the activity class it must start, compared with the
        // class name of the next started activity.
        String[][] entries = {{"朋友圈", PengyouquanListActivity.class.getName()},
                {"扫一扫", QRCodeDecoderActivity.class.getName()},
                {"VIP会员", VIPMemberMainActivity.class.getName()},
                {"靓号大厅", LiangHaoHallActivity.class.getName()}};
        for (String[] entry : entries) {
            tap(main, entry[0]);
            assertEquals(entry[0], entry[1], startedNextName());
        }

        clickView(main, R.id.rl_tab_user);
        assertEquals(MainTab.USER, main.getCurrentTab());
        await("my nick and ID", () -> shows(main, "阿明") && shows(main, "ID:" + me.tiono));
        // The API sign-in from the start of the test shows as signed in, with 100 points.
        await("today's sign-in and my points", () -> shows(main, "已签到") && shows(main, "100"));
    }

    @Test
    public void editMyNick() {
        Peer me = Peer.register(server, "旧名字", PWD);
        ActivityController<MainActivity> main = openMain(me, PWD);
        CurrDetailActivity profile = openProfile(main);
        await("my nick", () -> shows(profile, "旧名字"));

        // The nick dialog is found by its title text. Its field is filled directly and then the
        // confirm text is tapped.
        clickView(profile, R.id.rl_nick);
        ((EditText) awaitDialog("修改昵称").findViewById(R.id.et_input)).setText("新名字");
        tap(awaitDialog("修改昵称"), "确定");
        await("the new nick", () -> shows(profile, "新名字"));
        // Reads the user back from the server, so the check covers the saved nick and not just the
        // page.
        assertEquals("新名字", me.api("/user/curr.tio_x").getAsJsonObject("data").get("nick").getAsString());

        // Finishing the profile and resuming the main page through its controller acts out a
        // return. The me tab must then show the new nick.
        profile.finish();
        MainActivity page = backTo(main);
        await("the new nick on the me tab", () -> shows(page, "新名字"));
    }

    @Test
    public void aBlankNickIsRefused() {
        Peer me = Peer.register(server, "原名", PWD);
        CurrDetailActivity profile = openProfile(openMain(me, PWD));
        clickView(profile, R.id.rl_nick);
        ((EditText) awaitDialog("修改昵称").findViewById(R.id.et_input)).setText("   ");
        tap(awaitDialog("修改昵称"), "确定");
        assertEquals("昵称不能为空", toastText());
        assertEquals("原名", me.api("/user/curr.tio_x").getAsJsonObject("data").get("nick").getAsString());
    }

    @Test
    public void aNewAvatarFromTheAlbumIsUploadedAndShownBack() throws IOException {
        // Both permissions are granted so that choosing the album is not held up by permission
        // requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        Peer me = Peer.register(server, "换头像", PWD);
        CurrDetailActivity profile = openProfile(openMain(me, PWD));

        clickView(profile, R.id.vg_avatar);
        tap(awaitDialog("从相册选择"), "从相册选择");
        // The profile starts the album for a result. That intent then builds the picker activity,
        // which in turn starts the system picker.
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull("the album opens", album);
        ActivityController<EasyPhotosActivity> picker = Robolectric.buildActivity(EasyPhotosActivity.class,
                album.intent).setup();
        // the person picks a 37 x 37 picture in the system's picker
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // A 37-pixel square PNG is written to the app cache. Its width is checked later on the
        // shown bitmap, tying the displayed avatar to this file.
        ImageIO.write(new BufferedImage(37, 37, BufferedImage.TYPE_INT_RGB), "png", png);
        ShadowActivity.IntentForResult system = shadowOf(picker.get()).getNextStartedActivityForResult();
        // The system picker's result is fed to the picker, which must finish. The picker's result
        // code and intent are then handed back to the profile as the album's result.
        shadowOf(picker.get()).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(picker.get().isFinishing());
        shadowOf(profile).receiveResult(album.intent, shadowOf(picker.get()).getResultCode(),
                shadowOf(picker.get()).getResultIntent());

        await("the upload", () -> "头像修改成功".equals(toastText()));
        String avatar = me.api("/user/curr.tio_x").getAsJsonObject("data").get("avatar").getAsString();
        // The avatar path the server stores must start with /res/.
        assertTrue(avatar, avatar.startsWith("/res/"));
        ImageView shown = profile.findViewById(R.id.hiv_avatar);
        // The avatar view must end up holding a rounded bitmap 37 pixels wide, the size of the
        // file chosen above.
        await("the new avatar shown", () -> shown.getDrawable() instanceof RoundedBitmapDrawable
                && ((RoundedBitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 37);
    }

    @Test
    public void myGroupsFromTheContacts() {
        Peer me = Peer.register(server, "群友甲", PWD);
        Peer other = Peer.register(server, "群友乙", "pass02");
        makeFriends(me, other);
        // Each user creates one group including the other. The first user's list therefore holds
        // one group they created and one they joined, matching the two section headings checked
        // below.
        me.apiHes("/chat/createGroup.tio_x", "name", "读书会", "uidList", String.valueOf(other.uid));
        other.apiHes("/chat/createGroup.tio_x", "name", "篮球队", "uidList", String.valueOf(me.uid));
        ActivityController<MainActivity> main = openMain(me, PWD);

        clickView(main.get(), R.id.rl_tab_friend);
        // The groups entry is tapped inside the contacts list view, where tap clicks the list item
        // holding the text if the text itself takes no taps.
        tap(main.get().findViewById(R.id.contact_list_view), "群聊");
        // The main page is sent to the back before the groups page is awaited.
        leave(main);
        GroupActivity groups = awaitOpened(GroupActivity.class);
        await("my groups", () -> shows(groups, "读书会") && shows(groups, "篮球队"));
        assertTrue(shows(groups, "我创建的群聊") && shows(groups, "我加入的群聊"));

        tap(groups, "篮球队");
        await("the group's chat", () -> GroupSessionActivity.class.getName().equals(startedNextName()));
    }
}
