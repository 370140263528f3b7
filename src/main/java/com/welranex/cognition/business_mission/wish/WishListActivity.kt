/*
 * Hosts three wish-list pages in a ViewPager2 linked to a TabLayout, under a header with a coin
 * total, a child-switch button and a create button. initView4 wires the clicks, then setupTabs
 * builds the page fragments and a TabLayoutMediator, and setupViewPager installs the adapter
 * before attaching that mediator, which calls createTabView for each tab. WishListViewModel feeds
 * three LiveData streams: the summary sets the coin text, the node list opens a child-selection
 * dialog, and the badge count toggles a marker on the first tab. selectedTabPosition, written by
 * highlightTab, is the shared state that updateBadge reads.
 */
package com.welranex.cognition.business_mission.wish

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.router.RouteNavigator
import app.ui.dialog.selectchild.SelectChildDialog
import app.ui.base.BaseFragment
import app.util.createBadge
import app.wish.text.span.SpanStringUtils
import app.BR as BindingVariables
import app.databinding2.WishListBaseBinding
import app.mission.wish.confirmed.WishConfirmedFragment
import app.wish.exchanged.WishExchangedFragment
import app.wish.underway.WishUnderwayListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import com.welranex.cognition.common.widget.qbadge.Badge

@Route(path = "/mission/wish/list", extras = 4369)
class WishListActivity : BaseActivity<WishListBaseBinding, WishListViewModel>() {
    /**
     * Keys, not display text; getTabTitle maps each to a string resource, and the array order
     * fixes both the page order and the adapter's item count.
     */
    private val tabTitles = arrayOf("ToConfirm", "Continuing", "Converted")
    /**
     * Filled by setupTabs in the same index order as tabTitles; createFragment hands out these
     * prebuilt instances by position.
     */
    private val fragmentList: ArrayList<BaseFragment<*, *>> = ArrayList()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Set only when the tab at position 0 is configured; while it is still null, updateBadge has
     * no effect.
     */
    private var badge: Badge? = null
    /**
     * Replaced by a new dialog on every node list emission.
     */
    private var dialog: SelectChildDialog? = null
    /**
     * Written by highlightTab and read by updateBadge, which keeps the badge hidden while page 0
     * is selected.
     */
    private var selectedTabPosition = 0
    override fun getVariableId(): Int {
        return BindingVariables.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wish_list_layout
    }

    override fun getViewModelClass(): Class<WishListViewModel> {
        return WishListViewModel::class.java
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun initData() {
        viewModel?.loadUserInfo()
    }

    /**
     * Order matters: setupTabs must create the fragments and the mediator before setupViewPager
     * sets the adapter and attaches the mediator.
     */
    override fun initView4() {
        binding?.createText?.setOnClickListener { onCreateWishClick(it) }
        binding.switchChildText.setOnClickListener { onRefreshClick(it) }
        binding?.efCoinLayout?.setOnClickListener { onEfcoinClick(it) }
        setupTabs()
        setupViewPager()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.summaryLiveData?.observe(this, { onSummaryChanged(it) })
        viewModel?.nodesLiveData?.observe(this, { onNodeListChanged(it) })
        viewModel?.badgeCountLiveData?.observe(this, { onBadgeCountChanged(it) })
    }

    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        createTabView(tab, position)
    }

    private fun scrollToPage(pagePosition: Int) {
        binding.viewPager.setCurrentItem(pagePosition, false)
    }

    private fun onSummaryChanged(profilesListBo: ProfilesListBo?) {
        // A null profile leaves the previous text in place; in the else branch a null summary or
        // total is shown as 0.
        if (profilesListBo != null) {
            binding.efCoinText?.text = if (profilesListBo.summary?.childOwnTotalEf ?: 0L > 9999) "1w+"
            else "${profilesListBo.summary?.childOwnTotalEf ?: 0L}"
        }
    }

    private fun onNodeListChanged(nodes: MutableList<NodeBo<Any>>?) {
        if (nodes != null) {
            // Sorts in place by isChecked.not(). compareBy puts nulls first and false before true,
            // so for isChecked values [false, true, null] the order becomes null, true, false,
            // which puts checked nodes ahead of unchecked ones. The list is the LiveData's own
            // value, so the new order persists for later re-emissions.
            if (nodes.size > 1) {
                nodes.sortWith(compareBy { it?.isChecked?.not() })
            }

            // Each emission, including a cached list re-posted by loadChildNodes, builds and shows
            // a fresh dialog.
            dialog = SelectChildDialog.Builder()
                .setContext(this)
                .setNodes(nodes)
                .build()

            dialog?.show()
        }
    }

    private fun onBadgeCountChanged(badgeCount: Int) {
        updateBadge(badgeCount)
    }

    private fun onTabSelectedHandler(tab: TabLayout.Tab) {
        highlightTab(tab)
    }

    private fun onTabUnselectedHandler(tab: TabLayout.Tab) {
        resetTab(tab)
    }

    private fun onCreateWishClick(view: View?) {
        // Null when there is no current user; it is then passed as a null "data3" value.
        val uid = viewModel?.userLiveData?.value?.userId?.toString()
        RouteNavigator.navigateWithBundle("/mission/wish/create_wish", this, bundleOf(Pair("data3", uid)))
    }

    private fun onRefreshClick(view: View?) {
        viewModel?.loadChildNodes()
    }

    private fun onEfcoinClick(view: View?) {
        val userId = viewModel?.userLiveData?.value?.userId?.toString()
        val groupId = viewModel?.userLiveData?.value?.groupId
        RouteNavigator.navigateWithBundle(
            "/mission/efcoin/list",
            this,
            bundleOf(
                Pair("id", userId),
                Pair("extras", groupId),
            )
        )
    }

    private fun setupTabs() {
        // 加载 tabs
        tabTitles.mapIndexed { index, title ->
            binding?.tabLayout?.addTab(binding.tabLayout.newTab().setText(title))

            // 加载 fragment
            when (index) {
                // The index must match tabTitles; with three titles the else branch is never
                // reached.
                0 -> fragmentList.add(WishConfirmedFragment.newInstance(index))
                1 -> fragmentList.add(WishUnderwayListFragment.newInstance(index))
                2 -> fragmentList.add(WishExchangedFragment.newInstance(index))
                else -> Unit
            }
        }

        // 延迟绑定
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            onConfigureTab(tab, position)
        }

        // highlightTab and resetTab use !! on customView, so they rely on createTabView having set
        // it, which the mediator does for each tab before adding it.
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelectedHandler(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                onTabUnselectedHandler(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun setupViewPager() {
        // Swiping is disabled, so pages change only through tab taps, the "tab" extra or
        // selectTabLater.
        binding?.viewPager?.isUserInputEnabled = false

        // Returns the prebuilt fragments rather than new ones; because getItemCount uses
        // tabTitles.size, fragmentList must hold at least that many entries.
        class MyFragmentStateAdapter : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position] as Fragment
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // With the view cache sized to the item count (3) and offscreenPageLimit also 3,
                // every page stays created instead of being recycled.
                recyclerView.setItemViewCacheSize(itemCount)
            }
        }

        binding?.viewPager?.offscreenPageLimit = tabTitles.size
        binding?.viewPager?.adapter = MyFragmentStateAdapter()
        // attach() needs the adapter set just above and fails without it; it rebuilds the tabs
        // from the adapter's count and calls onConfigureTab for each one.
        tabLayoutMediator?.attach()
        // 打开传入的 tab
        val tab = intent.getIntExtra("tab", 0)
        // A missing extra gives 0; out-of-range values such as 3 or -1 leave the pager on its
        // first page.
        if (tab >= 0 && tab < tabTitles.size) {
            binding.viewPager.currentItem = tab
        }
    }

    /**
     * 构建自定义 tab
     */
    private fun createTabView(tab: TabLayout.Tab, position: Int) {
        val itemView: View = LayoutInflater.from(this).inflate(R.layout.table_layout_item_mission_template, binding.tabLayout, false)
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)!!
        val vLine = itemView.findViewById<View>(R.id.vLine)!!

        // 构建 tab 文字
        val title = getTabTitle(tabTitles[position])

        // 设置文字样式
        val stateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(),
            ),
            intArrayOf(
                ContextCompat.getColor(this, R.color.color_272626),
                ContextCompat.getColor(this, R.color.color_acadad)
            )
        )
        // The selected state takes the first colour and every other state the second; highlightTab
        // and resetTab later overwrite this with fixed colours.
        tvTitle.setTextColor(stateList)
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tvTitle.text = title

        // 设置样式
        vLine.visibility = View.INVISIBLE

        tab.customView = itemView

        if (position == 0) {
            // Only the first tab receives a badge.
            badge = createBadge(itemView, offsetX = 10f, offsetY = -0f)
        }
    }

    /**
     * 选中 tab
     */
    private fun highlightTab(tab: TabLayout.Tab) {
        selectedTabPosition = tab.position
        // Throws if the tab has no customView, so it relies on createTabView having run for this
        // tab.
        val itemView = tab.customView!!
        val line = itemView.findViewById<View>(R.id.vLine)!!
        val title = itemView.findViewById<TextView>(R.id.tvTitle)!!

        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        title.typeface = Typeface.DEFAULT_BOLD
        title.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_00a8ff))
        line.visibility = View.VISIBLE
    }

    /**
     * 重置 tab
     */
    private fun resetTab(tab: TabLayout.Tab?) {
        val itemView = tab?.customView!!
        val line = itemView.findViewById<View>(R.id.vLine)!!
        val title = itemView.findViewById<TextView>(R.id.tvTitle)!!

        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        title.typeface = Typeface.DEFAULT
        title.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_7d8385))
        line.visibility = View.INVISIBLE
    }

    /**
     * Returns early whenever the launching intent carried a "tab" value other than -1, so an
     * explicit start page is not overridden; otherwise the jump is posted so it runs after pending
     * layout.
     */
    fun selectTabLater(pagePosition: Int) {
        // 已传入 tab 时直接返回
        if (-1 != intent.getIntExtra("tab", -1)) {
            return
        }

        binding?.viewPager?.post { scrollToPage(pagePosition) }
    }

    /**
     * 展示或隐藏红点
     */
    private fun updateBadge(badgeCount: Int) {
        // Hidden while page 0 is selected. Tab changes do not call this method, so the badge stays
        // as last set until a new count arrives.
        if (selectedTabPosition == 0) {
            badge?.hide(false)
            return
        }

        if (badgeCount <= 0) {
            badge?.hide(false)
        } else {
            // Only whether the count is positive matters; the number itself is not passed on, so 5
            // and 1 both set the same empty text.
            badge?.setBadgeText("")
        }
    }

    fun setBottomVisible(visible: Boolean?) {
        // A null argument leaves clickability unchanged but still falls to the else branch and
        // hides both views.
        visible?.let {
            binding?.createText?.isClickable = it
        }

        if (true == visible) {
            binding?.createText?.visibility = View.VISIBLE
            binding?.createLayout?.visibility = View.VISIBLE
        } else {
            binding?.createText?.visibility = View.GONE
            binding?.createLayout?.visibility = View.GONE
        }
    }

    private fun getTabTitle(title: String): String {
        // Unknown keys yield an empty title.
        return when (title) {
            "ToConfirm" -> {
                // 待确认
                SpanStringUtils.getString3(com.welranex.cognition.common.R.string.common_str_wait_confirm).toString()
            }
            "Continuing" -> {
                // 进行中
                SpanStringUtils.getString3(R.string.mission_wish_wait_ongoing).toString()
            }
            "Converted" -> {
                SpanStringUtils.getString3(R.string.mission_wish_wait_exchanged).toString()
            }
            else -> ""
        }
    }
}
