package com.welranex.cognition.business_notification.msg

import app.base.AppInit
import app.core.util.DensityUtils
import app.http.callback.ResponseCallback
import app.message.network.MessageRepository
import app.model.empty.Blank
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.message.MessageBo
import com.welranex.cognition.common.http.bean.message.MessageCenterBo
import com.welranex.cognition.common.http.bean.message.MessageCenterListBo
import com.welranex.cognition.common.http.bean.message.MessageListBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageViewModel : BaseViewModel<MessageRepository>() {
    val unreadLive = MutableLiveData<Boolean>()
    val centerListLive = MutableLiveData<List<MessageCenterBo>>()
    val messageListLive = MutableLiveData<List<MessageBo>>()

    val clearedLive = MutableLiveData<Any?>()

    /**
     * isRefreshing and pageIndex are shared by loadCenterList and loadMessageList, and reflect
     * whichever call ran last.
     */
    var isRefreshing = true; private set
    private var pageIndex = 1

    /**
     * showResult decides whether the success toast, clearedLive and the error toast fire.
     */
    fun markRead(type: String?, showResult: Boolean = true) {
        model.markMessagesReadByType(type.orEmpty(), ClearCallback(showResult, this))
    }

    fun checkUnreadEmpty() {
        centerListLive.getValue()?.let { centerList ->
            if (centerList.isNotEmpty()) {
                // For example, counts [2, 0, 5] give listSize 2. Only the second markRead call,
                // for the third type, gets showResult true.
                val listSize = centerList.count { it.msgCount > 0 }
                // 只在最后一次清除时提示结果
                var markedCount = 0
                centerList.forEach { bean ->
                    if (bean.msgCount > 0) {
                        markedCount++
                        markRead(bean.msgVeiwType, showResult = markedCount == listSize)
                    }
                }
                // An empty or missing center list shows no toast at all.
                if (listSize == 0) toast.postValue("暂无未读消息")
            }
        }
    }

    fun deleteMessage(id: String?) {
        model.markMessageRead(id.orEmpty(), null)
    }

    class ClearCallback(private val showResult: Boolean, private val viewModel: MessageViewModel) :
        ResponseCallback<Any> {
        override fun onSuccess(data: ResponseData<Any>?) {
            if (showResult) {
                viewModel.toast.postValue("清除成功")
                viewModel.clearedLive.postValue(Any())
            }
        }

        override fun onError(e: Throwable?) {
            // Errors from calls made with showResult false are dropped silently.
            if (showResult) viewModel.toast.postValue(e?.message)
        }
    }

    fun clearCache() {
        DensityUtils.clearCache(AppInit.getApplication())
    }

    fun loadCenterList(isRefresh: Boolean) {
        isRefreshing = isRefresh
        // The page index moves before the request is sent, whatever its outcome.
        if (isRefresh) pageIndex = 1
        else pageIndex += 1
        model.listMessageCenter(pageIndex, 20, object : ResponseCallback<MessageCenterListBo> {
            override fun onSuccess(data: ResponseData<MessageCenterListBo>?) {
                // A null value marks a failed or empty response, which observers handle apart from
                // a non-empty list.
                centerListLive.postValue(data?.result?.getRecords())
            }

            override fun onError(e: Throwable?) {
                centerListLive.postValue(null)
            }
        })
    }

    fun loadMessageList(isRefresh: Boolean, type: String?) {
        isRefreshing = isRefresh
        if (isRefresh) pageIndex = 1
        else pageIndex += 1
        model.listMessagesByType(
            pageIndex, 20, type.orEmpty(),
            object : ResponseCallback<MessageListBo> {
                override fun onSuccess(data: ResponseData<MessageListBo>?) {
                    messageListLive.postValue(data?.result?.getRecords())
                }

                override fun onError(e: Throwable?) {
                    messageListLive.postValue(null)
                }
            })
    }

    /**
     * Received on the main thread and triggered by the Blank event the list screen posts. It
     * reloads the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: Blank) {
        loadCenterList(true)
    }

    override fun onResume() {
        super.onResume()
        // setValue is used directly because onResume runs on the main thread.
        unreadLive.setValue(DensityUtils.hasUnread(AppInit.getApplication()))
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun getModelClass(): Class<MessageRepository> = MessageRepository::class.java
}
