/*
 * Hosts the main screen: a four-tab pager switched only through the bottom bar, plus a start-side
 * drawer whose header lists the user's children and function entries. Data comes from
 * MineViewModel: initData starts the invite check and the function-node load, and observeViewModel
 * feeds the results into the drawer adapters and the invite flow. EventBus events from other
 * screens open or close the drawer, switch to the first tab, open a report web view or show the
 * join-group and download-guide dialogs. Each launch intent, new or initial, can pick a tab
 * through "tab" and queue a route through "router".
 */
package com.welranex.cognition.business_main

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.callback.WebViewLauncher
import app.core.router.RouteNavigator
import app.databinding.MainActivityBinding
import app.BR
import app.home.ui.CreateMissionDialog
import app.home.ui.HomePagerAdapter
import app.list.base.ImageLoader
import app.main.drawer.DrawerGroupAdapter
import app.main.drawer.DrawerTitleAdapter
import app.main.drawer.item.NavFuncAdapter
import app.main.drawer.item.UserChildAdapter
import app.mission.dialog.DownloadPadGuideDialog
import app.model.bean.MissionCreateHolder
import app.model.box.ObjectHolder
import app.model.event.ErrorEvent
import app.model.event.JoinGroupHolder
import app.model.event.payload.PayloadHolder
import app.model.misc.BooleanHolder
import app.router.RouteHandler
import app.base.AppInit
import app.session.UserSession
import app.ui.group.JoinGroupResultDialog
import app.url.UrlConfig
import app.util.JsonUtils
import app.util.UserUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_main.mine.MineViewModel
import com.welranex.cognition.business_main.navigation.widget.NavChildLayoutManager
import com.welranex.cognition.business_main.navigation.widget.NavFuncLayoutManager
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo
import com.welranex.cognition.common.webview.util.closeAllCommonWebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/main_activity", extras = 4369)
class MainActivity : BaseActivity<MainActivityBinding, MineViewModel>(),
    View.OnClickListener {
    
    /**
     * Created once in setupDrawerAndNav and filled by the drawerChildLiveData observer;
     * observeViewModel checks it for null, so the list is only shown once the drawer is set up.
     */
    var childAdapter: DrawerGroupAdapter<NodeBo<Any>>? = null
    var funcAdapter: DrawerTitleAdapter<NodeBo<Any>>? = null
    /**
     * Kept as a field so the observer can scroll it back to the top after a reorder.
     */
    var childRecyclerView: RecyclerView? = null
    var pagerAdapter: HomePagerAdapter? = null

    /**
     * Despite its name, this holds the download guide dialog shown for MissionCreateHolder events;
     * lazy, so it is built on first use only.
     */
    val navHelper by lazy {
        DownloadPadGuideDialog(this@MainActivity)
    }
    /**
     * The mission creation dialog opened by showAddDialog, built on first use.
     */
    val dialogHolder by lazy {
        CreateMissionDialog(this@MainActivity)
    }
    /**
     * The join-group result dialog shown for JoinGroupHolder events, built on first use.
     */
    val bottomNavHelper by lazy {
        JoinGroupResultDialog(this@MainActivity)
    }
    
    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }
    
    override fun getVariableId(): Int {
        return BR.FragmentLayoutIds
    }
    
    /**
     * 是否使用EventBus
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * The invite check comes first; its answer arrives later through inviteResultLiveData and is
     * handled in onInviteResult.
     */
    override fun initData() {
        joinInvitedGroup()
        viewModel?.loadFuncNodes()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_layout
    }
    
    override fun isStatusBarTransparent(): Boolean {
        return true
    }
    
    override fun initView4() {
        
        // Swiping is off, so pages change only through selectTab.
        binding.viewPagerMain.isUserInputEnabled = false
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild them.
        binding.viewPagerMain.offscreenPageLimit = 3
        pagerAdapter = HomePagerAdapter(this)
        binding.viewPagerMain.adapter = pagerAdapter

        binding.llBottomNavigation.setBackgroundResource(R.drawable.main_home_bottom_nav_bg)
        setClickListenerSafe(binding.llHome, this)
        setClickListenerSafe(binding.llGrowUp, this)
        setClickListenerSafe(binding.flAdd, this)
        setClickListenerSafe(binding.llStrategy, this)
        setClickListenerSafe(binding.llMine, this)

        // Drawer setup must run before the observers fill childAdapter and funcAdapter, since both
        // are null until then.
        setupDrawerAndNav()
    }
    
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.inviteResultLiveData?.observe(this) { isInvited ->
            onInviteResult(isInvited)
        }
        // When needReorder is set, checked children are moved to the front before display. Because
        // the key is isChecked negated, checked items sort as false and unchecked as true.
        // Example: [A unchecked, B checked, C unchecked] becomes [B, A, C], and the stable sort
        // keeps A before C. An item whose isChecked is null sorts before both.
        viewModel?.drawerChildLiveData?.observe(this) { bo ->
            if (bo != null && bo.needReorder) {
                val list = bo.drawerChildList
                if (list != null && list.size > 1)
                    list.sortBy { it?.isChecked?.not() }
            }
            childAdapter?.setList(bo?.drawerChildList)
            // The header is refreshed on every list update, so the name, age and avatar follow the
            // current child.
            updateUserHeader()
            if (bo != null && bo.needReorder) {
                // Posted so the scroll runs after the adapter has applied the new list.
                childRecyclerView?.post {
                    childRecyclerView?.layoutManager?.scrollToPosition(0)
                }
            }
        }
        viewModel?.funcNodesLiveData?.observe(this) { nodes ->
            funcAdapter?.setList(nodes)
        }
    }

    // Opens the identity selection for a pending group invitation
    fun onInviteResult(isInvited: Boolean?) {
        if (isInvited == true) {
            // Reads the same invite payload as joinInvitedGroup, memory cache first, then disk.
            // Nothing happens if both are empty or the JSON does not parse to a map.
            var json = com.blankj.utilcode.util.CacheMemoryUtils.getInstance().get<Any>("invite_join_group") as String?
            if (json == null) {
                json = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("invite_join_group")
            }
            if (!TextUtils.isEmpty(json)) {
                val data = JsonUtils.getInstance().fromJsonMap<Any>(json)
                if (data != null) {
                    val groupId = (data["groupId"] as String?)
                    val inviterId = (data["inviterId"] as String?)
                    val bundle = Bundle().apply {
                        putString("data", groupId)
                        putString("extras", inviterId)
                    }
                    // The group id goes out as "data" and the inviter id as "extras".
                    RouteNavigator.navigateWithBundle("/user/relative/select_identity", this@MainActivity, bundle)
                }
            }
        }
    }

    fun setupDrawerAndNav() {
        binding?.drawerLayout?.setScrimColor(0x66000000)
        // Locked closed, so a swipe cannot open the drawer; only openDrawer, driven by a
        // BooleanHolder event, does.
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding?.drawerLayout?.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            // Each time the drawer opens, the current value is flagged and set again on the
            // LiveData. That reruns the observer, which reorders the children and scrolls to the
            // top.
            override fun onDrawerOpened(drawerView: View) {
                val bo = viewModel?.drawerChildLiveData?.value
                if (bo != null)
                    bo.needReorder = true
                viewModel?.drawerChildLiveData?.value = bo
            }
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })

        val headerView = binding?.navigationView?.getHeaderView(0)
        // The navigation view's first child gets its vertical scrollbar turned off.
        val navView = binding?.navigationView?.getChildAt(0)
        navView?.isVerticalScrollBarEnabled = false
        binding?.navigationView?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5f5f5))

        childRecyclerView = headerView?.findViewById(R.id.rvChildren)
        childRecyclerView?.layoutManager = NavChildLayoutManager(this)
        // The null check keeps any existing adapter and its items when this setup runs again; only
        // the layout manager is replaced.
        if (childAdapter == null) {
            val items = mutableListOf<NodeBo<Any>>()
            val providers = arrayOf<com.chad.library.adapter.base.provider.BaseItemProvider<NodeBo<Any>>>(UserChildAdapter(viewModel))
            childAdapter = DrawerGroupAdapter(items, providers)
            childRecyclerView?.adapter = childAdapter
        }

        val funcRecyclerView = headerView?.findViewById<RecyclerView>(R.id.rvFunction)
        funcRecyclerView?.layoutManager = NavFuncLayoutManager(this)
        if (funcAdapter == null) {
            val items = mutableListOf<NodeBo<Any>>()
            val providers = arrayOf<com.chad.library.adapter.base.provider.BaseItemProvider<NodeBo<Any>>>(NavFuncAdapter(viewModel))
            funcAdapter = DrawerTitleAdapter(items, providers)
            funcRecyclerView?.adapter = funcAdapter
        }

        // This add button lives in the drawer header and is a different view from binding.flAdd in
        // the bottom bar.
        val flAdd = headerView?.findViewById<FrameLayout>(R.id.flAdd)
        flAdd?.setOnClickListener {
            closeDrawer()
            RouteNavigator.navigate("/user/profiles/form", this@MainActivity)
        }

        val llUserInfo = headerView?.findViewById<LinearLayout>(R.id.llUserInfo)
        // Opens the profile home of the current child, passing the child id as "data" and its
        // group id as "extras". The drawer is closed first.
        llUserInfo?.setOnClickListener {
            val child = UserUtils.getCurrentChild()
            val bundle = bundleOf("data" to UserUtils.getCurrentChildId(), "extras" to child?.groupId)
            closeDrawer()
            RouteNavigator.navigateWithBundle("/user/profiles/home2", this@MainActivity, bundle)
        }
    }
    
    fun refreshData() {
        viewModel.loadReportStatus()
    }
    
    fun selectTabFromIntent(tab: Int?) {
        // Only indexes 0 to 3 are accepted; null or anything else leaves the current tab alone.
        if (tab != null && tab in 0..3)
            selectTab(tab)
    }
    
    fun selectTab(index: Int) {
        // Tab 0 is open to everyone. Any other tab needs a login: without one the user is sent to
        // SMS login and the tab does not change.
        if (index > 0 && !UserSession.isLogin()) {
            navigateToPath("/user/login/sms_login_sms_fetch")
            return
        }
        // Picking the tab already shown does nothing, so the icons, lastReportState and density
        // are left as they are.
        if (index == binding.viewPagerMain.currentItem)
            return
        viewModel.lastReportState = index
        // Maps the index to the icon id of the chosen tab. Each of the four tabs below compares
        // against it to pick its active or plain icon and text color. Example: index 2 highlights
        // only the strategy tab.
        val selectedViewId = when    (index)    {
            0      -> R.id.iv_home_icon
            1      -> R.id.iv_grow_up_icon
            2      -> R.id.iv_strategy_icon
            3      -> R.id.iv_mine_icon
            else   -> R.id.iv_home_icon
        }
        binding.ivHomeIcon.setImageResource(if (selectedViewId == binding.ivHomeIcon.id) R.mipmap.main_tab_home_active_icon else R.mipmap.main_tab_home_icon)
        binding.tvHomeText.setTextColor(if (selectedViewId == binding.ivHomeIcon.id) 0xFF00A8FF.toInt() else 0xFFACADAD.toInt())
        binding.ivGrowUpIcon.setImageResource(if (selectedViewId == binding.ivGrowUpIcon.id) R.mipmap.main_tab_grow_up_active_icon else R.mipmap.main_tab_grow_up_icon)
        binding.tvGrowUpText.setTextColor(if (selectedViewId == binding.ivGrowUpIcon.id) 0xFF00A8FF.toInt() else 0xFFACADAD.toInt())
        binding.ivStrategyIcon.setImageResource(if (selectedViewId == binding.ivStrategyIcon.id) R.mipmap.main_tab_strategy_active_icon else R.mipmap.main_tab_strategy_icon)
        binding.tvStrategyText.setTextColor(if (selectedViewId == binding.ivStrategyIcon.id) 0xFF00A8FF.toInt() else 0xFFACADAD.toInt())
        binding.ivMineIcon.setImageResource(if (selectedViewId == binding.ivMineIcon.id) R.mipmap.main_tab_mine_active_icon else R.mipmap.main_tab_mine_icon)
        binding.tvMineText.setTextColor(if (selectedViewId == binding.ivMineIcon.id) 0xFF00A8FF.toInt() else 0xFFACADAD.toInt())
        if (index == 0) {
            // Screen density is adjusted again only when switching to the first tab.
            adjustDensity(this@MainActivity, AppInit.application)
        }
        // Switches without the scroll animation.
        binding.viewPagerMain.setCurrentItem(index, false)
    }
    
    fun openDrawer() {
        // Skips the call when the start drawer is already open.
        if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.START) == true)
            return
        binding?.drawerLayout?.openDrawer(GravityCompat.START)
    }
    
    fun closeDrawer() {
        binding?.drawerLayout?.closeDrawer(GravityCompat.START)
    }

    fun showAddDialog() {
        if (!UserSession.isLogin()) {
            // A logged-out user is sent to login instead of seeing the dialog.
            RouteNavigator.navigate("/user/login/sms_login_sms_fetch", applicationContext)
            return
        }
        dialogHolder.show()
    }
    
    fun joinInvitedGroup() {
        // The invite payload is cached under "invite_join_group", memory first, disk second. If it
        // is empty the method returns, and no membership check is made.
        var json = com.blankj.utilcode.util.CacheMemoryUtils.getInstance().get<Any>("invite_join_group") as String?
        if (json == null)
            json = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("invite_join_group")
        if (TextUtils.isEmpty(json))
            return
        val data = JsonUtils.getInstance().fromJsonMap<Any>(json)
        if (data != null) {
            // The view model posts the answer to inviteResultLiveData, which leads to
            // onInviteResult.
            viewModel.checkInviteMember((data["groupId"] as String?))
        }
    }

    fun updateUserHeader() {
        
        val navView = binding?.navigationView?.getHeaderView(0)
        val ivAvatar = navView?.findViewById<ImageView>(R.id.ivAvatar)
        val tvTitle = navView?.findViewById<TextView>(R.id.tvTitle)
        val tvSummary = navView?.findViewById<TextView>(R.id.tvSummary)

        // With no current child, the title and avatar path fall back to empty strings.
        val user = UserUtils.getCurrentChild()
        val spanUtils = SpanUtils()
        spanUtils.append("${UserUtils.formatAgeSpan(user)}")
           
        tvSummary?.text = spanUtils.create()
        tvTitle?.text = user?.userName ?: ""
        
        if (ivAvatar != null)
            ImageLoader.loadImage(ivAvatar, user?.iconPath ?: "")
    }
    
    /**
     * An ObjectHolder whose value is not a QuestionCategoryBo still opens the report page, just
     * without a data payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommonWebViewTvRight1ClickEvent(event: ObjectHolder) {
        val bo = event.value as? QuestionCategoryBo
        val builder = WebViewLauncher.Builder()
        val url = UrlConfig.proReportUrl
        if (bo != null) {
            // The report request takes the category's batch and dimension fields, a fixed survey
            // id, and the parent and current-child ids, and is sent to the page as JSON.
            val payload = QuestionRecordBo()
            payload.batchNum = bo.batchNum
            payload.subBatchNum = bo.subBatchNum
            payload.dimensionName = bo.dimensionName
            payload.surveyId = "detail_survey"
            payload.parentUserId = UserUtils.getUserId2()
            payload.childUserId = UserUtils.getCurrentChildId()
            builder.withData(JsonUtils.getInstance().toJsonAny(payload))
        }
        builder.withContext(this@MainActivity)
            .withShowTitle(true)
            .withShowShare(true)
            .withShowTitleForce(false)
            .withTargetUrl(url)
            .withProgressEnabled(false)
            .withShowPagePadding(false)
            .withShowTitleBar(true)
            .withShowTitleBarBg(false)
            .withShowTitleBelow(false)
            .withTitleBarBgColor(ContextCompat.getColor(this@MainActivity, R.color.color_00a8ff))
            .withTitleBarElementColor(ContextCompat.getColor(this@MainActivity, R.color.color_ffffff))
            .build()
            .openBaseWebView()

        // Runs right after the new web view is opened.
        closeAllCommonWebViewActivity()
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ErrorEvent) {
        // Any ErrorEvent brings the user back to the first tab.
        selectTab(0)
    }
    
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.ll_home -> selectTab(0)
            R.id.ll_grow_up -> {
                // The report-read flag is cleared before switching to tab 1, even if selectTab
                // then redirects to login.
                viewModel.reportReadLiveData.postValue(false)
                selectTab(1)
            }
            R.id.fl_add -> showAddDialog()
            R.id.ll_strategy -> selectTab(2)
            R.id.ll_mine -> selectTab(3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: BooleanHolder) {
        // true opens the drawer and false closes it.
        val isOpened = event.enabled
        if (isOpened) {
            openDrawer()
        } else {
            closeDrawer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: PayloadHolder) {
        RouteNavigator.navigate("/user/data/feedback", this@MainActivity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: JoinGroupHolder) {
        // The join result is shown only while a user is present.
        if (UserUtils.getUser() != null)
            bottomNavHelper.showResult(event.joinGroupResult)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: MissionCreateHolder) {
        // The download guide appears only when the mission result has a non-empty child app
        // download URL.
        if (!TextUtils.isEmpty(event.missionCreateResult?.childAppDownloadUrl))
            navHelper.showWithResult(event.missionCreateResult)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "tab" extra the default is 0, which selects the first tab unless it is already
        // showing.
        val tab = intent?.getIntExtra("tab", 0)
        selectTabFromIntent(tab)
        val router = intent?.getStringExtra("router")
        scheduleRouterNavigation(router)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Uses the new intent's extras directly. The same tab and router handling as onCreate
        // applies.
        val tab = intent?.getIntExtra("tab", 0)
        selectTabFromIntent(tab)
        val router = intent?.getStringExtra("router")
        scheduleRouterNavigation(router)
    }
    
    fun scheduleRouterNavigation(router: String?) {
        // The route opens after 200 ms, posted on the root view, and runs even when router is
        // null.
        binding?.root?.postDelayed({ RouteHandler.open(applicationContext, router) }, 200)
    }
}
