/*
 * Shows a screen, opened with the BOTTOM transition, that lists medal types to pick from. The
 * "extras" and "extras2" intent extras are handed to MedalTypeChoiceViewModel. initData asks the
 * ViewModel to load the types. Each list it publishes in medalTypeList replaces the items of a
 * MedalNodeAdapter shown in a vertical RecyclerView. The cancel text only finishes the activity.
 */
package com.welranex.cognition.business_mission.wish.medal.type_choice

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.AbstractMedalTypeChoiceBinding
import app.mission.wish.medal.adapter.MedalNodeAdapter
import app.mission.wish.medal.adapter.typechoice.MedalTypeChoiceAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.base.BaseActivity.TransitionType
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo
import app.BR as BindingVariables

@Route(path = "/mission/wish/medal/type_choice", extras = 8738)
class MedalTypeChoiceActivity :
    BaseActivity<AbstractMedalTypeChoiceBinding, MedalTypeChoiceViewModel>() {

    /**
     * Null until initView4 builds it; until then updateAdapter does nothing because of the safe
     * call.
     */
    private var adapter: MedalNodeAdapter<NodeBo<Any>>? = null

    override fun getVariableId(): Int {
        return BindingVariables.medalTypeChoiceViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medal_type_choice_layout
    }

    override fun getViewModelClass(): Class<MedalTypeChoiceViewModel> {
        return MedalTypeChoiceViewModel::class.java
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }


    override fun initData() {
        viewModel?.loadMedalTypes()
    }


    override fun initView4() {

        // The load started by initData reads medalListResult only when its response arrives, so
        // the list result has to be in the ViewModel by then.
        readIntentExtras()
        binding?.cancelText?.setOnClickListener(this::onCloseClick)

        // Starts empty with a single item delegate, so rows appear only after medalTypeList emits.
        adapter = MedalNodeAdapter(
            arrayListOf(),
            arrayOf(MedalTypeChoiceAdapter(viewModel))
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter


    }


    private fun readIntentExtras() {
        // Either extra may be missing or of another type; the is checks below skip such values and
        // leave the matching ViewModel field unchanged.
        val medalListResultBo = intent?.getSerializableExtra("extras")
        val medalItemBo = intent?.getSerializableExtra("extras2")
        if (medalListResultBo is MedalListResultBo) {
            viewModel?.setMedalListResult(medalListResultBo)
        }

        if (medalItemBo is MedalItemBo) {
            viewModel?.setMedalItem(medalItemBo)
        }

    }

    override fun observeViewModel() {
        viewModel?.medalTypeList?.observe(this) {
            updateAdapter(it)
        }
    }

    private fun updateAdapter(list: List<NodeBo<Any>>?) {
        adapter?.setList(list)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

}
