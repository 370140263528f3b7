/*
 * Shows task types from the cached common constants as a single-choice list. Each row has a text,
 * a left image tinted with the type's configColor, and a right check icon that is set only on the
 * selected row. No row is selected at first. A click or selectBean sets selectedPosition and
 * rebinds all rows, and getSelectedBean turns that position back into a ConstantItemBean.
 */
package mission.type

import android.content.res.ColorStateList
import android.text.TextUtils
import app.list.base.BaseBindingAdapter
import app.util.addNodes
import app.util.getCachedCommonConstants
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import app.databinding2.ItemDualImageBinding

class NodeSelectAdapter<T : NodeBo<Any>>(list: List<T>) : BaseBindingAdapter<T, ItemDualImageBinding>(list) {
    companion object {
        /**
         * Gives an empty list when the cache or its task constants are null; otherwise addNodes
         * fills the list from taskType.
         */
        fun loadTypes(): List<NodeBo<Any>> {
            val list: MutableList<NodeBo<Any>> = arrayListOf()
            val commonConstantsBo = getCachedCommonConstants()
            if (commonConstantsBo != null) {
                val missionConstants = commonConstantsBo.task
                if (missionConstants != null) {
                    val taskTypes = missionConstants.taskType
                    addNodes(list, taskTypes)
                    return list
                }
            }
            return list
        }
    }

    /**
     * -1 means no row is chosen, so getSelectedBean returns null until a click or selectBean sets
     * a position.
     */
    private var selectedPosition = -1

    init {
        setOnItemClickListener { adapter, view, position ->
            setSelectedPosition(position)
        }
    }

    fun getSelectedBean(): ConstantItemBean? {
        return if (-1 != selectedPosition) {
            // Lookup or cast failures, such as an index left over after data shrinks, are turned
            // into null.
            try {
                getItem(selectedPosition).bean as ConstantItemBean
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ItemDualImageBinding?) {
        val bean = (item as NodeBo<ConstantItemBean>).bean as ConstantItemBean
        binding?.ivRight
            ?.setImageResource(if (helper.layoutPosition == selectedPosition) R.mipmap.table_choose_danxuan else 0)
        binding?.tvText?.text = bean.confValue
        binding?.ivLeft?.backgroundTintList = ColorStateList.valueOf(bean.configColor)
    }

    override fun getItemTypes(): Array<Int> {
        return arrayOf()
    }
    override fun getLayoutId(): Int {
        return R.layout.item_mission_type_layout
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Selects the first row with an equal confValue, where two nulls count as equal. With no
     * match, the previous choice stays.
     */
    fun selectBean(bean: ConstantItemBean?) {
        bean?.let {
            for ((ix, node) in this.data.withIndex()) {
                val tBean = (node.bean as ConstantItemBean)
                if (TextUtils.equals(tBean.confValue, bean.confValue)) {
                    setSelectedPosition(ix)
                    break
                }
            }
        }
    }
}
