/*
 * Drives the group chooser: requestGroupList fetches the groups, converts them into list nodes and
 * picks the user's own group into groupInfo. selectedGroup holds the choice made in the list.
 * EventBus delivery is switched on through isUseEventBus. A TitleHolder event only stores a name.
 * A KeyValueHolder event stores its key as the name and creates a group with it, after which the
 * list is fetched again.
 */
package com.welranex.cognition.business_user.relative

import androidx.lifecycle.MutableLiveData
import app.group.network.GroupRepository
import app.http.callback.ResponseCallback
import app.model.event.form.KeyValueHolder
import app.model.event.form.TitleHolder
import app.util.UserUtils
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.dbo.RelativeDbo
import com.welranex.cognition.common.http.bean.relative.GroupBo
import com.welranex.cognition.common.http.bean.relative.GroupListBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择家庭组
 */
class ChoiceRelativeGroupViewModel : BaseViewModel<GroupRepository>() {

    // 列表数据集合
    var nodeList: MutableLiveData<List<NodeBo<Any>>>? = MutableLiveData()

    // 选中的家庭组
    val selectedGroup: MutableLiveData<GroupBo>? = MutableLiveData()

    // 自己的家庭组
    val groupInfo: MutableLiveData<GroupBo>? = MutableLiveData()

    // 新家庭组名称
    val groupName: MutableLiveData<String>? = MutableLiveData()

    /**
     * 请求列表数据
     */
    fun requestGroupList() {
        model.getGroupList(object : ResponseCallback<GroupListBo> {
            override fun onSuccess(data: ResponseData<GroupListBo>?) {
                // Both nodeList and groupInfo are written from this same list, so they always
                // reflect one response.
                val list = data?.result?.result
                //构造列表
                nodeList?.value = RelativeDbo.getInstance().convertGroupList2NodeList(list)
                //查找自己的家庭组
                groupInfo?.value = UserUtils.findOwnGroup(list)
            }

            // A failure leaves the list and groupInfo as they were.
            override fun onError(e: Throwable?) {

            }
        })
    }

    /**
     * 选中家庭组后
     * @param bo GroupBo?
     */
    fun setSelectedGroup(bo: GroupBo?) {
        // 判空
        if (bo != null) {
            // A null argument keeps the earlier selection, so this method never clears
            // selectedGroup.
            selectedGroup?.value = bo
        }
    }


    override fun getModelClass(): Class<GroupRepository> {
        return GroupRepository::class.java
    }

    //--------------------------------------创建新家庭组---------------------------------

    /**
     * 新家庭组
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: KeyValueHolder) {
        // 名称
        groupName?.value = event.key
        // 绑定
        updateGroupName()
    }

    /**
     * 更新组名
     */
    fun updateGroupName() {
        // 名称
        val name = groupName?.value ?: ""
        // An unset name is sent as an empty string.
        model.createGroup(name, object : ResponseCallback<Any?> {
            // On success the pending name is reset to "" and the list is reloaded, which refreshes
            // groupInfo and, through it, the activity's footer.
            override fun onSuccess(data: ResponseData<Any?>?) {
                // 恢复数据
                groupName?.value = ""
                // 重新请求列表
                requestGroupList();
            }

            // On failure groupName keeps the attempted name, so the next edit screen opens
            // pre-filled with it.
            override fun onError(e: Throwable?) {
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TitleHolder) {
        val title = event.title
        // A null title is ignored, so any earlier name is kept.
        if (title != null) {
            groupName?.value = title
        }
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

}
