/*
 * Keeps a static stack of open activities, oldest at the bottom, and offers lookups and finishing
 * over it. Callers push each activity. The getInstance singleton and every other instance share
 * the one static stack, which the constructor creates only if it is absent. The finishing methods
 * call finish on activities and drop them from the stack. finishActivity also opens the main route
 * once the stack empties, and exitApp finishes everything before killing the process.
 */
package app.base;

import android.app.Activity;
import android.os.Process;
import android.text.TextUtils;

import app.core.router.RouteNavigator;

import java.util.Stack;

public class ActivityStack {

    public static Stack<Activity> activityStack;

    public static ActivityStack instance;

    public ActivityStack(){
        if (activityStack == null)
            activityStack = new Stack<>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized(ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity){
        if(activity == null)
            return ;

        activityStack.add(activity);
    }

    /**
     * Pops and finishes from the top until the top is the bottom entry, so only the first activity
     * is left. With one entry nothing happens, and on an empty stack firstElement throws and the
     * catch turns the call into a no-op.
     */
    public void finishAllExceptFirst(){
        if(activityStack == null)
            return ;

        try {
            Activity firstElement = activityStack.firstElement();
            Activity lastElement = activityStack.lastElement();
            while (firstElement != lastElement) {
                activityStack.pop().finish();
                lastElement = activityStack.lastElement();
            }
        } catch (Exception e) {
        }
    }

    public Activity getTopActivity(){
        if(activityStack == null)
            return null;

        Activity top = null;
        try {
            top = activityStack.lastElement();
        } catch (Exception e) {
        }
        return top;
    }

    public void exitApp(){
        finishAll();
        Process.killProcess(Process.myPid());
    }

    public Activity getActivity(Class<?> cls) {
        if(activityStack == null)
            return null;

        if(cls != null){
            // Iteration runs from the bottom, so the oldest activity of exactly this class is
            // returned; subclasses do not match.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            if(activityStack != null){
                activityStack.remove(activity);
            }

            activity.finish();
            
            // When the stack has just become empty and the finished activity is neither of the two
            // named screens, the main route is opened with the application context.
            if (activityStack != null && activityStack.isEmpty()) {

                if (!TextUtils.equals("MainActivity", activity.getClass().getSimpleName()) &&
                        !TextUtils.equals("SmsFetchActivity", activity.getClass().getSimpleName())) {
                    RouteNavigator.navigate("/main/main_activity", AppInit.getApplication());
                }
            }
        }
    }
    
    public void finishActivityByClass(Class<?> cls) {
        if(activityStack == null)
            return ;

        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
                // Breaking right after the removal keeps the iterator from advancing over the
                // changed stack, so only the first match is finished.
                break;
            }
        }
    }

    public void finishAll() {
        if(activityStack == null)
            return ;

        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
