/*
 * Lets the user pick a medal level from a three-column grid, opened with the medal list result in
 * "extras2" and the current item in "extras". initView4 styles the confirm button, wires both
 * buttons, stores the extras in the view model and sets an empty adapter; initData then loads the
 * levels. Two observers drive the screen: the level list replaces the adapter's contents, and the
 * selected item decides whether confirm is enabled. Confirm leaves through closeActivity while
 * cancel calls finish directly.
 */
package com.welranex.cognition.business_mission.wish.medal.level_choice

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.BR
import app.databinding2.MedalLevelChoiceBaseBinding
import app.medal.levelchoice.adapter.MedalLevelMultiTypeAdapter
import app.medal.levelchoice.adapter.item.MedalLevelChoiceAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.base.BaseActivity.TransitionType
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo

@Route(path = "/mission/wish/medal/level_choice", extras = 8738)
class MedalLevelChoiceActivity : BaseActivity<MedalLevelChoiceBaseBinding, MedalLevelChoiceViewModel>() {
    private var adapter: MedalLevelMultiTypeAdapter<NodeBo<Any>>? = null
    private var selectedMedalItem: MedalItemBo? = null

    override fun getVariableId(): Int {
        return BR.medalLevelChoiceViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal_level_choice_layout
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }

    override fun getViewModelClass(): Class<MedalLevelChoiceViewModel> {
        return MedalLevelChoiceViewModel::class.java
    }

    override fun initView4() {
        // The negative attribute matches the disabled state, and ColorStateList uses the first
        // matching state, so the enabled entry comes first.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
        // 不可用时为同色 40% 透明度
        val colors = intArrayOf(0xFF00A8FF.toInt(), 0x6600A8FF)
        val list = ColorStateList(states, colors)
        binding.createButton.setTextColor(list)
        // Confirm leaves the same way as onClickBack.
        binding.createButton.setOnClickListener {
            onClickBack(it)
        }
        // The extras must be in the view model before loadMedalLevels gets its reply, since the
        // reply is filtered by the medalType from "extras2" and uses the item from "extras".
        readMedalExtras()
        binding.cancelButton.setOnClickListener {
            onCloseClick(it)
        }

        val list2 = ArrayList<NodeBo<Any>>()
        adapter = MedalLevelMultiTypeAdapter(
            list2,
            MedalLevelChoiceAdapter(viewModel)
        )
        val manager = GridLayoutManager(this, 3)
        binding?.recyclerView?.layoutManager = manager
        binding?.recyclerView?.adapter = adapter
    }

    fun onClickBack(view: View) {
        closeActivity()
    }

    override fun initData() {
        viewModel?.loadMedalLevels()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.levelListLiveData?.observe(this) {
            updateLevelList(it)
        }

        viewModel?.selectedItemLiveData?.observe(this) {
            updateConfirmButton(it)
        }
    }

    private fun readMedalExtras() {
        (intent?.getSerializableExtra("extras2") as? MedalListResultBo)?.also {
            viewModel?.setMedalList(it)
        }
        (intent?.getSerializableExtra("extras") as? MedalItemBo)?.also {
            selectedMedalItem = it
            viewModel?.setSelectedItem(it)
        }
    }

    private fun updateLevelList(list: MutableList<NodeBo<Any>>?) {
        adapter?.setList(list)
    }

    private fun updateConfirmButton(medalItem: MedalItemBo?) {
        // Disabled by default and enabled only for a non-null item; this runs only after a value
        // is set, so it is never called when no "extras" item was passed.
        binding?.createButton?.isEnabled = false
        if (medalItem != null) {
            binding?.createButton?.isEnabled = true
        }
    }

    private fun onCloseClick(view: View) {
        // Calls finish directly instead of closeActivity.
        finish()
    }
}
