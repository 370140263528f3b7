/*
 * Runs app screens end to end under Robolectric, from the splash start, routes and taps, checking
 * what each screen starts and what the server's store ends up holding. The static
 * CommonArea.latestVersion map decides whether the splash opens the upgrade prompt, so it is reset
 * to version 1 with no update both before and after each test. Started activities are read in
 * order from StartTest's queue: started drains it up to the first match, and pickCodeInAlbum
 * chains the scanner, the album and a generated QR picture. Preferences, the session and the guide
 * flag are reset first, so each test starts logged out and past the guide.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.util.GuideUtilsKtKt;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.appupgrade.AppUpgradeActivity;
import com.welranex.cognition.common.guide.SplashActivity;
import com.welranex.cognition.common.mobile_code.MobileCodeListActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import app.core.router.RouteNavigator;
import app.model.country.CountryHolder;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import android.os.Bundle;
import app.upload.listener.AbstractUploadListener;
import app.upload.listener.FileUploader;
import com.welranex.cognition.common.http.bean.base.BaseFile;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.welranex.cognition.common.download_pad_guide.DownloadPadGuideActivity;
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo;
import com.welranex.cognition.common.video.VideoPlayerActivity;
import android.Manifest;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import app.ui.mine.MineFragment;
import app.url.UrlConfig;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welranex.cognition.business_main.MainActivity;
import com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity;
import com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerActivity;
import org.robolectric.shadows.ShadowDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.CommonArea;

/** The common jobs, each from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest extends ServerTest {

    @Before
    public void reset() {
        // What utilcode's provider does at each start on a device (statics outlive a test's Application).
        Utils.init(RuntimeEnvironment.getApplication());
        // Removes any saved login and preferences, so the splash leads to the logged-out flow.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        // Marks the guide as already shown, so the splash skips it.
        GuideUtilsKtKt.markGuideShown();
        // With versionCode 1 and "N", the server reports nothing newer, so no upgrade prompt opens
        // unless a test raises the version.
        CommonArea.latestVersion.put("versionCode", 1);
        CommonArea.latestVersion.put("isNeedUpdate", "N");
    }

    /** Other tests start with the installed version as the newest. */
    @After
    public void sameVersionAgain() {
        // resourceUrl is cleared here as well, because reset does not touch it and a test may have
        // set it.
        CommonArea.latestVersion.put("resourceUrl", "");
        CommonArea.latestVersion.put("versionCode", 1);
        CommonArea.latestVersion.put("isNeedUpdate", "N");
    }

    /** The first started activity of that class among the next ones, or null. */
    static Intent started(Class<?> type) throws InterruptedException {
        // Each pass consumes one started intent, so intents of other classes before the match are
        // dropped, and a null from the queue ends the search.
        for (Intent next; (next = StartTest.nextStartedOrNull()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** A newer version on the server opens the upgrade prompt at the start; "Y" makes it forced. */
    @Test
    public void newerVersionOpensForcedUpgradePrompt() throws Exception {
        // Version 2 is above the 1 set in reset, so the splash treats it as newer.
        CommonArea.latestVersion.put("versionCode", 2);
        CommonArea.latestVersion.put("appVersion", "2.0");
        // "Y" marks the update as needed, which arrives at the prompt as the params_force extra
        // checked below.
        CommonArea.latestVersion.put("isNeedUpdate", "Y");
        CommonArea.latestVersion.put("resourceUrl", "http://127.0.0.1/app-2.0.apk");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent prompt = started(AppUpgradeActivity.class);
        assertNotNull(prompt);
        assertTrue(prompt.getBooleanExtra("params_force", false));
        assertEquals("2.0", prompt.getStringExtra("params_version_display"));
        // Opens the prompt from the same intent the splash started, so it receives the force and
        // version extras.
        Activity upgrade = StartTest.open(prompt);
        // A forced prompt hides its cancel button.
        assertEquals(View.GONE, upgrade.findViewById(R.id.tvCancel).getVisibility());
        // onKeyDown returns true, so back is consumed and the prompt stays open.
        assertTrue(upgrade.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(upgrade.isFinishing());
        // its one button opens the new version's address outside the app
        tap(findText(upgrade.getWindow().getDecorView(), upgrade.getString(R.string.app_upgrade_newest)));
        // Takes the very next start rather than matching a class, since the browser is reached
        // through a view intent with a URL.
        Intent browser = StartTest.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1/app-2.0.apk", browser.getDataString());
    }

    /** The same version as installed opens no prompt. */
    @Test
    public void sameVersionOpensNoPrompt() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // started drains every start after the splash without finding the upgrade class, so it
        // returns null.
        assertNull(started(AppUpgradeActivity.class));
    }

    /** Hears the area code the list hands back. */
    public static class Chosen {
        /**
         * Set by the EventBus delivery in on; stays null if nothing is posted while registered.
         */
        public CountryHolder holder;

        @Subscribe
        public void on(CountryHolder holder) {
            this.holder = holder;
        }
    }

    /** The area-code list (from the server, letter-indexed) hands the chosen code back to the login. */
    @Test
    public void areaCodeChosenFromListIsHandedBack() throws Exception {
        // With the session cleared and the guide marked shown, the splash leads to SMS login.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(started(SmsFetchActivity.class));
        // SMS login's area-code row: the route, with the current country as JSON.
        Bundle current = new Bundle();
        // The list reads the current country from the "data" string as JSON with an area_code
        // field.
        current.putString("data", "{\"area_code\":\"86\"}");
        RouteNavigator.navigateWithBundle("/common/mobile_code/list", RuntimeEnvironment.getApplication(), current);
        Intent list = started(MobileCodeListActivity.class);
        assertNotNull(list);
        // Built from the started intent, so the activity receives the route's bundle; setup runs
        // it through its lifecycle to resumed.
        ActivityController<MobileCodeListActivity> codes = Robolectric.buildActivity(MobileCodeListActivity.class, list).setup();
        RecyclerView recycler = codes.get().binding.recycler;
        // Calls StartTest.nextStartedOrNull between checks until the "+86" row shows, for at most
        // 100 passes, so a list that never loads ends the loop and fails at the assertions below.
        for (int i = 0; i < 100 && findText(recycler, "+86") == null; i++) {
            StartTest.nextStartedOrNull();
        }
        // The letter bar: J scrolls the list to its group.
        for (NodeBo<Object> header : codes.get().viewModel.getGroupHeaders().getValue()) {
            // Only the header whose bean is "J" is passed on, as a touch on that letter of the bar
            // would pass it.
            if ("J".equals(header.getBean())) {
                // The raw NodeBo cast fits the listener's parameter, since the header here is
                // typed NodeBo<Object>.
                codes.get().binding.letterIndexedView.getOnTouchLetterChangeListener().onTouchLetterChange(true, (NodeBo) header, 0);
            }
        }
        StartTest.nextStartedOrNull();
        TextView japan = findText(recycler, "+81");
        assertNotNull(japan);
        // The group header "J" is on screen as well as its +81 row, showing the list scrolled to
        // that group.
        assertNotNull(findText(recycler, "J"));
        tap(japan);
        StartTest.nextStartedOrNull();
        // Choosing a row finishes the list.
        assertTrue(codes.get().isFinishing());
        Chosen chosen = new Chosen();
        // Registered only around the destroy, so the subscriber catches what the list posts as it
        // is destroyed; unregistering afterwards keeps it out of later posts on the shared default
        // bus.
        EventBus.getDefault().register(chosen);
        codes.pause().stop().destroy();
        EventBus.getDefault().unregister(chosen);
        // The code comes back without the plus sign shown in the row.
        assertEquals("81", chosen.holder.country.getArea_code());
    }

    /** After a mission is created, the child-pad download page shows a QR code of the download URL. */
    @Test
    public void padGuideShowsQrOfDownloadUrl() throws Exception {
        MissionCreateResultBo created = new MissionCreateResultBo();
        created.setChildAppDownloadUrl("http://127.0.0.1/child-pad.apk");
        Bundle data = new Bundle();
        // The guide reads the created mission from the "data" extra, which must be Serializable.
        data.putSerializable("data", created);
        RouteNavigator.navigateWithBundle("/common/download_pad_guide", RuntimeEnvironment.getApplication(), data);
        DownloadPadGuideActivity guide = (DownloadPadGuideActivity) StartTest.open(started(DownloadPadGuideActivity.class));
        android.graphics.drawable.Drawable qr = null;
        // Polls for the QR image, which is set after the screen opens, for at most 20 passes.
        for (int i = 0; i < 20 && (qr = guide.binding.mIvQrCode.getDrawable()) == null; i++) {
            StartTest.nextStartedOrNull();
        }
        Bitmap bitmap = ((BitmapDrawable) qr).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads every pixel as an ARGB int, row by row, which is the layout RGBLuminanceSource
        // takes.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white so MultiFormatReader can find
        // and decode the code.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals("http://127.0.0.1/child-pad.apk", new MultiFormatReader().decode(image).getText());
        // the card with the code goes to WeChat
        cn.jiguang.share.android.api.JShareInterface.lastPlatform = null;
        tap(findText(guide.binding.mLlWx, guide.getString(R.string.common_str_share_wechat)));
        assertEquals(cn.jiguang.share.wechat.Wechat.Name, cn.jiguang.share.android.api.JShareInterface.lastPlatform);
    }

    /** A mission's video opens in the player, which starts playing it. */
    @Test
    public void videoOpensAndPlays() throws Exception {
        RouteNavigator.navigateWithString("/common/video/video_player", RuntimeEnvironment.getApplication(), "data", "http://127.0.0.1/clip.mp4");
        VideoPlayerActivity player = (VideoPlayerActivity) StartTest.open(started(VideoPlayerActivity.class));
        // One more pass lets the player reach the playing state before it is checked.
        StartTest.nextStartedOrNull();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.binding.detailPlayer.getCurrentState());
        // The back icon finishes the player.
        tap(player.binding.ivBack);
        assertTrue(player.isFinishing());
    }

    /** A picked picture is uploaded (logged in) and the server serves it back at the fileUrl it returns. */
    @Test
    public void pickedPictureIsUploadedAndServedBack() throws Exception {
        // Uploads need a login, so a session is made first.
        logIn("13800000606");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A few fixed bytes, compared byte for byte with what the server later serves back.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 0, (byte) 0xff, 42};
        Files.write(picture.toPath(), bytes);
        List<ServerMediaBo> uploaded = new ArrayList<>();
        // Only onItemUploaded collects results; the other callbacks are left empty.
        FileUploader uploader = new FileUploader.Builder().setContext(RuntimeEnvironment.getApplication())
                .setSingleFile(new BaseFile(picture.getPath(), "image/png")).setListener(new AbstractUploadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onAllUploaded(ArrayList<ServerMediaBo> media) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onItemUploaded(int index, ArrayList<ServerMediaBo> media) {
                        uploaded.addAll(media);
                    }
                }).build();
        uploader.startUpload();
        // Polls until the first item's result has arrived, for at most 10 passes; an empty list
        // fails at uploaded.get(0).
        for (int i = 0; i < 10 && uploaded.isEmpty(); i++) StartTest.nextStartedOrNull();
        assertEquals("Picture", uploaded.get(0).getUploadType());
        // Fetches the returned fileUrl over plain HTTP and checks that the round trip kept the
        // bytes unchanged.
        try (InputStream served = new URL(uploaded.get(0).getFileUrl()).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    /** From the Mine screen's scan, the album's picture of a child pad's code is read and POST /qrcode/scanQrCode opens the pad's confirm dialog; a picture of a family invitation opens the identity choice. */
    @Test
    public void albumPictureOfCodeIsScanned() throws Exception {
        // Returns the child's user id, which the pad login is later expected to carry.
        String child = WebJobsTest.logInWithChild();
        // Wrapped in a HashMap because Map.of is immutable and the server writes loginStatus and
        // childUserId into this entry, which the test reads back.
        Map<String, Object> pad = new HashMap<>(Map.of("qrcodeType", "ChildLogin"));
        server.store.qrCodes.put("pad-42", pad);
        // Granted ahead, so the scanner and the album open without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = MainTest.startMain();
        MainTest.tab(main, "Me");
        // The Me tab shows the fourth page, index 3, which is the Mine fragment.
        View mine = ((MineFragment) MainTest.page(main, 3)).getView();
        View scan = mine.findViewById(com.welranex.cognition.business_main.R.id.iv_scan_code_icon);
        // Waits until the scan icon is shown and laid out, so the tap lands on it.
        until(() -> scan.isShown() && scan.getWidth() > 0 && scan.getHeight() > 0);
        tap(scan);
        pickCodeInAlbum("pad-42");
        // A scanned pad code sets loginStatus to "1" and opens the confirm dialog; both are
        // awaited.
        until(() -> "1".equals(pad.get("loginStatus")) && ShadowDialog.getLatestDialog() != null);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.common_str_confirm)));
        // Confirming moves the entry to "2" and records the child as the one logged in on the pad.
        until(() -> "2".equals(pad.get("loginStatus")));
        assertEquals(child, pad.get("childUserId"));
        // The poster of a family invitation holds a link that ends with its code.
        server.store.qrCodes.put("invite-7", new HashMap<>(Map.of("qrcodeType", "InviteParentToGroup", "groupId", "g7", "userId", "77")));
        Thread.sleep(800); // the picker ignores an opening within 800 ms of the last (PictureSelector's DoubleUtils)
        tap(scan);
        // The link's groupCode is "invite-7", the key stored above, so the scan finds that
        // invitation.
        pickCodeInAlbum(UrlConfig.inviteUrl + "?inviterId=77&groupId=g7&groupCode=invite-7");
        Intent identity = started(JoinGroupIdentityActivity.class);
        // The identity screen gets the group id in "data" and the inviter's id in "extras".
        assertEquals("g7", identity.getStringExtra("data"));
        assertEquals("77", identity.getStringExtra("extras"));
    }

    /** Opens the scanner the app started, taps its album and picks a picture of a QR code of that content. */
    static void pickCodeInAlbum(String content) throws Exception {
        // The scanner must already have been started by the caller's tap; started finds its
        // intent.
        HWQRScannerActivity scanner = (HWQRScannerActivity) StartTest.open(started(HWQRScannerActivity.class));
        tap(findText(scanner.getWindow().getDecorView(), scanner.getString(R.string.common_str_qr_album)));
        // Tapping the album starts the picture selector.
        assertNotNull(started(PictureSelectorActivity.class));
        // Named by the content's hash, so each content gets a file of its own; the hash may be
        // negative, which only adds a minus sign.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), content.hashCode() + ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // Draws a 300 by 300 QR code of the content and saves it as PNG at full quality.
            ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // The picture is handed over as the compressed path.
        media.setCompressPath(picture.getPath());
        // Calls the selector's static result listener directly with the one picture, as a pick in
        // the selector would, so the scanner reads the code from the file.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
    }
}
