/*
 * Binds the child-home row showing a child's age, gender and relationship, a delete button and
 * several click targets, but only for rows whose bean is a UserBean. All values come from the
 * shared ChildHome2ViewModel rather than the row item. Its data id and extras go into bundles
 * passed to RouteNavigator for the coin, figure, medal and exchanged-wish lists and for profile
 * detail. Deletion runs through a confirmation dialog that calls deleteChild on the view model.
 * The companion helpers take the adapter as an argument so the click lambdas can reach its context
 * and view model.
 */
package app.profiles.child.home2

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding3.ChildHome2BaseBinding
import app.list.base.BaseItemProvider as BaseBindingItemProvider
import app.ui.dialog.ConfirmDialog as CommonDialog
import app.util.UserUtils
import app.util.getCachedCommonConstants
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.profiles.home2.ChildHome2ViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.CommonConstantsBo

class ChildHome2OtherAdapter<T : NodeBo<Any>>(var viewModel: ChildHome2ViewModel) : BaseBindingItemProvider<T, ChildHome2BaseBinding>() {
    /**
     * Each helper reads the context and view model from the adapter it is given; none of them uses
     * the view argument.
     */
    companion object {
        fun openFigureList(adapter: ChildHome2OtherAdapter<*>, view: View) {
            val params = bundleOf("id" to adapter.viewModel.data, "extras" to adapter.viewModel.extras)
            RouteNavigator.navigateWithBundle("/user/profiles/home/figure2/list", adapter.context, params)
        }

        fun openMedalList(adapter: ChildHome2OtherAdapter<*>, view: View) {
            val params = bundleOf("id" to adapter.viewModel.data, "extras" to adapter.viewModel.extras)
            RouteNavigator.navigateWithBundle("/user/profiles/home/medal/list", adapter.context, params)
        }

        /**
         * Unlike the figure, medal and coin lists, this route receives only the id and no extras.
         */
        fun openExchangedWishList(adapter: ChildHome2OtherAdapter<*>, view: View?) {
            val params = bundleOf("id" to adapter.viewModel.data)
            RouteNavigator.navigateWithBundle("/user/profiles/home/wish/exchanged/list", adapter.context, params)
        }

        fun openEfcoinList(adapter: ChildHome2OtherAdapter<*>, view: View) {
            val params = bundleOf("id" to adapter.viewModel.data, "extras" to adapter.viewModel.extras)
            RouteNavigator.navigateWithBundle("/mission/efcoin/list", adapter.context, params)
        }

        /**
         * Profile detail receives the same view model value under the key data instead of id.
         */
        fun openProfileDetail(adapter: ChildHome2OtherAdapter<*>, view: View?) {
            val params = bundleOf("data" to adapter.viewModel.data, "extras" to adapter.viewModel.extras)
            RouteNavigator.navigateWithBundle("/user/profiles/detail", adapter.context, params)
        }

        /**
         * The first button's handler is empty; only the second, confirm-delete button calls
         * deleteChild, so nothing is deleted until the user confirms.
         */
        fun confirmDeleteChild(adapter: ChildHome2OtherAdapter<*>, view: View?) {
            val dialog = CommonDialog.Builder()
                    .setContext(adapter.context)
                    .setFirstButtonText(SpanStringUtils.getString3(R.string.common_str_cancel).toString())
                    .setSecondButtonText(SpanStringUtils.getString3(R.string.common_str_confirm_delete).toString())
                    .setTitle(SpanStringUtils.getString3(R.string.relative_delete_child_exit_all_family).toString())
                    .setSecondButtonColor(ContextCompat.getColor(adapter.context, R.color.color_ef4034))
                    .setListener(object : CommonDialog.ClickListener() {
                        override fun handleFirstClick(view: View) {}
                        override fun handleSecondClick(view: View) {
                            adapter.viewModel.deleteChild()
                        }
                    })
                    .build()
            dialog.show()
        }
    }

    /**
     * Reads the profile user from the view model's LiveData, not from bean, then sets the texts
     * and listeners; with a null binding, apply is skipped and null is returned.
     */
    fun bindChildInfo(helper: BaseViewHolder, bo: T, itemBinding: ChildHome2BaseBinding?, bean: UserBean) =
            itemBinding?.apply {
                // Each stat line is built as label, a colon and two spaces, then the value, for
                // example the age label followed by the formatted age span.
                val ageStr = "${context?.getString(R.string.child_home_age)}:  " +
                        UserUtils.formatAgeSpan(viewModel.profileListLiveData?.value?.user)
                val genderLabel = context?.getString(R.string.child_home_gender)
                val genderCn = viewModel.profileListLiveData?.value?.user?.genderCn
                val genderStr = "$genderLabel:  " + genderCn
                val relationship = context?.getString(R.string.child_home_relationship)
                val commonConstants: CommonConstantsBo? = getCachedCommonConstants()
                // The user's relationship key is looked up among the cached main relation
                // constants, and that constant's confValue is what gets shown.
                val confValue: String? = commonConstants?.findMainRelationConstant(viewModel.profileListLiveData?.value?.user?.relationship)?.confValue
                val relationStr = "$relationship:  " + confValue

                tvStatValue1.text = ageStr
                tvStatValue3.text = genderStr
                tvStatValue4.text = relationStr

                // The delete action is only offered for a child other than the current one
                val childId: String? = UserUtils.getCurrentChildId()
                // TextUtils.equals treats two nulls as equal, so with no current child id and no
                // data id the delete button stays hidden.
                if (!TextUtils.equals(childId, viewModel.data)) {
                    tvStatValue5.visibility = View.VISIBLE
                } else {
                    tvStatValue5.visibility = View.GONE
                }
                // Listeners are set on every bind, replacing whatever a recycled holder carried
                // from its previous item.
                llStat1.setOnClickListener { view -> openEfcoinList(this@ChildHome2OtherAdapter, view) }
                llStat2.setOnClickListener { view -> openFigureList(this@ChildHome2OtherAdapter, view) }
                llStat3.setOnClickListener { view -> openMedalList(this@ChildHome2OtherAdapter, view) }
                llStat4.setOnClickListener { view -> openExchangedWishList(this@ChildHome2OtherAdapter, view) }
                tvStatValue2.setOnClickListener { view -> openProfileDetail(this@ChildHome2OtherAdapter, view) }
                tvStatValue5.setOnClickListener { view -> confirmDeleteChild(this@ChildHome2OtherAdapter, view) }
            }


    /**
     * Rows whose bean is not a UserBean get no bind at all.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: ChildHome2BaseBinding?) {
        val bean: Any? = item.bean
        if (bean is UserBean) {
            bindChildInfo(helper, item, binding, bean)
        }
    }

    override val layoutId: Int get() {
        return R.layout.item_child_home2_other_layout
    }


    /**
     * Fixed view type for this provider; items of this type are routed to its layout and convert.
     */
    override val itemViewType: Int get() {
        return 1013
    }

}
