/*
 * Shows the recommended schemes as tabs over a ViewPager2 of child fragments, and sends header
 * clicks to the collection screen, the filter screen or the host drawer. initData starts the tab
 * load. Each list the view model publishes goes through onSchemesLoaded, which stores it in the
 * filter intent. populateTabs then rebuilds tabs, fragments and mediator, and setupViewPager
 * installs a new adapter and attaches the mediator, so those two must run in that order. EventBus
 * messages switch pages or reload user info, which is also reloaded on every resume.
 */
package app.scheme

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import app.base.AppInit
import app.core.util.DensityUtils
import app.databinding.SchemeBaseBinding
import app.BR
import app.model.event.ToggleEvent
import app.model.misc.CodeMessage
import app.ui.base.BaseFragment
import app.util.ViewUtils

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welranex.cognition.business_main.MainActivity
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.SchemeFilterActivity
import com.welranex.cognition.business_main.scheme.SchemeViewModel
import com.welranex.cognition.business_main.scheme.collect.SchemeCollectActivity
import com.welranex.cognition.common.http.bean.mission.HomeRecommendSchemeBo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SchemeFragment : BaseFragment<SchemeBaseBinding, SchemeViewModel>(), View.OnClickListener {
    override fun getViewModelClass(): Class<SchemeViewModel> =
        SchemeViewModel::class.java
    override fun getVariableId(): Int =
        BR.FragmentLayoutIds

    override fun getLayoutId(): Int =
        R.layout.fragment_main_scheme_layout



    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * TabLayout Mediator
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 过滤用的Intent
     */
    private val filterIntentLazy: Lazy<Intent> = lazy { Intent(activity, SchemeFilterActivity::class.java) }
    /**
     * The intent is built once and reused for every filter launch, so each putExtra replaces the
     * earlier value under the same key instead of starting from an empty intent.
     */
    private val filterIntent: Intent get() = filterIntentLazy.value

    /**
     * 推荐列表.
     */
    private val recommendSchemesLazy = lazy {
        mutableListOf<HomeRecommendSchemeBo>()
    }
    /**
     * Drives the adapter's item count and the tab text lookup. It is cleared and refilled on each
     * load, so its indexes line up with the fragments list and the tab positions.
     */
    private val recommendSchemes: MutableList<HomeRecommendSchemeBo> get() = recommendSchemesLazy.value

    /**
     * Fragment.
     */
    private val fragments = ArrayList<BaseFragment<*, *>>()

    override fun initData() {
        super.initData()
        // This only starts the load; tabs are built later, when recommendList emits.
        viewModel.loadTabs()

    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.recommendList.observe(viewLifecycleOwner) { list ->
            onSchemesLoaded(list)

        }
    }

    override fun initView() {
        ViewUtils.addFragmentTopMargin(binding.avatarImage, this)

        setClickListener(binding.ivCollect, this)
        setClickListener(binding.filterArrow, this)
        setClickListener(binding.avatarImage, this)
        setClickListener(binding.tvSchemeTitle, this)
    }

    /**
     * 创建tabs.
     */
    private fun populateTabs(list: List<HomeRecommendSchemeBo>) {
        // Each delivery of the observed list replaces the earlier items, tabs, fragments and
        // listeners.
        tabLayoutMediator?.detach()
        // Old listeners are removed before a new one is added below, otherwise each reload would
        // stack another listener that restyles tabs and rewrites the keyword.
        binding?.tabExeSkill?.clearOnTabSelectedListeners()
        binding?.tabExeSkill?.removeAllTabs()
        recommendSchemes.clear()
        fragments.clear()
        list.forEach { recommendSchemes.add(it) }
        recommendSchemes.forEachIndexed { index, bo ->
            binding?.tabExeSkill?.addTab(binding?.tabExeSkill!!.newTab().setText(bo.menuName))
            // Position 0 gets the skill page and every later position gets a list page. For
            // example, three schemes give one SchemeSkillFragment and two SchemeListFragment
            // instances, stored in tab order for createFragment.
            fragments.add(
                if (index == 0)  SchemeSkillFragment.newInstance(bo)
                else SchemeListFragment.newInstance(bo)
            )
        }

        // TabLayout Mediator
        tabLayoutMediator = TabLayoutMediator(
            binding?.tabExeSkill!!, binding?.viewPagerSkill!!, true, true
        ) { tab, position ->
            createTabView(tab, position)
        }

        binding?.tabExeSkill?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The keyword is read from the observed list by tab position, the same list
                // populateTabs copied. The filter button later sends it as the data extra.
                viewModel.keyword = viewModel.recommendList.value?.get(tab.position)?.menuKey
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = styleTab(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_collect -> startActivity(Intent(activity, SchemeCollectActivity::class.java))
            R.id.filter_arrow -> {
                // Sends the keyword of the last selected tab, or null if no tab has been selected
                // yet.
                filterIntent.putExtra("data", viewModel.keyword)
                startActivity(filterIntent)
            }
            R.id.iv_head_img, R.id.tv_scheme_title -> {
                // Opens the drawer only when the host is MainActivity; otherwise the click does
                // nothing.
                if (activity is MainActivity) (activity as MainActivity).openDrawer()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CodeMessage) {
        if (binding?.viewPagerSkill == null) {
            return
        }
        // An empty message means code is already a page index, so code 2 selects the third page.
        // Otherwise the message is turned into an index through the view model's menu key lookup.
        val index = if (TextUtils.isEmpty(event.message)) {
            event.code
        } else {
            viewModel.findMenuKeyIndex(event.message)
        }
        // Jumps without animation, and only when the page differs, so a repeated event leaves the
        // current page alone.
        if (index != binding.viewPagerSkill.currentItem) {
            binding.viewPagerSkill.setCurrentItem(index, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // User info reloads on every resume, and again on ToggleEvent below.
        viewModel.loadUserInfo()
    }

    /**
     * Relies on populateTabs having filled fragments and recommendSchemes first. A new adapter is
     * created for each load.
     */
    private fun setupViewPager() {
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            override fun createFragment(position: Int): Fragment {
                // Returns the instance built in populateTabs rather than creating a new one.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return recommendSchemes.size
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // Caches as many item views as there are pages, so four schemes keep four views
                // when switching tabs.
                recyclerView.setItemViewCacheSize(itemCount)
            }
        }
        // Swiping is off, so pages change only through tab taps or the CodeMessage event.
        binding?.viewPagerSkill?.isUserInputEnabled = false
        binding?.viewPagerSkill?.offscreenPageLimit = recommendSchemes.size
        binding?.viewPagerSkill?.adapter = adapter
        // attach needs the pager to already have an adapter, which is why it comes last; the
        // mediator then runs createTabView for each tab.
        tabLayoutMediator?.attach()

    }

    /**
     * 配置Tab的自定义视图和文字
     *
     * @param tab Tab
     * @param position 位置
     */
    private fun createTabView(tab: TabLayout.Tab, position: Int) {
        val inflater = LayoutInflater.from(requireContext())
        val tabView: View = inflater.inflate(
            R.layout.tab_layout_item_exe_skill, binding?.tabExeSkill,
            false
        )
        val tabArrow = tabView.findViewById<View>(R.id.tab_arrow)!!
        tabArrow.visibility = View.INVISIBLE
        val textView = tabView.findViewById<TextView>(R.id.tv_tab)!!


        //文字颜色
        val checkedColor: Int = ContextCompat.getColor(AppInit.getApplication(), R.color.color_00a8ff)
        val defaultColor: Int = ContextCompat.getColor(AppInit.getApplication(), R.color.color_acadad)
        // The selected set comes before the empty set because a ColorStateList uses the first
        // matching set and an empty set matches every state. The text takes the first color after
        // setSelected(true) in styleTab and the second otherwise.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(),
        )
        val colors = intArrayOf(
            checkedColor,
            defaultColor,
        )
        val colorStateList = ColorStateList(states, colors)
        textView.setTextColor(colorStateList)
        textView.text = recommendSchemes[position].menuName
        tab.customView = tabView
    }


    /**
     * 设置选中/未选中的标签样式
     *
     * @param tab 标签
     * @param selected 是否选中
     */
    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without a custom view are skipped, so styling applies only after createTabView has
        // run for that tab.
        val tabView: View = tab?.customView ?: return
        val text: TextView = tabView.findViewById<TextView>(R.id.tv_tab)!!
        // 设置文本大小
        text.textSize = if (selected) 20f else 16f
        // 设置字体样式（加粗/正常）
        text.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.defaultFromStyle(Typeface.NORMAL))
        // 设置选中状态
        text.setSelected(selected)
        val textParams = text.layoutParams
        if (textParams != null && textParams is ConstraintLayout.LayoutParams) {
            // A selected tab gets zero top margin; an unselected one is shifted up by 2dp through
            // a negative margin, applied only when the text sits in a ConstraintLayout.
            textParams.topMargin = if (selected) 0 else DensityUtils.dp(-2)
        }

        text.requestLayout()
        // 显示/隐藏右侧小箭头
        val arrowImageView = tabView.findViewById<View>(R.id.tab_arrow)!!
        arrowImageView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 加载成功.
     */
    private fun onSchemesLoaded(list: List<HomeRecommendSchemeBo>?) {
        // A null delivery leaves the current tabs and pages untouched.
        if (list!=null) {
            // 填充进去.
            filterIntent.putParcelableArrayListExtra("data1", ArrayList(list))
            populateTabs(list)
            setupViewPager()
        }
    }

    override fun onRetry(view: View?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ToggleEvent) {
      // Any ToggleEvent reloads user info; the event's content is not read.
      viewModel.loadUserInfo()
    }

}
