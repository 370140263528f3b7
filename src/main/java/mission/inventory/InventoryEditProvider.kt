/*
 * Renders one editable inventory row: binding fills the text field with the item's content,
 * numbers it by position, and wires delete, focus, keyboard and editor-action listeners. Edits
 * reach the page view model only when focus leaves the field, so hiding the keyboard, pressing a
 * finishing key and tapping elsewhere all end in the same save-or-remove path. Whether the row can
 * be edited follows the loading flag of the view model looked up from the hosting activity, not
 * the one passed to the constructor.
 */
package mission.inventory

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.util.ViewModelUtils
import app.databinding2.EditItemBaseBinding
import app.list.base.BaseItemProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.InventoryBo

class InventoryEditProvider<T : NodeBo<Any>>(// 页面的viewModel
        var viewModel: MissionInventoryViewModel) : BaseItemProvider<T, EditItemBaseBinding>() {

    // 拿到viewModel
    val activityViewModel: MissionInventoryViewModel?
        get() {
            // Looked up again on every access; a context that is not an AppCompatActivity yields
            // null, which the binding treats as not editable.
            val mContext = context
            if (mContext is AppCompatActivity) {
                return ViewModelUtils.getViewModel(mContext, MissionInventoryViewModel::class.java)
            }
            return null
        }

    fun getActivity(): AppCompatActivity? {
        val mContext = context
        if (mContext is AppCompatActivity) {
            return mContext
        }
        return null
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: EditItemBaseBinding?) {


        // A null view model or null flag counts as false, so the field and the delete button are
        // enabled only while the flag is true.
        binding?.contentEdit?.isEnabled = activityViewModel?.loadingFlag?.value ?: false
        binding?.removeButton?.isEnabled = activityViewModel?.loadingFlag?.value ?: false

        // The delete button is visible only while the flag is true and is removed from layout
        // otherwise.
        binding?.removeButton?.visibility = if (activityViewModel?.loadingFlag?.value == true) View.VISIBLE else View.GONE


        // Only InventoryBo beans get content, numbering and listeners; any other bean gets just
        // the enabled and visibility state set above.
        val bean = item.bean
        if (bean is InventoryBo) {
            // 内容
            binding?.contentEdit?.setText(bean.listContent ?: "")

            // 点
            binding?.indexView?.text = item.position.toString() + "."// 编号的样式

            // 删除按钮点击
            binding?.removeButton?.setOnClickListener { view -> onClearClick(this@InventoryEditProvider, item, view) }

            // EditText focus变化
            binding?.contentEdit?.setOnFocusChangeListener { view, hasFocus ->
                onFocusChanged(binding, bean, this@InventoryEditProvider, item, view, hasFocus)
            }

            // 键盘，弹出、隐藏监听
            getActivity()?.let {
                // A height of zero or less is treated as the keyboard closing, which clears focus
                // and so runs the save-or-remove logic in onFocusChanged.
                KeyboardUtils.registerSoftInputChangedListener(it) { height: Int ->
                    onKeyboardHidden(binding, height)
                }
            }


            //自动换行
            binding?.contentEdit?.setMaxLines(Integer.MAX_VALUE)
            // Together with unlimited max lines, this makes long entries wrap onto new lines
            // instead of scrolling sideways.
            binding?.contentEdit?.setHorizontallyScrolling(false)

            binding?.contentEdit?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Next, unspecified, action id 4, or any Enter key event finish the edit;
                    // other actions return false and are left to the input method.
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                            actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == 4 || //确定
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        // 处理事件
                        binding?.contentEdit?.clearFocus()
                        // Focus is cleared before the keyboard is hidden, so the focus listener
                        // commits or removes the text first.
                        binding?.contentEdit?.let { KeyboardUtils.hideSoftInput(it) }// 隐藏键盘
                        return true
                    }
                    return false
                }
            })
        }
    }

    companion object {


        /**
         * Deletes the row's node through the view model given to the provider's constructor.
         */
        private fun onClearClick(provider: InventoryEditProvider<*>, item: NodeBo<Any>, view: View) {
            provider.viewModel.removeInventoryItem(item)
        }

        /**
         * Acts only when focus is lost: non-empty text is copied into the bean's listContent and
         * the node is updated, while empty text, or null text when the binding is absent, removes
         * the node. For example, clearing the field and tapping away deletes the row.
         */
        private fun onFocusChanged(binding: EditItemBaseBinding?, bean: Any, provider: InventoryEditProvider<*>, item: NodeBo<Any>, view: View, hasFocus: Boolean) {
            val text = binding?.contentEdit?.text?.toString()
            if (!hasFocus && !TextUtils.isEmpty(text)) {
                (bean as InventoryBo).listContent = text.toString()
                provider.viewModel.updateInventoryItem(item)
            }

            if (!hasFocus && TextUtils.isEmpty(text)) {
                provider.viewModel.removeInventoryItem(item)
            }

        }

        /**
         * Only a height of zero or less clears focus; positive heights, when the keyboard is
         * showing, do nothing.
         */
        private fun onKeyboardHidden(binding: EditItemBaseBinding?, height: Int) {
            if (height <= 0) {
                // 关闭键盘
                if (binding != null) {
                    binding?.contentEdit?.clearFocus()
                }
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.item_mission_inventory_done_layout

    /**
     * The value 1002 is kept apart from the 1001, 1004 and 1005 types of the other inventory
     * providers, so the adapter picks this provider for edit rows.
     */
    override val itemViewType: Int get() {
        return 1002
    }
}
