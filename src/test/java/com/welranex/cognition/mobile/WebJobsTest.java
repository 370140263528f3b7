package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Base64;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.base.AppConfig;
import app.callback.WebViewLauncher;
import app.session.UserSession;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerActivity;
import com.welranex.cognition.common.util.CommonQRScanUtils;
import java.util.HashMap;
import java.util.Map;
import app.ui.dialog.ShareResultDialog;
import java.io.ByteArrayOutputStream;
import java.io.File;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import com.blankj.utilcode.util.ClipboardUtils;
import com.welranex.cognition.common.share.ShareSchemeActivity;
import com.welranex.cognition.common.webview.view.CommonDetailWebViewActivity;
import org.robolectric.shadows.ShadowDialog;
import app.user.api.UserRepository;
import app.util.ProfilesCacheKt;
import app.util.UserUtils;
import com.welranex.cognition.business_user.about.AboutUsActivity;
import com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;
import push.PushService;
import server.Store;
import app.url.UrlConfig;
import c.n.a.f.storage.StoragePaths;
import app.util.GuideUtilsKtKt;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.welranex.cognition.common.webview.view.CommonWebViewActivity;
import com.welranex.cognition.webview.webview.BaseWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The H5 pages and their bridge, route URLs, QR scan and share, from the start. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest extends ServerTest {

    @Before
    public void reset() {
        // Points the library's static Application at this test's Application instead of an earlier
        // one.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        // Marked after the clear above, so the guide counts as seen in every test.
        GuideUtilsKtKt.markGuideShown();
    }

    /** The web view an opened H5 page shows, once its fragment is attached. */
    static BaseWebView webViewOf(Activity page) throws InterruptedException {
        BaseWebView web = null;
        // Each round idles the main looper for up to about a second, over at most twenty rounds.
        // An activity started meanwhile is taken off the started list and lost to later checks.
        for (int i = 0; i < 20 && (web = find(page.getWindow().getDecorView(), BaseWebView.class)) == null; i++) {
            StartTest.nextStartedOrNull();
        }
        return web;
    }

    /** The about page shows the app's name and opens the user agreement; the page's openWebView call reaches the app's handler, which opens the next page. */
    @Test
    public void agreementPageOpensAndItsBridgeReachesTheApp() throws Exception {
        logInWithChild();
        AboutUsActivity about = (AboutUsActivity) route("/user/about_us");
        assertEquals(about.getString(R.string.ef_app_name), about.binding.titleText.getText().toString());
        tap(findText(about.binding.firstItemLayout, about.getString(R.string.about_user_agreement)));
        Intent agreement = CommonJobsTest.started(CommonWebViewActivity.class);
        BaseWebView web = webViewOf(StartTest.open(agreement));
        // H5 pages load at the app key followed by the page's path.
        assertEquals(AppConfig.appKey + "/indexTwo", shadowOf(web).getLastLoadedUrl());
        // The object registered as "NativeBridge" is the web view itself, so callHandler is called
        // on it as the page would.
        BaseWebView bridge = (BaseWebView) shadowOf(web).getJavascriptInterface("NativeBridge");
        // openWebView's path is appended to the app key to give the next page's target_url.
        bridge.callHandler("openWebView", "{\"path\":\"/indexOne\",\"naviBarColorType\":1}", null);
        Intent next = CommonJobsTest.started(CommonWebViewActivity.class);
        assertNotNull(next);
        assertEquals(AppConfig.appKey + "/indexOne", next.getStringExtra("target_url"));
        // shareReport: the report's picture (base64) and title come up in the share card.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40 by 30 PNG, so the picture that arrives as base64 can be decoded.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        bridge.callHandler("shareReport", "{\"tagName\":\"Memory\",\"type\":\"simple\",\"img\":\"data:image/png;base64,"
                + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}", null);
        // The card's title is the report's tagName.
        until(() -> ShadowDialog.getLatestDialog() instanceof ShareResultDialog
                && "Memory".contentEquals(((ShareResultDialog) ShadowDialog.getLatestDialog()).binding.titleText.getText()));
    }

    /** Logs a parent with one child in through the server; the child is the current one. */
    static String logInWithChild() {
        // 136 followed by eight digits between 10000000 and 99999998, an eleven-digit mobile, so
        // each test in the class logs in with its own account on the shared server.
        Store.Account parent = logIn("136" + (10000000 + (int) (Math.random() * 89999999)));
        // Added on the server after login; the app learns of the child only through the
        // getProfiles call below.
        Store.Account child = server.store.newAccount(null, null);
        child.userName = "Mia";
        child.isChild = true;
        parent.children.add(child);
        ProfilesListBo profiles = call(cb -> new UserRepository().getProfiles(cb));
        // Cached and made current so that screens needing a current child find one.
        ProfilesCacheKt.cacheChildList(profiles);
        UserUtils.INSTANCE.setCurrentChild(profiles.getChildren().get(0).getUser());
        return String.valueOf(child.userId);
    }

    /** A pushed notice's route URL opens its screen through RouteHandler (/system/link: the H5 page, with its title). */
    @Test
    public void pushedRouteUrlOpensItsScreen() throws Exception {
        String child = logInWithChild();
        Activity screen = route("/notification/msg/msg_center");
        // The notice's childId is the current child's.
        PushService.deliver(RuntimeEnvironment.getApplication(), "{\"title\":\"Done\",\"childId\":\"" + child
                + "\",\"router\":\"route://efUpPush/system/link?type=1&title=Rules&url=" + UrlConfig.rewardRulesUrl + "\"}");
        // The notice's view appears only once the delivery reaches the open message centre.
        until(() -> screen.findViewById(R.id.notify_view_mission_complete) != null);
        tap(screen.findViewById(R.id.notify_view_mission_complete).findViewById(R.id.tv_watch_detail));
        Intent page = CommonJobsTest.started(CommonWebViewActivity.class);
        assertEquals(UrlConfig.rewardRulesUrl, page.getStringExtra("target_url"));
        assertEquals("Rules", page.getStringExtra("common_web_title_str"));
    }

    /** A scheme's share sheet (the detail's bottom bar): WeChat gets the link through JShare, copy puts it on the clipboard, the poster entry opens ShareSchemeActivity's poster of that scheme. */
    @Test
    public void schemeIsSharedCopiedAndPostered() throws Exception {
        logInWithChild();
        String url = UrlConfig.schemeUrl + "?id=1";
        // as a scheme row of the schemes tab opens it (NormalSchemeProvider.openScheme)
        new WebViewLauncher.Builder().withContext(RuntimeEnvironment.getApplication()).withTargetUrl(url).withShowTitleBar(true)
                .withShowTitle(true).withTitle("Remember the shopping list").withShowTitleBelow(true).withArticleType("proposal")
                .withShowBottomFunc(true).withShowCollect(false).withShowShare(false).build().openCommonDetailWebView();
        CommonDetailWebViewActivity page = (CommonDetailWebViewActivity) StartTest.open(CommonJobsTest.started(CommonDetailWebViewActivity.class));
        // findText matches exact text; the word "Share" is used because the count sits in another
        // view.
        View share = findText(page.findViewById(R.id.llFuncBar), "Share"); // the word on the share icon over its count
        until(() -> share.isShown());
        // Reset so the assertion below sees only this tap's platform.
        JShareInterface.lastPlatform = null;
        tap(share);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.common_str_share_wechat)));
        assertEquals(Wechat.Name, JShareInterface.lastPlatform);
        // The scheme URL already has "?id=1", so showStar is appended with "&".
        assertEquals(url + "&showStar=false", JShareInterface.lastParams.getUrl());
        tap(share);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.common_str_share_copy_link)));
        assertEquals(url + "&showStar=false", ClipboardUtils.getText().toString());
        tap(share);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.common_str_share_poster)));
        ShareSchemeActivity poster = (ShareSchemeActivity) StartTest.open(CommonJobsTest.started(ShareSchemeActivity.class));
        until(() -> "Remember the shopping list".contentEquals(poster.binding.tvTitle.getText()));
        TextView moments = findText(poster.binding.llFriend, poster.getString(R.string.common_str_share_moments));
        // Taps again each round, up to about three seconds, since a tap before the poster is
        // captured shares nothing.
        until(() -> { // Moments shares the poster once it is captured
            tap(moments);
            return WechatMoments.Name.equals(JShareInterface.lastPlatform);
        });
    }

    /** The scheme poster's Save writes the captured poster as a JPEG file. */
    @Test
    public void schemePosterIsSaved() throws Exception {
        logInWithChild();
        ShareSchemeActivity poster = (ShareSchemeActivity) route("/common/share_scheme", "data", UrlConfig.schemeUrl + "?id=1");
        TextView save = findText(poster.binding.llSave, poster.getString(R.string.common_str_save));
        File download = new File(StoragePaths.downloadDirPath);
        // Counts the JPEG files already there, so files from earlier runs cannot satisfy the
        // check. listFiles gives null when the directory does not exist, and that counts as 0.
        File[] before = download.listFiles((dir, name) -> name.endsWith(".jpg") && new File(dir, name).isFile());
        int saved = before == null ? 0 : before.length;
        until(() -> { // Save writes the poster once it is captured
            tap(save);
            File[] now = download.listFiles((dir, name) -> name.endsWith(".jpg") && new File(dir, name).isFile());
            return now != null && now.length > saved;
        });
    }

    /** The home screen's scan (tapped by its word) reads a code (Scan Kit stand-in), POST /qrcode/scanQrCode: a child pad's login (the pad hears it was scanned, confirming logs the current child in on it), then a family invitation. */
    @Test
    public void scannedPadCodeLogsTheChildIn() throws Exception {
        String child = logInWithChild();
        // A mutable map because the server writes loginStatus and childUserId into it; Map.of
        // alone is immutable.
        Map<String, Object> pad = new HashMap<>(Map.of("qrcodeType", "ChildLogin"));
        server.store.qrCodes.put("pad-42", pad);
        // Granted up front so the scanner opens without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.welranex.cognition.business_main.MainActivity main = (com.welranex.cognition.business_main.MainActivity) route("/main/main_activity");
        View home = MainTest.page(main, 0).getView();
        // Waits until "Scan" has been laid out with a width, since tap refuses a view with no
        // size.
        until(() -> findText(home, "Scan").getWidth() > 0);
        tap(findText(home, "Scan"));
        HWQRScannerActivity scanner = (HWQRScannerActivity) StartTest.open(CommonJobsTest.started(HWQRScannerActivity.class));
        // Encodes the key into a 300 by 300 QR image and decodes it back, handing the result to
        // the scanner as a camera read would.
        Bitmap code = ScanUtil.buildBitmap("pad-42", HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, null);
        scanner.postResultAndFinish(ScanUtil.decodeWithBitmap(scanner, code, null)[0]);
        // loginStatus "1" marks the pad as scanned, and the confirm dialog is then up; "2" below
        // marks it logged in.
        until(() -> "1".equals(pad.get("loginStatus")) && ShadowDialog.getLatestDialog() != null);
        String confirm = RuntimeEnvironment.getApplication().getString(R.string.common_str_confirm);
        tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm));
        until(() -> "2".equals(pad.get("loginStatus")));
        assertEquals(child, pad.get("childUserId"));
        // A family invitation's code opens the identity choice of that group.
        server.store.qrCodes.put("invite-7", new HashMap<>(Map.of("qrcodeType", "InviteParentToGroup", "groupId", "g7", "userId", "77")));
        // The scan is started from another screen, here the message centre, as its host.
        CommonQRScanUtils.Companion.create().startScan(route("/notification/msg/msg_center"));
        scanner = (HWQRScannerActivity) StartTest.open(CommonJobsTest.started(HWQRScannerActivity.class));
        code = ScanUtil.buildBitmap("invite-7", HmsScanBase.QRCODE_SCAN_TYPE, 300, 300, null);
        scanner.postResultAndFinish(ScanUtil.decodeWithBitmap(scanner, code, null)[0]);
        Intent identity = CommonJobsTest.started(JoinGroupIdentityActivity.class);
        // The invitation's groupId arrives as "data" and its userId as "extras".
        assertEquals("g7", identity.getStringExtra("data"));
        assertEquals("77", identity.getStringExtra("extras"));
    }
}
