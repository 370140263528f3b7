/*
 * Lets the user pick one node type from the list that NodeSelectAdapter.loadTypes() builds, with
 * the bean passed in under "data" preselected. Tapping tvComplete hands back the adapter's
 * selected bean under "data" and closes the screen. tvBack and the system back key close it
 * without setting a result.
 */
package com.welranex.cognition.business_mission.create.type

import android.content.Intent
import android.view.View
import app.databinding2.MissionListBinding2
import mission.type.NodeSelectAdapter
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

class ChooseTypeActivity: BaseActivity<MissionListBinding2, BaseViewModel<*>>() {

    var adapter: NodeSelectAdapter<NodeBo<Any>>? = null

    companion object {
        fun ChooseTypeActivity.onConfirmClick(view: View) {
            val intent = Intent()
            intent.putExtra("data", adapter?.getSelectedBean())
            // -1 is Activity.RESULT_OK, so the caller reads the "data" extra as a confirmed
            // choice.
            setResult(-1,intent)
            finish()
        }

        fun ChooseTypeActivity.onCancelClick(view: View) {
            finish()
        }
    }

    override fun initView4() {

        dataBinding.tvComplete.setOnClickListener { this.onConfirmClick(it) }

        adapter = NodeSelectAdapter(NodeSelectAdapter.loadTypes())
        dataBinding.recycler.adapter = adapter

        // The cast accepts a missing extra, so selectData can be null when nothing was chosen
        // before.
        val selectData = intent.getSerializableExtra("data") as ConstantItemBean?
      adapter?.selectBean(selectData)

        dataBinding.tvBack.setOnClickListener { this.onCancelClick(it) }

    }

    /**
     * Routes the system back key through tvBack's listener, so it finishes the same way as the
     * on-screen back button.
     */
    override fun onBackPressed() {
        dataBinding.tvBack.performClick()
    }


    override fun getLayoutId(): Int =
        R.layout.activity_choose_type_layout

    override fun getTransitionType(): BaseActivity.TransitionType =
        BaseActivity.TransitionType.BOTTOM
}
