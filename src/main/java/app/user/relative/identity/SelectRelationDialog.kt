/*
 * Shows a wheel picker of relation types taken from the cached common constants and, on confirm,
 * posts the chosen item to the view model's relationship LiveData before closing. initView fills
 * the wheel once. If the constants are missing or the list is empty, the wheel gets no adapter and
 * confirm only dismisses.
 */
package app.user.relative.identity

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import app.ui.base.BaseDialog
import app.util.createCornerStrokeDrawable
import app.util.getCachedCommonConstants
import app.databinding3.WheelDialogBaseBinding
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.selectidentity.IdentityViewModel
import com.welranex.cognition.common.http.bean.common.ConstantItemBean

class SelectRelationDialog(
    context: Context,
    val viewModel: IdentityViewModel
) : BaseDialog<WheelDialogBaseBinding>(context) {

    override fun getLayoutId(): Int = R.layout.dialog_select_relationship_layout
    /**
     * Set only when loadRelationData finds a non-empty list; while it is null, confirm posts
     * nothing.
     */
    private var relationList: List<ConstantItemBean>? = null

    override fun initView() {
        // 设置对话框背景
        binding.root.background =
            createCornerStrokeDrawable(Color.WHITE, 16.0f, 16.0f, 0.0f, 0.0f, 0.0f, 0)

        // 设置滚轮效果
        binding.wheelRelation.setAlphaGradient(true)
        binding.wheelRelation.setItemsVisibleCount(5)

        // 设置点击事件
        binding.tvCancel.setOnClickListener(::onCancelClicked)
        binding.tvConfirm.setOnClickListener(::onConfirmClicked)

        // 初始化滚轮数据
        binding.wheelRelation.setCyclic(false)
        loadRelationData()
    }

    private fun loadRelationData() {
        val constantsBo = getCachedCommonConstants() ?: return
        val relationList = constantsBo.main?.relationType
        if (relationList.isNullOrEmpty()) return

        this.relationList = relationList
        binding.wheelRelation.setAdapter(ArrayWheelAdapter(relationList))
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        val relationList = relationList
        if (relationList != null) {
            // currentItem can index relationList directly because the adapter was built from this
            // same list. The cast requires relationship to be a MutableLiveData at runtime, and
            // postValue delivers the value on the main thread later rather than at once.
            val selectPosition = binding.wheelRelation.currentItem
            (viewModel.relationship as MutableLiveData<ConstantItemBean>).postValue(relationList[selectPosition])
        }
        dismiss()
    }
}
