/*
 * Shows in-app notices over whichever activity ActivityStack reports on top. It shows a dialog
 * when a child account is pushed out, and mission or mission-complete views added to the
 * activity's content frame. The public notify calls drop null data, a missing top activity and
 * excluded pages, and for missions a logged-out session, then move to the UI thread. The show
 * methods reuse a view from a per-activity cache of weak references or build a new one with a
 * fixed id. attachNotifyView then refreshes a view already carrying that id or adds the new one.
 * The cache is keyed by the top activity's toString(), so clearCachedViews acts only on whatever
 * activity is on top when it runs.
 */
package app.push.notify

import android.app.Activity
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import app.base.ActivityStack
import app.base.AppInit
import app.core.util.ToastUtil
import app.home.switchchild.SwitchChildGuideDialog
import app.session.UserSession
import app.util.UserUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.message.PushMsgExtraBo
import com.welranex.cognition.common.notification.MissionCompleteNotifyView
import com.welranex.cognition.common.notification.MissionNotifyView
import java.lang.ref.WeakReference

class PushNotifyManager {

    companion object {
        /**
         * One shared instance, created on first access through InstanceHolder.
         */
        val instance: PushNotifyManager by lazy {
            InstanceHolder.manager
        }
    }

    private object InstanceHolder {
        val manager = PushNotifyManager()
    }

    /**
     * Held weakly; each new kick-out dialog replaces it.
     */
    private var weakDialog: WeakReference<SwitchChildGuideDialog>? = null

    // 缓存不需要销毁的控件
    private val viewCache by lazy { ArrayMap<String, SparseArray<WeakReference<View>>>() }

    //排除的页面
    private val activityNames by lazy {
        // Only the keys are checked, against the activity's simple class name; the values are
        // labels and are never read.
        ArrayMap<String, String>().apply {
            put("SplashActivity", "启动页")
            put("GuideActivity", "引导页")
        }
    }

    //是否排除的页面
    private fun isActivityExcluded(activityName: String): Boolean =
        activityNames.containsKey(activityName)

    // 从缓存中查找控件
    private fun findCachedView(id: Int): View? {
        val activity = ActivityStack.instance.getTopActivity() ?: return null
        // Returns null when this activity or id has no entry, or when the weakly held view has
        // already been collected.
        return viewCache.getOrDefault(activity.toString(), null)?.get(id, null)?.get()
    }

    // 缓存当前控件
    private fun cacheView(view: View?) {
        val activity = ActivityStack.instance.getTopActivity()
        if (activity != null && view != null) {
            val activityName = activity.toString()
            val actViews = viewCache.getOrDefault(activityName, null) ?: SparseArray()
            // An id that already has an entry is left untouched, so the first view stored for an
            // id stays cached.
            if (actViews.get(view.id, null) == null) {
                actViews.put(view.id, WeakReference(view))
                viewCache[activity.toString()] = actViews
            }
        }
    }

    // 清理缓存
    fun clearCachedViews() {
        val activity = ActivityStack.instance.getTopActivity()
        if (activity != null) {
            // Drops every cached view of the current top activity; entries of other activities
            // stay.
            viewCache.remove(activity.toString())
        }
    }

    /**
     * 挤掉
     * @param childId String 子账号ID
     * @param message String
     */
    fun kickOut(childId: String?, message: String?) {
        // A null child id is ignored without any message.
        val id = childId ?: return
        val childInfo = UserUtils.findChildUser(id)
        //没有该账号时，显示提示
        if (childInfo == null) {
            ToastUtil.showToast("孩子已退出")
            return
        }

        //显示弹窗
        ActivityStack.instance.getTopActivity()?.apply {
            // runOnUiThread posts the dialog to the main thread, or runs it at once if already on
            // it.
            this.runOnUiThread {
                showKickOutDialog(this, childInfo, message)
            }
        }
    }

    /**
     * 显示挤掉提示对话框
     */
    private fun showKickOutDialog(activity: Activity, user: UserBean, message: String?) {
        // clear() only drops the old reference; it does not dismiss a dialog that is still
        // showing.
        weakDialog?.clear()
        weakDialog = WeakReference(SwitchChildGuideDialog(activity)).apply {
            get()?.showGuide(user, message)
        }
    }

    /**
     * 通知任务完成了
     * @param bo 推送对象
     */
    fun notifyMissionComplete(bo: PushMsgExtraBo?) {
        if (bo == null) return
        // Unlike notifyMission, no login check is made here.
        val activity = ActivityStack.instance.getTopActivity() ?: return
        //排除的页面不显示
        if (isActivityExcluded(activity.javaClass.simpleName)) return

        activity.apply {
            this.runOnUiThread {
                showMissionCompleteView(this, bo)
            }
        }
    }

    /**
     * 显示任务完成界面
     */
    private fun showMissionCompleteView(activity: Activity, bo: PushMsgExtraBo) {
        // 检查缓存
        val id = R.id.notify_view_mission_complete
        var view = findCachedView(id)
        if (view == null) {
            val applicationContext = AppInit.getApplication()
            // screenFlag is the fullScreen flag from that call on the activity and is passed to the view
            // constructor.
            val screenFlag = com.gyf.immersionbar.ImmersionBar.with(activity).getBarParams().fullScreen
            view = MissionCompleteNotifyView(applicationContext, screenFlag)
        }
        // The id is set before attaching because attachNotifyView looks up the existing view and
        // keys the cache by it.
        view.id = id
        attachNotifyView(id, view, bo)
    }

    /**
     * 通知任务消息
     * @param bo 推送对象
     */
    fun notifyMission(bo: PushMsgExtraBo?) {
        if (bo == null) return
        val activity = ActivityStack.instance.getTopActivity() ?: return
        //排除的页面不显示
        if (isActivityExcluded(activity.javaClass.simpleName)) return
        //未登录时，不显示
        if (!UserSession.isLogin()) return

        activity.apply {
            this.runOnUiThread {
                showMissionView(this, bo)
            }
        }
    }

    /**
     * 显示任务界面
     */
    private fun showMissionView(activity: Activity, bo: PushMsgExtraBo) {
        // 检查缓存
        val id = R.id.notify_view_mission
        var view = findCachedView(id)
        if (view == null) {
            val applicationContext = activity.applicationContext
            val screenFlag = com.gyf.immersionbar.ImmersionBar.with(activity).getBarParams().fullScreen
            view = MissionNotifyView(applicationContext, screenFlag)
        }
        view.id = id
        attachNotifyView(id, view, bo)
    }

    /**
     * 将控件添加至指定的 Activity
     *
     * @param id Int ViewID
     * @param view NotifyView 可能是不需要销毁的，暂时缓存起来
     * @param bo 推送消息对象
     */
    private fun attachNotifyView(id: Int, view: View?, bo: PushMsgExtraBo) {
        // The top activity is looked up again, so it can differ from the activity used for the bar
        // flags if the stack changed before this ran.
        val activity = ActivityStack.instance.getTopActivity()
        if (activity != null && view != null) {
            // android.R.id.content is the frame holding the activity's layout, so the notice is
            // added on top of it.
            val frameLayout = activity.window.findViewById<ViewGroup>(android.R.id.content)
            frameLayout?.apply {
                //先查看该控件已存在
                val oldView = findViewById<View>(id)
                // For example, the first notifyMission on an activity finds nothing with the id,
                // so the new view is cached and added. The next call gets that view from the
                // cache, finds it here, and only refreshes and shows it; in this branch the passed
                // view is not used.
                if (oldView != null && oldView is PushNotifyView) {
                    //存在时
                    cacheView(oldView) //放入缓存
                    oldView.setData(bo) //先更新数据
                    oldView.show() //显示控件
                } else {
                    //不存在时，则把当前控件添加进去
                    cacheView(view) //添加至缓存
                    (view as PushNotifyView).setData(bo) //设置数据
                    addView(view)
                }
            }
        }
    }
}
