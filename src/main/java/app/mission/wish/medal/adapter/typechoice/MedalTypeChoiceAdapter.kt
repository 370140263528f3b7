/*
 * Renders one medal-group row in the medal type choice list and opens the level choice screen for
 * a group that still has an unowned medal. bindItem picks the icon and caption from the group's
 * medal list and shows the container only for the checked item. It also sets a click handler,
 * which onItemClick ignores when every medal is owned. openLevelChoice moves the checked state to
 * the clicked item across the owning adapter's data and stores the group in
 * MedalTypeChoiceViewModel. It then passes the view model's medal item and group result in a
 * Bundle to the level choice route.
 */
package app.mission.wish.medal.adapter.typechoice

import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import app.core.image.ImageLoadHelper
import app.core.router.RouteNavigator
import app.databinding2.MedalItemBinding2
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.medal.type_choice.MedalTypeChoiceViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.MedalItemBo
import com.welranex.cognition.common.http.bean.profiles.MedalListResultBo

class MedalTypeChoiceAdapter<T : NodeBo<Any>>(viewModel: MedalTypeChoiceViewModel) : BaseItemProvider<T, MedalItemBinding2>() {

    /**
     * Holds the constructor's view model. openLevelChoice both writes to it and reads from it.
     */
    var viewModel: MedalTypeChoiceViewModel? = viewModel

    override val layoutId: Int get() = R.layout.item_medal_type_choice_layout

    override val itemViewType: Int get() = 1001

    /**
     * An item whose bean is not a MedalListResultBo is left unbound, so the recycled view keeps
     * its previous content.
     */
    override fun convert(helper: BaseViewHolder, item: T, k: MedalItemBinding2?) {
        val element = item.bean as? MedalListResultBo
        if (element != null)
            bindItem(helper, item, k, element)
    }

    fun bindItem(helper: BaseViewHolder, item: T, k: MedalItemBinding2?, bean: MedalListResultBo) {
        // The defaults assume every medal is owned: the gray icon path and the all-obtained
        // caption built around medalName.
        var icon: String? = bean.grayMedalMasterIconPath
        var defaultStyle =
                SpanStringUtils.buildSpannable(
                        SpanStringUtils.getString3(R.string.mission_wish_medal_all_obtained),
                        null,
                        "${bean.medalName}")

        var allObtained = true
        // the first medal not owned yet switches icon and text to the obtain condition
        for (medal in bean.medalList.orEmpty()) {
            // Null entries, and medals whose isOwn is anything but "N", are skipped. A null list,
            // or one with no "N", keeps the defaults.
            if (medal == null || !TextUtils.equals(medal.isOwn, "N"))
                continue

            allObtained = false
            icon = bean.medalMasterIconPath
            // The caption takes parentRes from the medal at index 0, not from the matched one.
            // With medals [owned, unowned], the caption still reads the first entry.
            defaultStyle = SpanStringUtils.buildSpannable(SpanStringUtils.getString3(R.string.mission_wish_medal_obtain_condition), null, "${bean.medalList?.get(0)?.parentRes}")
            break
        }
        k?.tvMedalName?.text = defaultStyle.create()
        ImageLoadHelper.loadImage(
                context,
                k?.sivMedalIcon,
                icon,
                null
        )
        // INVISIBLE instead of GONE keeps the row the same size whether it is checked or not.
        if (item.isChecked)
            k?.flMedalContainer?.visibility = View.VISIBLE
        else
            k?.flMedalContainer?.visibility = View.INVISIBLE

        // allObtained is captured when the row is bound, so a click acts on the state computed for
        // that bind.
        k?.root?.setOnClickListener {
            onItemClick(
                    allObtained,
                    helper,
                    item,
                    k,
                    bean,
                    it
            )
        }
    }

    fun openLevelChoice(
            helper: BaseViewHolder,
            item: T,
            k: MedalItemBinding2?,
            bean: MedalListResultBo
    ) {
        // Rows that were checked are cleared and refreshed by index with notifyItemChanged. The
        // other rows are only reset.
        this.adapter?.data?.forEachIndexed { i, e ->
            if (e?.isChecked == true) {
                e.isChecked = false
                helper.bindingAdapter?.notifyItemChanged(i)
            } else {
                e?.isChecked = false
            }
        }
        item.isChecked = true
        // A full refresh follows so that the newly checked row redraws along with every other row.
        adapter?.notifyDataSetChanged()

        // The group is stored before the values are read. If setMedalListResult updates
        // synchronously, the bundle reflects the new group.
        viewModel?.setMedalListResult(bean)
        val medalItem: MedalItemBo? = viewModel?.medalItem?.value
        val medalListResult: MedalListResultBo? = viewModel?.medalListResult?.value
        // The level choice screen gets the medal item under "extras" and the group result under
        // "extras2".
        val bundle = bundleOf("extras" to medalItem, "extras2" to medalListResult)
        RouteNavigator.navigateWithBundle("/mission/wish/medal/level_choice", context, bundle)
    }

    private fun onItemClick(
            allObtained: Boolean,
            helper: BaseViewHolder,
            item: T,
            k: MedalItemBinding2?,
            bean: MedalListResultBo,
            it: View?
    ) {
        // A group whose medals are all owned does not respond to clicks.
        if (allObtained)
            return

        openLevelChoice(helper, item, k, bean)
    }
}
