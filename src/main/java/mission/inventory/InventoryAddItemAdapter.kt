/*
 * Renders the trailing add row of an inventory list as the provider for view type 1003, where the
 * user types a new entry. The row has zero height, and its edit text is disabled, unless the
 * context-resolved view model's loadingFlag is true. Losing focus with text submits the text
 * through addInventoryItem for the row's inventory type, sets loadingState to the row position and
 * clears the field. Gaining focus shows the next entry number and opens the soft keyboard. Clicks
 * on the row or the field are forwarded to addLayout, whose click opens the keyboard.
 */
package mission.inventory

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.core.util.ViewModelUtils
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryActivity
import com.welranex.cognition.business_mission.detail.inventory.MissionInventoryViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.InventoryWrapBo
import app.databinding2.AddItemBaseBinding

/**
 * inventoryViewModel receives submitted entries, while row visibility reads the view model
 * resolved from the context.
 */
class InventoryAddItemAdapter<T : NodeBo<Any>>(private val inventoryViewModel: MissionInventoryViewModel)
    : BaseBindingItemProvider<T, AddItemBaseBinding>() {

    override val layoutId: Int get() {
        return R.layout.item_mission_inventory_add_layout
    }

    override val itemViewType: Int get() {
        return 1003
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: AddItemBaseBinding?) {

        var lp = binding?.root?.layoutParams
        if (obtainViewModel()?.loadingFlag?.value == true) {
            // When shown, an existing positive height is kept and any height of zero or less
            // becomes WRAP_CONTENT; for example, a 0 left by an earlier hidden bind becomes
            // WRAP_CONTENT.
            var h = binding?.root?.layoutParams?.height ?: 0
            if (h <= 0) {
                h = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            lp?.height = h
        } else {
            // Height 0 hides the row while keeping it in the adapter.
            lp?.height = 0
        }
        binding?.root?.layoutParams = lp

        // disable custom item adding by default
        binding?.addEditText?.isEnabled = obtainViewModel()?.loadingFlag?.value == true

        val bean = item.bean
        // Listeners are set only for InventoryWrapBo beans, whose missionInventoryType keys both
        // the submitted entry and the entry count.
        if (bean is InventoryWrapBo) {

            // Assigning the listener on every bind replaces the one from the previous item bound
            // to this view.
            binding?.addEditText?.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    // cancel selection
                    item.isChecked = false
                }

                val content = binding?.addEditText?.text?.toString()
                if (TextUtils.isEmpty(content) && hasFocus.not()) {
                    getMissionActivity()?.recyclerView?.post { postShowKeyboard(binding) }
                }

                // Clearing the field after submitting means a later focus loss with no new text
                // submits nothing.
                if (hasFocus.not() && TextUtils.isEmpty(content).not()) {
                    getViewModel()?.addInventoryItem(bean.missionInventoryType, content)
                    getViewModel()?.loadingState?.setValue(helper.layoutPosition)

                    // clear self
                    binding?.addEditText?.setText("")
                }

                if (hasFocus) {

                    // Shows one past the current count for this type: with 3 entries the label
                    // reads "4.", and a missing list counts as 0.
                    var size = getViewModel()?.inventoryListMap?.value?.get(bean.missionInventoryType)?.size ?: 0
                    binding?.indexText?.text = (size+1).toString() + "."
                    binding?.addEditText?.hint = ""

                    showSoftInput(binding!!.addEditText)
                } else {
                    binding?.indexText?.text = ""
                    binding?.addEditText?.hint = SpanStringUtils.getString(R.string.mission_detail_new_content)

                }
            }

            getMissionActivity()?.let {
                // A keyboard height of 0 or less means it closed; clearing focus then runs the
                // focus-loss submit path above.
                KeyboardUtils.registerSoftInputChangedListener(it) { i ->
                    /**
                     * 监听的唯一效果: 隐藏键盘时, binding?.addEditText 的焦点也会移除
                     * */
                    if (i <= 0) {
                        binding?.addEditText?.clearFocus()
                    }
                }
            }


            // 使所有键盘都可以换行
            binding?.addEditText?.setMaxLines(Int.MAX_VALUE)
            binding?.addEditText?.setHorizontallyScrolling(false)
            // 输入法的下一步/发送/回车键使输入框失去焦点
            binding?.addEditText?.setOnEditorActionListener(InventoryDoneActionListener(binding))
        }

        // 选中的 item 延迟获取焦点并弹出键盘
        if (item.isChecked) {
            // The post defers the work to the recycler view's message queue, and focusAfterDelay
            // then waits a further 300 ms before focusing.
            getMissionActivity()?.recyclerView?.post { focusAfterDelay(binding, this) }
        }

        binding?.addLayout?.setOnClickListener { view -> onAddClick(this, binding, view) }

        // 点击转发给 addLayout
        binding?.root?.setOnClickListener { view:View? -> onArrowClick(binding, view) }

        // 点击转发给 addLayout
        binding?.addEditText?.setOnClickListener { view:View? -> onContainerClick(binding, view) }
    }

    private fun onContainerClick(binding: AddItemBaseBinding?, view: View?) {
        binding?.addLayout?.performClick()
    }

    private fun focusAfterDelay(binding: AddItemBaseBinding?, it: InventoryAddItemAdapter<T>) {
        binding?.addEditText?.postDelayed({ requestFocusAndScroll(binding, it) }, 300)
    }

    private fun requestFocusAndScroll(binding: AddItemBaseBinding?, it: InventoryAddItemAdapter<T>) {
        binding?.addEditText?.run {
            requestFocus()
            it.showSoftInput(this)
        }
    }

    private fun postShowKeyboard(binding: AddItemBaseBinding?) {
        binding?.addEditText?.post { showKeyboard(binding) }
    }

    private fun showKeyboard(binding: AddItemBaseBinding?) {
        KeyboardUtils.hideSoftInput(binding?.addEditText ?: return)
    }

    /**
     * Opens the keyboard for the field; the !! throws if binding or addEditText is null.
     */
    private fun onAddClick(it: InventoryAddItemAdapter<T>, binding: AddItemBaseBinding?, view: View?) {
        it.showSoftInput(binding?.addEditText!!)
    }

    /**
     * A context that is not an AppCompatActivity gives null, which keeps the row hidden and its
     * field disabled.
     */
    private fun obtainViewModel(): MissionInventoryViewModel? {
        return if (context is AppCompatActivity)
            ViewModelUtils.getViewModel(context as ViewModelStoreOwner,
                    MissionInventoryViewModel::class.java)
        else null
    }

    private fun getViewModel(): MissionInventoryViewModel {
        return this.inventoryViewModel
    }

    /**
     * Null for any other context, in which case the posted focus work and the keyboard listener
     * are skipped.
     */
    private fun getMissionActivity(): MissionInventoryActivity? {
        return if (context is MissionInventoryActivity)
            context as MissionInventoryActivity
        else null
    }

    /**
     * Focusability is forced first so that requestFocus can succeed in touch mode. SHOW_FORCED
     * keeps the keyboard up until it is explicitly hidden.
     */
    fun showSoftInput(view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // The keyboard is shown only when the input method already targets this view.
        if (imm.isActive(view)) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }

    private fun onArrowClick(binding: AddItemBaseBinding?, view: View?) {
        binding?.addLayout?.performClick()
    }

}
