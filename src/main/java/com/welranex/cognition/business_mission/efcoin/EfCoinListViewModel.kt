/*
 * Holds the state of an EfCoin list screen as LiveData: the current user, the user profile tree,
 * the tab node list, a month label, and the start and end dates of the query. loadUserProfile
 * fetches the profile for userId/groupId and publishes both the profile and its user. loadNodeTree
 * turns the profile children into tab nodes using whatever userLiveData holds when its response
 * arrives, so the user should be loaded first. selectMonth rewrites the label and the month's date
 * range, and ProfilesListHolder events from EventBus also replace the user and the profile tree.
 */
package com.welranex.cognition.business_mission.efcoin

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarUtil
import app.user.api.UserRepository
import app.util.UserUtils
import app.util.convertDateFormat
import app.util.formatIsoDate
import app.http.callback.ResponseCallback
import app.model.event.ProfilesListHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.ProfilesListDbo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date

class EfCoinListViewModel : BaseViewModel<UserRepository>() {

    /**
     * 当前用户
     */
    var userLiveData: MutableLiveData<UserBean?>? = MutableLiveData()
    /**
     * tab索引
     */
    var tabIndex: MutableLiveData<Int?>? = MutableLiveData()
    /**
     * 当前月份（文本形式）
     */
    var monthLabel: MutableLiveData<String>? = MutableLiveData(formatMonth(TimeUtils.getNowDate()))
    /**
     * efcoin查询起始时间
     */
    var startDate: MutableLiveData<String?>? = MutableLiveData()
    /**
     * efcoin查询截止时间
     */
    var endDate: MutableLiveData<String?>? = MutableLiveData()
    /**
     * tab列表
     */
    var nodeList: MutableLiveData<MutableList<NodeBo<Any>>?>? = MutableLiveData()
    /**
     * 用户树
     */
    var profilesList: MutableLiveData<ProfilesListBo?>? = MutableLiveData()

    /**
     * These are filled by the setters, or from UserUtils.getUser() in loadUserProfile when userId
     * is still empty.
     */
    private var userId: String? = null
    private var groupId: String? = null

    override fun isUseEventBus() = true

    override fun getModelClass(): Class<UserRepository> {
        return UserRepository::class.java
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * 加载tab数据
     */
    fun loadNodeTree() {
        loadingDialog?.value = true
        model.getProfiles(object:ResponseCallback<ProfilesListBo?>{
            override fun onSuccess(data: ResponseData<ProfilesListBo?>?) {
                // The children are converted with the checked flag true and the user value read at
                // response time; if the user has not arrived yet, null is passed.
                val list = ProfilesListDbo.getInstance()
                    .convertProfilesNodeListWithChecked(data?.result?.children, true, userLiveData?.value)
                nodeList?.value = list
                success?.value = true
            }

            override fun onError(e: Throwable?) {
                success?.value = true

            }
        })
    }

    /**
     * 加载用户树
     */
    fun loadUserProfile() {
        // With no userId set, both ids come from the stored user, so any groupId given through
        // setGroupId is replaced as well.
        if (TextUtils.isEmpty(userId)) {
            val user = UserUtils.getUser()
            userId = user?.userId?.toString()
            groupId = user?.groupId
        }
        // One response updates both profilesList and userLiveData; on error nothing changes, so
        // the previous values stay.
        model?.findUserByIdIfPresent(userId,groupId,object :ResponseCallback<ProfilesListBo?>{
            override fun onSuccess(data: ResponseData<ProfilesListBo?>?) {
                profilesList?.value = data?.result
                userLiveData?.value = data?.result?.user
            }

            override fun onError(e: Throwable?) {
            }
        })
    }

    fun formatMonth(date: Date): String {
        // A null conversion result becomes an empty string; otherwise a date in March 2024 gives
        // "2024年03月".
        return date.formatIsoDate().convertDateFormat("yyyy年MM月") ?: ""
    }

    /**
     * 选择月份，更新月份文本及查询起止时间
     */
    fun selectMonth(date: Date) {
        // The label is set first, then the end date, then the start date, and each is a separate
        // LiveData update, so observers can see the new end date before the start date changes.
        val month = formatMonth(date)
        monthLabel?.value = month
        updateEndDate(date)
        updateStartDate(date)
    }

    /**
     * 截止时间
     */
    fun updateEndDate(date: Date) {
        // Only the day of the month is changed, so the year and month of the given date are kept.
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Sets the day to the value CalendarUtil.getMonthDaysCount returns for this year and 1-based month; Calendar.MONTH
        // is 0-based, hence the +1.
        calendar.set(Calendar.DAY_OF_MONTH, CalendarUtil.getMonthDaysCount(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1))
        endDate?.value = calendar.time.formatIsoDate().convertDateFormat("yyyy-MM-dd")
    }

    /**
     * 起始时间
     */
    fun updateStartDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // A date of 2024-03-17 becomes 2024-03-01, and the posted value is "2024-03-01".
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        startDate?.value = calendar.time.formatIsoDate().convertDateFormat("yyyy-MM-dd")
    }

    /**
     * Delivery on the main thread is required because the handler uses setValue on LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: ProfilesListHolder) {
        // An event without a profile list is ignored; otherwise the user is published before the
        // tree.
        event.profilesList?.let {
            userLiveData?.value = it.user
            profilesList?.value = it
        }
    }
}
