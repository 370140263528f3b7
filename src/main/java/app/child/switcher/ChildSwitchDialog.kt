/*
 * Shows a dialog listing the current account's children and lets the user pick one, writing the
 * pick into childLiveData, which the caller passes in and observes. Each show() gives the selector
 * the child currently held in childLiveData and then fetches the profile list again, so the list
 * is reloaded on every opening. A tap records the position on the selector, publishes its
 * selectedUser and dismisses the dialog.
 */
package app.child.switcher

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SizeUtils
import app.databinding2.ChildListBaseBinding
import app.mission.evaluate.item.SwitchChildProvider
import app.list.base.SimpleNodeAdapter
import app.ui.base.BaseDialog
import app.user.api.UserRepository
import app.http.callback.ResponseCallback
import app.util.wrapNodes
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.base.http.response.ResponseData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo

/**
 * 切换孩子
 */
class ChildSwitchDialog(context: Context, val childLiveData: MutableLiveData<UserBean?>)
    : BaseDialog<ChildListBaseBinding>(context) {
    
    private var childProfileRequest: UserRepository? = null
    
    private var adapter: SimpleNodeAdapter<NodeBo<Any>>? = null
    private var selector: SwitchChildProvider<NodeBo<Any>>? = null
    
    override fun initView() {
        selector = SwitchChildProvider()
        // The selector is the adapter's only item provider, and it also holds the selection state
        // that the click listener reads.
        adapter = SimpleNodeAdapter(mutableListOf(), arrayListOf(selector!!))
        /*选择孩子*/
        adapter?.setOnItemClickListener { a, v, p ->
            selector?.setSelectedPosition(p)
            childLiveData.value = selector?.selectedUser
            dismiss()
        }
        binding.rvChildList.adapter = adapter
    }
    
    override fun getLayoutId(): Int {
        return R.layout.dialog_switch_child_layout
    }
    
    /**
     * 调整列表高度
     * @param count 列表长度
     */
    fun updateListHeight(count: Int) {
        // Up to 6 children the panel wraps its content. From 7 on it is fixed at 470dp converted
        // to pixels, so the list scrolls inside it.
        binding.llContent.layoutParams.height =
            (if (count <= 6) ViewGroup.LayoutParams.WRAP_CONTENT else SizeUtils.dp2px(470f))
        binding.llContent.requestLayout()
    }
    
    override fun show() {
        super.show()
        // The selector gets the current child before loadChildren fills the list.
        selector?.setLoginUser(childLiveData.value)
        loadChildren()
    }
    
    fun loadChildren() {
        // The repository is created on the first load and reused on later openings.
        if (childProfileRequest == null) {
            childProfileRequest = UserRepository()
        }
        childProfileRequest?.getProfiles(object : ResponseCallback<ProfilesListBo> {
            override fun onSuccess(data: ResponseData<ProfilesListBo>?) {
                val childrens = data?.getResult()?.getChildren()
                // A null or empty result leaves both the panel height and the previously shown
                // list unchanged.
                if (childrens != null && childrens.isNotEmpty()){
                    updateListHeight(childrens.size)
                    adapter?.setList(wrapNodes(data?.getResult()?.getChildren()))
                }
            }
    
            override fun onError(e: Throwable) {
    
            }
        })
    }
}
