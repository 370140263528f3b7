/*
 * Creates missions for a child through MissionRepository and the server, then drives the screens
 * and view models that show, start, pause, finish, evaluate, list and delete them, checking each
 * step against the record the server returns. Before each test a parent with a new random mobile
 * logs in, a child account is added to that parent in the server's store, and the app's current
 * child is set to it. missionOfToday creates a one-off mission and fetches its day's record;
 * record, detailOf and untilStatus read that record back, waiting where the server acts later. A
 * deletion shows as record failing with an AssertionError. openDetail and route open screens
 * through ARouter and read the started activity from StartTest.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.mission.network.MissionRepository;
import app.session.UserSession;
import app.util.DateUtilsKt;
import app.util.GuideUtilsKtKt;
import app.util.UserUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.common.http.bean.mission.InventoryBo;
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welranex.cognition.business_mission.detail.MissionDetailActivity;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.ConfirmDialogBuilder;
import com.welranex.cognition.common.widget.slide.SlideLayout;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import com.welranex.cognition.business_mission.detail.evaluate.EvaluateDetailActivity;
import com.welranex.cognition.business_mission.detail.evaluate.MissionEvaluateActivity;
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryActivity;
import com.welranex.cognition.business_mission.evaluate.EvaluateAwardActivity;
import com.welranex.cognition.business_main.MainActivity;
import com.welranex.cognition.business_mission.plancalendar2.PlanCalendar2Activity;
import com.welranex.cognition.business_mission.efcoin.EfCoinListActivity;
import app.mission.efcoin.fragment.EfCoinListFragment;
import com.welranex.cognition.business_mission.voiceinput.VoiceInputActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** A mission's detail and what follows it, logged in through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MissionDetailTest extends ServerTest {
    /**
     * The child created for this test; its userId tags the missions and the view models.
     */
    Store.Account child;
    final MissionRepository missions = new MissionRepository();

    @Before
    public void logIn() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        String mobile = "136" + (10000000 + (int) (Math.random() * 89999999));
        Store.Account parent = logIn(mobile);
        // Added straight into the store, then linked both ways, through parentId and the parent's
        // children, so the server sees it as this parent's child.
        child = server.store.newAccount(null, null);
        child.isChild = true;
        child.parentId = String.valueOf(parent.userId);
        parent.children.add(child);
        UserBean bean = new UserBean();
        bean.setUserId(child.userId);
        // Makes this child the app's current child.
        UserUtils.INSTANCE.setCurrentChild(bean);
    }

    /** A one-off mission of today for the child, as the create form sends it; returns its day's record. */
    MissionDetailBo missionOfToday(String name) {
        MissionDetailBo bo = new MissionDetailBo();
        bo.setTaskName(name);
        // The start time is now, as a UTC ISO string, so the mission falls on today.
        bo.setPlanStartTime(DateUtilsKt.formatUtcIsoOf(System.currentTimeMillis()));
        bo.setTaskType("task_type_habit");
        bo.setTaskCycleConf("task_once");
        bo.setRatingLevel("3");
        bo.setEstimatedTime(30);
        bo.setUserId(String.valueOf(child.userId));
        // The type argument is given because the lambda alone does not fix the callback's result
        // type.
        ServerTest.<MissionCreateResultBo>call(cb -> missions.createMission(bo, cb));
        // The first entry of the history is taken as the mission just created; in a test that
        // creates two, the second call must find the newer one there.
        String taskId = ServerTest.<MissionListResultBo>call(missions::getCoreTaskHistory).getCoreTaskHis().get(0).getTaskId();
        // A null record id asks for the mission's record of the day, as the javadoc says.
        return record(taskId, null);
    }

    MissionDetailBo record(String taskId, String recordId) {
        // Fails with an AssertionError from call when the server refuses, which is how the delete
        // tests see that a mission is gone.
        return call(cb -> missions.getMissionDetail(taskId, recordId, null, cb));
    }

    MissionDetailViewModel detailOf(MissionDetailBo mission) {
        // A view model built without a screen; the user id must be set before loading, since the
        // later actions act for that child.
        MissionDetailViewModel vm = new MissionDetailViewModel();
        vm.setUserId(String.valueOf(child.userId));
        vm.loadMissionDetail(mission.getTaskId(), mission.getRecordId(), null);
        // Loading finishes later, so this waits for the task detail before returning.
        until(() -> vm.getTaskDetailLiveData().getValue() != null);
        return vm;
    }

    void untilStatus(MissionDetailBo mission, String status) {
        // Fetches the record afresh on each poll, because status changes come from the server.
        until(() -> status.equals(record(mission.getTaskId(), mission.getRecordId()).getTaskStatus()));
    }

    /** Opens a mission's detail by its route, as the home and calendar items do. */
    static MissionDetailActivity openDetail(MissionDetailBo mission) throws Exception {
        // Sends the task id, record id and planned start in the extras "data", "id2" and "extras"
        // that the detail reads.
        ARouter.getInstance().build("/mission/create/mission_detail").withString("data", mission.getTaskId())
                .withString("id2", mission.getRecordId()).withString("extras", mission.getPlanExecuteStartTime())
                .navigation(RuntimeEnvironment.getApplication());
        MissionDetailActivity screen = (MissionDetailActivity) StartTest.open(StartTest.nextStarted());
        // The action row is filled only after the detail loads, so its first child is the signal
        // that the screen is ready.
        until(() -> screen.binding.rowSeventh.getChildCount() > 0);
        return screen;
    }

    /** The detail's "More" offers copy and delete, copy opens the form; it starts the mission on the child's behalf, then pauses and finishes it. */
    @Test
    public void detailActsOnTheMissionOnTheChildsBehalf() throws Exception {
        MissionDetailBo mission = missionOfToday("Read a book");
        MissionDetailActivity screen = openDetail(mission);
        assertEquals("Read a book", screen.binding.rewardText.getText().toString());
        // The first button of the action row opens "More".
        tap(screen.binding.rowSeventh.getChildAt(0));
        app.mission.dialog.MissionMoreOptDialog more = (app.mission.dialog.MissionMoreOptDialog) ShadowDialog.getLatestDialog();
        // Waits for the dialog to be laid out before checking its rows.
        until(() -> more.binding.deleteLayout.getHeight() > 0);
        assertTrue(ProfileQuestionTest.shows(more.binding.deleteLayout, screen.getString(com.welranex.cognition.business_mission.R.string.mission_detail_delete_mission)));
        assertTrue(ProfileQuestionTest.shows(more.binding.copyLayout, screen.getString(com.welranex.cognition.business_mission.R.string.mission_detail_copy_create)));
        tap(more.binding.copyLayout);
        // Copying opens the create form.
        assertNotNull(CommonJobsTest.started(com.welranex.cognition.business_mission.create.CreateMissionActivity.class));
        // The fourth button starts the mission and asks to confirm first; tv2 of that dialog
        // confirms.
        tap(screen.binding.rowSeventh.getChildAt(3));
        tap(((ConfirmDialogBuilder) ShadowDialog.getLatestDialog()).binding.tv2);
        untilStatus(mission, "progressing");
        // Once started, the row shrinks to two buttons, and its first one now pauses.
        until(() -> screen.binding.rowSeventh.getChildCount() == 2);
        tap(screen.binding.rowSeventh.getChildAt(0));
        untilStatus(mission, "suspend");
        // Finished through the view model rather than a tap.
        screen.viewModel.finishMission();
        untilStatus(mission, "finished");
    }

    /** "More", then "Delete Mission" asks to confirm; the confirmation's labelled delete button removes the one-off mission. */
    @Test
    public void detailDeletesTheMission() throws Exception {
        MissionDetailBo mission = missionOfToday("Clean shoes");
        MissionDetailActivity screen = openDetail(mission);
        tap(screen.binding.rowSeventh.getChildAt(0));
        tap(((app.mission.dialog.MissionMoreOptDialog) ShadowDialog.getLatestDialog()).binding.deleteLayout);
        app.mission.dialog.MissionDeleteDialog confirm = (app.mission.dialog.MissionDeleteDialog) ShadowDialog.getLatestDialog();
        // The confirmation's delete button carries the same label as the "More" row, so it is
        // found by that text inside the dialog's container.
        tap(findText(confirm.binding.flContainer, screen.getString(com.welranex.cognition.business_mission.R.string.mission_detail_delete_mission)));
        // The toast marks the end of the delete request before the server is checked.
        until(() -> screen.viewModel.getToast().getValue() != null);
        boolean gone = false;
        // record fails with an AssertionError once the mission is gone.
        try { record(mission.getTaskId(), mission.getRecordId()); } catch (AssertionError e) { gone = true; }
        assertTrue(gone);
    }

    /** Starting one while another is in progress asks first, naming the other; confirming pauses it. */
    @Test
    public void startingWhileAnotherRunsNamesTheOtherAndPausesIt() {
        MissionDetailBo running = missionOfToday("Piano");
        // With nothing else in progress, checkTodayMissions starts this mission.
        detailOf(running).checkTodayMissions();
        untilStatus(running, "progressing");
        MissionDetailBo next = missionOfToday("Homework");
        MissionDetailViewModel vm = detailOf(next);
        // Another mission is now in progress, so instead of starting it posts that mission, which
        // the prompt names.
        vm.checkTodayMissions();
        until(() -> vm.getMissionDetailLiveData().getValue() != null);
        assertEquals("Piano", vm.getMissionDetailLiveData().getValue().getTaskName());
        // Confirming pauses the other mission and starts this one.
        vm.suspendTask();
        untilStatus(running, "suspend");
        untilStatus(next, "progressing");
    }

    /** A mission not finished yet cannot be evaluated; the server's refusal is shown. */
    @Test
    public void unfinishedMissionCannotBeEvaluated() {
        MissionDetailViewModel vm = detailOf(missionOfToday("Walk the dog"));
        // The mission is still unstarted, so the server refuses and its message arrives as the
        // toast.
        vm.submitEvaluate("3");
        until(() -> vm.getToast().getValue() != null);
        assertEquals("only a finished mission can be evaluated", vm.getToast().getValue());
    }

    /** The evaluate screen sends stars (the 4th star tapped), text and coins, then shows the published evaluation. */
    @Test
    public void evaluateScreenPublishesAndShowsTheEvaluation() throws Exception {
        MissionEvaluateActivity screen = evaluateScreenOfFinished(missionOfToday("Tidy desk"));
        // Taps the fourth star; tapStar lands at its centre so the bar reads exactly 4.
        tapStar(screen.binding.ratingBar, 4);
        assertEquals(4f, screen.binding.ratingBar.getRating(), 0f);
        screen.binding.etEvaluate.setText("Neat work");
        // The coin amount to award.
        screen.binding.etInput.setText("6");
        // Publishes the evaluation, which opens the evaluation's own screen.
        tap(screen.binding.tvAwardTitle);
        Intent next = StartTest.nextStarted();
        assertEquals(EvaluateDetailActivity.class.getName(), next.getComponent().getClassName());
        EvaluateDetailActivity detail = (EvaluateDetailActivity) StartTest.open(next);
        // The screen shows the published text and stars once they have loaded.
        until(() -> "Neat work".contentEquals(detail.binding.contentEdit.getText()));
        assertEquals(4f, detail.binding.ratingBar.getRating(), 0f);
        until(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null); // no other mission waits: "all done"
    }

    /** With the microphone allowed (a current Android grants no storage write), the evaluate screen's voice memo records. */
    @Test
    public void evaluateScreenRecordsAVoiceMemoWithTheMicrophoneAllowed() throws Exception {
        // Only the microphone is granted, no storage write.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        MissionEvaluateActivity screen = evaluateScreenOfFinished(missionOfToday("Water plants"));
        // Opens the voice memo.
        tap(screen.binding.ivTopBg);
        screen.onKeyboardVisibilityChanged(0); // the keyboard has closed
        // Waits until the memo panel is shown and laid out, so the tap lands.
        until(() -> screen.getAudioHelper().isShowing() && screen.getAudioHelper().binding.checkBoxFirst.getWidth() > 0);
        tap(screen.getAudioHelper().binding.checkBoxFirst);
        until(() -> screen.getAudioHelper().binding.checkBoxFirst.isChecked() && screen.getAudioHelper().binding.countText.isShown()); // recording, its clock shown
    }

    /** The mission, finished by the child, opened on its evaluate screen once its detail has loaded. */
    private MissionEvaluateActivity evaluateScreenOfFinished(MissionDetailBo mission) throws Exception {
        // Only a finished mission can be evaluated, so it is finished and confirmed on the server
        // first.
        detailOf(mission).finishMission();
        untilStatus(mission, "finished");
        // Opened with an explicit intent carrying the child's id in "id1" and the mission's ids
        // and planned start in "data", "id2" and "extras".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MissionEvaluateActivity.class)
                .putExtra("id1", String.valueOf(child.userId)).putExtra("data", mission.getTaskId())
                .putExtra("id2", mission.getRecordId()).putExtra("extras", mission.getPlanExecuteStartTime());
        MissionEvaluateActivity screen = (MissionEvaluateActivity) StartTest.open(intent);
        // The screen is returned only once its task detail has loaded.
        until(() -> screen.viewModel.getTaskDetailLiveData().getValue() != null);
        return screen;
    }

    /** A finger's tap on the bar's n-th star, at that star's centre: the bar is as wide as its own numStars stars measure. */
    static void tapStar(android.widget.RatingBar bar, int n) {
        assertTrue(bar.isShown() && bar.getWidth() > 0 && bar.getHeight() > 0);
        // Read before measure, since measure replaces the measured size but not the laid-out
        // width.
        int width = bar.getWidth();
        bar.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);
        // Measured without limits, the bar reports the width of its numStars stars; matching the
        // laid-out width means each star takes an equal share.
        assertEquals("the bar draws more stars than numStars", bar.getMeasuredWidth(), width);
        // With width 250, no padding and 5 stars, each star is 50 wide.
        float star = (width - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) bar.getNumStars();
        // With stars 50 wide and n 4, x is 50 times 3.5, that is 175, the middle of the fourth
        // star, which spans 150 to 200.
        tapAt(bar, bar.getPaddingLeft() + star * (n - 0.5f), bar.getHeight() / 2f);
    }

    static android.app.Activity route(String path, android.os.Bundle extras) throws Exception {
        // The bundle is passed whole as the route's extras.
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        // The activity the route starts is opened from the next started intent.
        return StartTest.open(StartTest.nextStarted());
    }

    /** The detail shows the memo and the checklist's label; the checklist screen it opens saves an item added in edit mode. */
    @Test
    public void checklistScreenSavesAnAddedItem() throws Exception {
        MissionDetailBo bo = new MissionDetailBo();
        bo.setTaskName("Camp");
        bo.setMemo("Bring water");
        bo.setPlanStartTime(DateUtilsKt.formatUtcIsoOf(System.currentTimeMillis()));
        bo.setTaskType("task_type_habit");
        bo.setTaskCycleConf("task_once");
        bo.setRatingLevel("3");
        bo.setUserId(String.valueOf(child.userId));
        InventoryBo tent = new InventoryBo();
        tent.setListContent("Tent");
        java.util.HashMap<String, java.util.LinkedList<InventoryBo>> lists = new java.util.HashMap<>();
        // The checklist lives under the "beforeHand" key, which the detail labels "Preparation".
        lists.put("beforeHand", new java.util.LinkedList<>(List.of(tent)));
        bo.setCoreTaskListMap(lists);
        ServerTest.<MissionCreateResultBo>call(cb -> missions.createMission(bo, cb));
        MissionDetailBo mission = record(ServerTest.<MissionListResultBo>call(missions::getCoreTaskHistory).getCoreTaskHis().get(0).getTaskId(), null);
        MissionDetailActivity detail = openDetail(mission);
        assertEquals("Camp", detail.binding.rewardText.getText().toString());
        // The memo shows in countText and the checklist's label in nameText.
        assertEquals("Bring water", detail.binding.countText.getText().toString());
        assertEquals("Preparation", detail.binding.nameText.getText().toString());
        tap(detail.binding.nameText);
        MissionInventoryActivity screen = (MissionInventoryActivity) StartTest.open(StartTest.nextStarted());
        // Waits for the mission to load before entering edit mode.
        until(() -> screen.viewModel.getMissionDetail().getValue() != null);
        // The first press of the confirm button enters edit mode; the second, after the item is
        // added, saves.
        tap(screen.binding.btnConfirm);
        screen.viewModel.addInventoryItem("beforeHand", "Pack the tent");
        tap(screen.binding.btnConfirm);
        // Waits until the server's checklist no longer holds just the one item.
        until(() -> preparation(mission).size() != 1);
        // The new item is saved after the existing one, in this order.
        assertEquals(List.of("Tent", "Pack the tent"), preparation(mission));
    }

    /** The "beforeHand" checklist the server holds for the mission's record. */
    List<String> preparation(MissionDetailBo mission) {
        List<String> out = new java.util.ArrayList<>();
        java.util.LinkedList<InventoryBo> items = record(mission.getTaskId(), mission.getRecordId()).getCoreTaskListMap().get("beforeHand");
        // An absent checklist gives an empty list rather than null.
        if (items != null) for (InventoryBo item : items) out.add(item.getListContent());
        return out;
    }

    /** The evaluate-and-reward screen lists the finished mission waiting for the parent. */
    @Test
    public void evaluateAwardScreenListsTheWaitingMission() throws Exception {
        MissionDetailBo mission = missionOfToday("Fold clothes");
        detailOf(mission).finishMission();
        untilStatus(mission, "finished");
        // Routed with an empty bundle.
        EvaluateAwardActivity screen = (EvaluateAwardActivity) route("/mission/evaluate_award", new android.os.Bundle());
        until(() -> screen.viewModel.getLoadedMissionsLiveData().getValue() != null);
        assertEquals("Fold clothes", screen.viewModel.getLoadedMissionsLiveData().getValue().get(0).getTaskName());
        until(() -> findText(screen.binding.viewPager, "Fold clothes") != null);
        // The execute time is set once the mission is finished; the row shows it as given.
        String executed = record(mission.getTaskId(), mission.getRecordId()).getExecuteTime(); // the actual time, in the row
        assertNotNull(executed);
        assertNotNull(findText(screen.binding.viewPager, executed));
        // Evaluated through a view model while the screen stays open.
        detailOf(mission).submitEvaluate("5");
        until(() -> record(mission.getTaskId(), mission.getRecordId()).isParentEvaluatePublished());
        // The published mission moves to the "Evaluated" tab, shown in an EvaluateAwardFragment.
        tap(findText(screen.binding.tabLayout, "Evaluated"));
        until(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.mission.evaluate2.EvaluateAwardFragment
                && f.getView() != null && findText(f.getView(), "Fold clothes") != null));
    }

    /** The plan calendar (Mine -> Growth Plan Calendar) is headed by this month and today, lists today's mission and, once the week
     * is turned and back, marks today; a tap on its name opens its detail, a swipe on its row shows Delete, and Delete with the
     * confirmation's OK takes the mission off the list and off the server, leaving the calendar open with no loader over it; the
     * header's Back closes it. */
    @Test
    public void planCalendarListsTodaysMissionAndDeletesItBySwipe() throws Exception {
        MissionDetailBo mission = missionOfToday("Feed the cat");
        MainActivity main = MainTest.startMain();
        MainTest.tab(main, "Me");
        tap(findText(MainTest.page(main, 3).getView(), "Growth Plan Calendar"));
        PlanCalendar2Activity screen = (PlanCalendar2Activity) StartTest.open(StartTest.nextStarted());
        java.time.LocalDate today = java.time.LocalDate.now();
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // The month string is used both in the title after the year and in the subtitle after
        // "Today · ".
        String month = ctx.getString(com.welranex.cognition.business_mission.R.string.common_str_month, String.valueOf(today.getMonthValue()));
        until(() -> (ctx.getString(com.welranex.cognition.business_mission.R.string.common_str_year, String.valueOf(today.getYear())) + month)
                .contentEquals(screen.binding.titleText.getText()));
        // The cast reaches subtitleText, which the generated binding implementation holds.
        assertTrue(((app.databinding2.PlanCalendarBindingImpl) screen.binding).subtitleText.getText().toString().startsWith("Today · " + month
                + ctx.getString(com.welranex.cognition.business_mission.R.string.common_str_day, String.valueOf(today.getDayOfMonth()))));
        until(() -> screen.getPlanFragment() != null && screen.getPlanFragment().binding != null
                && findText(screen.getPlanFragment().binding.recycler, "Feed the cat") != null);
        android.view.View list = screen.getPlanFragment().binding.recycler;
        tap(findText(list, "Feed the cat"));
        // A tap on the mission's name opens its detail.
        assertNotNull(CommonJobsTest.started(MissionDetailActivity.class));
        // Turns the week away and back, after which today's cell must carry the mission's mark.
        swipe(screen.binding.calendarView.getWeekViewPager(), -1);
        swipe(screen.binding.calendarView.getWeekViewPager(), 1);
        until(() -> screen.binding.calendarView.getCurrentWeekCalendars().stream().anyMatch(d -> d.isCurrentDay() && d.hasScheme()));
        // OkHttp's dispatcher of the app's client counts running and queued calls, so zero means
        // every list request has come back.
        okhttp3.Dispatcher calls = app.net.RetrofitClient.getInstance().getOkHttpClient().dispatcher();
        until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0); // both turned days' lists have come
        // A short pause, then the main looper is idled, so results posted from the network threads
        // reach the list.
        Thread.sleep(20);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        until(() -> findText(list, "Feed the cat") != null);

        android.view.View row = findText(list, "Feed the cat");
        while (!(row instanceof SlideLayout)) row = (android.view.View) row.getParent();
        // Swiping the row to the left shows its Delete button.
        swipe(row, -1);
        tap(row.findViewById(com.welranex.cognition.business_mission.R.id.rlDelete));
        // The confirmation opens later, so both its type and its showing are awaited.
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(ProfileQuestionTest.shows(confirm.binding.titleText, "Delete this mission only"));
        // tv2Text is the confirming button.
        tap(confirm.binding.tv2Text);
        until(() -> findText(list, "Feed the cat") == null);
        // The deletion's loader must close as well as the row disappearing.
        until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof app.ui.dialog.LoadingDialog.ProgressDialog && d.isShowing()));
        assertFalse(screen.isFinishing()); // the user stays on the calendar
        boolean gone = false;
        // record fails with an AssertionError once the mission is off the server.
        try { record(mission.getTaskId(), mission.getRecordId()); } catch (AssertionError e) { gone = true; }
        assertTrue(gone);
        // The header's Back text closes the calendar.
        tap(findText(screen.binding.getRoot(), "Back"));
        until(screen::isFinishing);
    }

    /** The EF-coin screen lists this month's award; its "Switch Child" lists each child by name, and shows the chosen child's coins. */
    @Test
    public void efCoinScreenListsTheMonthsAward() throws Exception {
        child.userName = "Mia";
        Store.Account leo = server.store.newAccount(null, null);
        leo.userName = "Leo";
        leo.isChild = true;
        // The parent is found through the child's parentId, which is a string; Leo is added as the
        // parent's second child.
        server.store.byId.get(Long.valueOf(child.parentId)).children.add(leo);
        MissionDetailBo mission = missionOfToday("Brush teeth");
        MissionDetailViewModel vm = detailOf(mission);
        vm.finishMission();
        untilStatus(mission, "finished");
        // Submitted with "5", after which the child's coin total is expected to be 5.
        vm.submitEvaluate("5");
        until(() -> record(mission.getTaskId(), mission.getRecordId()).isParentEvaluatePublished());
        android.os.Bundle b = new android.os.Bundle();
        // The coin screen reads the child's id from "id".
        b.putString("id", String.valueOf(child.userId));
        EfCoinListActivity screen = (EfCoinListActivity) route("/mission/efcoin/list", b);
        // Waits until the list fragment's first node holds an entry.
        until(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EfCoinListFragment
                && ((EfCoinListFragment) f).viewModel.getNodeList().getValue() != null
                && ((EfCoinListFragment) f).viewModel.getNodeList().getValue().get(0).getBean() != null));
        until(() -> "5".contentEquals(screen.binding.tvEfCoin.getText())); // the child's EF coins in all
        until(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EfCoinListFragment
                && ((EfCoinListFragment) f).binding.recyclerView.getChildCount() > 0));
        assertTrue(ProfileQuestionTest.shows(screen.binding.tvName, "Mia"));
        tap(screen.binding.tvSwitchChild);
        until(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.selectchild.SelectChildDialog);
        androidx.recyclerview.widget.RecyclerView children = ((app.ui.dialog.selectchild.SelectChildDialog) ShadowDialog.getLatestDialog()).binding.recycler;
        // Both of the parent's children are listed.
        until(() -> ProfileQuestionTest.rows(children, app.cognition.databinding.ProfileItemBaseBinding.class).size() == 2);
        for (app.cognition.databinding.ProfileItemBaseBinding row : ProfileQuestionTest.rows(children, app.cognition.databinding.ProfileItemBaseBinding.class)) {
            assertTrue(row.userNameText.isShown() && ("Mia".contentEquals(row.userNameText.getText()) || "Leo".contentEquals(row.userNameText.getText())));
        }
        // a child chosen in the dialog: the screen shows its name and its EF coins
        android.app.Dialog firstDialog = ShadowDialog.getLatestDialog();
        tap(childRow(children, "Leo"));
        // Leo has no missions, so his total is 0.
        until(() -> ProfileQuestionTest.shows(screen.binding.tvName, "Leo") && "0".contentEquals(screen.binding.tvEfCoin.getText()));
        tap(screen.binding.tvSwitchChild);
        until(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.selectchild.SelectChildDialog && ShadowDialog.getLatestDialog() != firstDialog);
        tap(childRow(((app.ui.dialog.selectchild.SelectChildDialog) ShadowDialog.getLatestDialog()).binding.recycler, "Mia"));
        until(() -> ProfileQuestionTest.shows(screen.binding.tvName, "Mia") && "5".contentEquals(screen.binding.tvEfCoin.getText()));
    }

    /** The row of the child-choosing dialog that names the child. */
    static android.view.View childRow(androidx.recyclerview.widget.RecyclerView children, String name) {
        // Waits for both rows before searching, since the dialog fills its list later.
        until(() -> ProfileQuestionTest.rows(children, app.cognition.databinding.ProfileItemBaseBinding.class).size() == 2);
        for (app.cognition.databinding.ProfileItemBaseBinding row : ProfileQuestionTest.rows(children, app.cognition.databinding.ProfileItemBaseBinding.class)) {
            if (name.contentEquals(row.userNameText.getText())) return row.getRoot();
        }
        // Fails the test when no row shows that name.
        throw new AssertionError("no row for " + name);
    }

    /** The voice memo screen records and hands the recording's file back. */
    @Test
    public void voiceMemoScreenReturnsTheRecording() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VoiceInputActivity screen = (VoiceInputActivity) StartTest.open(new Intent(RuntimeEnvironment.getApplication(), VoiceInputActivity.class));
        // The first tap starts recording, the second stops it.
        tap(screen.binding.checkBoxFirst);
        assertTrue(screen.binding.checkBoxFirst.isChecked());
        tap(screen.binding.checkBoxFirst);
        assertFalse(screen.binding.checkBoxFirst.isChecked());
        // Hands the recording back: the result is OK, and "data" holds a path ending in ".m4a".
        tap(screen.binding.imageFirst);
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        assertTrue(org.robolectric.Shadows.shadowOf(screen).getResultIntent().getStringExtra("data").endsWith(".m4a"));
    }
}
