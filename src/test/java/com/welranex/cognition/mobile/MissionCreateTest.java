package com.welranex.cognition.mobile;

import static com.welranex.cognition.mobile.NotificationTest.call;
import static com.welranex.cognition.mobile.NotificationTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.mission.network.MissionRepository;
import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.GuideUtilsKtKt;
import app.util.ProfilesCacheKt;
import app.util.UserUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_main.home.HomeFragmentViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.business_mission.create.fast.FastCrateMissionViewModel;
import com.welranex.cognition.business_mission.template.StrategyTemplateFragmentViewModel;
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;
import com.welranex.cognition.common.http.bean.common.MissionConstantBean;
import com.welranex.cognition.common.http.bean.mission.DateMarkResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.mission.PlanCalendarRequestBo;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;
import com.welranex.cognition.common.http.bean.strategy.StrategyTemplateBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.Store;

/** Creating missions (M1-M4) and the strategy library (M11), logged in with one child. */
@RunWith(RobolectricTestRunner.class)
public class MissionCreateTest extends ServerTest {
    String childId;
    MissionConstantBean task;

    @Before
    public void logIn() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        long parentId = NotificationTest.logIn("135" + (10000000 + (int) (Math.random() * 89999999))).getAppUser().getUserId();
        Store.Account child = server.store.newAccount(null, null);
        child.userName = "Mia";
        child.isChild = true;
        server.store.byId.get(parentId).children.add(child);
        childId = String.valueOf(child.userId);
        ProfilesListBo profiles = call(cb -> new UserRepository().getProfiles(cb));
        UserUtils.INSTANCE.setCurrentChild(profiles.getChildren().get(0).getUser());
        new HomeFragmentViewModel().loadCommonConstants();
        until(() -> ProfilesCacheKt.getCachedCommonConstants() != null);
        task = ProfilesCacheKt.getCachedCommonConstants().getTask();
    }

    static Date at(LocalDate day, int hour) {
        return Date.from(day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The form filled in as the chooser screens return their results. */
    MissionViewModel form(String name, LocalDate day) {
        MissionViewModel form = new MissionViewModel();
        form.getTaskNameLiveData().setValue(name);
        form.getTaskTypeLiveData().setValue(task.getTaskType().get(1));
        form.getRatingLiveData().setValue(3f);
        form.getStartTimeLiveData().setValue(at(day, 9));
        form.getEstimatedTimeLiveData().setValue(30);
        return form;
    }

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

    /** M3: a mission repeating on Mondays and Wednesdays for two weeks has a record on each of those days. */
    @Test
    public void customMissionRepeatsOnTheChosenDays() {
        LocalDate start = LocalDate.now().plusDays(1);
        MissionViewModel form = form("Read a book", start);
        ArrayList<ConstantItemBean> days = new ArrayList<>(List.of(task.getWeeklist().get(1), task.getWeeklist().get(3)));
        form.getCycleListLiveData().setValue(new ArrayList<>(days));
        form.getPlanEndDateLiveData().setValue(at(start.plusDays(13), 0));
        form.submitCreateMission();
        until(() -> form.success.getValue() != null);

        List<String> expected = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(start.plusDays(13)); d = d.plusDays(1)) {
            if (d.getDayOfWeek() == DayOfWeek.MONDAY || d.getDayOfWeek() == DayOfWeek.WEDNESDAY) expected.add(d.toString());
        }
        assertEquals(expected, markedDays(start, start.plusDays(20)));
    }

    /** Saving without a name sends nothing: no mission is made. */
    @Test
    public void missionWithoutANameIsNotSaved() {
        LocalDate start = LocalDate.now().plusDays(1);
        MissionViewModel form = form("", start);
        form.submitCreateMission();
        assertNull(form.success.getValue());
        assertEquals(List.of(), markedDays(start, start));
    }

    /** A mission may not run past midnight: one starting at 23:45 for 30 minutes is refused with a message. */
    @Test
    public void missionRunningPastMidnightIsRefused() {
        LocalDate start = LocalDate.now().plusDays(1);
        MissionViewModel form = form("Read late", start);
        form.getStartTimeLiveData().setValue(Date.from(start.atTime(23, 45).atZone(ZoneId.systemDefault()).toInstant()));
        form.submitCreateMission();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mission_start_time_can_not_beyound_today), form.toast.getValue());
        assertEquals(List.of(), markedDays(start, start));
    }

    /** M4: editing a mission renames it and moves it to another day. */
    @Test
    public void editedMissionTakesTheNewNameAndDay() {
        LocalDate start = LocalDate.now().plusDays(1);
        MissionViewModel first = form("Tidy the room", start);
        first.submitCreateMission();
        until(() -> first.success.getValue() != null);
        MissionListResultBo history = call(cb -> new MissionRepository().getCoreTaskHistory(cb));
        MissionDetailBo made = history.getCoreTaskHis().get(0);

        MissionViewModel edit = new MissionViewModel();
        edit.setRepeatEdit(true);
        edit.loadMissionDetail(made.getTaskId(), null, null);
        until(() -> edit.getTaskDetailLiveData().getValue() != null && "Tidy the room".equals(edit.getTaskNameLiveData().getValue()));
        edit.getTaskNameLiveData().setValue("Tidy the desk");
        edit.getStartTimeLiveData().setValue(at(start.plusDays(1), 10));
        edit.submitUpdateMission();
        until(() -> edit.success.getValue() != null);

        MissionDetailBo now = call(cb -> new MissionRepository().getMissionDetail(made.getTaskId(), null, null, cb));
        assertEquals("Tidy the desk", now.getTaskName());
        assertEquals(List.of(start.plusDays(1).toString()), markedDays(start, start.plusDays(3)));
    }

    /** M2: the templates come grouped by task type, and the history holds the child's missions. */
    @Test
    public void fastCreateListsTemplatesByTypeAndTheHistory() {
        MissionViewModel made = form("Skip rope", LocalDate.now().plusDays(1));
        made.submitCreateMission();
        until(() -> made.success.getValue() != null);
        FastCrateMissionViewModel fast = new FastCrateMissionViewModel();
        fast.loadTaskTypes();
        fast.loadHistory();
        until(() -> fast.getTemplateNodes().getValue() != null && fast.getHistoryNodes().getValue() != null);
        List<NodeBo<Object>> nodes = fast.getTemplateNodes().getValue();
        assertEquals("task_type_habit", ((ConstantItemBean) nodes.get(0).getBean()).getConfKey());
        assertEquals("Tidy the room", ((com.welranex.cognition.common.http.bean.mission.MissionTemplateBo) nodes.get(1).getBean()).getTaskModelName());
        assertEquals(3 + 8, nodes.size());
        assertEquals("Skip rope", ((MissionDetailBo) fast.getHistoryNodes().getValue().get(1).getBean()).getTaskName());
    }

    /** M11: filtering the library by a skill, within a task type's tab. */
    @Test
    public void strategyLibraryFiltersByTypeAndSkill() {
        StrategyTemplateViewModel filters = new StrategyTemplateViewModel();
        filters.loadFilters();
        until(() -> !filters.getFilterNodes().getValue().isEmpty());
        NodeBo<Object> planning = filters.getFilterNodes().getValue().get(0).getChildNode().get(1);
        planning.setChecked(true);
        filters.updateChecked(planning);
        StrategyTemplateFragmentViewModel page = new StrategyTemplateFragmentViewModel();
        page.setTabType("task_type_habit");
        page.getFilters().setValue(filters.collectCheckedKeys());
        page.loadPage(1);
        until(() -> page.getRequestMode().getValue() != null);
        List<NodeBo<Object>> cards = page.getRequestMode().getValue().getDataList();
        assertEquals(1, cards.size());
        assertEquals("A morning routine", ((StrategyTemplateBo) cards.get(0).getBean()).getGuideName());
    }
}
