/*
 * Backs the home screen by loading child profiles, home page detail, the unread message count and
 * common constants, then exposing the results through LiveData fields that are read via getters.
 * loadProfiles picks the current child, stores it on the session user and posts that user to
 * userData. loadHomeDetail later reads the home and child ids from userData, so it can fetch only
 * after a child has been saved there. Failed loads and a missing child set todayTasks to null,
 * while an ErrorEvent posts an empty list instead. EventBus events and onResume re-trigger these
 * loads.
 */
package com.welranex.cognition.business_main.home

import androidx.lifecycle.MutableLiveData
import app.core.util.CollectionUtils
import app.home.adapter.HomeRecommendSchemeList
import app.http.callback.ResponseCallback
import app.message.network.MessageRepository
import app.mission.network.MissionRepository
import app.model.bean.Noop
import app.model.event.ErrorEvent
import app.model.event.Event
import app.model.event.ToggleEvent
import app.session.UserSession
import app.common.api.CommonRepository
import app.user.api.UserRepository
import app.util.UserUtils
import app.util.cacheChildList
import app.util.getCachedCommonConstants
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.common.CommonConstantsBo
import com.welranex.cognition.common.http.bean.dbo.ProfilesListDbo
import com.welranex.cognition.common.http.bean.main.DrawerChildBo
import com.welranex.cognition.common.http.bean.message.MessageCountBo
import com.welranex.cognition.common.http.bean.mission.HomeDetailBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentViewModel : BaseViewModel<MissionRepository>() {
    /**
     * Set to true by a ToggleEvent and changed otherwise only through setUserChanged, so it stays
     * true until a caller resets it.
     */
    private var userChanged = false

    /**
     * Both repositories are created lazily on first use and have their disposables cleared in
     * onCleared.
     */
    private var profilesApi: UserRepository? = null
    private var constantsApi: CommonRepository? = null
    private val missionDetailData = MutableLiveData<MissionDetailBo>()
    private val placeholderData = MutableLiveData<Any>()
    private val emptyStateData = MutableLiveData<Any>()
    private val errorStateData = MutableLiveData<Any>()
    private val todayTasks = MutableLiveData<List<MissionDetailBo>>()
    private val homeDetail = MutableLiveData<HomeDetailBo>()
    private val titleData = MutableLiveData<String>()
    private val repository: MessageRepository = MessageRepository()
    var userData = MutableLiveData<UserBean>()

    val messageCountData = MutableLiveData<Int>()
    var drawerChildData = MutableLiveData<DrawerChildBo>()
    /**
     * Built once with the view model; the same instance is returned on every call.
     */
    private val firstNode: NodeBo<Any> = NodeBo(1002, Any())
    private val secondNode: NodeBo<Any> = NodeBo(1003, Any())

    /**
     * Returns null when homeDetail has no value yet or its recommendList is empty. Otherwise it
     * builds a fresh node with id 1004 on each call, unlike the cached first and second nodes.
     */
    fun getRecommendNode(): NodeBo<Any>? {
        val homeDetailBo = homeDetail.value
        val isEmpty = CollectionUtils.isEmpty(homeDetailBo?.recommendList)
        return if (isEmpty) null else NodeBo(
            1004,
            HomeRecommendSchemeList(homeDetail.value?.recommendList)
        )
    }

    /**
     * Always asks for a reorder, so a successful load also posts drawerChildData.
     */
    fun reloadProfiles() {
        loadProfiles(true)

    }
    /**
     * On success the child list is cached and converted to nodes, and the current child is chosen
     * from them. That child, possibly null, is then switched to and saved. On error only
     * todayTasks is cleared, and the user and drawer data are left as they were.
     */
    fun loadProfiles(needReorder:Boolean) {
        if (profilesApi == null) {
            profilesApi = UserRepository()
        }
        profilesApi?.getProfiles(object : ResponseCallback<ProfilesListBo?> {
            override fun onSuccess(responseData: ResponseData<ProfilesListBo?>?) {
                cacheChildList(responseData?.result)
                val profilesListDbo = ProfilesListDbo.getInstance()
                val profilesNodeList =
                    profilesListDbo.convertProfilesNodeList(responseData?.result?.children)
                val currentChild = profilesListDbo.findCurrentChild(profilesNodeList)
                // Execution does not return here, so a null child is still switched to and saved,
                // and userData is posted with currentChild set to null.
                if (null == currentChild) {
                    //如果为空，和异常情况一样
                    todayTasks?.setValue(null)
                }
                UserUtils.switchChild(currentChild)
                saveCurrentChild(currentChild)
                // The drawer list is rebuilt with the checked flag set to true only on this path,
                // so a ToggleEvent whose enabled is false leaves drawerChildData untouched.
                if (needReorder) {
                    val drawerChildBo = DrawerChildBo()
                    drawerChildBo.needReorder = true
                    drawerChildBo.drawerChildList =
                        profilesListDbo.convertProfilesNodeListWithChecked(
                            responseData?.result?.children,
                            true
                        )
                    drawerChildData.postValue(drawerChildBo)
                }
            }

            override fun onError(e: Throwable?) {
                todayTasks?.setValue(null)
            }
        })
    }
    fun getPlaceholderData(): MutableLiveData<Any> {
        return placeholderData
    }

    fun getFirstNode(): NodeBo<Any> {
        return firstNode
    }

    fun getHomeDetail(): MutableLiveData<HomeDetailBo> {
        return homeDetail
    }

    fun getErrorStateData(): MutableLiveData<Any> {
        return errorStateData
    }

    fun getRepository(): MessageRepository {
        return repository
    }

    fun getMissionDetailData(): MutableLiveData<MissionDetailBo> {
        return missionDetailData
    }

    fun getEmptyStateData(): MutableLiveData<Any> {
        return emptyStateData
    }

    fun getSecondNode(): NodeBo<Any> {
        return secondNode
    }

    fun getTitleData(): MutableLiveData<String> {
        return titleData
    }

    fun getTodayTasks(): MutableLiveData<List<MissionDetailBo>> {
        return todayTasks
    }

    public override fun getModelClass(): Class<MissionRepository> {
        return MissionRepository::class.java
    }

    fun setTitle(title: String?) {
        titleData.postValue(title)
    }

    fun isUserChanged(): Boolean {
        return userChanged
    }

    /**
     * Both a failed request and a response without a total publish 0, so observers always receive
     * a number.
     */
    fun loadMessageCount() {
        getRepository().getUnreadCount(object: ResponseCallback<MessageCountBo?> {
            override fun onError(e: Throwable?) {
                messageCountData.value = 0
            }

            override fun onSuccess(responseData: ResponseData<MessageCountBo?>?) {
                messageCountData.value = responseData?.result?.total?: 0
            }
        })
    }
    fun loadHomeDetail() {
        // Only childId is checked below; homeId may still be null when no user has been posted,
        // and it is passed on as is.
        val homeId = userData.value?.userId?.toString()
        val childId = userData.value?.currentChild?.userId?.toString()
        // If no child has been saved yet, for example before loadProfiles succeeds, the request is
        // skipped and todayTasks is cleared just as on a failure.
        if (TextUtils.isEmpty(childId)) {
            todayTasks?.setValue(null)
            return
        }
        getModel().getHomePageDetail(homeId, childId,
            object : ResponseCallback<HomeDetailBo?> {
                override fun onSuccess(homeDetailBoResponseData: ResponseData<HomeDetailBo?>?) {
                    // homeDetail is updated first so that getRecommendNode reads the new recommend
                    // list by the time todayTasks observers run.
                    homeDetail.value = homeDetailBoResponseData?.result
                    todayTasks?.setValue(
                        homeDetailBoResponseData?.result?.todayTaskList
                    )
                }

                override fun onError(e: Throwable?) {
                    todayTasks?.setValue(null)
                }
            })
    }

    /**
     * The network is used only when no cached constants exist. A successful result is stored under
     * the key common_constants in both memory and disk caches, and errors are dropped, so the next
     * call simply tries again.
     */
    fun loadCommonConstants() {
        val constants = getCachedCommonConstants()
        if (constants == null) {
            if (constantsApi == null) {
                setConstantsApi(CommonRepository())
            }
            constantsApi?.getConstants(object : ResponseCallback<CommonConstantsBo?> {
                override fun onSuccess(data: ResponseData<CommonConstantsBo?>?) {
                    if (data != null) {
                        // A null result is not cached, so the constants stay missing and will be
                        // requested again.
                        if (data.result != null) {
                            CacheMemoryUtils.getInstance()
                                .put("common_constants", data.result)
                            CacheDiskUtils.getInstance()
                                .put("common_constants", data.result)
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                }
            })
        }
    }
    fun setConstantsApi(constantsApi: CommonRepository?) {
        this.constantsApi = constantsApi
    }

    fun setUserChanged(changed:Boolean) {
        userChanged = changed
    }
    /**
     * Writes the child onto the session user object itself and then posts it. When there is no
     * session user, userData is posted with null.
     */
    fun saveCurrentChild(userBean: UserBean?) {
        val user = UserSession.getUser()
        user?.currentChild = userBean
        userData.postValue(user)
    }
    companion object {}
    /**
     * Only the two lazily created repositories are cleared here.
     */
    override fun onCleared() {
        super.onCleared()
        profilesApi?.clearDisposables()
        constantsApi?.clearDisposables()
    }

    /**
     * ToggleEvent marks the user as changed, reloads the constants if none are cached, and reloads
     * profiles, reordering only when enabled is true. ErrorEvent drops the current child and posts
     * an empty list rather than null. Noop reloads profiles with a reorder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if (event is ToggleEvent) {
            userChanged = true
            loadCommonConstants()
            loadProfiles(event.enabled)
        } else if (event is ErrorEvent) {
            saveCurrentChild(null)
            todayTasks.postValue(ArrayList())
        }else if (event is Noop) {
            reloadProfiles()
        }
    }

    public override fun isUseEventBus(): Boolean {
        return true
    }
    public override fun onResume() {
        super.onResume()
        // The unread count refreshes on every resume; profiles reload, and the constants load when
        // none are cached, only while logged in.
        loadMessageCount()
        // While logged out only the message count is refreshed, and the profiles and constants are
        // left as they were.
        if (UserSession.isLogin()) {
            loadCommonConstants()
            reloadProfiles()
        }
    }
}
