/*
 * Binds a child's avatar row in the drawer and makes tapping it switch the current child. A tap
 * runs selectChild, which updates and persists the session and moves the checked flag to the
 * tapped node. It also writes that node back into the view model's child list and closes the
 * drawer. The tap handler then refreshes the tapped row and asks MainActivity to update its
 * header. The checked mark drawn by convert depends only on each node's isChecked.
 */
package app.main.drawer.item

import android.view.View
import app.base.AppInit
import app.session.CacheHelper
import app.session.UserSession
import app.model.event.ToggleEvent
import app.list.base.BaseItemProvider
import app.list.base.ImageLoader
import app.databinding.BaseUserAvatarBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_main.MainActivity
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.mine.MineViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import org.greenrobot.eventbus.EventBus

open class UserChildAdapter<T : NodeBo<Any>>(viewModel: MineViewModel) :
    BaseItemProvider<T, BaseUserAvatarBinding>() {

    var mineViewModel: MineViewModel? = viewModel

    fun getMainActivity(): MainActivity? {
        val context = context
        return if (context is MainActivity) context else null
    }

    fun bindUser(
        helper: BaseViewHolder,
        userBean: UserBean?,
        item: T,
        binding: BaseUserAvatarBinding?
    ) {
        binding?.itemImage?.apply {
            ImageLoader.loadAvatar(this, userBean?.iconPath ?: "", userBean?.userSex)
        }
        binding?.root?.setOnClickListener {

            selectChild(userBean!!, item,helper)
            // Refreshed after selectChild so the row redraws with isChecked now true.
            helper.bindingAdapter?.notifyItemChanged(helper.layoutPosition)
            getMainActivity()?.updateUserHeader()

        }
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: BaseUserAvatarBinding?) {
        val data = item.bean
        (data as? UserBean)?.apply { bindUser(helper, this, item, binding) }
        // Set on every bind, so a recycled view never keeps another row's checked mark.
        binding?.checkedIcon?.run { visibility = if (item.isChecked) View.VISIBLE else View.GONE }
    }

    fun selectChild(
        userBean: UserBean,
        item: T,
        helper: BaseViewHolder
    ) {
        // The session is saved both in UserSession and as JSON in the cache under KEY_USER_INFO,
        // so the chosen child outlasts memory.
        val session = UserSession.getUser()
        session.currentChild = userBean
        UserSession.setUser(session)
        CacheHelper.saveCache("KEY_USER_INFO", AppInit.getGson().toJson(session))

        // Uncheck every node and refresh the rows that were checked before
        adapter?.data?.mapIndexed { index, t ->
            (t as NodeBo<*>?)?.apply {
                if (isChecked) {
                    isChecked = false
                    helper.bindingAdapter?.notifyItemChanged(index)
                } else {
                    isChecked = false
                }
            }
        }
        item.isChecked = true
        val drawerChildBo = mineViewModel?.drawerChildLiveData?.value
        drawerChildBo?.needReorder = false
        drawerChildBo?.drawerChildList = mineViewModel?.drawerChildLiveData?.value?.drawerChildList
        // The tapped row's layoutPosition is used as the index, so the view model list must keep
        // the same order as the adapter.
        drawerChildBo?.drawerChildList?.set(helper.layoutPosition, item)
        // needReorder is cleared before publishing. setValue is a main-thread LiveData call, and
        // here it runs from the tap handler.
        mineViewModel?.drawerChildLiveData?.setValue(drawerChildBo)
        EventBus.getDefault().post(ToggleEvent(false))
        getMainActivity()?.closeDrawer()
    }

    override val itemViewType: Int get() {
        return 1001
    }

    override val layoutId: Int get() {
        return R.layout.item_nav_child_layout
    }
}
