/*
 * Hosts the family group screens in one frame: GroupListFragment is added first, and other
 * fragments replace the current one by class. fragmentCache holds at most one instance per class.
 * replaceFragment drops the outgoing fragment's entry, so a screen that is left is discarded and
 * built fresh next time. Both the back key and Placeholder events go through popCurrentFragment to
 * return to the group list.
 */
package com.welranex.cognition.business_user.relative

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import app.databinding3.RelativeBinding
import app.model.event.blank.Placeholder
import app.relative.group.GroupListFragment
import app.ui.base.BaseFragment
import com.blankj.utilcode.util.FragmentUtils
import app.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import org.greenrobot.eventbus.Subscribe

/**
 * 家庭成员
 */
@Route(path = "/user/relative", extras = 4369)
class RelativeActivity : BaseActivity<RelativeBinding, RelativeViewModel>() {

    override fun getViewModelClass(): Class<RelativeViewModel> {
        return RelativeViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.relativeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_relative_layout
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getSoftInputMode(): Int {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    }

    // 缓存的fragment
    private val fragmentCache = HashMap<Class<*>, BaseFragment<*, *>>()

    // 当前的fragment
    private var currentFragment: BaseFragment<*, *>? = null

    override fun initView4() {
        // 基本布局
        showDefaultFragment()
    }

    /**
     * 退出成功
     */
    @Subscribe
    fun onEvent(groupExitEvent: Placeholder) {
        // Returns to the group list, and does nothing when the list is already current or no
        // current fragment is set.
        popCurrentFragment()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回事件，处理返回
        if ((keyCode == KeyEvent.KEYCODE_BACK) && popCurrentFragment()) {
            // The back key is consumed only when a switch happened; otherwise the default back
            // handling runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Returns the live map rather than a copy, so changes made by callers affect this activity's
     * cache.
     */
    fun getFragmentCache(): HashMap<Class<*>, BaseFragment<*, *>> {
        return fragmentCache
    }

    /**
     * fragment出栈
     */
    fun popCurrentFragment(): Boolean {
        val groupFragment = fragmentCache[GroupListFragment::class.java]
        // The null check covers the start, when the group list was added without
        // setCurrentFragment being called.
        if (currentFragment != groupFragment && currentFragment != null) {
            // currentFragment is passed as an argument before replaceFragment reassigns the field.
            switchFragment(GroupListFragment::class.java, currentFragment!!)
            return true
        }
        return false
    }

    /**
     * 默认的首页
     */
    fun showDefaultFragment() {
        val groupFragment = fragmentCache[GroupListFragment::class.java]
        // The guard stops a repeated call from adding a second list fragment.
        if (groupFragment == null) {
            // 打开首页
            fragmentCache[GroupListFragment::class.java] = GroupListFragment.newInstance();
            FragmentUtils.add(supportFragmentManager, fragmentCache[GroupListFragment::class.java]!!, R.id.frameLayout);
        }
    }


    /**
     * 设置当前的fragment
     * @param fragment BaseFragment<*, *>?
     */
    fun setCurrentFragment(fragment: BaseFragment<*, *>?) {
        this.currentFragment = fragment
    }

    fun setTitle(title: String) {
        binding.titleView?.text = title
    }

    /**
     * 从当前fragment切换到目标fragment
     */
    fun switchFragment(targetCls: Class<*>, currentFragment: BaseFragment<*, *>) {
        replaceFragment(targetCls, currentFragment, null)
    }

    /**
     * 切换到目标fragment，目标未缓存时新建，并移除当前fragment的缓存
     */
    fun replaceFragment(targetCls: Class<*>, currentFragment: BaseFragment<*, *>, bundle: Bundle?) {
        if (fragmentCache.get(targetCls) == null) {
            // A target class must extend BaseFragment and have a no-arg constructor; otherwise
            // newInstance or the cast throws.
            fragmentCache.put(targetCls, targetCls.newInstance() as BaseFragment<*, *>)
        }
        val targetFragment = fragmentCache.get(targetCls)!!
        // A null bundle keeps whatever arguments the cached fragment already had.
        if (bundle != null) {
            targetFragment.arguments = bundle
        }
        // The order is replace, then remove, then drop the cache entry, so the next visit to that
        // class creates a new fragment.
        FragmentUtils.replace(currentFragment, targetFragment)
        FragmentUtils.remove(currentFragment)
        // The entry is removed by the fragment's runtime class, so leaving the group list removes
        // its own cache entry as well.
        fragmentCache.remove(currentFragment.javaClass)
        setCurrentFragment(targetFragment)
    }

}
