package com.welranex.cognition.mobile;

import static com.welranex.cognition.mobile.RelativeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.session.UserSession;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_main.home.HomeFragmentViewModel;
import com.welranex.cognition.business_user.edit.CommonEditActivity;
import com.welranex.cognition.business_user.relative.detail.RelativeDetailActivity;
import com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity;
import com.welranex.cognition.common.util.ScanResultCallback;
import app.common.api.CommonRepository;
import app.user.relative.identity.SelectRelationDialog;
import app.relative.dialog.GroupShareDialog;
import com.blankj.utilcode.util.ClipboardUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.contrarywind.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** The relatives' screens, opened by their routes from a logged-in state. */
@RunWith(RobolectricTestRunner.class)
public class RelativeScreenTest extends ServerTest {

    @Before
    public void loggedOut() {
        // Committed at once, with the session cleared, so every test starts logged out.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
    }

    /** The share dialog once it is shown. */
    static GroupShareDialog shareDialog() {
        // Null unless the newest dialog is a share dialog still showing, so await keeps polling
        // and an earlier dismissed one is never returned.
        return ShadowDialog.getLatestDialog() instanceof GroupShareDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (GroupShareDialog) ShadowDialog.getLatestDialog() : null;
    }

    /** The view showing the text in the dialog's window. */
    static View shownIn(android.app.Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void createAGroupFromTheGroupList() throws Exception {
        Store.Account me = logIn("13900000101");
        Activity relatives = route("/user/relative");
        tap(RelativeTest.<View>await(() -> relatives.findViewById(R.id.llRoot)));
        CommonEditActivity edit = (CommonEditActivity) StartTest.open(StartTest.nextStarted());
        edit.binding.etInput.setText("Sunny home");
        tap(edit.binding.tvConfirm);
        // createdBy holds the id as text, so the user id is compared as a string.
        Store.Group g = await(() -> server.store.groups.values().stream()
                .filter(x -> String.valueOf(me.userId).equals(x.createdBy)).findFirst().orElse(null));
        assertEquals("Sunny home", g.groupName);
        // the list shows the new group; its edit control renames it
        View screen = relatives.getWindow().getDecorView();
        await(() -> findText(screen, "Sunny home"));
        tap(findText(screen, relatives.getString(R.string.common_str_edit)));
        CommonEditActivity rename = (CommonEditActivity) StartTest.open(StartTest.nextStarted());
        // The rename screen starts with the current name.
        assertEquals("Sunny home", rename.binding.etInput.getText().toString());
        rename.binding.etInput.setText("Rainy home");
        tap(rename.binding.tvConfirm);
        // The same group object is polled, since the rename changes it in place.
        await(() -> "Rainy home".equals(g.groupName) ? g : null);
        await(() -> findText(screen, "Rainy home"));
    }

    @Test
    public void memberListShowsParentsAndChildren() throws Exception {
        Store.Account me = logIn("13900000102");
        Store.Group g = RelativeTest.group("g102", me, "Lily");
        Activity members = route("/user/relative/member/list", "id", g.id);
        View root = members.getWindow().getDecorView();
        await(() -> findText(root, "Lily"));
        await(() -> findText(root, "g102"));
    }

    @Test
    public void leavingTheOnlyGroupIsRefusedOnTheDetail() throws Exception {
        Store.Account me = logIn("13900000105");
        Store.Group g = RelativeTest.group("g105", me);
        new HomeFragmentViewModel().loadCommonConstants(); // the home screen caches them first
        await(app.util.ProfilesCacheKt::getCachedCommonConstants);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), RelativeDetailActivity.class)
                .putExtra("data", String.valueOf(me.userId)).putExtra("source_type", 1).putExtra("extras", g.id);
        RelativeDetailActivity detail = (RelativeDetailActivity) StartTest.open(intent);
        // The exit is tapped only once the profile has loaded.
        await(() -> detail.viewModel.profileUser.getValue());
        tap(findText(detail.getWindow().getDecorView(), detail.getString(R.string.relative_group_exit)));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.relative_only_one_group_cannot_exit),
                await(() -> detail.viewModel.getToast().getValue()));
        // The refused exit leaves the member in the group.
        assertEquals(true, g.members.containsKey(me.userId));
    }

    /** From the member list the inviter copies the link and opens the QR poster; a relative who scans it joins as the identity chosen. */
    @Test
    public void inviteByLinkAndQrCodeThenJoin() throws Exception {
        Store.Account inviter = logIn("13900000103");
        Store.Group g = RelativeTest.group("g103", inviter, "Tom");
        Activity members = route("/user/relative/member/list", "id", g.id);
        View root = members.getWindow().getDecorView();
        await(() -> findText(root, "g103")); // the group's name in the title: the invite needs the group
        View invite = await(() -> findText(root, members.getString(R.string.relative_invite_homegroup_members)));
        tap(invite);
        tap(shownIn(await(RelativeScreenTest::shareDialog), members.getString(R.string.common_str_share_copy_link)));
        // The copied link ends with the inviter's id and the group id.
        assertTrue(ClipboardUtils.getText().toString().endsWith("&inviterId=" + inviter.userId + "&groupId=g103"));
        // The share dialog is opened again for the poster.
        tap(invite);
        tap(shownIn(await(RelativeScreenTest::shareDialog), members.getString(R.string.common_str_share_poster)));
        StartTest.open(StartTest.nextStarted()); // the QR poster
        // The poster stores a QR code on the server; the first stored code is the one scanned.
        String code = await(() -> server.store.qrCodes.keySet().stream().findFirst().orElse(null));
        // The scan runs as a second account, the relative who joins, not the inviter.
        Store.Account me = logIn("13900000104");
        new CommonRepository().scanQrCode(code, new ScanResultCallback(RuntimeEnvironment.getApplication(), new HmsScan(code, 0, null)));
        JoinGroupIdentityActivity identity = (JoinGroupIdentityActivity) StartTest.open(StartTest.nextStarted());
        new HomeFragmentViewModel().loadCommonConstants(); // the home screen caches the relations for the wheel
        // The relations must be cached before the tap opens the wheel dialog.
        await(app.util.ProfilesCacheKt::getCachedCommonConstants);
        tap(identity.binding.countView);
        SelectRelationDialog dialog = (SelectRelationDialog) ShadowDialog.getLatestDialog();
        // Polled until laid out: at height 0 the tap would land at item height alone, not under
        // the middle row.
        WheelView wheel = await(() -> dialog.binding.wheelRelation.getHeight() > 0 ? dialog.binding.wheelRelation : null);
        // The row just under the centre one, for example a height of 300 and an item height of 50
        // gives y = 150 + 50 = 200.
        float below = wheel.getHeight() / 2f + wheel.getItemHeight(); // a tap on the row under the middle one
        // Down and up at the same point, ten milliseconds apart, so the wheel sees a tap with no
        // drag; the join below expects "father" from it.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, below, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, below, 0));
        tap(dialog.binding.tvConfirm);
        // The chosen relationship must be set before the title view's action joins.
        await(identity.viewModel.getRelationship()::getValue);
        tap(identity.binding.titleView);
        assertEquals("father", await(() -> g.members.get(me.userId)).relationship);
    }
}
