/*
 * Loads a wish through WishRepository and spreads it into LiveData fields that the screen and its
 * fragments read. submitStatus works the other way: it copies those fields back into a
 * WishDetailBo, sets the new status and sends an update. deleteWish and submitStatus post a
 * Sentinel on EventBus after success, and the host screen answers by reloading, before they
 * request the page to close. loadUser fetches the user for userId through a UserRepository that is
 * created lazily. userId should be set before submitStatus or loadUser run, because both read it.
 */
package com.welranex.cognition.business_mission.wish.detail

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.core.util.CollectionUtils
import app.http.callback.ResponseCallback
import app.log.AppLog
import app.model.bean.LabelHolder
import app.model.bean.Sentinel
import app.session.UserSession
import app.user.api.UserRepository
import app.util.JsonUtils
import app.util.convertDateFormat
import app.wish.network.WishRepository
import app.wish.text.span.SpanStringUtils.getSpannableString
import app.wish.text.span.SpanStringUtils.getString3

import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class WishDetailViewModel : PictureAudioViewModel<WishRepository>() {

     /**
      * Holds the whole response result, while detailData holds only its inner desire, so the two
      * can be different objects.
      */
     var desire:WishDetailBo ? =null
    val desireNameData = MutableLiveData<String>()
    val requiredEfbData = MutableLiveData<String>()
    val desireDetailData = MutableLiveData<String>()
    val createTimeData = MutableLiveData<String>()
    val completeConditionData = MutableLiveData<String>()
    val detailData=MutableLiveData<WishDetailBo>()
    val coreTaskData = MutableLiveData<List<MissionDetailBo>>()
    var userId: String? = null

    var userData=MutableLiveData<UserBean>()
    /**
     * The repository is built the first time service is read, and then reused.
     */
    val serviceLazy: Lazy<UserRepository> = lazy { UserRepository() }
    val service: UserRepository
        get() = serviceLazy.value

    override fun getModelClass(): Class<WishRepository> {

        return WishRepository::class.java
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread. Errors, a null
     * body and a null result are all ignored, so userData simply keeps its old value.
     */
    fun loadUser() {
        service.getUserByChildId(userId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<Response<ResponseData<UserBean>>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(it: Response<ResponseData<UserBean>>) {
                    val body = it.body()
                    val user = body?.result
                    if (user != null)
                        userData?.postValue(user)

                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Returns silently when no model is available, so no error message is shown.
     */
    fun loadWishDetail(wishId: String) {
        val model = model ?: return
        model.getWishDetail(wishId, object : ResponseCallback<WishDetailBo> {
            override fun onSuccess(data: ResponseData<WishDetailBo>?) {
                desire= data?.result
                val wishData = data?.result
                applyDetail(wishData)
            }

            override fun onError(e: Throwable?) {
                message.value = e?.message
            }
        })

    }

    /**
     * coreTaskData is set with postValue, which lands later, while the other fields are set at
     * once with value. Observers of detailData can therefore run before coreTaskData has its new
     * list.
     */
    fun applyDetail(wish: WishDetailBo?) {
        wish ?: return // 如果 wish 为 null，则直接返回

        // 安全解引用并设置任务信息
        wish.coreTask?.let { coreTaskData.postValue(it) }

        // 安全地获取愿望详情
        wish.desire?.let { desire ->
            detailData.value = desire
            desireNameData.value = desire.desireName
            desireDetailData.value = desire.desireDetail
            // Stored as text; submitStatus parses it back with toLong, so it must stay numeric.
            requiredEfbData.value = desire.requiredEfb.toString()

            // 安全格式化日期
            createTimeData.value = getSpannableString(
                            getString3(R.string.common_str_create_time),
                            null,
                            convertDateFormat(desire.createTime,"yyyy.MM.dd").toString()
            ).create().toString()
            // 安全处理图片路径集合
            desire.mediaUrls?.takeIf { it.isNotEmpty() }
                ?.map { it.fileUrl!! }
                ?.toMutableList()
                ?.let { appendMediaItems(false, it) }
        }
        // Reads coreTask straight from the response rather than from coreTaskData. For example, a
        // null or empty coreTask gives the second label, and one task gives the first.
        completeConditionData.value=if (!CollectionUtils.isEmpty(wish.coreTask))"指定具体任务"else "无限制"
    }

    /**
     * A null wish does nothing. After a successful delete, the Sentinel makes the screen reload
     * before the page is asked to close.
     */
    fun deleteWish(wish: WishDetailBo?) {
        wish ?: return
        loadingDialog.value = false
        model?.deleteWish(wish, object : ResponseCallback<Any> {
            override fun onSuccess(data: ResponseData<Any>?) {
                success.value = Any()
                message.value = getString3(R.string.common_str_delete_success).toString()
                EventBus.getDefault().post(Sentinel())
                requestClosePage()
            }

            override fun onError(e: Throwable?) {
                success.value = Any()
                message.value = e?.message
            }
        })
    }

    fun continueWish() {
        submitStatus("Continuing")
    }

    fun refuseWish() {
        submitStatus("Refused")
    }

    /**
     * detailData's own object is changed in place, so the displayed wish takes the new status even
     * if the request fails. A fresh WishDetailBo is used only when nothing has loaded yet.
     */
    fun submitStatus(status: String) {
        var wish= detailData.value
        if (wish==null) wish=WishDetailBo()
        // 设置愿望的状态
        wish.desireStatus = status

        requiredEfbData.value?.let {
            // Throws NumberFormatException if the text is not a whole number.
            wish.requiredEfb=(it.toLong())
        }

        completeConditionData.value?.let {
            wish.completeCondition=it
        }

        // 安全地获取任务ID
        coreTaskData.value?.let {coreTask->
            val taskIds = coreTask
                .filter { it.id != null }
                .map { it.id }
            // Null ids are dropped before joining; for example, ids "a", null and "b" become
            // "a,b", and a list with no ids becomes an empty string.
            wish.taskIds= if (!CollectionUtils.isEmpty(taskIds)) {
                TextUtils.join(",", taskIds)
            } else {
                ""
            }
        }

        // Covers the case where applyDetail never set coreTaskData because the response had no
        // coreTask.
        if (coreTaskData.value==null){
            wish.taskIds= ""
        }

        // 设置愿望详情描述
        desireDetailData.value?.let {
            wish.desireDetail=(it)
        }

        // 如果有媒体URL，更新它们
        mediaList?.let{
            wish.mediaUrls=it
        }

        // 确保userId被设置
        wish.userId = userId ?: UserSession.getCurrentUserId()
        wish.userType = "1"

        // 在日志记录前序列化数据
        AppLog.log("wish: ${JsonUtils.getInstance().toJsonAny(wish)}")

        // 发起请求进行更新
        loadingDialog.value = false
        model?.updateWish(wish, object : ResponseCallback<Any> {
            override fun onSuccess(data: ResponseData<Any>?) {
                success.value = true
                message.value = getString3(R.string.common_str_op_success).toString()
                // Subscribers get the new status string first, then the Sentinel that triggers the
                // reload.
                EventBus.getDefault().post(LabelHolder(status))
                EventBus.getDefault().post(Sentinel())
                requestClosePage()
            }

            override fun onError(e: Throwable?) {
                success.value = true
                message.value = e?.message
            }
        })
    }
}
