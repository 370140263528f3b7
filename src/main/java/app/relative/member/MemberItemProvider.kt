/*
 * Binds member rows (view type 1002) in the member list. Each row gets a background that depends
 * on its position. A UserBean row also gets a name built with SpanUtils and a click handler that
 * opens /user/relative/detail with the member's id, a source type and the group id. Items whose
 * bean is not a UserBean get only the background.
 */
package app.relative.member

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.core.router.RouteNavigator
import app.databinding3.ShadowUserItemBinding
import app.list.base.BaseItemProvider
import app.util.UserUtils
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.relative.member.MemberListViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class MemberItemProvider<T:NodeBo<Any>>(var viewModel: MemberListViewModel) : BaseItemProvider<T, ShadowUserItemBinding>() {

    override val itemViewType: Int get() {
        return 1002
    }

    override val layoutId: Int get() {
        return R.layout.item_relative_member_layout
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: ShadowUserItemBinding?) {
        // A missing position counts as not first; only position 0 gets the white background with
        // rounded top corners.
        val isFirst = item?.position?.let { it == 0 } ?: false
        if (isFirst) {
            binding?.rlInfo?.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_12_corner_only_top_solid)
        } else {
            // Both branches set the background because rows are recycled; the drawable is cleared
            // first, then plain white is applied.
            binding?.rlInfo?.background = null
            binding?.rlInfo?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff))
        }
        var user: Any? = item.bean

        if (user is UserBean) {
            var builder: SpanUtils = SpanUtils()
            var builderAge = SpanUtils()

            if (user.isChild) {
                builder.append(user.userNickName ?: "")
                builderAge.append(UserUtils.formatAgeSpan(user).toString())
            } else {
                // Ids are compared as strings, so a bean userId of 42 matches a stored id of "42".
                val userId = UserUtils.getUserId2()
                if (TextUtils.equals(userId,user.userId.toString())){
                    // For the signed-in user, the name comes from UserUtils.getUser rather than
                    // from the row's bean and fills a single "%1s" slot. Labels are coloured
                    // color_00a8ff, and values only at index 1.
                    builder = SpanStringUtils.buildSpannable("%1s",object: SpanListener(){
                        override fun styleLabel(str: String, index: Int, builder: SpanUtils) {
                            builder.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                        }

                        override fun styleValue(str: String, index: Int, builder: SpanUtils) {
                            if (index == 1) {
                                builder.setForegroundColor(ContextCompat.getColor(context, R.color.color_00a8ff))
                            }
                        }

                    },UserUtils.getUser()?.userName ?:"")
                }else{
                    builder.append(user.userNickName ?: "")
                }
            }

            binding?.tvName?.text = builder?.create()

            if (binding != null) {
                binding.root.setOnClickListener {
                    // The id is read again at click time. Example: a signed-in id "42" with bean
                    // userId 42 gives 1; a different id on a child gives 16; anything else gives
                    // 256.
                    val userId= UserUtils.getUserId2()
                    // source type flags: 1 = own account, 16 = child account, 256 = other member
                    val sourceType=
                        if(TextUtils.equals(userId, (user?.userId.toString()))){
                            1
                        }
                        else{
                            if(user?.isChild!!){
                                16
                            }else{
                                if (user?.isChild!!)
                                    0
                                else
                                    256
                            }
                        }
                    // The detail screen gets the id as a string under data, the flag under
                    // source_type and the bean's groupId under extras.
                    val bundle = bundleOf(
                        "data" to user?.userId.toString(),
                        "source_type" to sourceType,
                        "extras" to user?.groupId
                       )
                    RouteNavigator.navigateWithBundle("/user/relative/detail", context,bundle)
                }
            }
        }
     }
}
