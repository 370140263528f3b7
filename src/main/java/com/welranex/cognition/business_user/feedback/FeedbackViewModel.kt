/*
 * Holds the feedback form's state and submits it. The description and contact number live in
 * LiveData, tag choices live in selectedItems keyed by tag index, and the media list comes from
 * the MixPictureAudioViewModel base. submitFeedback snapshots all of this through buildRequest and
 * sends it through CommonRepository. On success it shows the server message and asks for the page
 * to close.
 */
package com.welranex.cognition.business_user.feedback

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.http.callback.SimpleResponseCallback
import app.common.api.CommonRepository
import app.util.UserUtils
import com.blankj.utilcode.util.DeviceUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.common.http.bean.common.ConstantItemBean
import com.welranex.cognition.common.http.bean.common.FeedbackRequestBo
import com.welranex.cognition.common.viewmodel.MixPictureAudioViewModel

class FeedbackViewModel : MixPictureAudioViewModel<CommonRepository>() {
    private val feedDesc = MutableLiveData<String>()
    private val concatNumber = MutableLiveData<String>()
    /**
     * The map is keyed by the tag's position in the current tag row, so selecting the same index
     * again replaces the entry instead of adding a duplicate. updateSelectedItem removes the entry
     * on deselect, and clearSelectedItems empties the map when a new type is chosen.
     */
    var selectedItems: HashMap<Int, ConstantItemBean>? = HashMap()
    override fun getModelClass(): Class<CommonRepository> = CommonRepository::class.java
    val feedDescLiveData: MutableLiveData<String> get() = feedDesc
    val concatNumberLiveData: MutableLiveData<String> get() = concatNumber

    fun buildRequest(): FeedbackRequestBo {
        val bean = FeedbackRequestBo()
        bean.mei = DeviceUtils.getModel()
        bean.concatNumber = concatNumberLiveData.value
        bean.createUser = UserUtils.getUserId2()
        bean.mediaUrls = mediaList
        bean.feedDes = feedDescLiveData.value
        val keys: MutableList<String?> = ArrayList()
        // collects the keys of the selected tags in selection order
        selectedItems?.mapKeys {
            it.value?.let { value ->
                keys.add(value.confKey)
                value
            }
        }
        // The selected tags' confKey values are joined with commas, e.g. keys a and b give "a,b".
        bean.confKey = TextUtils.join(",", keys)
        bean.systemVersion = DeviceUtils.getSDKVersionName()
        return bean
    }

    /**
     * True for both a null and an empty description, which keeps the submit button disabled until
     * some text is entered.
     */
    val isFeedDescEmpty: Boolean get() = TextUtils.isEmpty(feedDescLiveData.value)

    fun clearSelectedItems() {
        selectedItems?.clear()
    }

    fun submitFeedback() {
        val bo = buildRequest()
        model?.submitFeedback(bo, object : SimpleResponseCallback<Any>() {
            override fun onSuccess(t: ResponseData<Any>?) {
                if (t != null && t.message != null) {
                    message?.setValue(t.message)
                }
                requestClosePage()
            }

            // Failures are not reported here, and the page stays open.
            override fun onError(e: Throwable?) {
            }

        })
    }

    fun updateSelectedItem(selected: Boolean, i: Int, constantItemBean: ConstantItemBean) {
        if (!selected) {
            selectedItems?.remove(i)
        } else {
            selectedItems?.put(i, constantItemBean)
        }
    }
}
