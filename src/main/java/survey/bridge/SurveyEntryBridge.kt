/*
 * A JavaScript bridge method registered under testAgainMethod that routes by the data string it
 * receives. "simply_survey" opens the short survey route. "detail_survey" shows the question
 * category dialog. Any other value, null included, opens the detailed survey route with that value
 * as its data and then closes every common web view activity.
 */
package survey.bridge

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.callback.StringCallback
import app.core.router.RouteNavigator
import app.question.categorydialog.QuestionCategoryListDialog
import app.url.UrlConfig
import app.webview.jsmethod.JsMethod
import com.welranex.cognition.common.webview.util.closeAllCommonWebViewActivity
import java.lang.ref.WeakReference

/**
 * 问卷的入口
 * */
class SurveyEntryBridge : JsMethod {

    override fun getJsMethodName(): String = UrlConfig.H5MethodNames.testAgainMethod

    override fun invoke(
        jsCallMethodName: String,
        data: String?,
        callback: StringCallback?,
        context: Context?
    ) {
        when(data){
            "simply_survey" -> {
                openSimplySurvey(context)
            }
            "detail_survey" -> {
                showSurveyDialog(context)
            }
            else -> {
                // Calls from the page always pass false as the source type.
                openDetailedSurvey(context, data, false)
                closeAllCommonWebViewActivity()
            }
        }
    }

    private fun openSimplySurvey(context: Context?) {
        RouteNavigator.navigateWithBundle("/user/question/simply", context, bundleOf(
            "data" to "simply_survey"
        ))
    }

    // 查看调查详情
    private fun showSurveyDialog(context: Context?) {
        // The dialog needs a supportFragmentManager. For any other context, or null, nothing is
        // shown.
        if (context !is AppCompatActivity) {
            return
        }
        val dialog = QuestionCategoryListDialog()
        WeakReference(dialog)
        dialog.showDialog(context.supportFragmentManager)
    }

    // 跳转到详细问卷
    fun openDetailedSurvey(context: Context?, data: String?, sourceType: Boolean) {
        // The bundle carries a fixed "detail_survey" type, the caller's data, which may be null,
        // and the source flag.
        RouteNavigator.navigateWithBundle("/user/question/detailed", context, bundleOf(
            "type" to "detail_survey",
            "data" to data,
            "source_type" to sourceType,
        ))
    }

}
