/*
 * Shows a dialog listing options built from a Builder's items. Each item is wrapped in a NodeBo of
 * type 1001 and held in options. initView creates an OptionAdapter whose only provider,
 * RadioItemAdapter, renders every row. Tapping a row updates the checked state, passes the row's
 * node to the listener and dismisses the dialog. In single-choice mode one row stays checked;
 * otherwise rows are only ever marked checked.
 */
package app.mission.dialog2

import android.content.Context
import android.view.View
import app.list.base.BaseItemProvider
import app.list.base.BaseMultiItemAdapter
import app.ui.base.BaseDialog
import app.databinding2.CheckableItemBinding
import app.databinding2.RecyclerLabelBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.plancalendar.PlanCalendarViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import java.util.ArrayList
import java.util.LinkedList

open class ItemPickerDialog<DATA> : BaseDialog<RecyclerLabelBinding?> {
    var options: LinkedList<NodeBo<Any>>? = LinkedList()
    var adapter: OptionAdapter<NodeBo<Any>>? = null
    private var checkable = true
    private var selectedIndex: Int? = null //单选按钮选中位置
    private var listener: OnSelectedListener? = null
    private var singleChoice = false

    override fun getLayoutId(): Int {
        return R.layout.diaolog_radio_list
    }

    constructor(context: Context) : super(context)
    /**
     * singleChoice and checkable both take builder.isCheckable, which stays false unless a Builder
     * subclass sets its protected checkable flag.
     */
    constructor(context: Context, builder: Builder<DATA>) : this(context) {
        selectedIndex = builder.selectedIndex
        listener = builder.listener
        singleChoice = builder.isCheckable
        checkable = builder.isCheckable
        val items = builder.items
        if (items != null) {
            val destination = ArrayList<Boolean>(items.size)
            var index: Int = 0

            for (item in items) {
                val node = NodeBo<Any>(1001, item)
                // Only the item whose index equals selectedIndex starts checked, so selectedIndex
                // 2 checks the third item, and a null index checks none.
                if (selectedIndex != null && index == selectedIndex) {
                    node.isChecked = true
                }
                destination.add(options?.add(node)!!)
                index++
            }
        }
        adapter?.setList(options)

    }

    override fun initView() {
        // The single provider has no view model and shows check boxes according to checkable. Its
        // view type 1001 matches the nodes built in the constructor.
        adapter = OptionAdapter(
            ArrayList(),
            arrayOf<com.chad.library.adapter.base.provider.BaseItemProvider<NodeBo<Any>>>(RadioItemAdapter(null, checkable))
        )
        // Requires the binding to be inflated by this point, or the !! throws.
        binding!!.recyclerView.adapter = adapter

        binding?.label?.setOnClickListener { dismissDialog() }
    }

    inner class RadioItemAdapter<T : NodeBo<Any>>
        (var viewModel: PlanCalendarViewModel?, var showCheckBox: Boolean) : BaseItemProvider<T, CheckableItemBinding>() {

        override val itemViewType: Int get() {
            return 1001
        }

        override val layoutId: Int get() {
            return R.layout.item_diaolog_radio_list
        }

        override fun convert(helper: BaseViewHolder, item: T, binding: CheckableItemBinding?) {
            // Single choice unchecks every other row through selectPosition, while multi mode
            // marks only the tapped row. In either mode the listener gets the NodeBo itself, not
            // the raw item, before the dialog closes.
            binding?.linearLayout?.setOnClickListener {
                if (singleChoice)
                    selectPosition(helper.layoutPosition)
                else {
                    item.isChecked = true
                    adapter?.notifyItemChanged(helper.layoutPosition)
                }
                listener?.onSelected(item, helper)
                dismissDialog()
            }

            // INVISIBLE keeps the check box's space, so text stays aligned whether or not boxes
            // show.
            binding?.checkedTextView?.visibility = if (showCheckBox) View.VISIBLE else View.INVISIBLE
            binding?.checkedTextView?.isChecked = item.isChecked
            val i = item.bean
            // Only String and IPickerViewData beans set the text, and other bean types leave the
            // text view unchanged.
            if (i is String)
                binding?.textView?.text = i as CharSequence?
            else if (i is com.contrarywind.interfaces.IPickerViewData)
                binding?.textView?.text = (i as com.contrarywind.interfaces.IPickerViewData).pickerViewText
        }

        /**
         * Marks only the given position as checked; for example, position 1 of three rows gives
         * false, true, false. Any exception is swallowed.
         */
        fun selectPosition(position: Int) {
            try {
                adapter?.let {
                    it.data.forEachIndexed { index, nodeBo ->
                        nodeBo.isChecked = index == position
                    }
                    it.notifyDataSetChanged()
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    fun dismissDialog() {
        dismiss()
    }

    /**
     * context is required before build, or the !! throws. checkable and showCancel are protected,
     * so only subclasses can change them.
     */
    open class Builder<DATA> {
        protected var context: Context? = null
        var items: Array<DATA>? = null
        protected var checkable = false
        protected  var showCancel = true
        var selectedIndex: Int? = null
        var listener: OnSelectedListener? = null

        val isCheckable: Boolean
            get() = checkable

        fun build(): ItemPickerDialog<DATA> {
            return ItemPickerDialog<DATA>(context!!, this)
        }

        fun withContext(context: Context): Builder<DATA> {
            this.context = context
            return this
        }

        fun withItems(items: Array<DATA>): Builder<DATA> {
            this.items =  items
            return this
        }

        fun withListener(listener: OnSelectedListener): Builder<DATA> {
            this.listener = listener
            return this
        }

        /**
         * Same effect as withListener, but without returning the builder for chaining.
         */
        fun setOnSelectedListener(listener: OnSelectedListener) {
            this.listener = listener
        }
    }

    interface OnSelectedListener {
        /**
         * item is the NodeBo of the tapped row, and helper is that row's view holder.
         */
        fun onSelected(item:Any?, helper: BaseViewHolder)
    }

    inner class OptionAdapter<T : NodeBo<Any>>(data: List<T>, providers: Array<com.chad.library.adapter.base.provider.BaseItemProvider<T>>?) :BaseMultiItemAdapter<T> (data,if (providers != null) providers.toList() else null){
        override fun getItemTypes(): Array<Int> {
            // Returns an empty item type array.
            return arrayOf()
        }
    }
}
