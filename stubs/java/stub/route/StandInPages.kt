/*
 * Stand-in for the pages of other modules (settings, permission centre) that the settings rows
 * reach through ARouter and that are not in this code: one plain page that says which page was
 * asked for, registered with ARouter for each of those paths; and ARouter's own interceptor service,
 * which ARouter finds by scanning the app's dex files, and the JVM host has none.
 */
package stub.route

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/** Shows the path of the page that was asked for, and the extras it was given. */
open class StandInPage(private val path: String) : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras?.let { b -> b.keySet().joinToString { "$it=${b.get(it)}" } }.orEmpty()
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "$path\n$extras"
        })
    }
}

class AboutUsPage : StandInPage(ABOUT_US)
class FeedbackPage : StandInPage(FEEDBACK)
class PersonalAdPage : StandInPage(PERSONAL_AD)
class PrivacySettingPage : StandInPage(PRIVACY_SETTING)

const val ABOUT_US = "/setting/route/ABOUT_US_PAGE"
const val FEEDBACK = "/setting/route/FEEDBACK_PAGE"
const val PERSONAL_AD = "/PermissionCenter/route/PERSONAL_AD_MANAGER_ACTIVITY"
const val PRIVACY_SETTING = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY"

/** Registers the stand-in pages with ARouter (after ARouter.init), one route group each. */
fun registerStandInPages() {
    val pages = mapOf(
        ABOUT_US to AboutUsPage::class.java, FEEDBACK to FeedbackPage::class.java,
        PERSONAL_AD to PersonalAdPage::class.java, PRIVACY_SETTING to PrivacySettingPage::class.java
    )
    pages.entries.groupBy { it.key.split('/')[1] }.forEach { (group, routes) ->
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            routes.forEach { (path, page) -> atlas[path] = RouteMeta.build(RouteType.ACTIVITY, page, path, group, -1, Int.MIN_VALUE) }
        })
    }
    val interceptor = "/arouter/service/interceptor"
    ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
        atlas[interceptor] = RouteMeta.build(RouteType.PROVIDER, InterceptorServiceImpl::class.java, interceptor, "arouter", -1, Int.MIN_VALUE)
    })
    // Takes the service up, as ARouter's init does once its own routes are found.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
}
