/*
 * Lets the user pick missions to associate, using a TabLayout over a ViewPager2 whose pages are
 * MissionCorrelationListFragment instances, one per entry in tabTypes. The intent's id and data
 * are read first because every fragment is built with them. Tabs and fragments are created next,
 * and the pager adapter is set before the TabLayoutMediator is attached. Selection state lives in
 * MissionCorrelationListViewModel: checked nodes drive the counter text and gate the mission
 * picker dialog, while the select-all flag ticks the checkbox and reloads the first fragment.
 */
package com.welranex.cognition.business_mission.wish.mission.correlation

import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.base.BaseActivity.TransitionType
import com.welranex.cognition.common.http.bean.base.NodeBo
import app.databinding2.MissionCorrelationBaseBinding
import app.mission.wish.correlation.list.MissionCorrelationListFragment
import app.mission.selected.MissionSelectedDialog
import app.ui.base.BaseFragment
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.BR as BindingVariables
import java.lang.ref.WeakReference

@Route(path = "/mission/wish/mission/correlation/list")
class MissionCorrelationListActivity :
    BaseActivity<MissionCorrelationBaseBinding, MissionCorrelationListViewModel>() {


    // Tab types; each value is also the key of its fragment
    private var tabTypes = arrayOf(0)

    /**
     * Fragments keyed by tab type. setupTabs fills it, and both the pager adapter and
     * onSelectAllChanged read it, so setupTabs must run before the pager creates pages.
     */
    private val fragments = SparseArray<BaseFragment<*, *>>()

    private var tabLayoutMediator: TabLayoutMediator? = null

    private var missionId: String? = null
    private var extraData: String? = null

    /**
     * Both strings are read once, when the activity object is constructed, and getTabTitle returns
     * them for types 0 and 1.
     */
    private val notAssociatedText = SpanStringUtils.getString3(R.string.mission_wish_not_associate).toString()
    private val associatedText = SpanStringUtils.getString3(R.string.mission_wish_not_associated).toString()

    fun getFragments() = fragments

    override fun getVariableId(): Int {
        return BindingVariables.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mission_correlation_list_layout
    }

    override fun getViewModelClass(): Class<MissionCorrelationListViewModel> {
        return MissionCorrelationListViewModel::class.java
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }

    override fun initView4() {

        binding?.tvTitle?.text = getString(R.string.mission_wish_mission_choice)
        binding?.tvCancel?.setOnClickListener {
            closeActivity()
        }
        // Order matters: setupTabs builds the fragments with missionId and extraData, and
        // setupViewPager's adapter looks those fragments up and attaches the mediator that
        // setupTabs created.
        readIntentExtras()
        setupTabs()
        setupViewPager()
        binding?.etSearch?.setOnClickListener(this::onSearchClick)
        binding?.flSearchContainer?.setOnClickListener(this::onMissionPickerClick)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.checkedNodes?.observe(this) {
            updateSelectionSummary(it)
        }

        // Unlike allSelected below, a selectAll change also reloads the first fragment's list.
        viewModel?.selectAll?.observe(this) {
            onSelectAllChanged(it)
        }

        viewModel?.allSelected?.observe(this) {
            setCheckedState(it)
        }

    }


    private fun onSelectAllChanged(isSelected: Boolean?) {
        isSelected?.let { selectedAll ->
            binding?.ctvSelectAll?.isChecked = selectedAll
            // Only the fragment under key 0 is reloaded: true calls refreshData and false calls
            // loadFirstPage, while a null value does nothing.
            val fragment = fragments.get(0)
            if (fragment is MissionCorrelationListFragment) {
                if (selectedAll) {
                    fragment.refreshData()
                } else {
                    fragment.loadFirstPage()
                }
            }
        }
    }

    private fun readIntentExtras() {
        missionId = intent?.getStringExtra("id")
        extraData = intent?.getStringExtra("data")
    }


    private fun setupTabs() {
        binding?.tablayout?.let {
            // Adds one blank tab per type; titles and custom views come from configureTab, which
            // the mediator calls for each position.
            tabTypes.forEach { _ ->
                it.addTab(it.newTab())
            }


            tabTypes.forEach {
                fragments.put(
                    it, MissionCorrelationListFragment.newInstance(
                        it,
                        missionId,
                        extraData
                    )
                )
            }
            // The two true flags turn on auto refresh and smooth scrolling. The mediator is
            // attached only in setupViewPager, after the pager has its adapter, because attach
            // needs an adapter present.
            tabLayoutMediator = TabLayoutMediator(it, binding.viewPager, true, true)
            { tab, position ->
                configureTab(tab, tabTypes[position])
            }
            // A selected tab gets 18sp text and a visible underline; an unselected one goes back
            // to 14sp with the underline hidden.
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    highlightTab(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    resetTab(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }


    private fun setupViewPager() {

        val pagerAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // The position is used directly as the SparseArray key, which works while each tab
                // type equals its position, as with the single type 0. A missing key makes the
                // cast throw.
                return fragments.get(position) as Fragment
            }

            override fun getItemCount(): Int {
                return tabTypes.size
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // Keeps every page's view in the cache, so pages that move off-screen are not
                // unbound and rebuilt when swiped back.
                recyclerView.setItemViewCacheSize(itemCount)
            }

        }
        binding?.viewPager?.let {
            it.adapter = pagerAdapter
            tabLayoutMediator?.attach()
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each page change runs a bottom Slide transition on the search container
                    // before its visibility is set. Position 0 shows the container, 1 hides it,
                    // and any other position leaves it as is.
                    val slide = Slide(Gravity.BOTTOM)
                    slide.interpolator = DecelerateInterpolator()
                    TransitionManager.go(Scene(binding.flSearchContainer), slide)

                    when (position) {
                        0 -> {
                            setContainerVisibility(View.VISIBLE)
                        }
                        1 -> {
                            setContainerVisibility(View.GONE)
                        }
                    }

                }
            })
        }

    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.table_layout_item_strategy_template, binding.tablayout, false)
        view.findViewById<TextView>(R.id.tvTitle)!!.let {
            // The selected state is listed first so it takes precedence; the empty state set
            // matches everything else, so an unselected tab gets color_acadad.
            val colorStates = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf()
                ), intArrayOf(
                    ContextCompat.getColor(this, R.color.color_272626),
                    ContextCompat.getColor(this, R.color.color_acadad)
                )
            )
            it.setTextColor(colorStates)
            it.text = getTabTitle(tabTypes[position])
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        view.findViewById<View>(R.id.vLine)!!.let {
            // Starts hidden; highlightTab shows it when the tab becomes selected.
            it.visibility = View.INVISIBLE
        }
        tab.customView = view
    }

    private fun highlightTab(tab: TabLayout.Tab?) {
        // Relies on configureTab having set a custom view containing tvTitle and vLine; a tab
        // without them throws here.
        val customView = tab?.customView!!
        val line = customView.findViewById<View>(R.id.vLine)!!
        val text = customView.findViewById<TextView>(R.id.tvTitle)!!
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        line.visibility = View.VISIBLE
    }

    private fun resetTab(tab: TabLayout.Tab?) {
        val customView = tab?.customView!!
        val line = customView.findViewById<View>(R.id.vLine)!!
        val text = customView.findViewById<TextView>(R.id.tvTitle)!!
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        line.visibility = View.INVISIBLE
    }

    fun setContainerVisibility(visibility: Int) {
        binding?.flSearchContainer?.visibility = visibility
    }

    /**
     * Writes selectAll, so the observer in observeViewModel updates the checkbox and reloads
     * fragment 0.
     */
    fun setSelectAll(selectAll: Boolean) {
        viewModel?.selectAll?.value = selectAll
    }

    private fun setCheckedState(checked: Boolean) {
        binding?.ctvSelectAll?.isChecked = checked
    }

    private fun showMissionPicker() {
        val dialog = MissionSelectedDialog()
        WeakReference(dialog)
        dialog.showDialog(supportFragmentManager)
    }

    private fun getTabTitle(tabType: Int): String {
        return when (tabType) {
            1 -> associatedText
            0 -> notAssociatedText
            else -> ""
        }
    }

    private fun updateSelectionSummary(selectedMap: LinkedHashMap<NodeBo<Any>, Int>?) {
        // The inserted count is the number of keys in the checked map; for example, 3 checked
        // nodes put "3" into the template, styled by CorrelationSpanStyle.
        val strategyMi = SpanStringUtils.getString3(R.string.mission_wish_associate_n_tasks_selected)
        val spannable = SpanStringUtils.buildSpannable(
            strategyMi,
            CorrelationSpanStyle(), selectedMap?.size.toString()
        )
            .create()

        binding?.tvStatistics?.text = spannable

    }


    private fun onSearchClick(view: View) {
    }

    private fun onMissionPickerClick(view: View) {
        // The picker opens only when at least one node is checked; a null map or an empty one
        // leaves the click with no effect.
        viewModel?.checkedNodes?.value?.size?.let {
            if (it > 0) {
                showMissionPicker()
            }
        }
    }


    /**
     * Styles the counter spannable: value parts at 20sp in color_ff1db2ec and label parts at 14sp
     * in color_272626, with the true flag making the sizes sp. Colors resolve through
     * Utils.getApp() because this nested class holds no reference to the activity.
     */
    internal class CorrelationSpanStyle : SpanListener() {


        override fun styleValue(str: String, position: Int, spanUtils: SpanUtils) {
            spanUtils.setFontSize(20, true)
                .setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_ff1db2ec))
        }

        override fun styleLabel(str: String, position: Int, spanUtils: SpanUtils) {

            spanUtils.setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(Utils.getApp(), R.color.color_272626))
        }

    }

    companion object

}
