/*
 * Hosts MissionCreateFragment inside a scrolling layout and guards leaving the screen. initView4
 * copies the intent extras into fields before the lazy presenter is first used, so the fragment is
 * built with them. It then adds the fragment and waits until the main looper is idle before
 * feeding it detail and remark data. The bottom button's label depends on source_type, and its
 * enabled state follows ToggleHolder events. finish is intercepted until confirmedExit is set by
 * the dialog's quit button or a Marker event.
 */
package com.welranex.cognition.business_mission.create

import android.content.res.ColorStateList
import android.os.Looper
import android.view.View
import app.ui.dialog.ConfirmDialogBuilder
import app.model.bean.Marker
import app.model.bean.ToggleHolder
import app.wish.text.span.SpanStringUtils
import app.databinding2.NestedScrollBinding
import app.mission.create.ui.MissionCreateFragment
import com.blankj.utilcode.util.FragmentUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mission/create/create_mission", extras = 8738)
class CreateMissionActivity : BaseActivity<NestedScrollBinding, MissionViewModel>(), View.OnClickListener {
    private var missionId: String? = null

    private var secondaryId: String? = null

    private var missionData: String? = null

    private var extrasFlag: Boolean = false

    private var sourceType: Int = 0

    private var primaryId: String? = null

    /**
     * Captures the fields at first access. Touching it before initView4 fills them would build the
     * fragment with nulls and defaults.
     */
    private val presenter by lazy {
        MissionCreateFragment(
            missionId, secondaryId,
            missionData, extrasFlag, sourceType, primaryId
        )
    }
    /**
     * Once true, finish skips the confirmation check and really closes.
     */
    private var confirmedExit: Boolean = false
    /**
     * Positive keeps editing. Negative marks the exit as confirmed and calls finish again, which
     * now goes through to super.finish.
     */
    private val confirmDialog by lazy {
        ConfirmDialogBuilder.Builder()
            .setContext(this)
            .setPositiveText(SpanStringUtils.getString(R.string.mission_create_continue_edit))
            .setNegativeText(SpanStringUtils.getString(com.welranex.cognition.common.R.string.common_str_quit))
            .setTitle(SpanStringUtils.getString(R.string.mission_create_confirm_edit_title))
            .setMessage(SpanStringUtils.getString(R.string.mission_create_confirm_edit_content))
            .withOnClickListener(object : ConfirmDialogBuilder.ButtonClickListener() {
                override fun onPositiveClick(view: View) {
                    confirmedExit = false
                }

                override fun onNegativeClick(view: View) {
                    confirmedExit = true
                    finish()
                }
            })
            .build()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_create_mission_layout
    }

    private fun resolveActionText(type: Int): String {
        return when (type) {
            // Source types 1 and 2 are labelled as create; any other value, including the default
            // 0, is labelled as save.
            1, 2 -> SpanStringUtils.getString(com.welranex.cognition.common.R.string.common_str_create)
            else -> SpanStringUtils.getString(com.welranex.cognition.common.R.string.common_str_save)
        }
    }

    fun setInterceptDisabled(disabled: Boolean) {
        // With true, the scroll view and its parents stop intercepting the current touch gesture,
        // so a nested view can handle it.
        dataBinding.scrollView.requestDisallowInterceptTouchEvent(disabled)
    }

    override fun initView4() {
        intent.also {
            missionId = it.getStringExtra("id")
            secondaryId = it.getStringExtra("id2")
            missionData = it.getStringExtra("data")
            extrasFlag = it.getBooleanExtra("extras", false)
            sourceType = it.getIntExtra("source_type", 0)
            primaryId = it.getStringExtra("id1")
        }
        dataBinding.bodyText.text = resolveActionText(sourceType)
        // The first matching state wins: enabled views take the first colour and disabled ones the
        // second.
        val colorStateLists = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
            intArrayOf(
                -0xff5701,  // 正常时颜色
                0x6600a8ff//不可点击时的颜色
            )
        )
        dataBinding.bodyText.setTextColor(colorStateLists)
        setClickListenerSafe(dataBinding.headerText, this)
        setClickListenerSafe(dataBinding.bodyText, this)
        FragmentUtils.add(
            supportFragmentManager, presenter,
            R.id.fragment_container
        )
        // Returning false removes the handler after one run. Detail and remark are therefore bound
        // once, after the fragment transaction has had a chance to run.
        Looper.myQueue().addIdleHandler {
            presenter.bindDetail(intent.getSerializableExtra("data1") as MissionDetailBo?)
            presenter.setRemarkText(intent.getStringExtra("data2"))
            false
        }
    }

    override fun getStatusTargetView(): View {
        return dataBinding.scrollView
    }

    override fun finish() {
        // Every exit that calls finish, including the cancel button, goes through this check. The
        // dialog appears only while the fragment reports it is submittable.
        if (!confirmedExit) {
            if (presenter.isSubmittable()) {
                confirmDialog.show()
                return
            }
        }
        super.finish()
    }

    override fun isNetworkErrorEnabled(): Boolean {
        return true
    }

    override fun getTransitionType(): BaseActivity.TransitionType {
        return BaseActivity.TransitionType.BOTTOM
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Marker) {
        // Setting the flag first lets finish pass through without the dialog.
        confirmedExit = true
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ToggleHolder) {
        // The button follows the enabled state carried by the event.
        dataBinding.bodyText.isEnabled = event.enabled
    }

    override fun onClick(v: View?) {
        // Cancel goes through the guarded finish, and the complete button hands control to the
        // fragment.
        when (v?.id) {
            R.id.tv_cancel -> finish()
            R.id.tv_complete_btn -> presenter.onNextClicked()
        }
    }
}
