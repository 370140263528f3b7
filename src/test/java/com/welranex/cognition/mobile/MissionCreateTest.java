/*
 * Robolectric tests of mission creation and the strategy library, each run after a fresh login
 * with one child made current. Missions are made in two ways: through the form screens
 * (CreateMissionActivity and its MissionCreateFragment, with each chooser screen's result fed back
 * by hand), or straight through a MissionViewModel built by form(). The results are then read back
 * from the test server through MissionRepository. times and markedDays turn server replies into
 * local times and day strings for comparison. The task constants loaded in logIn supply the
 * mission and remind types the tests index into, and MainTest's startMain and page are reused to
 * reach missions from the home screen.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.MissionLoopBindingImpl;
import app.home.ui.CreateMissionDialog;
import app.mission.create.ui.MissionCreateFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welranex.cognition.business_main.MainActivity;
import com.welranex.cognition.business_mission.create.CreateMissionActivity;
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionActivity;
import com.welranex.cognition.business_mission.create.loop.MissionLoopActivity;
import com.welranex.cognition.business_mission.detail.MissionDetailActivity;
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryActivity;
import com.welranex.cognition.business_mission.voiceinput.VoiceInputActivity;
import com.welranex.cognition.business_mission.template.StrategyTemplateActivity;
import com.welranex.cognition.business_mission.template.search.StrategyTemplateSearchActivity;
import mission.filter.dialog.FilterDialog;
import org.robolectric.shadows.ShadowDialog;
import app.mission.network.MissionRepository;
import app.util.DateUtilsKt;
import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.GuideUtilsKtKt;
import app.util.ProfilesCacheKt;
import app.util.UserUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_main.home.HomeFragmentViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.common.http.bean.common.MissionConstantBean;
import com.welranex.cognition.common.http.bean.mission.DateMarkResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.Store;

/** Creating missions and the strategy library, logged in with one child. */
@RunWith(RobolectricTestRunner.class)
public class MissionCreateTest extends ServerTest {
    /**
     * The child's user id as a string, sent as the child user id when asking for calendar marks.
     */
    String childId;
    /**
     * The task part of the common constants, read once in logIn; its type and remind lists are
     * indexed by position in the tests.
     */
    MissionConstantBean task;

    @Before
    public void logIn() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        // Same eleven-digit random number scheme as MainTest, here with a 135 prefix.
        long parentId = logIn("135" + (10000000 + (int) (Math.random() * 89999999))).userId;
        Store.Account child = server.store.newAccount(null, null);
        child.userName = "Mia";
        child.isChild = true;
        // The child is attached to the parent looked up in the store by id, so the profiles call
        // below returns it.
        server.store.byId.get(parentId).children.add(child);
        childId = String.valueOf(child.userId);
        ProfilesListBo profiles = call(cb -> new UserRepository().getProfiles(cb));
        // The first child from the profiles reply is made current before any form or repository
        // call runs.
        UserUtils.INSTANCE.setCurrentChild(profiles.getChildren().get(0).getUser());
        // Loading the common constants fills a cache; the wait below ends once ProfilesCacheKt
        // returns them, and only then is task read.
        new HomeFragmentViewModel().loadCommonConstants();
        until(() -> ProfilesCacheKt.getCachedCommonConstants() != null);
        task = ProfilesCacheKt.getCachedCommonConstants().getTask();
    }

    /**
     * Builds a Date for the given day at that hour on the hour, in the system zone; for example,
     * at(day, 9) is that day's 09:00 local time.
     */
    static Date at(LocalDate day, int hour) {
        return Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The form filled in as the chooser screens return their results. */
    MissionViewModel form(String name, LocalDate day) {
        // The form is filled straight on the view model, skipping the screens. Type index 1,
        // rating 3, a 09:00 start and 30 minutes make a mission from 09:00 to 09:30.
        MissionViewModel form = new MissionViewModel();
        form.getTaskNameLiveData().setValue(name);
        form.getTaskTypeLiveData().setValue(task.getTaskType().get(1));
        form.getRatingLiveData().setValue(3f);
        form.getStartTimeLiveData().setValue(at(day, 9));
        form.getEstimatedTimeLiveData().setValue(30);
        return form;
    }

    /** The local "HH:mm-HH:mm" of a mission's record on the given day. */
    static String times(MissionDetailBo record) {
        // Z in the pattern reads offsets such as +0800. Each time is moved to the system zone and
        // printed as a LocalTime, which drops zero seconds, so 06:20 to 06:40 gives "06:20-06:40".
        // Parsing throws DateTimeParseException if a reply has another shape.
        DateTimeFormatter iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return OffsetDateTime.parse(record.getPlanExecuteStartTime(), iso).atZoneSameInstant(ZoneId.systemDefault()).toLocalTime()
                + "-" + OffsetDateTime.parse(record.getPlanExecuteEndTime(), iso).atZoneSameInstant(ZoneId.systemDefault()).toLocalTime();
    }

    /**
     * Asks the server which days in from..to hold missions for the child, and keeps the first ten
     * characters of each date, its yyyy-MM-dd part.
     */
    List<String> markedDays(LocalDate from, LocalDate to) {
        PlanCalendarRequestBo ask = new PlanCalendarRequestBo();
        ask.setStartDate(from.toString());
        ask.setEndDate(to.toString());
        ask.setChildUserId(childId);
        DateMarkResultBo marks = call(cb -> new MissionRepository().getPlanCalendarDateMarks(ask, cb));
        List<String> days = new ArrayList<>();
        for (String d : marks.getTaskDates()) days.add(d.substring(0, 10));
        return days;
    }

    /** A mission may not run past midnight: one starting at 23:45 for 30 minutes is refused with a message. */
    @Test
    public void missionRunningPastMidnightIsRefused() {
        // Tomorrow keeps the start in the future whatever time the test runs.
        LocalDate start = LocalDate.now().plusDays(1);
        MissionViewModel form = form("Read late", start);
        // A 23:45 start plus the form's 30 minutes would end at 00:15 on the next day.
        form.getStartTimeLiveData().setValue(Date.from(start.atTime(23, 45).atZone(ZoneId.systemDefault()).toInstant()));
        form.submitCreateMission();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mission_start_time_can_not_beyound_today), form.toast.getValue());
        // No day is marked on the server, so the refused mission was never created.
        assertEquals(List.of(), markedDays(start, start));
    }

    static MissionCreateFragment formOf(CreateMissionActivity form) {
        // The form's fields live in the MissionCreateFragment placed in fragment_container; the
        // cast fails if another fragment sits there.
        return (MissionCreateFragment) form.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The "+" of the main screen offers template and custom missions and a wish, each entry labelled. */
    @Test
    public void createMenuOpensTemplateAndCustomMissions() throws Exception {
        MainActivity main = (MainActivity) route("/main/main_activity");
        tap(main.binding.flAdd);
        CreateMissionDialog menu = (CreateMissionDialog) ShadowDialog.getLatestDialog();
        // Waits for layout so that shows() checks entries that have been measured.
        until(() -> menu.binding.createWishLayout.getHeight() > 0);
        assertTrue(ProfileQuestionTest.shows(menu.binding.createWishLayout, main.getString(R.string.main_create_dialog_create_wish)));
        assertTrue(ProfileQuestionTest.shows(menu.binding.createCustomLayout, main.getString(R.string.main_create_dialog_create_custom)));
        assertTrue(ProfileQuestionTest.shows(menu.binding.createTemplateLayout, main.getString(R.string.main_create_dialog_create_template)));
        tap(menu.binding.createTemplateLayout);
        assertNotNull(CommonJobsTest.started(FastCrateMissionActivity.class));
        // The + is tapped again for a new menu, whose custom entry must open the blank form.
        tap(main.binding.flAdd);
        tap(((CreateMissionDialog) ShadowDialog.getLatestDialog()).binding.createCustomLayout);
        assertNotNull(CommonJobsTest.started(CreateMissionActivity.class));
    }

    /** A template opens the form filled in; saving it makes the mission. */
    @Test
    public void templateFillsTheFormWhichCreatesTheMission() throws Exception {
        FastCrateMissionActivity fast = (FastCrateMissionActivity) route("/mission/create/fast/create_mission");
        RecyclerView list = fast.binding.rvTemplate;
        // At least 11 templates must be listed and the second row bound before it is tapped.
        until(() -> list.getAdapter().getItemCount() >= 11 && list.findViewHolderForAdapterPosition(1) != null);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        CreateMissionActivity form = (CreateMissionActivity) StartTest.open(StartTest.nextStarted());
        until(() -> "Tidy the room".equals(formOf(form).viewModel.getTaskNameLiveData().getValue()));
        // The start is moved to tomorrow's 09:00 so the saved mission starts in the future.
        formOf(form).viewModel.getStartTimeLiveData().setValue(at(LocalDate.now().plusDays(1), 9));
        tap(form.binding.bodyText);
        until(form::isFinishing);
        // The saved mission is expected first in the history.
        MissionListResultBo history = call(cb -> new MissionRepository().getCoreTaskHistory(cb));
        assertEquals("Tidy the room", history.getCoreTaskHis().get(0).getTaskName());
    }

    /** The repeat screen, opened from the form, sends back the days left checked (ending a month on); the form saves them. */
    @Test
    public void repeatChosenOnItsScreenIsSavedWithTheMission() throws Exception {
        CreateMissionActivity form = (CreateMissionActivity) route("/mission/create/create_mission");
        MissionViewModel fields = formOf(form).viewModel;
        LocalDate start = LocalDate.now().plusDays(1);
        fields.getTaskNameLiveData().setValue("Practise piano");
        tap(form.findViewById(R.id.ll_select_type));
        Intent askType = StartTest.nextStarted();
        com.welranex.cognition.business_mission.create.type.ChooseTypeActivity types = (com.welranex.cognition.business_mission.create.type.ChooseTypeActivity) StartTest.open(askType);
        until(() -> types.binding.recycler.getChildCount() > 1);
        tap(types.binding.recycler.getChildAt(1));
        tap(types.binding.tvComplete);
        // Robolectric does not route results between activities, so the type chooser's result
        // intent is handed to the form here.
        shadowOf(form).receiveResult(askType, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        // Idling the main looper lets the form show the chosen type as the footer's subtitle
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(task.getTaskType().get(1).getConfValue(), formOf(form).binding.footerView.subtitleText.getText().toString());
        tap(form.findViewById(R.id.tv_remind_time));
        Intent askRemind = StartTest.nextStarted();
        com.welranex.cognition.business_mission.create.remind.ChooseRemindTimeActivity reminds = (com.welranex.cognition.business_mission.create.remind.ChooseRemindTimeActivity) StartTest.open(askRemind);
        until(() -> reminds.binding.list.getChildCount() > 1);
        tap(reminds.binding.list.getChildAt(1));
        tap(reminds.binding.rightText);
        shadowOf(form).receiveResult(askRemind, Activity.RESULT_OK, shadowOf(reminds).getResultIntent());
        // The second remind entry was tapped, so the form's remind type must be the constants'
        // index 1.
        assertEquals(task.getRemindType().get(1).getConfValue(), fields.getRemindTypeLiveData().getValue().getConfValue());
        fields.getStartTimeLiveData().setValue(at(start, 9));
        tap(form.findViewById(R.id.tv_select_cycle));
        Intent ask = StartTest.nextStarted();
        MissionLoopActivity loop = (MissionLoopActivity) StartTest.open(ask);
        shadowOf(Looper.getMainLooper()).idle();
        // The loop screen opens with its switch checked next to the not-cycle label. Tapping the
        // switch turns the repeat on and shows the end-date row.
        assertTrue(ProfileQuestionTest.shows(loop.binding.rlSwitch, loop.getString(R.string.mission_create_not_cycle)) && loop.binding.switcher.isChecked());
        tap(loop.binding.switcher);
        assertTrue(ProfileQuestionTest.shows(loop.binding.rlEndTime, loop.getString(R.string.mission_loop_end_date)) && loop.binding.rlEndTime.isShown());
        RecyclerView days = loop.binding.daysRecycler;
        // Positions 0 and 6 of the day list are tapped by their titles, each scrolled into view
        // and bound first, leaving the other five days checked.
        for (int sunOrSat : new int[]{0, 6}) {
            days.scrollToPosition(sunOrSat);
            until(() -> days.findViewHolderForAdapterPosition(sunOrSat) != null);
            tap(days.findViewHolderForAdapterPosition(sunOrSat).itemView.findViewById(R.id.tvTitle));
        }
        tap(((MissionLoopBindingImpl) loop.binding).tvConfirm);
        shadowOf(form).receiveResult(ask, Activity.RESULT_OK, shadowOf(loop).getResultIntent());
        tap(form.binding.bodyText);
        until(form::isFinishing);

        // The expected days are every weekday from the start to one month on, inclusive. For
        // example, a start on a Friday gives that Friday and then Monday to Friday of each week.
        List<String> workdays = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(start.plusMonths(1)); d = d.plusDays(1)) {
            if (d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY) workdays.add(d.toString());
        }
        // Marks are asked for over two months, so the repeat's end is checked too: no day later
        // than one month on may be marked.
        assertEquals(workdays, markedDays(start, start.plusMonths(2)));
    }

    /** A daily mission from 06:20 to 06:40 with a checklist item, a voice memo and the default remind time keeps its times on every day. */
    @Test
    public void dailyMissionWithChecklistAndVoiceMemo() throws Exception {
        CreateMissionActivity form = (CreateMissionActivity) route("/mission/create/create_mission");
        MissionCreateFragment fragment = formOf(form);
        LocalDate start = LocalDate.now().plusDays(1);
        // The name is typed into the input rather than set on the view model, so it passes through
        // the field's own handling.
        fragment.binding.contentView.input.setText("Brush teeth");
        fragment.viewModel.getTaskTypeLiveData().setValue(task.getTaskType().get(1));
        // A 06:20 start with 20 minutes gives the 06:40 end checked on screen and on the server.
        fragment.viewModel.getStartTimeLiveData().setValue(Date.from(start.atTime(6, 20).atZone(ZoneId.systemDefault()).toInstant()));
        fragment.viewModel.getEstimatedTimeLiveData().setValue(20);
        assertEquals("Save", form.binding.bodyText.getText().toString());
        assertEquals("06:20", ((android.widget.TextView) form.findViewById(R.id.tv_select_start_time)).getText().toString());
        assertEquals("06:40", ((android.widget.TextView) form.findViewById(R.id.tv_select_start_time_end)).getText().toString());
        tap(form.findViewById(R.id.tv_select_cycle));
        Intent ask = StartTest.nextStarted();
        MissionLoopActivity loop = (MissionLoopActivity) StartTest.open(ask);
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the switch on and confirming without touching the days sends back a repeat on
        // every day.
        tap(loop.binding.switcher);
        tap(((MissionLoopBindingImpl) loop.binding).tvConfirm);
        shadowOf(form).receiveResult(ask, Activity.RESULT_OK, shadowOf(loop).getResultIntent());

        tap(fragment.binding.tvSubmit);
        // The checklist is built from its intent under its own controller, so it can be taken
        // through pause, stop and destroy after finishing.
        ActivityController<MissionInventoryActivity> checklist = Robolectric.buildActivity(MissionInventoryActivity.class, StartTest.nextStarted()).setup();
        RecyclerView rows = checklist.get().binding.recyclerView;
        until(() -> rows.findViewHolderForAdapterPosition(2) != null);
        // Row 2 holds the entry field. The text is set between requestFocus and clearFocus, as
        // typing and then leaving the field would do.
        android.widget.EditText item = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.etAdd);
        item.requestFocus();
        item.setText("Pack the toothbrush");
        item.clearFocus();
        tap(checklist.get().binding.btnFinish);
        checklist.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the checklist returns, the submit text must change to the added-text string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mission_create_added_text), fragment.binding.tvSubmit.getText().toString());

        RecyclerView media = fragment.binding.headerView.mediaList;
        until(() -> media.findViewHolderForAdapterPosition(0) != null);
        tap(media.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_add_voice));
        Intent record = StartTest.nextStarted();
        assertEquals(VoiceInputActivity.class.getName(), record.getComponent().getClassName());
        // A small temporary .m4a file is passed back as the recorded path in the result's data
        // extra.
        File memo = File.createTempFile("memo", ".m4a");
        Files.write(memo.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(form).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra("data", memo.getPath()));
        until(() -> fragment.viewModel.getMainMediaLiveData().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The audio play view turns visible once the main media is set from the recording.
        assertEquals(android.view.View.VISIBLE, fragment.binding.headerView.audioRecordPlayView.getVisibility());
        // After the voice memo, the add-picture entry sits at position 1; it must have height
        // before it is tapped.
        android.view.View addPicture = media.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_add_image);
        assertTrue(addPicture.getHeight() > 0);
        tap(addPicture);
        AccountScreensTest.pickInGallery("toothbrush.png");
        until(() -> !fragment.viewModel.getMediaList().isEmpty());

        tap(form.binding.bodyText);
        until(form::isFinishing);
        MissionListResultBo history = call(cb -> new MissionRepository().getCoreTaskHistory(cb));
        String taskId = history.getCoreTaskHis().get(0).getTaskId();
        // Both the start day and the next are fetched with the day as the date argument, so the
        // repeat must keep the times, checklist and media on each.
        for (LocalDate d : List.of(start, start.plusDays(1))) {
            MissionDetailBo stored = call(cb -> new MissionRepository().getMissionDetail(taskId, null, d.toString(), cb));
            assertEquals("06:20-06:40", times(stored));
            assertEquals("Pack the toothbrush", stored.getCoreTaskListMap().get("beforeHand").get(0).getListContent());
            assertEquals("Audio", stored.getMediaUrls().get(0).getUploadType());
            assertTrue(stored.getMediaUrls().get(1).getFileUrl().endsWith("/toothbrush.png"));
            // No remind was chosen, so the stored remind is the first remind type's key.
            assertEquals(task.getRemindType().get(0).getConfKey(), stored.getRemindAheadMins());
        }
    }

    /** Saving the form without a name sends nothing and keeps the form open. */
    @Test
    public void missionWithoutANameIsNotSaved() throws Exception {
        CreateMissionActivity form = (CreateMissionActivity) route("/mission/create/create_mission");
        formOf(form).viewModel.getTaskTypeLiveData().setValue(task.getTaskType().get(1));
        tap(form.binding.bodyText);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        MissionListResultBo history = call(cb -> new MissionRepository().getCoreTaskHistory(cb));
        // An empty history shows nothing was sent to the server.
        assertEquals(List.of(), history.getCoreTaskHis());
    }

    /** Turning the phone on the form keeps the form on screen with the name and type chosen. */
    @Test
    public void formStaysAfterTurning() throws Exception {
        // The controller is kept so that recreate() can rebuild the form as a configuration change
        // does.
        ActivityController<CreateMissionActivity> screen = Robolectric.buildActivity(CreateMissionActivity.class, routed("/mission/create/create_mission")).setup();
        formOf(screen.get()).binding.contentView.input.setText("Brush teeth");
        formOf(screen.get()).viewModel.getTaskTypeLiveData().setValue(task.getTaskType().get(1));
        // recreate() builds a new activity from saved state, and the name and type must then be
        // found in the new window.
        CreateMissionActivity turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findText(turned.getWindow().getDecorView(), "Brush teeth"));
        assertNotNull(findText(turned.getWindow().getDecorView(), task.getTaskType().get(1).getConfValue()));
    }

    /** The detail's "modify" opens the form on the mission; a new name is saved to it. */
    @Test
    public void editedMissionTakesTheNewName() throws Exception {
        // Made through the view model so that the edit screen has a mission to load.
        MissionViewModel first = form("Tidy the room", LocalDate.now().plusDays(1));
        first.submitCreateMission();
        until(() -> first.success.getValue() != null);
        MissionListResultBo history = call(cb -> new MissionRepository().getCoreTaskHistory(cb));
        String taskId = history.getCoreTaskHis().get(0).getTaskId();
        // Tomorrow's local midnight in milliseconds, formatted with formatUtcIso for the data
        // extra.
        long day = at(LocalDate.now().plusDays(1), 0).getTime();
        // Opens the form on that task with its id, the day and the boolean extras flag set to
        // true.
        ARouter.getInstance().build("/mission/create/create_mission").withString("id", taskId).withString("data", DateUtilsKt.formatUtcIso(day))
                .withBoolean("extras", true).navigation(RuntimeEnvironment.getApplication());
        CreateMissionActivity form = (CreateMissionActivity) StartTest.open(StartTest.nextStarted());
        until(() -> "Tidy the room".equals(formOf(form).viewModel.getTaskNameLiveData().getValue()));
        formOf(form).binding.contentView.input.setText("Tidy the desk");
        tap(form.binding.bodyText);
        until(form::isFinishing);
        MissionDetailBo now = call(cb -> new MissionRepository().getMissionDetail(taskId, null, null, cb));
        assertEquals("Tidy the desk", now.getTaskName());
        // The times stay 09:00-09:30 from form(), since only the name was changed.
        assertEquals("09:00-09:30", times(now));
    }

    /** An hour ago today (or today's 00:00 before one o'clock), to the minute. */
    static java.time.LocalDateTime anHourAgoToday() {
        // At 10:17:42 this gives 09:17. At 00:40, an hour back falls on the previous day, so
        // today's 00:00 is used instead.
        java.time.LocalDateTime start = java.time.LocalDateTime.now().withSecond(0).withNano(0).minusHours(1);
        return start.toLocalDate().equals(LocalDate.now()) ? start : LocalDate.now().atStartOfDay();
    }

    /** From the launcher: today's home card of the mission made with that name and start opens its detail. */
    MissionDetailActivity detailFromHome(String name, java.time.LocalDateTime start) throws Exception {
        // The mission is made today at the given start through the view model before the launcher
        // runs, so the home screen lists it.
        MissionViewModel first = form(name, LocalDate.now());
        first.getStartTimeLiveData().setValue(Date.from(start.atZone(ZoneId.systemDefault()).toInstant()));
        first.submitCreateMission();
        until(() -> first.success.getValue() != null);
        MainActivity main = MainTest.startMain();
        RecyclerView cards = ((app.home.adapter.HomeFragment) MainTest.page(main, 0)).binding.recyclerView;
        until(() -> findText(cards, name) != null);
        tap(findText(cards, name));
        return (MissionDetailActivity) StartTest.open(StartTest.nextStarted());
    }

    /** From the launcher, today's home card opens the mission whose start has passed; its "Edit Mission", saved unchanged, keeps its start and its end. */
    @Test
    public void editedMissionWhoseStartHasPassedKeepsItsEnd() throws Exception {
        java.time.LocalDateTime start = anHourAgoToday();
        MissionDetailActivity detail = detailFromHome("Water the flowers", start);
        String edit = detail.getString(R.string.mission_detail_modify_mission);
        until(() -> findText(detail.binding.rowSeventh, edit) != null);
        tap(findText(detail.binding.rowSeventh, edit));
        CreateMissionActivity form = (CreateMissionActivity) StartTest.open(StartTest.nextStarted());
        until(() -> "Water the flowers".equals(formOf(form).viewModel.getTaskNameLiveData().getValue()));
        tap(form.binding.bodyText);
        until(form::isFinishing);
        // The expected end is the start plus the form's 30 minutes (09:17 gives 09:47), shown in
        // the detail's status text.
        String ends = detail.getString(R.string.mission_detail_end_time, start.toLocalTime().plusMinutes(30).toString());
        until(() -> ends.contentEquals(detail.binding.statusText.getText()));
        String taskId = detail.viewModel.getTaskDetailLiveData().getValue().getTaskId();
        // The stored times must still run from the start to 30 minutes later after saving
        // unchanged.
        assertEquals(start.toLocalTime() + "-" + start.toLocalTime().plusMinutes(30), times(call(cb -> new MissionRepository().getMissionDetail(taskId, null, null, cb))));
    }

    /** The detail's More -> "Copy and Create" on a mission whose start has passed opens the form on the next half hour
     * and the end its duration gives; Save stores the new mission with the times the form showed. */
    @Test
    public void copyOfAMissionWhoseStartHasPassedStoresTheTimesItsFormShows() throws Exception {
        java.time.LocalDateTime start = anHourAgoToday();
        MissionDetailActivity detail = detailFromHome("Water the flowers", start);
        String more = detail.getString(R.string.mission_detail_more);
        until(() -> findText(detail.binding.rowSeventh, more) != null);
        tap(findText(detail.binding.rowSeventh, more));
        app.mission.dialog.MissionMoreOptDialog menu = (app.mission.dialog.MissionMoreOptDialog) ShadowDialog.getLatestDialog();
        until(() -> menu.binding.copyLayout.getHeight() > 0);
        tap(menu.binding.copyLayout);
        CreateMissionActivity form = (CreateMissionActivity) StartTest.open(CommonJobsTest.started(CreateMissionActivity.class));
        until(() -> "Water the flowers".equals(formOf(form).viewModel.getTaskNameLiveData().getValue()));
        // The copy starts at the next half hour: 09:17 gives 09:30 and 09:45 gives 10:00. start is
        // never later than 22:59, so copied is at most 23:00 and stays on the same day.
        java.time.LocalTime copied = start.getMinute() < 30 ? start.toLocalTime().withMinute(30) : start.toLocalTime().withMinute(0).plusHours(1);
        android.widget.TextView from = form.findViewById(R.id.tv_select_start_time), to = form.findViewById(R.id.tv_select_start_time_end);
        until(() -> copied.toString().contentEquals(from.getText()));
        assertEquals(copied + "-" + copied.plusMinutes(30), from.getText() + "-" + to.getText());
        tap(form.binding.bodyText);
        until(form::isFinishing);
        String original = detail.viewModel.getTaskDetailLiveData().getValue().getTaskId();
        // The copy is the first history task whose id differs from the original's; get() throws if
        // no other task exists.
        String copy = ServerTest.<MissionListResultBo>call(cb -> new MissionRepository().getCoreTaskHistory(cb)).getCoreTaskHis().stream()
                .map(MissionDetailBo::getTaskId).filter(id -> !id.equals(original)).findFirst().get();
        assertEquals(copied + "-" + copied.plusMinutes(30), times(call(cb -> new MissionRepository().getMissionDetail(copy, null, null, cb))));
    }

    /** The library lists every guide under "all"; checking a skill in the filter panel narrows the list; search opens. */
    @Test
    public void strategyLibraryFiltersBySkill() throws Exception {
        StrategyTemplateActivity library = (StrategyTemplateActivity) route("/mission/template");
        // One tab more than the task types, the extra one being "all".
        assertEquals(1 + task.getTaskType().size(), library.binding.tablayout.getTabCount());
        // The library starts with the checked count at 5, and the filter is opened only after that
        // value arrives.
        until(() -> library.viewModel.getCheckedCount().getValue() == 5);
        tap(library.binding.ivMiddle);
        shadowOf(Looper.getMainLooper()).idle();
        FilterDialog panel = (FilterDialog) library.getSupportFragmentManager().findFragmentByTag("FilterDialog");
        RecyclerView rows = panel.getFilterFragment().binding.recyclerView;
        until(() -> rows.findViewHolderForAdapterPosition(2) != null);
        tap(rows.findViewHolderForAdapterPosition(2).itemView);
        // Tapping row 2 narrows the checked count to 2, and the confirm button's text carries the
        // new count.
        until(() -> library.viewModel.getCheckedCount().getValue() == 2);
        assertTrue(panel.binding.tvConfirm.getText().toString().contains("(2"));
        // The panel is dismissed before the search icon is tapped.
        panel.dismiss();
        tap(library.binding.ivRight);
        StrategyTemplateSearchActivity search = (StrategyTemplateSearchActivity) StartTest.open(CommonJobsTest.started(StrategyTemplateSearchActivity.class));
        assertEquals(20, search.binding.recyclerView.getAdapter().getItemCount());
    }
}
