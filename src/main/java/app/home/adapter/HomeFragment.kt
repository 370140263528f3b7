/*
 * Hosts the home screen: a pull-to-refresh list of today's missions, a header with a horizontal
 * function menu, and a top bar with child name, message badge, scan and message buttons.
 * observeViewModel ties each HomeFragmentViewModel LiveData to a handler that rebuilds the list,
 * refreshes the menu, updates the badge or navigates. Row providers share the same view model and
 * report back through it; for example, the empty row posts placeholder data, which opens fast
 * mission creation. initView must create the list adapter before initHeader attaches the header to
 * it, and only then fill the menu.
 */
package app.home.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.router.RouteNavigator
import app.core.util.CollectionUtils
import app.core.util.ViewModelUtils
import app.databinding.BaseHomeFragmentBinding
import app.databinding.FunctionListBaseBinding
import app.BR
import app.list.base.SimpleNodeAdapter
import app.list.base.BaseItemProvider
import app.model.misc.CodeMessage
import app.session.UserSession
import app.ui.base.BaseFragment
import app.util.UserUtils
import app.util.ViewUtils
import app.util.createRoundedDrawable
import app.util.formatUtcIso
import app.wish.text.span.SpanStringUtils as ResourceUtils
import app.util.startOfDay
import app.util.wrapNodes
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_main.MainActivity
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.home.HomeFragmentViewModel
import com.welranex.cognition.business_main.mine.MineViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.main.DrawerChildBo
import com.welranex.cognition.common.http.bean.mission.HomeDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.util.CommonQRScanUtils
import com.welranex.cognition.common.webview.util.WebUiParamsUtils
import java.util.Date

class HomeFragment : BaseFragment<BaseHomeFragmentBinding, HomeFragmentViewModel>(),
    View.OnClickListener {
    /**
     * Kept as a field so onMissionListChanged can pass it the mission count on every rebuild.
     */
    private lateinit var missionItemProvider: PlanListAdapter<NodeBo<Any>>
    private lateinit var dataList: MutableList<NodeBo<Any>>
    private lateinit var adapter: SimpleNodeAdapter<NodeBo<Any>>
    private var mHeaderDataBinding: FunctionListBaseBinding? = null
    /**
     * Null until the first refreshFunctionMenu call creates it and attaches it to the header's
     * function list.
     */
    private var functionMenuAdapter: SimpleNodeAdapter<NodeBo<Any>>? = null

    override fun getVariableId() = BR.viewModel

    override fun getViewModelClass(): Class<HomeFragmentViewModel> =
        HomeFragmentViewModel::class.java


    override fun getLayoutId(): Int = R.layout.fragment_main_home_layout

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getMissionDetailData().observe(this) { bo -> onMissionSelected(bo) }
        viewModel.getPlaceholderData().observe(this) { o -> onCreateFastMission(o) }
        viewModel.getEmptyStateData().observe(this) { o -> onSimpleSurveyClick(o) }
        viewModel.getErrorStateData().observe(this) { o -> onNoOp(o) }
        viewModel.getHomeDetail().observe(this) { bo -> onHomeDetailChanged(bo) }
        viewModel.getTodayTasks().observe(this) { list -> onMissionListChanged(list) }

        viewModel?.userData?.observe(this) { bean -> onUserChanged(bean) }
        viewModel.messageCountData.observe(viewLifecycleOwner) { integer -> onUnreadCountChanged(integer) }
        viewModel?.drawerChildData?.observe(this) { bo -> onDrawerChildChanged(bo) }
        viewModel.getTitleData().observe(viewLifecycleOwner) { s -> onMainTabSwitch(s) }

    }

    /**
     * Acts only when hosted by MainActivity: it first switches to the tab at index 2, then posts
     * the title string as a CodeMessage on the default EventBus.
     */
    private fun onMainTabSwitch(s: String?) {
        val currentActivity = activity
        if (currentActivity != null && currentActivity is MainActivity) {
            currentActivity.selectTab(2)
            org.greenrobot.eventbus.EventBus.getDefault().post(CodeMessage(s))
        }
    }

    /**
     * Copies needReorder and drawerChildList into a new DrawerChildBo and posts it to
     * MineViewModel; a null value is ignored.
     */
    private fun onDrawerChildChanged(bo: DrawerChildBo?) {
        if (bo != null) {
            val drawerChildBo = DrawerChildBo()
            drawerChildBo.needReorder = bo.needReorder
            drawerChildBo.drawerChildList = bo.drawerChildList
            getMineViewModel()?.drawerChildLiveData?.setValue(drawerChildBo)
        }
    }

    /**
     * Null counts as 0, and 0 hides the whole badge. For 1 to 99 the number shows, e.g. 5 shows
     * "5". Above 99, e.g. 120, the number text is hidden and moreIcon is shown instead.
     */
    private fun onUnreadCountChanged(integer: Int?) {
        val count = integer ?: 0
        val isOver99 = count > 99
        binding.msgNumContainer?.visibility = if (count == 0) View.GONE else View.VISIBLE
        binding.msgNumText?.visibility = if (isOver99) View.GONE else View.VISIBLE
        binding.moreIcon?.visibility = if (isOver99) View.VISIBLE else View.GONE
        binding.msgNumText.text = count.toString()
    }

    /**
     * With no user the label is the please-login string, and with an empty or missing child name
     * it is the add-child string. Otherwise it is the child's name, and only in that case are home
     * detail reloaded and MainActivity refreshed.
     */
    fun onUserChanged(bean: UserBean?) {
        val currentChild = bean?.currentChild
        val text = when {
            bean == null -> {
                ResourceUtils.getString(R.string.common_str_please_login)
            }

            TextUtils.isEmpty(currentChild?.userName) -> {
                ResourceUtils.getString(R.string.common_str_please_add_child)
            }

            else -> currentChild?.userName
        }
        binding?.childNameText?.text = text ?: ""
        if (!(bean == null || TextUtils.isEmpty(currentChild?.userName))) {
            viewModel?.loadHomeDetail()
            getMainActivity()?.refreshData()
        }
    }

    /**
     * 任务列表更新
     */
    fun onMissionListChanged(list: List<MissionDetailBo>?) {
        // Stops the pull-to-refresh spinner that onRefresh starts, and resets scroll before the
        // rows are replaced.
        binding.recyclerView.scrollToPosition(0)
        binding.refreshLayout.finishRefresh()
        val nodeBoList: MutableList<NodeBo<Any>>? =
            if (CollectionUtils.isEmpty(list)) mutableListOf(viewModel.getFirstNode()) else list.wrapNodes()
        // Appended only when home detail exists and its flag is exactly false; a null detail or
        // null flag adds nothing, because null == false is false.
        if (viewModel.getHomeDetail().value?.isHasFinishedSimpleSurvey == false) nodeBoList?.add(
            viewModel.getSecondNode()
        )
        val knowledgeBo = viewModel.getRecommendNode()
        if (knowledgeBo != null) nodeBoList?.add(knowledgeBo)
        // Uses the size of the incoming mission list, e.g. 3 for three missions, not of
        // nodeBoList, so the appended survey and recommend nodes are not counted.
        missionItemProvider.setSelectedPosition(CollectionUtils.size(list))
        adapter.setList(nodeBoList)
    }

    /**
     * refreshFunctionMenu reads the menu list again from the LiveData value rather than from this
     * argument.
     */
    private fun onHomeDetailChanged(bo: HomeDetailBo?) {
        if (bo != null && bo.pageMenuList != null) {
            refreshFunctionMenu()
        }
    }

    private fun onNoOp(o: Any?) = Unit

    /**
     * 打开简单问卷页
     */
    private fun onSimpleSurveyClick(o: Any?) {
        // Ignores the emitted value and passes "simply_survey" under the "data" key.
        RouteNavigator.navigateWithBundle(
            "/user/question/simply",
            activity,
            bundleOf("data" to "simply_survey")
        )
    }

    /**
     * 打开快速创建任务页
     */
    fun onCreateFastMission(any: Any?) {
        navigate("/mission/create/fast/create_mission")
    }

    /**
     * 选中任务后打开任务详情页
     */
    private fun onMissionSelected(bo: MissionDetailBo) {
        navigateToMissionDetail(bo)
    }

    /**
     * Home detail always reloads; profiles reload only for a logged-in user, the same as in
     * onNetworkReconnected.
     */
    override fun onRetry(view: View) {
        viewModel.loadHomeDetail()
        if (UserSession.isLogin()) {
            viewModel.reloadProfiles()
        }
    }

    override fun onNetworkReconnected() {
        viewModel.loadHomeDetail()
        if (UserSession.isLogin()) {
            viewModel.reloadProfiles()
        }
    }

    /**
     * 点击设置用户（打开侧边栏）或者创建用户（启动注册登陆）
     */

    fun onAddChildClick() {
        // There are three outcomes: logged in with a current child opens the drawer, logged in
        // without one opens the profile form, and not logged in opens SMS login.
        if (UserSession.isLogin()) {
            if (UserUtils.getCurrentChild() != null) {
                getMainActivity()?.openDrawer()
            } else {
                RouteNavigator.navigate("/user/profiles/form", requireContext())
            }
        } else {
            RouteNavigator.navigate("/user/login/sms_login_sms_fetch", requireContext())
        }
    }

    /**
     * Requests MineViewModel with the hosting activity as owner; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    fun getMineViewModel(): MineViewModel? {
        return ViewModelUtils.getViewModel(requireActivity(), MineViewModel::class.java)
    }

    /**
     * 获取主页面Activity
     */
    private fun getMainActivity(): MainActivity? {
        return if (activity is MainActivity) activity as? MainActivity else null
    }


    private fun onScanClick(view: View) {
        CommonQRScanUtils.create().startScan(activity)
    }

    private fun onMessageCenterClick(view: View) {
        navigate("/notification/msg/msg_center")
    }

    /**
     * Pull-to-refresh only reloads profiles; the spinner is stopped in onMissionListChanged.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.reloadProfiles()
    }


    override fun initView() {
        WebUiParamsUtils.getInstance()
            .adjustStatusBarWithPadding(binding.childHeadContainer, this)
        ViewUtils.addFragmentTopMargin(binding.childHeadContainer, this)
        // dataList and missionItemProvider must exist before the adapter is built below, and the
        // adapter before initHeader, which adds the header to it.
        dataList = mutableListOf()
        missionItemProvider = PlanListAdapter(viewModel)
        val providers = mutableListOf<BaseItemProvider<NodeBo<Any>, *>>().apply {
            // 选题列表项
            add(missionItemProvider)
            // 【选题】为空时
            add(EmptyCreateMissionProvider(viewModel))
            // 随手问列表项
            add(QuestionTestAdapter(viewModel))
            // 知识体系列表项
            add(KnowledgeSchemeAdapter(viewModel))
        }
        adapter = SimpleNodeAdapter<NodeBo<Any>>(dataList, providers)
        initHeader()
        binding.recyclerView.setAdapter(adapter)
        binding.scanCodeIcon?.setOnClickListener(::onScanClick)
        binding.msgIcon?.setOnClickListener(::onMessageCenterClick)
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        setClickListener(binding.childHeadImage, this)
        setClickListener(binding.childNameText, this)
        // This is the first menu fill, and it also creates the menu adapter, which needs
        // mHeaderDataBinding from initHeader.
        refreshFunctionMenu()
    }

    private fun refreshFunctionMenu() {
        // The menu adapter is created once, with FunctionMenuProvider as its only provider.
        if (functionMenuAdapter == null) {
            functionMenuAdapter =
                SimpleNodeAdapter<NodeBo<Any>>(
                    mutableListOf(), mutableListOf(FunctionMenuProvider())
                )
            mHeaderDataBinding?.functionList?.setAdapter(functionMenuAdapter)
        }
        functionMenuAdapter?.let { adapter ->
            val list = viewModel.getHomeDetail().value?.pageMenuList.wrapNodes()
            adapter.setList(list)
            // After a user change the flag is cleared first so this runs once, then the menu
            // scrolls to the start and the indicator is reset to the left.
            if (viewModel.isUserChanged()) {
                viewModel.setUserChanged(false)
                mHeaderDataBinding?.functionList?.scrollToPosition(0)
                updateHeaderStyle(0)
            }
        }
    }

    private fun updateHeaderStyle(position: Int) {
        // Position 0 puts the indicator on the left with the left-rounded gradient; any later
        // position, e.g. 2, puts it on the right with the right-rounded one.
        val gravity = if (position > 0) Gravity.RIGHT else Gravity.LEFT
        val background =
            if (position > 0) R.drawable.shape_gradient_1ec1ff_00a8ff_right_corner_3 else
                R.drawable.shape_gradient_1ec1ff_00a8ff_left_corner_3
        val indicatorView = mHeaderDataBinding?.indicatorView
        val layoutParams = indicatorView?.layoutParams as FrameLayout.LayoutParams?
        if (indicatorView != null && layoutParams != null && gravity != layoutParams.gravity) {
            layoutParams.gravity = gravity
            indicatorView.setBackgroundResource(background)
            indicatorView.requestLayout()
        }
    }

    private fun initHeader() {
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because the list adapter adds it as a header view.
        mHeaderDataBinding = androidx.databinding.DataBindingUtil.inflate<FunctionListBaseBinding>(
            inflater,
            R.layout.header_home_function_layout,
            null,
            false
        )
        mHeaderDataBinding?.indicatorLayout?.setBackground(
            createRoundedDrawable(-1840660, 3, 0f, 0)
        )
        mHeaderDataBinding?.functionList?.setLayoutManager(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        )
        mHeaderDataBinding?.functionList?.setHasFixedSize(true)
        mHeaderDataBinding?.functionList?.setItemAnimator(null)
        mHeaderDataBinding?.functionList?.setNestedScrollingEnabled(false)
        // 菜单列表停止滚动时，按首个可见元素更新指示器
        mHeaderDataBinding?.functionList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null && layoutManager is LinearLayoutManager) {
                        // For an empty menu this returns RecyclerView.NO_POSITION (-1), which
                        // updateHeaderStyle maps to the left side like 0.
                        val position = layoutManager.findFirstVisibleItemPosition()
                        updateHeaderStyle(position)
                    }
                }
            }
        })
        // The !! throws NullPointerException if the header binding is null.
        adapter.addHeaderView(mHeaderDataBinding?.root!!)
    }

    /**
     * 打开任务详情页
     */
    private fun navigateToMissionDetail(bo: MissionDetailBo) {
        // Sends the task id as "data", the record id as "id2", and the start of the current day,
        // formatted by formatUtcIso, as "extras".
        val date = startOfDay(Date())
        RouteNavigator.navigateWithBundle(
            "/mission/create/mission_detail",
            requireContext(),
            bundleOf(
                "data" to bo.taskId,
                "id2" to bo.recordId,
                "extras" to formatUtcIso(date?.time)
            )
        )
    }

    /**
     * Only these two ids are handled; any other click reaching this listener is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_child_head_pic, R.id.tv_child_name -> onAddChildClick()
        }
    }

    override fun initData() {
        super.initData()
    }


}
