/*
 * Bottom-anchored dialog with three rows, each styled with a drawable from the shared helpers and
 * bound to a click handler in initView. Every handler dismisses the dialog first. Two of them then
 * report to the optional OnDialogActionListener, and one only closes.
 */
package app.user.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import app.databinding3.PhotoPickBindingBase
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import app.util.createRoundedDrawable
import com.welranex.cognition.business_user.R

class ChangeHeadImgDialog constructor(context: Context,var listener: OnDialogActionListener?) :
    BaseDialog<PhotoPickBindingBase>(context, 0, Gravity.BOTTOM) {

    /**
     * Callbacks for the caller; at most one runs per click, and only after the dialog is
     * dismissed.
     */
    interface OnDialogActionListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_head_img_layout
    }
    override fun initView() {
        binding.tvCancel.background=createCornerStrokeDrawable(0xffededed.toInt(),14f,14f,0f,0f,0f,0)
        binding.tvCancel.setOnClickListener { onConfirmClick(it) }
        binding.tvTakeGallery.background=createCornerStrokeDrawable(0xffededed.toInt(),0f,0f,14f,14f,0f,0)
        binding.tvTakeGallery.setOnClickListener { onCancelClick(it) }
        binding.tvTakePicture.background=createRoundedDrawable(Color.WHITE,14,0f,0)
        binding.tvTakePicture.setOnClickListener { onCloseClick(it) }
    }

    /**
     * A null listener turns this into a plain close.
     */
    private fun onConfirmClick(view: View?) {
        dismiss()
        listener?.onConfirm()
    }

    private fun onCancelClick(view: View?) {
        dismiss()
        listener?.onCancel()
    }

    private fun onCloseClick(view: View?) {
        dismiss()
    }
}
