/*
 * Shows remind types from the cached common constants as a single-choice list, and only the row at
 * selectedPosition gets the check icon. A click or selectBean changes selectedPosition and rebinds
 * every row, and getSelectedBean maps that position back to its ConstantItemBean.
 */
package mission.remind

import android.text.TextUtils
import app.list.base.BaseBindingAdapter
import app.util.getCachedCommonConstants
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import app.databinding2.ImageTextBinding

class NodeAdapter<T : NodeBo<Any>>(list: List<T>) : BaseBindingAdapter<T, ImageTextBinding>(list) {
    companion object {
        /**
         * Returns an empty list when the cache, its task constants or remindType are null;
         * otherwise it returns one node per remind type, in source order.
         */
        fun loadOptions(): List<NodeBo<Any>> {
            val list: MutableList<NodeBo<Any>> = arrayListOf()
            val commonConstantsBo = getCachedCommonConstants()
            if (commonConstantsBo != null) {
                val missionConstants = commonConstantsBo.task
                if (missionConstants != null) {
                    val remindTypes = missionConstants.remindType
                    if (remindTypes != null) {
                        remindTypes.map { type -> list.add(NodeBo(type)) }
                        return list
                    }
                }
            }
            return list
        }
    }

    // the first option starts out selected
    private var selectedPosition = 0

    init {
        setOnItemClickListener { adapter, view, position ->
            setSelectedPosition(position)
        }
    }

    /**
     * Any exception from the item lookup or the cast, such as a position past the end of data,
     * gives null instead.
     */
    fun getSelectedBean(): ConstantItemBean? {
        return if (-1 != selectedPosition) {
            try {
                getItem(selectedPosition).bean as ConstantItemBean
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Every row except the selected one gets resource 0, which clears the icon so a recycled view
     * shows no leftover mark.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: ImageTextBinding?) {
        val bean = (item as NodeBo<ConstantItemBean>).bean as ConstantItemBean
        binding?.label?.text = bean.confValue
        binding?.icon
            ?.setImageResource(if (helper.layoutPosition == selectedPosition) R.mipmap.table_choose_danxuan else 0)
    }

    override fun getItemTypes(): Array<Int> {
        return arrayOf()
    }
    override fun getLayoutId(): Int {
        return R.layout.item_mission_remind_option_layout
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // All rows must be rebound because the row that was marked before also has to drop its
        // icon.
        notifyDataSetChanged()
    }

    /**
     * Picks the first row whose confValue equals the given one, and two nulls count as equal. A
     * null bean or no match leaves the selection unchanged.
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
