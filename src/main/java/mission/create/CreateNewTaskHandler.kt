/*
 * Answers a web-page bridge call by opening a picker dialog with one create option. invoke ignores
 * params and callback and passes only the context on. showCreateDialog builds an ItemPickerDialog
 * whose listener maps the tapped row position to a route path handed to RouteNavigator.
 */
package mission.create

import android.content.Context
import app.url.UrlConfig.H5MethodNames
import app.core.router.RouteNavigator
import app.wish.text.span.SpanStringUtils
import app.callback.StringCallback
import app.webview.jsmethod.JsMethod
import app.mission.dialog2.ItemPickerDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R

class CreateNewTaskHandler : JsMethod {


    override fun getJsMethodName(): String {
        return H5MethodNames.createNewTaskMethod
    }

    override fun invoke(jsCallMethodName: String, params: String?, callback: StringCallback?, context: Context?) {

        showCreateDialog(context)
    }


    fun showCreateDialog(context: Context?) {
        val customMenu = SpanStringUtils.getString(R.string.main_create_dialog_create_custom).toString()
        // context!! throws a NullPointerException when the bridge supplies no Context, so the
        // dialog needs a live Context to open.
        ItemPickerDialog.Builder<String>()
                .withContext(context!!)
                .withItems(arrayOf(customMenu))
                .withListener(CreateTypeClickListener(context))
                .build()
                .show()
    }

    class CreateTypeClickListener(val context: Context?) : ItemPickerDialog.OnSelectedListener {
        override fun onSelected(itemData: Any?, helper: BaseViewHolder) {
            // layoutPosition is the tapped row index; row 0 is the single custom-create entry
            // built in showCreateDialog, so it opens the fast create route.
            val position = helper.layoutPosition
            if (position == 0) {
                RouteNavigator.navigate("/mission/create/fast/create_mission", context)
            } else if (position == 1) {
                RouteNavigator.navigate("/mission/template", context)
            }
        }
    }

}
