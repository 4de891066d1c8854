// Stands in for the old support library's ActivityCompat, which ARouter 1.5.2 calls to start a
// page (the support library clashes with androidx here): starts it through the framework.
package android.support.v4.app

import android.content.Context
import android.content.Intent
import android.os.Bundle

object ActivityCompat {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) = context.startActivity(intent, options)
}
