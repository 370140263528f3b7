/*
 * Shows an inventory list for a mission and lets the user edit, submit or close it. initConfig
 * copies the intent extras and three JSON-encoded InventoryBo lists into the view model, then
 * initData picks one of two screen modes from the source_type extra. The view model's LiveData
 * drives the UI: the display list is pushed into a MissionNodeListAdapter with five item
 * providers, loadingState re-applies the list and scrolls near the first checked node, and
 * loadingFlag swaps the confirm and back labels between editing and viewing.
 */
package com.welranex.cognition.business_mission.detail.inventory

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.databinding2.MissionInventoryBinding
import mission.inventory.InventoryAddItemAdapter
import mission.inventory.InventoryEditProvider
import mission.inventory.InventoryGapProvider12
import mission.inventory.InventoryGapProvider8
import mission.inventory.InventoryTitleProvider
import mission.inventory.MissionNodeListAdapter
import app.util.JsonUtils
import app.wish.text.span.SpanStringUtils
import com.google.gson.reflect.TypeToken
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.home.PlanStatus
import com.welranex.cognition.common.http.bean.mission.InventoryBo
import java.lang.reflect.Type
import java.util.LinkedList

/**
 * 详情清点
 */
@Route(path = "/mission/detail/inventory", extras = 4369)
class MissionInventoryActivity : BaseActivity<MissionInventoryBinding, MissionInventoryViewModel>() {

    companion object

    /**
     * Built in initView4 and refilled by the observers in observeViewModel.
     */
    private var adapter: MissionNodeListAdapter<NodeBo<Any>>? = null

    private var missionId = ""

    /**
     * 任务id
     */
    private var secondaryId = ""

    private var extras = ""

    /**
     * 4369 is the fallback when the intent carries no source_type, so the first branch of initData
     * runs by default.
     */
    private var sourceType = 4369
    var recyclerView: RecyclerView? = null

    /**
     * The same instance is attached to the RecyclerView and returned by getLayoutManager, so the
     * scroll positions read in the loadingState observer match what is on screen.
     */
    private var layoutManager: LinearLayoutManager? = LinearLayoutManager(this)

    private var key = ""

    override fun getVariableId() = BR.model

    override fun getLayoutId(): Int = R.layout.activity_mission_inventory_layout

    override fun getViewModelClass(): Class<MissionInventoryViewModel> = MissionInventoryViewModel::class.java

    override fun getTransitionType() = BaseActivity.TransitionType.BOTTOM

    /**
     * initConfig must run first because it reads sourceType from the intent; any value other than
     * 4369 or 8738 leaves the header, finish button and loading state untouched.
     */
    override fun initData() {
        initConfig()

        when (sourceType) {
            4369 -> {
                binding?.headerTitle?.text = getString(R.string.mission_inventroy_title)
                binding?.headerBack?.text = getString(R.string.common_str_cancel)
                binding?.btnFinish?.visibility = View.VISIBLE
                viewModel?.initInventoryDataList()
                viewModel?.setLoading(true)
            }
            8738 -> {
                binding?.headerTitle?.text = getString(R.string.mission_inventroy_edit_title)
                binding?.headerBack?.text = getString(R.string.common_back)
                binding?.btnFinish?.visibility = View.GONE
                viewModel?.loadMissionDetail()
                viewModel?.setLoading(false)
            }
        }
    }

    override fun initView4() {
        recyclerView = binding?.recyclerView

        binding?.headerBack?.setOnClickListener {
            onBottomButtonClick(it)
        }

        val list: ArrayList<NodeBo<Any>> = ArrayList()
        // Starts empty; rows only appear once displayDataList emits.
        adapter = MissionNodeListAdapter(
            list, arrayOf(
                InventoryAddItemAdapter(viewModel), InventoryEditProvider(viewModel), InventoryGapProvider8(viewModel),
                InventoryGapProvider12(viewModel), InventoryTitleProvider(viewModel)
            )
        )

        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = adapter


        binding?.btnConfirm?.setOnClickListener { onCheckClick(it) }
        binding?.btnFinish?.setOnClickListener { onSaveClick(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeViewModel() {
        super.observeViewModel()
        // Positions are refreshed before the null check, so they are updated even when the emitted
        // list is null.
        viewModel?.displayDataList?.observe(this@MissionInventoryActivity) {
            viewModel?.updateItemPositions()
            if (it != null) {
                adapter?.setList(it as MutableList<NodeBo<Any>>)
            }
        }

        // The emitted value is used as an adapter position: a row is reported inserted at it and
        // the row after it is reported changed.
        viewModel?.loadingState?.observe(this@MissionInventoryActivity) {
            val dataList = viewModel?.displayDataList?.value

            if (dataList != null) {
                viewModel?.updateItemPositions()
                adapter?.setNewInstance(dataList)
                adapter?.notifyItemInserted(it)
                adapter?.notifyItemChanged(it + 1)
            }

            var first = layoutManager?.findFirstVisibleItemPosition() ?: 0
            val last = layoutManager?.findLastVisibleItemPosition() ?: 0

            // Scrolling is only adjusted when the parent of the first list item is a NodeBo whose
            // itemType is 1.
            val node = viewModel?.displayDataList?.value?.first?.parent
            val intType = if (node is NodeBo<*>) {
                node.itemType
            } else
                0

            if (first >= 0 && last >= 0 && intType == 1 && it != null) {
                // 第一个选中节点的位置，无选中时为列表长度
                var checkNodePosition = 0
                val iterator = viewModel?.displayDataList?.value?.iterator()
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val mission = iterator.next()
                        if (mission.isChecked) {
                            break
                        }
                        checkNodePosition += 1
                    }
                }

                // The first branch needs last to be more than 7 rows past the checked node. With
                // check 3, first 0 and last 12, 12 - 7 = 5 > 3, so the list scrolls to 0, because
                // check - (check - first) equals first. With check 20 and last 12 it scrolls to 20
                // - 8 = 12.
                if (last != checkNodePosition - 1 && last != checkNodePosition && last != checkNodePosition + 1
                    && last - 7 > checkNodePosition
                ) {
                    first = checkNodePosition - (checkNodePosition - first)
                    layoutManager?.scrollToPositionWithOffset(first, 0)
                } else {
                    layoutManager?.scrollToPositionWithOffset(checkNodePosition - 8, 0)
                }
            }
        }

        viewModel?.missionDetail?.observe(this) {
            it?.let { detail ->

                val needShowButtons = detail.taskStatus == PlanStatus.UNSTART.value || detail.taskStatus == PlanStatus.EXPIRED.value
                if (needShowButtons) {
                    binding?.btnConfirm?.visibility = View.VISIBLE
                } else {
                    binding?.btnConfirm?.visibility = View.GONE
                }
            }
        }

        // The checked state of btnConfirm stores the current mode, which onCheckClick and
        // onBottomButtonClick read back. A full notifyDataSetChanged rebinds every row after the
        // mode switch.
        viewModel?.loadingFlag?.observe(this@MissionInventoryActivity) {
            if (null != it) {
                binding.btnConfirm.isChecked = it

                if (it) {
                    binding?.btnConfirm?.text = SpanStringUtils.getString3(R.string.common_str_complete)
                    binding?.headerBack?.text = getString(R.string.common_str_cancel)
                } else {
                    binding?.btnConfirm?.text = SpanStringUtils.getString3(R.string.common_str_edit)
                    binding?.headerBack?.text = getString(R.string.common_back)
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun initConfig() {
        // Missing string extras become empty strings, and a missing source_type becomes 4369.
        sourceType = intent?.getIntExtra("source_type", 4369) ?: 4369
        missionId = intent?.getStringExtra("id") ?: ""
        secondaryId = intent?.getStringExtra("id2") ?: ""
        extras = intent?.getStringExtra("extras") ?: ""
        key = intent?.getStringExtra("key") ?: ""
        val data1 = intent?.getStringExtra("data1") ?: ""
        val data2 = intent?.getStringExtra("data2") ?: ""
        val data3 = intent?.getStringExtra("data3") ?: ""

        // The TypeToken keeps the generic element type so the JSON is read as a LinkedList of
        // InventoryBo.
        val listType: Type = object : TypeToken<LinkedList<InventoryBo>>() {}.getType()

        val data1List: LinkedList<InventoryBo?>? = JsonUtils.getInstance().fromJson(data1, listType)
        val data2List: LinkedList<InventoryBo?>? = JsonUtils.getInstance().fromJson(data2, listType)
        val data3List: LinkedList<InventoryBo?>? = JsonUtils.getInstance().fromJson(data3, listType)

        // A list that could not be parsed is skipped, so the view model keeps its earlier list for
        // that stage.
        if (data1List != null) {
            viewModel?.setBeforeHandList(data1List)
        }
        if (data2List != null) {
            viewModel?.setProcessingHandList(data2List)
        }
        if (data3List != null) {
            viewModel?.setAfterHandList(data3List)
        }
        // The map is rebuilt only when at least one of the three lists has an entry.
        if ((data1List != null && data1List.isNotEmpty()) || (data2List != null && data2List.isNotEmpty()) || (data3List != null && data3List.isNotEmpty())) {
            viewModel?.refreshInventoryListMap()
        }

        // The view model gets the mode and the ids after the lists have been set.
        viewModel?.setRecordStatus(sourceType)
        viewModel?.setRecordId(missionId)
        viewModel?.setTaskId(secondaryId)
        viewModel?.setMissionId(extras)
        viewModel?.setListType(key)

    }

    fun getLayoutManager(): LinearLayoutManager? {
        return layoutManager
    }

    /**
     * Hides the soft keyboard when the screen leaves the foreground, so an open edit field does
     * not keep it up.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * 返回按钮
     */
    private fun onBottomButtonClick(v: View) {
        val isLoading = binding.btnConfirm.isChecked

        // Every branch calls closeActivity, so the back button closes the screen in every mode.
        if (sourceType == 8738) {
            if (isLoading) {
                closeActivity()
            } else {
                closeActivity()
            }
        } else {
            closeActivity()
        }
    }

    /**
     * 编辑/完成按钮
     */
    private fun onCheckClick(v: View) {

        val isLoading = binding.btnConfirm.isChecked

        // Checked means complete mode, so the inventory is submitted; otherwise showLoading2 is
        // called on the view model.
        if (isLoading) {
            viewModel?.submitInventory()
        } else {
            viewModel?.showLoading2()
        }
    }

    /**
     * 标记需要刷新并关闭页面
     */
    private fun onSaveClick(v: View) {
        // The refresh flag is set before closing, while the view model is still alive.
        viewModel?.setNeedRefresh(true)
        closeActivity()
    }
}
