/*
 * Builds a two-page record screen in which a TabLayout and a ViewPager2 are linked by a
 * TabLayoutMediator. setupTabs fills titles and fragmentList and creates the mediator with a
 * custom view per tab. setupViewPager then sets the adapter, attaches the mediator and picks the
 * starting page from the intent. A selection listener restyles each tab's title and underline as
 * the selection changes.
 */
package com.welranex.cognition.business_user.question.record

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.wish.text.span.SpanStringUtils
import app.ui.base.BaseFragment
import app.BR
import app.databinding3.QuestionRecordBindingBase
import com.welranex.cognition.business_user.question.record.detailed.QuestionRecordDetailFragment
import com.welranex.cognition.business_user.question.record.simply.QuestionRecordSimplyFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity

/**
 * 测试记录
 */
@Route(path = "/user/question/record", extras = 8738)
class QuestionRecordActivity : BaseActivity<QuestionRecordBindingBase, QuestionRecordViewModel>() {

    override fun isStatusBarTransparent(): Boolean = true

    override fun getVariableId(): Int = BR.questionRecordViewModel

    override fun getLayoutId(): Int = R.layout.activity_question_record_layout

    override fun getViewModelClass(): Class<QuestionRecordViewModel> = QuestionRecordViewModel::class.java

    override fun initView4() {
        binding.includedHeader.headerLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.includedHeader.tvTitle.text = getString(R.string.question_root_test_record)
        binding.includedHeader.ivBack.setOnClickListener { closeActivity() }

        // Order matters: setupViewPager reads titles and fragmentList and attaches the mediator
        // that setupTabs creates.
        setupTabs()
        setupViewPager()
    }

    /**
     * titles sets the page count, and fragmentList is indexed by the same positions, so the two
     * lists must stay the same length.
     */
    private val titles = arrayListOf<String>()

    private val fragmentList = arrayListOf<BaseFragment<*, *>>()

    /**
     * Attached only after the adapter is set, since TabLayoutMediator.attach throws if the
     * ViewPager2 has no adapter.
     */
    private var tabMediator: TabLayoutMediator? = null

    private fun setupTabs() {
        val stringArray = arrayOf(
            SpanStringUtils.getString3(R.string.question_root_question_record_simply_title),
            SpanStringUtils.getString3(R.string.question_root_question_record_detail_title)
        ).asList()
        for (item in stringArray) {
            titles.add(item)
        }

        binding.tablayout?.run {
            for (i in titles.indices) {
                val tab = this.newTab()
                this.addTab(tab)

                // Position 0 maps to the simply records and position 1 to the detailed ones. Any
                // further title gets no fragment and would leave fragmentList shorter than titles.
                val fragment = when (i) {
                    0 -> {
                        QuestionRecordSimplyFragment.newInstance()
                    }

                    1 -> {
                        QuestionRecordDetailFragment.newInstance()
                    }

                    else -> {
                        null
                    }
                }
                fragment?.run { fragmentList.add(this) }
            }

            // autoRefresh and smoothScroll are both true, so tabs are rebuilt when the adapter
            // changes and tab taps scroll smoothly. Every tab's view comes from createTabView.
            tabMediator = TabLayoutMediator(
                this, binding.viewPager, true, true
            ) { tab, position -> createTabView(tab, position) }
        }

        // Reselecting a tab changes nothing.
        binding.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                unselectTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    private fun setupViewPager() {
        val adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            // Returns the prebuilt instance for each position instead of creating a new fragment.
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return titles.size
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                // With two pages, both item views stay cached; together with the offscreen limit
                // below, both fragments are kept alive.
                recyclerView.setItemViewCacheSize(itemCount)
            }
        }
        binding?.viewPager?.offscreenPageLimit = titles.size

        binding?.viewPager?.adapter = adapter
        tabMediator?.attach()

        //计算跳转的Tab位置
        val tab = if (intent.hasExtra("tab")) {
            intent.getIntExtra("tab", 0)
        } else if (intent?.getStringExtra("extras") != null) {
            val extraData = intent?.getStringExtra("extras")
            titles.indexOfFirst { it == extraData }
        } else {
            -1
        }

        if (tab < 0 || tab >= titles.size) {
            return
        }
        binding.viewPager.currentItem = tab
    }

    private fun createTabView(tab: TabLayout.Tab, position: Int) {
        val itemView: View = LayoutInflater.from(this)
            .inflate(R.layout.table_layout_item_question_record_layout, binding.tablayout, false)
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        val vLine: View = itemView.findViewById<View>(R.id.vLine)!!
        // The selected state uses color_00a8ff and every other state color_7d8385.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(this, R.color.color_00a8ff),
                ContextCompat.getColor(this, R.color.color_7d8385)
            )
        )

        tvTitle.setTextColor(colorStateList)
        tvTitle.text = titles[position]
        tvTitle.textSize = 16f
        // The underline starts hidden, and selectTab reveals it.
        vLine.visibility = View.INVISIBLE

        tab.customView = itemView
    }

    private fun selectTab(tab: TabLayout.Tab?) {
        // Depends on the custom view installed by createTabView; a tab without one throws here.
        val itemView = tab?.customView!!
        val vLine: View = itemView.findViewById<View>(R.id.vLine)!!
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!

        tvTitle.textSize = 16f
        tvTitle.typeface = Typeface.DEFAULT_BOLD
        // This fixed color replaces the state list set in createTabView, so from the first
        // selection change on, color follows these calls rather than the selected state.
        tvTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_00a8ff))
        vLine.visibility = View.VISIBLE
    }

    private fun unselectTab(tab: TabLayout.Tab?) {
        val itemView = tab?.customView!!
        val vLine: View = itemView.findViewById<View>(R.id.vLine)!!
        val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!

        tvTitle.textSize = 16f
        tvTitle.typeface = Typeface.DEFAULT
        tvTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_7d8385))
        vLine.visibility = View.INVISIBLE
    }

}
