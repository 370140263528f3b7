/*
 * Share sheet for inviting someone into a family group: three buttons each build the same invite
 * link from the group, the target user and the signed-in user, then either share it to WeChat,
 * copy it to the clipboard, or open the in-app invite page, while the close button only dismisses.
 * The group and user come from the secondary constructor and may be null, in which case their
 * values fall back to empty strings in the link. Every action dismisses the dialog after it runs.
 */
package app.relative.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ClipboardUtils
import app.core.router.RouteNavigator
import app.core.util.Base64Utils
import app.databinding3.ShareDialogBinding
import app.ui.base.BaseDialog
import app.url.UrlConfig
import app.util.UserUtils
import app.util.createCornerStrokeDrawable
import app.util.shareLinkToWechat
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.relative.GroupBo
import java.net.URLEncoder

class GroupShareDialog : BaseDialog<ShareDialogBinding> {

    private var group: GroupBo? = null
    private var user: UserBean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, group: GroupBo?, user: UserBean?) : this(context) {
        this.group = group
        this.user = user
    }

    override fun initView() {
        binding.rootLayout.background = createCornerStrokeDrawable(
            Color.WHITE, 16f, 16f, 0f, 0f, 0f, 0
        )
        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.wxLayout.setOnClickListener(this::onInviteClick)
        binding.copyLayout.setOnClickListener(this::onCopyLinkClick)
        binding.generateLayout.setOnClickListener(this::onRelativeShareClick)
    }

    override fun getLayoutId(): Int = R.layout.dialog_relative_group_share_h5_layout

    /*
    * 拼接家人分享链接
    * */
    private fun buildShareUrl(): String {
        // Names are URL-encoded as UTF-8, so a space becomes "+" and non-ASCII characters become
        // %XX byte escapes; the icon path goes through Base64Utils.encode instead, and inviter id
        // and group id are appended without encoding.
        val parentName = UserUtils.getUser()?.userName ?: ""
        val parentName2 = URLEncoder.encode(parentName, "utf-8")
        val childName = user?.userNickName ?: ""
        val childName2 = URLEncoder.encode(childName, "utf-8")
        val iconPath = user?.iconPath ?: ""
        val childIcon = Base64Utils.encode(iconPath)
        val inviterId = UserUtils.getUserId2() ?: ""
        val grouId = group?.id ?: ""
        // Query order is fixed: parent name, child name, child icon, inviter id, group id. Empty
        // values still emit their key, so a null group ends the link with the group id key
        // followed by "=" and nothing after it.
        val url = UrlConfig.inviteUrl + "?" +
                UrlConfig.ExtraKeys.parentNameKey + "=" + parentName2 + "&" +
                UrlConfig.ExtraKeys.childNameKey + "=" + childName2 + "&" +
                UrlConfig.ExtraKeys.childIconKey + "=" + childIcon + "&" +
                UrlConfig.ExtraKeys.inviterIdKey + "=" + inviterId + "&" +
                UrlConfig.ExtraKeys.groupIdKey + "=" + grouId
        return url
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /*
    * 邀请微信好友
    * */
    private fun onInviteClick(view: View) {
        val parentName = UserUtils.getUser()?.userName ?: ""
        val groupName = group?.groupName ?: ""
        val url = buildShareUrl()
        // The title resource is filled in with the group name and the body text with the signed-in
        // user's name, both defaulting to empty strings.
        val title = SpanStringUtils.getString3(R.string.relative_invite_into_family_title)
            .format(groupName)
        val text = SpanStringUtils.getString3(R.string.relative_invite_into_family_text)
            .format(parentName)
        shareLinkToWechat(title, text, url, null)
        dismiss()
    }

    /*
    * 复制链接
    * */
    private fun onCopyLinkClick(view: View) {
        val url = buildShareUrl()
        // The link is copied even when group or user is null, in which case it carries empty
        // parameters.
        ClipboardUtils.copyText(url)
        dismiss()
        showToast(SpanStringUtils.getString3(R.string.common_str_copy_success))
    }

    /*
    * 跳转到邀请页
    * */
    private fun onRelativeShareClick(view: View) {
        val url = buildShareUrl()
        // Navigation happens only when a group is set, passing its id as "data" and the full link
        // as "extras"; dismiss below runs either way.
        group?.run {
            RouteNavigator.navigateWithBundle(
                "/user/relative/invite",
                context,
                bundleOf(
                    "data" to id,
                    "extras" to url
                )
            )
        }
        dismiss()
    }
}
