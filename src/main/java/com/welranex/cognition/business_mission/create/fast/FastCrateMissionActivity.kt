/*
 * Shows a quick-create screen with a horizontal row of history entries, a two-column grid of
 * templates and a tab strip that follows the grid's sections. The view model supplies history,
 * template nodes and task types through observed values: history fills categoryAdapter, templates
 * fill missionAdapter, and each task type becomes one tab whose custom view is restyled by
 * selectTabStyle and unselectTabStyle. Tapping a tab scrolls the grid to the matching anchor item
 * found by getTabAnchorPosition, while scrolling the grid reads the first visible node's position
 * field and highlights that tab through selectTab. The incoming "data" string is stored, handed to
 * the view model, and forwarded when the view model reports completion; any Marker event closes
 * the screen.
 */
package com.welranex.cognition.business_mission.create.fast

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import app.core.router.RouteNavigator
import app.BR as BindingVariables
import app.util.ViewUtils
import app.databinding2.FastCreateMissionBinding
import app.model.bean.Marker
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import mission.create.adapter.CategoryAdapter
import mission.create.adapter.HistoryProvider
import mission.create.adapter.HistoryGapProvider
import mission.create.adapter.MultiTypeAdapter
import mission.create.adapter.TitleInvisibleProvider
import mission.create.adapter.TemplateProvider
import mission.create.adapter.TitleProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mission/create/fast/create_mission", extras = 8738)
class FastCrateMissionActivity : BaseActivity<FastCreateMissionBinding, FastCrateMissionViewModel>() {

    /**
     * Both adapters are lateinit and the observers in observeViewModel write to them, so initView4
     * must have built them before any observed data arrives.
     */
    private lateinit var missionAdapter: MultiTypeAdapter<NodeBo<Any>>
    private lateinit var categoryAdapter: CategoryAdapter<NodeBo<Any>>
    private var gridManager: GridLayoutManager? = null
    /**
     * Holds the tabs in the order initTabs adds them, so a tab's index here is its section number;
     * each call to initTabs appends rather than replaces.
     */
    private val tabItems = ArrayList<TabLayout.Tab>()

    override fun isStatusBarTransparent() = true
    override fun isEventBusEnabled() = true
    override fun getVariableId() = BindingVariables.fastCrateMissionViewModel
    override fun getLayoutId() = R.layout.activity_fast_create_mission_layout
    override fun getViewModelClass() = FastCrateMissionViewModel::class.java

    /**
     * Read once in initConfig and reused unchanged when navigating onward after completion.
     */
    private var dataExtra = ""

    override fun initView4() {
        initConfig()
        initCategoryList()
        initMissionList()
    }

    override fun initData() {
        viewModel.loadHistory()
        viewModel.loadTaskTypes()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null or empty list hides the history row; only a non-null list replaces the adapter's
        // contents, so null leaves the old items in place.
        viewModel.historyNodes.observe(this) { nodes ->
            if (nodes != null && nodes.size > 0) {
                binding?.rlHistory?.visibility = View.VISIBLE
            } else {
                binding?.rlHistory?.visibility = View.GONE
            }
            nodes?.let { categoryAdapter.setList(it) }
        }
        viewModel.templateNodes.observe(this) { nodes ->
            nodes?.let { missionAdapter.setList(it) }
        }
        viewModel.taskTypes.observe(this) { taskTypes ->
            taskTypes?.let { initTabs(it) }
        }
        // Only a true value navigates, passing the same "data" string this screen was opened with.
        viewModel.completed.observe(this) {
            if (it) {
                RouteNavigator.navigateWithString("/mission/create/create_mission", this, "data", dataExtra)
            }
        }
    }

    private fun initConfig() {
        // A missing intent or extra becomes an empty string, so dataExtra is never null.
        dataExtra = this.intent?.getStringExtra("data") ?: ""
        viewModel.title2 = dataExtra
    }

    private fun initCategoryList() {
        // Wrapping viewModel in let has the same effect as passing viewModel straight to
        // HistoryProvider.
        categoryAdapter = CategoryAdapter<NodeBo<Any>>(ArrayList(), viewModel.let {
            HistoryProvider(it)
        }, HistoryGapProvider(viewModel))
        binding?.rvHistory?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvHistory?.adapter = categoryAdapter
    }

    /**任务列表*/
    private fun initMissionList() {
        missionAdapter = MultiTypeAdapter(
            ArrayList(),
            TemplateProvider(viewModel),
            TitleInvisibleProvider(viewModel),
            TitleProvider(viewModel)
        )
        // Two spans per row: items of type 1003 take one span so two sit side by side, and every
        // other type takes the full row.
        gridManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // gridManager is read lazily here, which works because the lookup only runs
                    // after the apply block has returned and the field is assigned.
                    val totalSpanCount = gridManager?.spanCount ?: 0
                    val itemType = missionAdapter.getItemViewType(position)
                    return if (itemType == 1003) {
                        // Dividing the span count by itself gives 1 for the span count of 2 set
                        // above, so a type-1003 item fills half a row.
                        totalSpanCount / totalSpanCount
                    } else {
                        totalSpanCount
                    }
                }
            }
        }
        binding?.rvTemplate?.layoutManager = gridManager
        // The measured height is only known after layout, so this runs in a post. The view added
        // to the adapter is the list height minus 72 + 176 = 248 passed through ConvertUtils.dp2px, which lets
        // the last section scroll up to the top.
        binding?.rvTemplate?.post {
            val base = 72f + 176f
            // With a measured height of 1800 px on a screen where 1 dp is 3 px, 248 dp is 744 px
            // and the footer is 1800 - 744 = 1056 px tall.
            val height = (binding?.rvTemplate?.measuredHeight ?: 0).toFloat() - ConvertUtils.dp2px(base)
            missionAdapter.addFooterView(ViewUtils.createFrameLayout(this, height, false))
        }
        binding?.rvTemplate?.adapter = missionAdapter

        binding?.rvTemplate?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = gridManager
                val firstItemPos = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val lastItemPos = layoutManager?.findLastVisibleItemPosition()
                val completeLastItemPos = layoutManager?.findLastCompletelyVisibleItemPosition()
                val itemCount = missionAdapter.data?.size ?: 0
                // Clamping to the last index guards a first-visible position past the data, such
                // as the footer view; an empty list gives -1 and the next line returns early.
                val pos = firstItemPos.coerceAtMost(itemCount - 1)
                val catePos = pos.takeIf { it >= 0 } ?: return

                // Each node carries the tab index it belongs to in its position field, which is
                // what drives the highlighted tab while scrolling.
                val catePosition = missionAdapter.data?.get(pos)?.position
                catePosition?.let { selectTab(it) }
            }
        })
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val height = (binding?.titleBar?.measuredHeight ?: 0)
            val totalScrollHeight = appBarLayout?.measuredHeight ?: 0
            // verticalOffset is zero or negative as the bar collapses; for example a 600 px bar at
            // offset -520 leaves 80 px, which is at most a 100 px title bar, so the collapsed
            // white style is applied.
            if ((totalScrollHeight + verticalOffset) <= height) {
                binding?.ivTitleBg?.setImageDrawable(null)
                binding?.ivTitleBg?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))
                binding?.vTabLine?.visibility = View.VISIBLE
                binding?.tablayout?.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))
            } else {
                // While expanded, the header image returns and the tab strip gets its rounded-top
                // white shape instead of a flat colour.
                binding?.ivTitleBg?.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.me_pic_bg))
                binding?.vTabLine?.visibility = View.GONE
                binding?.tablayout?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_corner_12_only_top_solid_ffffff)
            }
        })
    }

    private fun initTabs(types: List<ConstantItemBean>) {
        types.forEachIndexed { index, taskType ->
            binding?.tablayout?.let {
                val tab = it.newTab()
                tabItems.add(tab)
                bindTabView(tab, index, types)
                it.addTab(tab)
            }
        }
        // The listener is attached only after the tabs are added, so the first tab, selected by
        // TabLayout when added, never reaches onTabSelected and is styled here directly.
        binding?.tablayout?.getTabAt(0)?.let { selectTabStyle(it) }

        binding?.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the current tab again scrolls the grid back to that section's anchor.
                onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { unselectTabStyle(it) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = getTabAnchorPosition(it)
                    // An offset of 0 puts the anchor item at the top edge of the grid.
                    gridManager?.scrollToPositionWithOffset(position, 0)
                    selectTabStyle(it)
                }
            }
        })
    }

    private fun bindTabView(tab: TabLayout.Tab, position: Int, types: List<ConstantItemBean>) {
        val root = LayoutInflater.from(this)
            .inflate(R.layout.table_layout_item_mission_template, binding?.tablayout, false)
        val title = root.findViewById<TextView>(R.id.tvTitle)!!
        val line = root.findViewById<View>(R.id.vLine)!!
        // ColorStateList takes the first matching state set, so the selected state must come
        // before the empty set, which matches everything else.
        val data = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val color = intArrayOf(
            ContextCompat.getColor(this, R.color.color_272626),
            ContextCompat.getColor(this, R.color.color_acadad)
        )
        title.setTextColor(ColorStateList(data, color))
        // Tab text comes from confValue of the task type at the same index, so tab order follows
        // the list order from the view model.
        title.text = types[position].confValue
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        line.visibility = View.INVISIBLE
        tab.customView = root
    }

    private fun selectTabStyle(tab: TabLayout.Tab) {
        // Assumes bindTabView has already set a custom view containing tvTitle and vLine;
        // otherwise the non-null assertions throw.
        val root = tab.customView!!
        val line = root.findViewById<View>(R.id.vLine)!!
        root.findViewById<TextView>(R.id.tvTitle)!!.apply {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            this.typeface = Typeface.DEFAULT_BOLD
            this.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_00a8ff))
        }
        line.visibility = View.VISIBLE
    }

    private fun unselectTabStyle(tab: TabLayout.Tab) {
        val root = tab.customView!!
        val line = root.findViewById<View>(R.id.vLine)!!
        root.findViewById<TextView>(R.id.tvTitle)!!.apply {
            this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            this.typeface = Typeface.DEFAULT
            this.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_7d8385))
        }
        line.visibility = View.INVISIBLE
    }

    private fun selectTab(pos: Int) {
        // setScrollPosition moves the indicator without selecting the tab, so the listener that
        // scrolls the grid is not triggered while the user scrolls.
        binding?.tablayout?.setScrollPosition(pos, 0f, true)

        val positions = binding?.tablayout?.getTabAt(pos)
        positions?.let {
            selectTabStyle(it)
        }
        // 其余 tab 恢复未选中样式
        for (i in 0 until tabItems.size) {
            // Each unselect is posted, so it runs after the current call and the scroll-position
            // update rather than in the middle of them.
            binding?.tablayout?.post {
                if (pos != i) {
                    binding?.tablayout?.getTabAt(i)?.let { unselectTabStyle(it) }
                }
            }
        }
    }

    private fun getTabAnchorPosition(tab: TabLayout.Tab): Int {
        // Builds the list of adapter indices whose item type is 1002 or 1004; tab k maps to the
        // k-th such index, so anchors [0, 5, 9] send tab 1 to item 5.
        val anchors = missionAdapter.data?.mapIndexed { index, node ->
            when (node?.itemType) {
                1002, 1004 -> index
                else -> null
            }
        }?.filterNotNull() ?: emptyList()
        var index = tabItems.indexOf(tab)
        if (index >= tabItems.size) {
            index = 0
        }
        // If there are fewer anchors than tabs, later tabs fall back to the top of the list.
        if (index >= anchors.size) {
            return 0
        }
        return anchors[index]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(marker: Marker) {
        finish()
    }
}
