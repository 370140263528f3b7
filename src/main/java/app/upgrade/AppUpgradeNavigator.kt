/*
 * Carries app-upgrade details from a builder to a routed upgrade screen. The Builder collects a
 * title, description, two button labels, target URL, force flag, display version and a context.
 * build() copies these into the navigator's read-only fields, and navigate() passes each one as a
 * named extra on the route and starts it with the stored context. Values are fixed when the
 * navigator is built, so later changes to the Builder do not reach an existing navigator.
 */
package app.upgrade

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

class AppUpgradeNavigator(private val context: Context, private val builder: Builder) {
    private val title: String? = builder.title
    private val targetUrl: String? = builder.targetUrl
    private val description: String? = builder.description
    private val buttonText: String? = builder.buttonText
    private val buttonText2: String? = builder.buttonText2
    private val force: Boolean = builder.force
    private val versionDisplay: String? = builder.versionDisplay

    fun navigate() {
        // Each field goes out under its own key, null values included, so renaming a key or the
        // path changes what the route receives.
        ARouter.getInstance().build("/common/appupgrade")
            .withString("params_title", title)
            .withString("params_target_url", targetUrl)
            .withString("params_description", description)
            .withString("params_button_text", buttonText)
            .withString("params_button_text2", buttonText2)
            .withBoolean("params_force", force)
            .withString("params_version_display", versionDisplay)
            .navigation(context)
    }

    @Suppress("UNUSED", "UNUSED_PARAMETER")
    open class Builder {

        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        var buttonText2: String? = null
        var force = false
        var versionDisplay: String? = null

        var targetUrl: String? = null

        private var context: Context? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        fun setButtonText(buttonText: String?): Builder {
            this.buttonText = buttonText
            return this
        }

        fun setButtonText2(buttonText2: String?): Builder {
            this.buttonText2 = buttonText2
            return this
        }

        /**
         * A null argument counts as not forced.
         */
        fun setForce(force: Boolean?): Builder {
            this.force = force ?: false
            return this
        }

        fun setVersionDisplay(versionDisplay: String?): Builder {
            this.versionDisplay = versionDisplay
            return this
        }

        fun setTargetUrl(targetUrl: String?): Builder {
            this.targetUrl = targetUrl
            return this
        }

        fun setContext(ctx: Context): Builder {
            this.context = ctx
            return this
        }

        /**
         * Throws a NullPointerException if setContext() was not called first.
         */
        fun build(): AppUpgradeNavigator {
            return AppUpgradeNavigator(context!!, this)
        }

        override fun toString(): String {
            return "Builder(title=$title, description=$description, buttonText=$buttonText, buttonText2=$buttonText2, force=$force, versionDisplay=$versionDisplay, context=$context)"
        }

    }

    companion object

}
