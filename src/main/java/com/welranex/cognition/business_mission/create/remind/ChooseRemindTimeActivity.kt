/*
 * Lets the user pick a reminder option from a list, or turn the list off with a switch, and
 * returns the choice to the caller. initView4 wires the adapter and click handlers. It then queues
 * restoreSelection, which applies the incoming "data" and "extras" values once the main queue is
 * idle. onConfirmClick writes its result back under those same two keys.
 */
package com.welranex.cognition.business_mission.create.remind

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.databinding2.SwitcherListBinding
import mission.remind.NodeAdapter
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

class ChooseRemindTimeActivity : BaseActivity<SwitcherListBinding, BaseViewModel<*>>() {
    var nodeAdapter: NodeAdapter<NodeBo<Any>>? = null
    override fun initView4() {
        nodeAdapter = NodeAdapter<NodeBo<Any>>(NodeAdapter.loadOptions())
        binding.list.adapter = nodeAdapter
        binding.titleText.setOnClickListener { onCancelClick(it) }
        binding.rightText.setOnClickListener { onConfirmClick(it) }
        binding.switcher.setOnSwitchListener { setListVisible(it) }
        // The idle handler returns restoreSelection's false, so it is removed after its single
        // run.
        Looper.myQueue().addIdleHandler {
            restoreSelection()
        }
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        // This local intent shadows the activity's launching intent. "extras" is the inverse of
        // the switch: checked returns the selected bean and false, unchecked returns null and
        // true.
        val intent = Intent()
        intent.putExtra(
            "data",
            if (binding.switcher.isChecked) nodeAdapter?.getSelectedBean() else null
        )
        intent.putExtra("extras", !binding.switcher.isChecked)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setListVisible(float: Boolean) {
        binding.list.visibility = if (float) View.VISIBLE else View.GONE
    }

    override fun getTransitionType(): BaseActivity.TransitionType? {
        return BaseActivity.TransitionType.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_remind_time_layout
    }

    private fun restoreSelection(): Boolean {
        val bean = intent.getSerializableExtra("data") as ConstantItemBean?
        val allTime = intent.getBooleanExtra("extras", false)
        // The switch is turned on unless the caller passed no bean and "extras" true. With no
        // extras at all, allTime defaults to false and the list is shown.
        if (bean != null || !allTime) {
            binding.switcher.isChecked = true
            binding.list.visibility = View.VISIBLE
        }
        nodeAdapter?.selectBean(bean)
        return false
    }
}
