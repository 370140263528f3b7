/*
 * Hosts the strategy template screen: a tab strip and ViewPager2 with one StrategyTemplateFragment
 * per task type, a horizontal list of filter nodes, and a collapsible tag-filter panel. initView4
 * builds the tabs before the pager, so titles and fragments exist before the adapter and mediator
 * read them. Filter data comes from the view model's loadFilters, called on start, on retry and on
 * reconnection. Observers then fill the node list and show or hide the panel from the selected
 * node's isChecked2 flag.
 */
package com.welranex.cognition.business_mission.template

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.StrategyTemplateBinding2
import app.filter.tag.FilterTagAdapter
import app.strategy.template.StrategyTemplateFragment
import app.ui.base.BaseFragment
import app.util.getCachedCommonConstants
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.tabs.TabLayoutMediator
import app.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.dialog.FragmentDialogOwner
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import mission.filter.dialog.FilterDialog
import mission.tag.filter.TagFilterFragment

/**
 *
 * 描述：战略模板
 *
 */
@Route(
    path = "/mission/template",
    extras = 8738
)
class StrategyTemplateActivity :
    BaseActivity<StrategyTemplateBinding2, StrategyTemplateViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_strategy_templete_layout
    }

    override fun getViewModelClass(): Class<StrategyTemplateViewModel> {
        return StrategyTemplateViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.strategyTemplateViewModel
    }

    /**
     * Created in initRecycler and filled from tagNodes; setNodeChecked redraws it after changing
     * the selected node.
     */
    private var nodeAdapter: FilterTagAdapter<NodeBo<Any>>? = null
    override fun getStatusTargetView(): View {
        return binding.viewPager
    }

    override fun isNetworkErrorEnabled(): Boolean {
        return true
    }

    override fun onServerErrorRetryClick(v: View?) {
        viewModel.loadFilters()
    }

    override fun onNetworkConnected() {
        viewModel.loadFilters()
    }

    private var tabMediator: TabLayoutMediator? = null
    /**
     * Starts with one empty title, which becomes the "全部" tab. Task-type keys are appended after
     * it, so a config with two types yields three tabs.
     */
    private val tabTitles = arrayListOf<String>("")
    /**
     * Holds one fragment per entry of tabTitles, in the same order, so a pager position indexes
     * both lists.
     */
    private val fragments = ArrayList<BaseFragment<*, *>>()

    override fun initView4() {
        initTabs()
        initViewPager()
        initRecycler()
        initTagsFragment()
        binding.ivRight?.setOnClickListener {
            // Hides the tag panel through the selected node before leaving for search.
            setNodeChecked(false)
            navigateToPath("/mission/template/search")
        }
        binding.ivLeft?.setOnClickListener {
            closeActivity()
        }
        binding.ivMiddle?.setOnClickListener {
            setNodeChecked(false)
            showFilterDialog()
        }
        binding.flTags?.setOnClickListener {
            toggleFilterPanel()
        }
        binding.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel?.resetChecks()
            }
        })

    }

    fun initRecycler() {
        nodeAdapter = FilterTagAdapter<NodeBo<Any>>(
            ArrayList<NodeBo<Any>>(),
            viewModel = viewModel
        )
        binding.recycler?.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recycler?.adapter = nodeAdapter
    }

    //筛选面板弹窗
    private val dialogOwner = FragmentDialogOwner<FilterDialog>()
    private fun showFilterDialog() {
        // Only one FilterDialog is created while dialogOwner still holds one; further clicks do
        // nothing.
        if (dialogOwner.value != null) return
        dialogOwner.value = FilterDialog()
        dialogOwner.value?.showWithObserver(supportFragmentManager, dialogOwner)
    }

    private fun initTagsFragment() {
        FragmentUtils.add(
            supportFragmentManager,
            TagFilterFragment.newInstance(),
            R.id.flTags
        )
    }

    private fun initViewPager() {
        val adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(
            supportFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position] as Fragment
            }

            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun onAttachedToRecyclerView(parentRecyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(parentRecyclerView)
                // Caches as many page views as there are pages, so off-screen pages are kept
                // rather than recycled.
                parentRecyclerView.setItemViewCacheSize(itemCount)
            }
        }
        // Depends on initTabs having already filled tabTitles; with this value every page stays
        // alive.
        binding.viewPager?.offscreenPageLimit = tabTitles.size
        binding.viewPager?.adapter = adapter
        // Attached only after the adapter is set, because TabLayoutMediator.attach requires a
        // pager adapter. On attach it rebuilds the tabs and calls configureTabView for each
        // position.
        tabMediator?.attach()
        // An explicit "tab" index wins. Otherwise the "extras" key is looked up in tabTitles:
        // titles ["", "A", "B"] with extras "B" give 2, and a missing key gives -1.
        val initialPosition = if (intent.hasExtra("tab")) {
            intent.getIntExtra("tab", 0)
        } else {
            val type = intent?.getStringExtra("extras")
            tabTitles.indexOf(type)
        }
        // Out-of-range values, including -1, leave the pager on page 0 and checkedCount untouched.
        if (initialPosition in 0 until tabTitles.size) {
            binding.viewPager?.currentItem = initialPosition
            viewModel.checkedCount?.setValue(initialPosition)
        }
    }

    private fun initTabs() {
        // A null config adds no titles, and a null key becomes an empty key; both are appended
        // after the leading empty title.
        tabTitles.addAll(getCachedCommonConstants()?.task?.taskType?.map {
            it?.confKey ?: ""
        } ?: arrayListOf())
        fragments.apply {
            binding.tablayout?.let {
                // 获取扩展参数
                val extra = intent?.getStringExtra("data")
                // The tabs added here are replaced when the mediator is attached in initViewPager.
                tabTitles.forEach { title ->
                    val tab = it.newTab()
                    it.addTab(tab)
                    // Every page gets its task-type key and the same "data" extra.
                    val fragment = StrategyTemplateFragment.newInstance(title, extra)
                    add(fragment)
                }
                // Built but not attached here; initViewPager attaches it once the adapter exists.
                tabMediator = TabLayoutMediator(
                    it,
                    binding.viewPager,
                    true,
                    true
                ) { tab: TabLayout.Tab, position: Int ->
                    configureTabView(tab, position)
                }
            }
        }

        binding.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                highlightTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                unhighlightTab(tab)
            }
        })
    }

    private fun configureTabView(tab: TabLayout.Tab, position: Int) {
        val tabItemView = LayoutInflater.from(this)
            .inflate(R.layout.table_layout_item_strategy_template, binding.tablayout, false)
        // 设置文本和颜色
        val textView = tabItemView.findViewById<TextView>(R.id.tvTitle)!!
        val vLine = tabItemView.findViewById<View>(R.id.vLine)!!
        // The empty state matches everything, so it must come after state_selected, or selected
        // tabs would also get the unselected color.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(
            ContextCompat.getColor(this, R.color.color_272626),
            ContextCompat.getColor(
                this,
                R.color.color_acadad
            )
        )
        textView.setTextColor(ColorStateList(states, colors))
        textView.setText(getTabLabel(tabTitles[position]))
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        vLine.visibility = View.INVISIBLE

        tab.setCustomView(tabItemView)
    }

    private fun getTabLabel(title: String): String {
        // Scans all task types and keeps the value of the last one whose key equals the title; no
        // match yields an empty label. The empty title always becomes "全部", whatever the config
        // holds.
        var label = ""
        getCachedCommonConstants()?.task?.taskType?.forEach {
            if (TextUtils.equals(it?.confKey, title)) {
                label = it?.confValue ?: ""
            }
        }
        return if (TextUtils.equals("", title)) {
            "全部"
        } else {
            label
        }
    }

    private fun highlightTab(tab: TabLayout.Tab?) {
        // Requires the custom view set in configureTabView; a tab without one throws here.
        val customView = tab?.getCustomView()!!
        val vLine = customView.findViewById<View>(R.id.vLine)!!
        val textView = customView.findViewById<TextView>(R.id.tvTitle)!!
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            18f
        )
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_272626))
        vLine.visibility = View.VISIBLE
    }

    private fun unhighlightTab(tab: TabLayout.Tab?) {
        val customView = tab?.getCustomView()!!
        val vLine = customView.findViewById<View>(R.id.vLine)!!
        val textView = customView.findViewById<TextView>(R.id.tvTitle)!!
        // Restores the look set in configureTabView: 16sp and normal weight, against 18sp bold
        // when highlighted.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )
        textView.setTypeface(Typeface.DEFAULT)
        textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_7d8385))
        vLine.visibility = View.INVISIBLE
    }

    override fun initData() {
        viewModel.loadFilters()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.tagNodes?.observe(
            this@StrategyTemplateActivity,
            Observer { nodes ->
                if (nodes != null) {
                    // Null emissions are skipped, so the previous list stays.
                    nodeAdapter?.setList(nodes)
                }
            })

        viewModel.selectedNode?.observe(
            this,
            Observer {
                // The panel's visibility follows the selected node's isChecked2, so setNodeChecked
                // shows or hides the panel only through this observer.
                setFilterVisible(it?.isChecked2)
                viewModel?.syncTagChecks()
            })
        viewModel?.checkedItems?.observe(this, Observer {
            viewModel?.syncTagChecks()
        })
    }

    private fun setFilterVisible(b: Boolean?) {
        binding.flTags?.visibility = if (b == true) View.VISIBLE else View.GONE
    }

    private fun toggleFilterPanel() {
        // Requests the opposite of the current state: a visible panel closes and a hidden one
        // opens.
        val isVisible = binding?.flTags?.visibility == View.VISIBLE
        setNodeChecked(!isVisible)
    }

    private fun setNodeChecked(visible: Boolean) {
        // Closing does nothing when the panel is already gone, so toolbar clicks do not rewrite
        // the node or redraw the list.
        if (!visible && (binding.flTags?.visibility == View.GONE)) return
        // The same node object is changed and then set back. LiveData notifies observers on every
        // setValue even when the instance is unchanged, and that notification drives the
        // visibility observer.
        var node = viewModel.selectedNode?.getValue()
        // 1. 修改数据源
        node?.isChecked = visible
        node?.isChecked2 = visible
        // 2. 重新赋值给 MutableLiveData 并触发 UI 更新
        viewModel.selectedNode?.setValue(node)
        // 3. 通知适配器更新
        nodeAdapter?.notifyDataSetChanged()
    }
}
