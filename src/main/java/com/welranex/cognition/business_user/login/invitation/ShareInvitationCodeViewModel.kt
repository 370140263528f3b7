/*
 * Fetches the invitation share content through CommonRepository and copies a personalised share
 * text to the clipboard. fetchShareResult publishes the response to shareResult, which the
 * activity observes. copyShareContent depends on userLiveData, which the activity sets, holding a
 * user with an invite code.
 */
package com.welranex.cognition.business_user.login.invitation

import androidx.lifecycle.MutableLiveData
import app.http.callback.SimpleResponseCallback
import app.common.api.CommonRepository
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.http.bean.common.ShareInvitationCodeResult

class ShareInvitationCodeViewModel : BaseViewModel<CommonRepository>(){

    val userLiveData = MutableLiveData<UserBean>()
    val shareResult = MutableLiveData<ShareInvitationCodeResult>()

    fun fetchShareResult(){
        model?.getInvitationCode(object : SimpleResponseCallback<ShareInvitationCodeResult>(){
            override fun onSuccess(data: ResponseData<ShareInvitationCodeResult>?) {
                shareResult.value = data?.result
            }

            // Errors are ignored and shareResult stays unset, so a later copy falls back to the
            // bare placeholder.
            override fun onError(error: Throwable) {
            }

        })
    }

    fun copyShareContent(){
        val user = userLiveData.value
        // When either the user or its invite code is missing, nothing is copied and no toast is
        // shown.
        if (user != null && user.myIniviteCode != null) {
            val result = shareResult.value
            // With no share content the template is just the placeholder, so only the code is
            // copied. Every occurrence is replaced: for example, "Join with #{inviteCode}" and
            // code ABC give "Join with ABC".
            val shareContent = result?.shareContent ?: "#{inviteCode}"
            ClipboardUtils.copyText(shareContent.replace("#{inviteCode}", user.myIniviteCode))
            toast.value = SpanStringUtils.getString3(R.string.common_str_copy_success_2)
        }
    }

    override fun getModelClass(): Class<CommonRepository> = CommonRepository::class.java

}
