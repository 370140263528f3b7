/*
 * Hosts a two-page screen, an evaluate-mission list and an award list, in a ViewPager2 linked to a
 * TabLayout, with a row of filter chips shown only on the first page. Chip clicks and user changes
 * push the chosen filter into the view model's filterLiveData. When list data arrives, the app
 * bar's scroll flags are recomputed 200 ms later from the visible page's isSelected(). initView4
 * must run initTabLayout before initViewPager, because the first fills fragmentList and creates
 * the mediator that the second needs. fragmentList is shared by the adapter, the tab listener and
 * the observers, and is indexed by page position.
 */
package com.welranex.cognition.business_mission.evaluate

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import app.url.UrlConfig
import app.core.util.CollectionUtils
import app.core.util.DensityUtils
import app.ui.base.BaseFragment
import app.util.ViewUtils
import app.util.createRoundedDrawable
import app.wish.text.span.SpanStringUtils
import app.callback.WebViewLauncher
import app.BR
import app.databinding2.EvaluateAwardBinding
import app.mission.evaluate.Selectable as ICanScrollInterface
import app.child.switcher.ChildSwitchDialog
import app.mission.evaluate2.EvaluateAwardFragment
import app.mission.evaluate2.MissionEvaluateFragment
import app.base.AppInit

@Route(path = "/mission/evaluate_award", extras = 4369)
class EvaluateAwardActivity : BaseActivity<EvaluateAwardBinding, EvaluateAwardViewModel>() {

    /**
     * Its size, two, sets the tab count, the adapter's item count and the offscreen page limit.
     */
    private val tabTitles by lazy {
        listOf(SpanStringUtils.getString(R.string.common_str_wait_evaluate),
            SpanStringUtils.getString(R.string.common_str_already_evaluate))
    }
    /**
     * Lazy, so the dialog is first built on the first click, once viewModel is available.
     */
    private val dialog by lazy { ChildSwitchDialog(this, viewModel.userLiveData) }
    /**
     * Entry i is the page at position i; createFragment hands back these instances rather than
     * making new ones.
     */
    private val fragmentList = ArrayList<BaseFragment<*, *>>()
    /**
     * Stays null until initTabLayout runs; it is attached only in initViewPager, after the adapter
     * is set.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getVariableId() = BR.evaluateAwardVariable

    override fun getLayoutId() = R.layout.activity_evaluate_award_layout

    override fun getViewModelClass() = EvaluateAwardViewModel::class.java

    override fun initView4() {

        // The status bar is transparent here (see isStatusBarTransparent), so the header is padded
        // below it.
        ViewUtils.addStatusBarPadding(binding.constraintLayout, this)
        // verticalOffset is 0 only when the bar is fully expanded, so any collapse, e.g. an offset
        // of -1, fades the title in.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            setToolbarAlpha(verticalOffset != 0)
        })

        // Opens the reward rules page in a web view with a black-tinted title bar.
        binding.imageView4.setOnClickListener {
            WebViewLauncher.Builder()
                .withContext(applicationContext)
                .withProgressEnabled(true)
                .withTargetUrl(UrlConfig.rewardRulesUrl)
                .withShowPagePadding(false)
                .withShowTitleBar(true)
                .withShowTitle(true)
                .withTitleBarElementColor(ContextCompat.getColor(AppInit.getApplication(), R.color.color_000000))
                .build().openBaseWebView()
        }

        binding.contentLayout.setOnClickListener {
            dialog.show()
        }
        initTabLayout()
        initViewPager()
        renderTabChips(viewModel.filterItems)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A user change jumps back to page 0 and re-posts the first filter, with the refresh flag
        // set to false.
        viewModel.userLiveData.observe(this) {
            binding.viewPager.currentItem = 0
            switchTab(0, false)
        }
        viewModel.loadedMissionsLiveData.observe(this) {
            // The cast assumes every page implements the imported Selectable; a page that does not
            // would throw ClassCastException here.
            val fragment = fragmentList[binding.viewPager.currentItem]
            scheduleAppBarUpdate(fragment as ICanScrollInterface)
        }
        viewModel.missionListLiveData.observe(this) {
            val fragment = fragmentList[binding.viewPager.currentItem]
            scheduleAppBarUpdate(fragment as ICanScrollInterface)
        }
    }

    /**
     * Chips are added in filterItems order, so chip i and filterItems[i] match and index must be
     * within that list.
     */
    private fun switchTab(index: Int, refresh: Boolean = true) {
        for (i in 0 until binding.flexboxLayout.childCount) {
            binding.flexboxLayout.getChildAt(i).isSelected = index == i
        }
        // The flag is set before the filter is posted, so anything observing filterLiveData
        // already sees it.
        viewModel.isEvaluateRefresh = refresh
        viewModel.filterLiveData.value = viewModel.filterItems[index]
    }


    /**
     * Each call posts its own delayed runnable on the main thread; none is cancelled, so rapid
     * calls each run in turn.
     */
    private fun scheduleAppBarUpdate(selectable: ICanScrollInterface?) {
        binding.constraintLayout.postDelayed({
            updateAppBarLayout(selectable)
        }, 200)
    }

    // The header only collapses while the current page's list can scroll
    private fun updateAppBarLayout(selectable: ICanScrollInterface?) {
        // For example, isSelected() true gives scroll plus exit-until-collapsed, while false or a
        // null page gives NO_SCROLL.
        val targetFlag = if (selectable?.isSelected() == true) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED else AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        val layoutParams = binding.appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams
        // Params are reassigned only when the flags change, so repeated data updates do not
        // request a layout each time.
        if (layoutParams.scrollFlags != targetFlag) {
            layoutParams.scrollFlags = targetFlag
            binding.appBarLayout.getChildAt(0).setLayoutParams(layoutParams)
        }
    }


    private fun renderTabChips(filters: List<EvaluateAwardViewModel.Companion.FilterItem>) {
        // With no filters the chip row is hidden and any old chips are left in place.
        if (CollectionUtils.isEmpty(filters)) {
            binding.flexboxLayout.visibility = View.GONE
            return
        }
        // Clears earlier chips so that rendering again does not add duplicates.
        binding.flexboxLayout.removeAllViews()
        binding.flexboxLayout.visibility = View.VISIBLE
        filters.forEachIndexed { index, filterItem ->
            val textView = TextView(applicationContext)
            // The captured index makes chip i select filterItems[i].
            textView.setOnClickListener {
                switchTab(index)
            }
            textView.tag = filterItem
            textView.gravity = Gravity.CENTER
            // The selected state gets a light blue fill and the unselected state a grey one, both
            // with a corner value of 4.
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected),
                createRoundedDrawable(0x2400A8FF, 4, 0f, Color.TRANSPARENT))
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_selected),
                createRoundedDrawable(0xFFF5F5F5.toInt(), 4, 0f, Color.TRANSPARENT))
            textView.background = stateListDrawable
            textView.text = filterItem.filterName
            textView.textSize = 14f
            // The text color follows the same selected state as the background: blue when
            // selected, grey otherwise.
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected))
            val colors = intArrayOf(0xFF00A8FF.toInt(), 0xFF7D8385.toInt())
            textView.setTextColor(ColorStateList(states, colors))
            // Each chip is 30 dp tall with an 8 dp left margin and 10 dp side padding.
            val flexParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp(30))
            flexParams.leftMargin = DensityUtils.dp(8)
            textView.layoutParams = flexParams
            DensityUtils.dp(10).let { paddingHorizontal ->
                textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
            }
            // Initial selection matches by name; two items with the same name would both start
            // selected.
            val isSelected = TextUtils.equals(filterItem.filterName, viewModel.selectedFilter.filterName)
            textView.isSelected = isSelected
            binding.flexboxLayout.addView(textView)
        }
    }

    private fun initTabLayout() {
        // 1.初始化Fragment
        tabTitles.forEachIndexed { index, _ ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[index]))
            // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which by
            // default is the position. After the activity is recreated, the restored fragment is
            // reused instead of a second copy being made. Page 0 is MissionEvaluateFragment and
            // every other page is EvaluateAwardFragment.
            val fragment = supportFragmentManager.findFragmentByTag("f$index") as? BaseFragment<*, *> ?: when (index) {
                0 -> MissionEvaluateFragment()
                else -> EvaluateAwardFragment()
            }
            fragmentList.add(fragment)
        }

        // 2. 初始化TabLayoutMediator
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val inflater = LayoutInflater.from(applicationContext)
            val layoutId = R.layout.tab_layout_item_evaluate
            val tabView = inflater.inflate(layoutId, binding.tabLayout, false)
            // The underline starts hidden; applySelectedTabStyle shows it for the chosen tab.
            val lineView = tabView.findViewById<View>(R.id.tab_under_line)!!
            lineView.visibility = View.INVISIBLE
            val textView = tabView.findViewById<TextView>(R.id.tv_tab)!!

            // The empty state set matches any state, so it must come last as the grey fallback
            // after the selected color.
            val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(
                ContextCompat.getColor(applicationContext, R.color.color_00a8ff),
                ContextCompat.getColor(applicationContext, R.color.color_7d8385)
            )
            textView.setTextColor(ColorStateList(states, colors))
            textView.text = tabTitles[position]
            tab.customView = tabView
        }

        // 3.监听TabLayout选择事件
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The chip row belongs to page 0 only, and the header flags are rechecked for the
                // newly shown page.
                binding.flexboxLayout.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
                scheduleAppBarUpdate(fragmentList[tab.position] as ICanScrollInterface)
                applySelectedTabStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyUnselectedTabStyle(tab)
            }

            // Tapping the tab already selected does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initViewPager() {
        val viewPagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // The cache size equals the item count, two, so neither page's view is dropped
                // from the cache.
                recyclerView.setItemViewCacheSize(itemCount)
            }
        }
        // With the limit equal to the page count, both pages stay created when off screen.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.adapter = viewPagerAdapter
        // Attached only after the adapter is set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        tabLayoutMediator?.attach()
    }

    /**
     * customView is the layout set by the mediator; the !! calls throw if that layout lacks either
     * id.
     */
    private fun applySelectedTabStyle(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            val lineView = findViewById<View>(R.id.tab_under_line)!!
            lineView.visibility = View.VISIBLE
            val textView = findViewById<TextView>(R.id.tv_tab)!!
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.isSelected = true
        }
    }

    private fun applyUnselectedTabStyle(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            val lineView = findViewById<View>(R.id.tab_under_line)!!
            lineView.visibility = View.INVISIBLE
            val textView = findViewById<TextView>(R.id.tv_tab)!!
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView.isSelected = false
        }
    }

    override fun isStatusBarTransparent() = true

    private fun setToolbarAlpha(show: Boolean) {
        val toAlpha = if (show) 1f else 0f
        // The check compares against the current alpha, so a mid-fade value never matches and a
        // new animator starts from wherever the fade has reached.
        if (toAlpha == binding.textView3.alpha) return
        // Fades over 300 ms from the view's current alpha to 0 or 1.
        val anim = ObjectAnimator.ofFloat(binding.textView3, "alpha", toAlpha)
        anim.duration = 300
        anim.start()
    }

}
