/*
 * Shows one child's coin total, name and avatar above three tabbed coin lists, with a month picker
 * and a child switcher. initData passes the intent's "id" and "extras" strings to the view model
 * and loads the profile; profilesList then fills the header. initView4 selects the current month
 * and builds the tabs before the ViewPager2, because initTabs creates the fragments and the
 * mediator that initViewPager uses. Tab selection, month changes and user changes all end up
 * setting the view model's tabIndex.
 */
package com.welranex.cognition.business_mission.efcoin

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.url.UrlConfig
import app.ui.base.BaseFragment
import app.ui.dialog.selectchild.SelectChildDialog
import app.list.base.ImageLoader
import app.util.formatIsoDate
import app.util.parseTime
import app.wish.text.span.SpanStringUtils
import app.callback.WebViewLauncher
import app.BR
import app.databinding2.EfCoinListBinding2
import app.mission.efcoin.fragment.EfCoinListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import java.util.Calendar
import java.util.Date

@Route(path= "/mission/efcoin/list",extras = 4369)
class EfCoinListActivity: BaseActivity<EfCoinListBinding2,EfCoinListViewModel>() {

    /**
     * Created in initTabs and attached in initViewPager, so it stays null until initTabs has run.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Replaced by a new dialog each time nodeList emits a non-null value.
     */
    private var dialog: SelectChildDialog? = null

    override fun getViewModelClass(): Class<EfCoinListViewModel> = EfCoinListViewModel::class.java

    /**
     * Tab titles in order; an index here is also the fragment index and the pager position, and
     * the list size sets the adapter count and the offscreen limit.
     */
    private val mTabStrList = ArrayList<String>()  // 标签名
    /**
     * Holds one fragment per title, filled in initTabs and handed out by position in
     * createFragment.
     */
    private val fragmentList = ArrayList<BaseFragment<*, *>>()
    override fun observeViewModel() {
        super.observeViewModel()
        // Writing tabIndex back with its own value still notifies its observers, so a new month
        // start re-triggers whatever listens to the selected tab.
        viewModel?.startDate?.observe(this) { status ->
            this.viewModel?.tabIndex?.value = viewModel?.tabIndex?.value
        }
        viewModel?.userLiveData?.observe(this){
            this.viewModel?.tabIndex?.value = viewModel?.tabIndex?.value
        }
        viewModel?.profilesList?.observe(this) {
            if (it != null) {
                bindUserInfo(it.user)
                val summary = it.summary
                val childOwnTotalEf = summary?.childOwnTotalEf ?: 0L

                // Totals above 9999 are shortened, so 9999 shows "9999" and 10000 shows "1w+"; a
                // missing summary shows "0".
                binding.tvEfCoin?.text =
                    if (childOwnTotalEf > 9999) "1w+" else childOwnTotalEf.toString()
            }
        }

        viewModel?.nodeList?.observe(this) {
            if (it != null) {
                // The dialog is built from the emitted node list and replaces any earlier
                // reference.
                dialog = SelectChildDialog.Builder()
                    .setContext(this)
                    .setNodes(it)
                    .build()
                dialog?.show()
            }
        }


    }

    override fun getVariableId(): Int = BR.efCoinListViewModel

    override fun getLayoutId(): Int = R.layout.activity_ef_coin_list_layout

    override fun isStatusBarTransparent(): Boolean = true

    /**
     * Intent params are read first so the view model has the user and group ids before the profile
     * request.
     */
    override fun initData() {
        loadIntentParams()
        viewModel?.loadUserProfile()

    }

    private fun loadIntentParams() {
        viewModel?.setUserId(intent?.getStringExtra("id"))
        viewModel?.setGroupId(intent?.getStringExtra("extras"))
    }

    // 绑定用户信息
    private fun bindUserInfo(user: UserBean?) {
        // A null user gives an empty name and an empty icon path, with a null sex passed to the
        // avatar loader.
        binding.tvName?.text = user?.userName ?: ""
        binding.sivAvatar?.let {
            ImageLoader.loadAvatar(it,user?.iconPath ?: "",user?.userSex)
        }
    }

    /**
     * Runs the current-month selection, then initTabs, then initViewPager, then wires the rule,
     * date and switch-child clicks.
     */
    override fun initView4() {
        // 默认选中当前日期
        viewModel?.selectMonth(TimeUtils.getNowDate())

        initTabs()
        initViewPager()


        // 3. 规则按钮跳转
        binding.tvRule?.setOnClickListener {
                WebViewLauncher.Builder()
                    .withContext(this)
                    .withProgressEnabled(true)
                    .withTargetUrl(UrlConfig.eFRulesUrl)
                    .withShowPagePadding(false)
                    .withShowTitleBar(true)
                    .withShowTitle(true)
                    .build()
                    .openBaseWebView()
        }

        // 4. 时间筛选
        binding.llDate?.setOnClickListener {
                showTimePicker()
        }

        binding.tvSwitchChild.setOnClickListener {
            viewModel?.loadNodeTree()
        }

    }

    /**
     * The picker shows only year and month (the first two type flags), and its range ends at
     * selectedDate with no lower bound, so later months cannot be picked.
     */
    private fun showTimePicker() {
        // Starts at now; if parseTime returns null for the formatted current date, it stays at the
        // present instant.
        val selectedDate = Calendar.getInstance()

        val currentDate = TimeUtils.getNowDate()
        val dateStr = currentDate.formatIsoDate()
        parseTime(dateStr, "yyyy年MM月")?.let {
            selectedDate.time = it
        }


        // 创建时间选择器
        val pvTime = TimePickerBuilder(this) { date: Date, view: View ->
            onTimePicked(date, view)
        }.setLayoutRes(R.layout.pickerview_profiles_time_layout) { v: View ->
            onNoopClick(v)
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setRangDate(null, selectedDate)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // The custom layout must contain btnCancel and btnSubmit as TextViews, or the casts throw.
        pvTime?.let { picker ->
            val btnCancel = picker.findViewById(R.id.btnCancel) as TextView
            val btnSubmit = picker.findViewById(R.id.btnSubmit) as TextView



            // returnData passes the wheel's date to the builder's listener, which reaches
            // onTimePicked, and dismiss then closes the picker.
            btnSubmit.setOnClickListener { v: View ->
                    this.onSubmitClick(picker, v)
            }
            btnCancel.setOnClickListener { v: View ->
                this.onCancelClick(picker, v)
            }


        }
        pvTime?.show()
    }

    private fun onTimePicked(date: Date, view: View) {

        // A picked month goes to the view model, whose startDate change is observed in
        // observeViewModel.
        this.viewModel.selectMonth(date)

    }

    private fun onSubmitClick(pvTime: TimePickerView?, view: View) {

        pvTime?.returnData()
        pvTime?.dismiss()
    }


    /**
     * The layout callback does nothing, because the buttons are wired after build in
     * showTimePicker.
     */
    private fun onNoopClick(v: View) {

    }


    private fun onCancelClick(pvTime: TimePickerView?, view: View) {

        pvTime?.dismiss()
    }


    /**
     * Builds custom tab views, the selection listener, one fragment per title and the mediator, in
     * that order.
     */
    private fun initTabs() {
        // 1. 初始化 Tabs（固定3个）
        val naming = arrayOf(
            SpanStringUtils.getString3(R.string.common_str_whole).toString(),
            SpanStringUtils.getString3(R.string.common_str_statistics_obtain).toString(),
            SpanStringUtils.getString3(R.string.common_str_statistics_consume).toString()
        )
        // Three titles, so positions 0 to 2 exist for tabs, fragments and pages.
        mTabStrList.addAll(naming.toList())


        // 2. 设置自定义样式的 Tabs 并设置第一个 Tab 为选中
        binding?.tablayout?.apply {
            mTabStrList.forEachIndexed { index, title ->
                val tab = newTab()
                // Each tab gets the unselected look first, and selectTab then styles tab 0.
                createTabView(tab, index, title)
                addTab(tab)
            }
            // 设置第一个 Tab 为选中
            getTabAt(0)?.let { tab ->
                this@EfCoinListActivity.selectTab(tab)
            }
        }

        // 3. 设置 tab 选中监听
        binding?.tablayout?.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                // Selecting a tab restyles it and publishes its position as tabIndex.
                selectTab(tab)
            }

            override fun onTabUnselected(tab: Tab) {
                deselectTab(tab)
            }




            override fun onTabReselected(tab: Tab) {
                // 不需要处理重复选中事件
            }
        })

        // 4. 创建 Fragment 列表
        mTabStrList.forEachIndexed { index, title ->
            binding.tablayout.addTab(binding.tablayout.newTab().setText(title))
            // Each fragment receives its tab position, so fragment 1 serves the second title.
            val fragment = EfCoinListFragment.newInstance(index)
            fragmentList.add(fragment)
        }

        // 5. 创建 TabLayoutMediator，在 initViewPager 中关联
        tabMediator = TabLayoutMediator(binding.tablayout, binding.viewPager, false, false
        ) { tab, position ->
            // 自定义 Tab 视图
            onTabConfigured(tab,position)
        }

    }
    /**
     * When the mediator is attached it rebuilds the tabs from the adapter and calls this for each
     * position, so these are the custom views that end up shown.
     */
    private fun onTabConfigured(tab: Tab,position: Int) {
        createTabView(tab, position, mTabStrList[position])
    }

    /**
     * Swiping is disabled, so pages change only through tab selection or the "tab" extra.
     */
    private fun initViewPager() {
        // 1. 当前页面不与用户交互
        binding.viewPager?.isUserInputEnabled = false

        // 2. 设置 ViewPager2 的适配器
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Returns the prebuilt instance from fragmentList rather than a new one.
            override fun createFragment(position: Int): Fragment = fragmentList[position] as Fragment
            override fun getItemCount(): Int = mTabStrList.size

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                // The view cache is then set to itemCount, which is 3, so no page view is
                // recycled.
                super.onAttachedToRecyclerView(recyclerView)
                // 缓存全部页面
                recyclerView.setItemViewCacheSize(itemCount)
            }
        }
        // 设置 ViewPager2 缓存数量
        binding.viewPager?.let {
            // An offscreen limit of 3 keeps all three pages created at once.
            it.setOffscreenPageLimit(mTabStrList.size)
            it.adapter = adapter
        }
        // 3. 关联 TabLayout 与 ViewPager2
        tabMediator?.attach()

        // 4. 处理外部跳转传入的默认 Tab 位置
        val defaultTabPosition = intent.getIntExtra("tab", 0)
        // An out-of-range extra such as 5 or -1 is ignored, leaving the first page.
        if (defaultTabPosition in mTabStrList.indices) {
            binding?.viewPager?.setCurrentItem(defaultTabPosition)
        }
    }

    // 创建自定义 Tab 视图的辅助函数
    private fun createTabView(tab: Tab, position: Int,title: String) {
        // 加载自定义 Tab 视图
        val itemView = LayoutInflater.from(this@EfCoinListActivity).inflate(R.layout.table_layout_item_mission_template,
            binding.tablayout, false)
        // The inflated layout must contain tvTitle and vLine, or the non-null assertions throw.
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        val vLine: View = itemView.findViewById<View>(R.id.vLine)!!

        // 创建颜色选择器
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected), // 选中
            intArrayOf() // 默认/未选中
        )

        // 选中颜色
        val selectedColor = ContextCompat.getColor(this, R.color.color_272626)


        // 默认/未选中颜色
        val defaultColor = ContextCompat.getColor(this, R.color.color_acadad)

               // Colors line up with states by index; the empty state matches every view, so it
               // must stay last.
               val colors = intArrayOf(
            selectedColor,
            defaultColor
        )
        // 设置文本颜色状态列表
        val colorStateList = ColorStateList(states, colors)
        tvTitle.setTextColor(colorStateList)

        // 设置文本和底部线条
        tvTitle.text = title
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The underline stays hidden until selectTab shows it.
        vLine.visibility = View.INVISIBLE

        // 设置自定义视图
        tab.customView = itemView
    }
    // 选中 Tab 的辅助函数
    private fun selectTab(tab: Tab?) {
        // The tab must already have the custom view from createTabView, or this throws.
        val itemView: View = tab?.customView!!
        val vLine: View = itemView.findViewById<View>(R.id.vLine)!!
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD)
        // A plain color here replaces the selected/unselected ColorStateList set in createTabView.
        tvTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_00a8ff))
        vLine.visibility = View.VISIBLE

        // The position is also written for the initial tab 0 during initTabs.
        viewModel?.tabIndex?.value = tab?.position
    }

    // 取消选中 Tab 的辅助函数
    private fun deselectTab(tab: Tab?) {
        val itemView: View = tab?.customView!!
        val vLine: View = itemView.findViewById<View>(R.id.vLine)!!
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tvTitle.setTypeface(Typeface.DEFAULT)
        // Deselected tabs get normal weight, this gray and a hidden underline, undoing selectTab.
        tvTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_7d8385))
        vLine.visibility = View.INVISIBLE

    }
}
