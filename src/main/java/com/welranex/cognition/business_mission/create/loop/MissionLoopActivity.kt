/*
 * Lets the user set how a mission repeats and, through the end-time screen, when it ends. A wheel
 * picks a repeat mode, a single-row list picks individual days, and a switch marks the mission as
 * having no end. initView4 wires the views, builds the wheel and the day list, and then restores
 * state from the launch intent. initConfig must run after initLoopList because it matches the
 * incoming days against the dayNodes value that initLoopList publishes. observeViewModel binds the
 * view model's LiveData to the views, and a non-null resultIntent closes the screen with
 * RESULT_OK.
 */
package com.welranex.cognition.business_mission.create.loop

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.getCachedCommonConstants
import app.util.convertDateFormat
import app.BR
import mission.loop.LoopItemDelegate
import mission.loop.MultiTypeAdapter
import app.databinding2.MissionLoopBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

@Route(
    path = "/mission/create/loop",
    extras = 4369,
)
class MissionLoopActivity : BaseActivity<MissionLoopBinding, MissionLoopViewModel>() {

    private var wheelAdapter: ArrayWheelAdapter<String>? = null
    private var loopAdapter: MultiTypeAdapter<NodeBo<Any>>? = null

    companion object {
        val repeatOptions = arrayListOf<NodeBo<Any>>(
            NodeBo("每天"),
            NodeBo("每周"),
            NodeBo("每个工作日"),
            NodeBo("每周末"),
        )

        /**
         * Returns a new ArrayList holding the same four nodes, so callers can add or remove
         * entries without changing repeatOptions itself.
         */
        fun defaultLoopTypes(): ArrayList<NodeBo<Any>?> = ArrayList(repeatOptions)
    }

    /**
     * The wheel container and the days row are always shown or hidden together.
     */
    private fun toggleWheel(visible: Boolean) {
        binding?.rlWheel?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.rlDays?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sends the start date under "data" and the current end date under "extras", the same keys
     * initConfig reads from its own intent.
     */
    fun navigateToEndTime() {
        ARouter.getInstance()
            .build("/mission/create/end_time")
            .withString("data", mViewModel?.startDate?.value)
            .withString("extras", mViewModel?.endDate?.value)
            .navigation(this)
    }

    fun finishWithResult(data: Intent) {
        setResult(Activity.RESULT_OK, data)
        closeActivity()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        mViewModel?.apply {
            // A null intent is ignored, so only a real result finishes the screen.
            resultIntent.observe(this@MissionLoopActivity) { data ->
                data?.run { finishWithResult(this) }
            }
            // When noEnd is true, the whole llRoot section is hidden.
            noEnd.observe(this@MissionLoopActivity, Observer {
                if (it) binding?.llRoot?.visibility = View.GONE
                else binding?.llRoot?.visibility = View.VISIBLE
            })

            summaryText.observe(this@MissionLoopActivity) {
                binding?.tvTitle?.text = it ?: ""
            }

            startDate.observe(this@MissionLoopActivity) {
                buildSummary()
            }

            // A new end date refreshes both the summary title and the date text.
            endDate.observe(this@MissionLoopActivity) {
                buildSummary()
                updateDateDisplay(it)
            }

            // Only node beans that are Strings become wheel entries, and null or non-String beans
            // are dropped. If any are dropped, later wheel positions no longer line up with their
            // list indexes. A fresh adapter replaces the one from initWheelView.
            loopTypes.observe(this@MissionLoopActivity) { list ->
                val tmp = list?.mapNotNull { it?.bean as? String }?.let { ArrayList(it) } ?: arrayListOf()
                wheelAdapter = ArrayWheelAdapter(tmp)
                binding?.wheelView?.adapter = wheelAdapter
            }

            loopMode.observe(this@MissionLoopActivity) {
                it?.run {
                    binding?.wheelView?.currentItem = this
                }
            }

            dayNodes.observe(this@MissionLoopActivity) { list ->
                list?.run {
                    loopAdapter?.setList(this)
                }
            }

            // A negative index redraws the whole day list, and otherwise only that row is redrawn.
            // Either way, the loop mode and the summary are then recomputed from the new day
            // state.
            selectedIndex.observe(this@MissionLoopActivity) {
                it?.run {
                    if (this < 0) {
                        loopAdapter?.notifyDataSetChanged()
                    } else {
                        loopAdapter?.notifyItemChanged(this)
                    }
                    mViewModel?.updateLoopMode()
                    mViewModel?.buildSummary()
                }
            }

            showDays.observe(this@MissionLoopActivity) { daysMode ->
                toggleWheel(daysMode)
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so value is non-null in the else branch. Any other
     * date is reformatted to the year-month-day pattern.
     */
    private fun updateDateDisplay(value: String?) {
        if (TextUtils.isEmpty(value)) {
            binding?.tvDateTime?.text = "请选择"
        } else {
            binding?.tvDateTime?.text = convertDateFormat(value!!, "yyyy年MM月dd日")
        }
    }

    fun initWheelView() {
        binding?.wheelView?.apply {
            setCyclic(false)
            setItemsVisibleCount(3)
            setTextSize(16f)
            setLineSpacingMultiplier(2.5f)
            setAlphaGradient(true)
        }
        wheelAdapter = ArrayWheelAdapter<String>(arrayListOf())
        binding?.wheelView?.apply {
            adapter = wheelAdapter
            // showDays is set to true before the switch, so every branch except index 0 leaves the
            // days row visible. For example, picking index 2 selects weekdays and keeps the row
            // shown, while index 0 selects all days and hides it. Indexes 1 and any value above 3
            // both clear every day.
            setOnItemSelectedListener {
                run {
                    mViewModel?.showDays?.value = true
                    when (it) {
                        0 -> {
                            mViewModel?.selectAllDays()
                            mViewModel?.showDays?.value = false
                        }

                        1 -> mViewModel?.clearAllDays()
                        2 -> mViewModel?.selectWeekdays()
                        3 -> mViewModel?.selectWeekends()
                        else -> {
                            mViewModel?.clearAllDays()
                        }
                    }
                    mViewModel?.buildSummary()
                }
            }

            itemHeight
            currentItem
        }
    }

    private fun clearSwitch() {
        binding?.switcher?.isChecked = false
    }

    private fun checkSwitch() {
        binding?.switcher?.isChecked = true
    }

    /**
     * A GridLayoutManager with span count 1 in horizontal orientation lays the days out as one
     * horizontally scrolling row.
     */
    fun initLoopList() {
        val items = arrayListOf<NodeBo<Any>>()
        loopAdapter = MultiTypeAdapter(
            items,
            LoopItemDelegate(mViewModel)
        )
        binding?.daysRecycler?.layoutManager =
            GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false)
        binding?.daysRecycler?.adapter = loopAdapter

        val tmp = arrayListOf<NodeBo<Any>>()
        // Day nodes come from the cached constants' weeklist, and entries whose confKey is
        // "task_once" are skipped. A null entry or a null confKey makes the safe-call chain yield
        // null rather than false, so those entries are skipped as well.
        val defaultParam = getCachedCommonConstants()
        defaultParam
            ?.task
            ?.weeklist
            ?.forEachIndexed { index, constantItemBean ->
                if (constantItemBean?.confKey?.equals("task_once") == false) {
                    tmp.add(NodeBo(constantItemBean))
                }
            }

        // Setting the value here makes the nodes available to initConfig, which reads
        // dayNodes.value right afterwards.
        mViewModel?.dayNodes?.value = tmp
    }

    override fun getVariableId(): Int = BR.missionLoopViewModel

    override fun getLayoutId(): Int = R.layout.dialog_mission_loop_layout

    override fun getViewModelClass(): Class<MissionLoopViewModel> =
        MissionLoopViewModel::class.java

    override fun getTransitionType(): BaseActivity.TransitionType {
        return BaseActivity.TransitionType.BOTTOM
    }

    /**
     * The order matters: the wheel and the day list must exist before initConfig selects days and
     * updates the switch.
     */
    override fun initView4() {
        binding?.switcher?.apply {
            setOnSwitchListener { b ->
                mViewModel?.noEnd?.value = b
            }
        }
        binding?.rlEndTime?.setOnClickListener {
            navigateToEndTime()
        }
        initWheelView()
        initLoopList()
        initConfig()
    }

    fun initConfig() {
        val data = intent?.getStringExtra("data") ?: ""
        val end = intent?.run { getStringExtra("extras") } ?: ""
        val loopDays = intent?.run { getSerializableExtra("mission_loop_days") }
        val selectedBeans = arrayListOf<ConstantItemBean?>()
        // With no day extra at all, every day is selected. The switch is turned off inside post so
        // the change runs on a later pass of the UI queue, after the current setup has finished.
        if (loopDays == null) {
            mViewModel?.selectAllDays()
            mViewModel?.noEnd?.value = false
            binding?.llRoot?.visibility = View.VISIBLE
            binding?.switcher?.post {
                clearSwitch()
            }
        } else {
            // The extra must be an ArrayList of ConstantItemBean. Any other Serializable type
            // makes this cast throw a ClassCastException.
            selectedBeans.addAll(loopDays as ArrayList<ConstantItemBean?>)
        }

        mViewModel?.startDate?.value = data
        mViewModel?.endDateValue = end
        mViewModel?.endDate?.value = mViewModel?.computeDefaultEndDate()

        // An empty day list combined with an empty end date is treated as non-repeating. In that
        // case all days are selected, noEnd is set to true, llRoot is hidden and the switch is
        // turned on.
        if (TextUtils.isEmpty(end) && selectedBeans.isEmpty() && loopDays != null) { // 若不重复状态，隐藏掉
            mViewModel?.selectAllDays()
            mViewModel?.noEnd?.value = true
            binding?.llRoot?.visibility = View.GONE
            binding?.switcher?.post {
                checkSwitch()
            }
        } else {

            if (selectedBeans.isEmpty()) {
                mViewModel?.selectAllDays() // 重复默认选择 每天
            } else {
                mViewModel?.clearAllDays()
                // For each incoming bean, the first node with an equal confKey is checked and its
                // index is reported. The break stops at that first match, and beans with no
                // matching node are ignored. For example, beans for two different days produce two
                // checked nodes and two setSelectedIndex calls.
                selectedBeans.forEach { selected ->
                    mViewModel?.dayNodes?.value?.let { nodes ->
                        for ((index, node) in nodes.withIndex()) {
                            val nodeBean = node?.bean
                            if (nodeBean is ConstantItemBean) {
                                if (selected?.confKey?.equals(nodeBean.confKey) == true) {
                                    node?.isChecked = true
                                    mViewModel?.setSelectedIndex(index)
                                    break
                                }
                            }
                        }
                    }
                }
            }
            mViewModel?.noEnd?.value = loopDays == null
            binding?.switcher?.post {
                setSwitchChecked(loopDays == null)
            }
        }
        // Rebuilds the title once all the dates and day states above have been set.
        mViewModel?.buildSummary()
    }

    /**
     * The argument is simply the checked state applied to the switch.
     */
    private fun setSwitchChecked(inited: Boolean) {
        binding?.switcher?.isChecked = inited
    }
}
