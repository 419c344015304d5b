package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity;
import com.lornevo.app.feature.newpay.feature.wallet.WalletActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_decoder.QRCodeDecoderActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_my.MyQRCodeActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_my_money.MyMoneyQRCodeActivity;
import com.lornevo.app.feature.qrcode.feature.qrcode_shareteam.ShareQRCodeActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/** QR codes: my code, my receive-money code, the share page's download code, and scanning a code from a picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest extends StandInTest {

    /**
     * Runs before every test, so the camera and media-image permissions are already held on the
     * application's shadow when the scanner or the picker checks them.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void myQrCodeCarriesMeAndTheSharePageTheDownloadLink() {
        // The share page's code must decode to exactly this string, so it is put into the app
        // config under share_team_url before the app starts.
        String link = server.resUrl() + "/res/download.html";
        server.setAppConfig("share_team_url", link);
        // The password is given twice, once to register and once to log in, so the two must match.
        MainActivity main = openMainPage(registerByApi("码主", "secret1"), "secret1");
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.iv_qrcode);
        // The next started activity must be this class; only then is it built and returned.
        MyQRCodeActivity mine = follow(MyQRCodeActivity.class, startedNextName());
        // The image is filled in some time after the page starts, and decoded gives null until
        // then, so this polls for it.
        await("my code", () -> decoded(mine, R.id.iv_myQRCode) != null);
        assertEquals("码主", ((TextView) mine.findViewById(R.id.tv_nick)).getText().toString());
        // The expected text comes from the scanner page's own userQRCodeText applied to the
        // logged-in uid, so the page that shows the code and the page that reads it must agree on
        // one format.
        assertEquals(QRCodeDecoderActivity.userQRCodeText(String.valueOf(HttpPreferences.getCurrUid())),
                decoded(mine, R.id.iv_myQRCode));

        // The main page keeps the user tab open, so the share row can be tapped without another
        // tab switch.
        clickView(main, R.id.rl_share_group);
        ShareQRCodeActivity share = follow(ShareQRCodeActivity.class, startedNextName());
        await("the download code", () -> decoded(share, R.id.iv_myQRCode) != null);
        assertEquals(link, decoded(share, R.id.iv_myQRCode));
    }

    @Test
    public void aPictureOfAFriendsCodeOpensHisPageAndAPlainOneIsRefused() throws IOException {
        // This friend is registered but never logged in; the test needs only the uid to put in the
        // code.
        int friend = api("/account/registerNoPhone.tio_x", "nick", "扫码友", "pwd", "x", "invitecode", "")
                .getAsJsonObject("data").get("uid").getAsInt();
        MainActivity main = openMainPage(registerByApi("扫码人", "secret2"), "secret2");
        clickView(main, R.id.rl_tab_find);
        clickView(main, R.id.ll_find_scan);
        QRCodeDecoderActivity scan = follow(QRCodeDecoderActivity.class, startedNextName());

        // A plain white 300x300 picture holds no code, so the scan must fail and show the
        // not-found text as a toast.
        Bitmap plain = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.WHITE);
        pickPicture(scan, png(plain));
        await("the refusal", () -> scan.getString(R.string.qrcode_decoder_not_found).equals(toastText()));
        // A failed scan must leave the scanner open so the user can pick another picture.
        assertTrue("the camera page stays", !scan.isFinishing());

        // The 400-pixel code carries the same user text that MyQRCodeActivity shows, so a scan of
        // it leads to that user's page.
        Bitmap code = QRCodeEncoder.syncEncodeQRCode(QRCodeDecoderActivity.userQRCodeText(String.valueOf(friend)), 400);
        pickPicture(scan, png(code));
        // The detail page is started some time after the picture is read, so this polls until it
        // is the next started activity and then follows it.
        await("the friend's page", () -> UserDetailActivity.class.getName().equals(startedNextName()));
        UserDetailActivity detail = follow(UserDetailActivity.class);
        await("his nick", () -> shows(detail, "扫码友"));
    }

    @Test
    public void myReceiveMoneyCodeAndScanningAFriendsOpensThePayPage() throws IOException {
        Peer me = WalletTest.walletUser("收款人");
        Peer friend = Peer.register(server, "收款友", "secret3");
        // The app login uses "secret1" as the password of the wallet user.
        MainActivity main = openMainPage(me.tiono, "secret1");
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_wallet);
        WalletActivity wallet = Taps.follow(WalletActivity.class, "the wallet");
        clickText(wallet, "收款码");
        MyMoneyQRCodeActivity mine = follow(MyMoneyQRCodeActivity.class, startedNextName());
        await("my receive-money code", () -> decoded(mine, R.id.iv_myQRCode) != null);
        // The receive-money code uses payQRCodeText, not userQRCodeText, so it holds my uid in a
        // different format.
        assertEquals(QRCodeDecoderActivity.payQRCodeText(String.valueOf(me.uid)), decoded(mine, R.id.iv_myQRCode));

        clickView(main, R.id.rl_tab_find);
        clickView(main, R.id.ll_find_scan);
        QRCodeDecoderActivity scan = follow(QRCodeDecoderActivity.class, startedNextName());
        // Scanning a friend's pay code must open the pay page for that friend; getToUid gives the
        // uid as a string.
        pickPicture(scan, png(QRCodeEncoder.syncEncodeQRCode(QRCodeDecoderActivity.payQRCodeText(String.valueOf(friend.uid)), 400)));
        PayMoneyActivity pay = Taps.follow(PayMoneyActivity.class, "the pay page");
        assertEquals(String.valueOf(friend.uid), pay.getToUid());
    }

    // ---- helpers ----

    private static <T extends Activity> T follow(Class<T> type, String startedName) {
        // Compares class names first, so a wrong page fails with both names in the message.
        assertEquals(type.getName(), startedName);
        return follow(type);
    }

    /** What the QR code shown in the image view says; null while it shows none. */
    private static String decoded(Activity activity, int imageId) {
        ImageView image = activity.findViewById(imageId);
        // instanceof is false for a null drawable as well as for other drawable kinds, so the
        // method returns null until a bitmap is set.
        if (!(image.getDrawable() instanceof BitmapDrawable)) return null;
        return QRCodeDecoder.syncDecodeQRCode(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    /** Taps the page's "相册" and picks the picture in the system's picker. */
    private static void pickPicture(QRCodeDecoderActivity scan, File picture) {
        // The album button's label is read from the app's strings, so the tap finds it in any
        // locale the test runs in.
        clickText(scan, scan.getString(R.string.qrcode_decoder_album));
        // The tap starts the picker for a result; this takes that request off the shadow's queue,
        // and its intent is kept so that the result can be matched to it later.
        ShadowActivity.IntentForResult album = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), album.intent.getComponent().getClassName());
        // Robolectric records started activities but does not run them, so the picker is built by
        // hand from the recorded intent.
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        assertNotNull("the system's picker opens", system);
        // The system picker's answer is made up here: RESULT_OK with a file URI, as a document
        // picker would return it.
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // With a picture chosen, the picker is expected to finish at once with its own result set.
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and intent back to the scanner, keyed by the original
        // intent, so the scanner's result handler sees its own request.
        shadowOf(scan).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static File png(Bitmap bitmap) throws IOException {
        // createTempFile gives each call its own name, so the plain picture and the code picture
        // in one test do not overwrite each other.
        File file = File.createTempFile("qrcode", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality argument is ignored for it, so the code's modules
            // stay sharp for decoding.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static boolean find(android.view.View view, String text) {
        // Only shown text views count, and contentEquals also matches styled text; for example, a
        // hidden row holding the nick does not count.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof check is part of the loop condition, so for a view that is not a group
        // the loop ends before it starts.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (find(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
