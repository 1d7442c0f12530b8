// Stand-in for the Adobe Mobile SDK (not served by any registry; its servers can't be had): the members
// of MobileCore the app calls. Events and the data the app hands over are written to the log, nothing
// is sent anywhere.
package com.adobe.marketing.mobile

import android.app.Application
import android.util.Log

object MobileCore {
    private const val TAG = "MobileCore"

    @Volatile
    private var application: Application? = null

    @Volatile
    private var logLevel = LoggingMode.ERROR

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun setLogLevel(mode: LoggingMode) {
        logLevel = mode
    }

    /** Calls back once the extensions are registered, which needs setApplication first. */
    @JvmStatic
    fun registerExtensions(extensions: List<Class<out Extension>?>, completionCallback: AdobeCallback<Any?>?) {
        if (application == null) {
            Log.e(TAG, "Failed to registerExtensions - setApplication not called")
            return
        }
        record("registerExtensions", extensions.filterNotNull().map { it.simpleName })
        completionCallback?.call(null)
    }

    @JvmStatic
    fun dispatchEvent(event: Event) {
        record("dispatchEvent", event)
    }

    @JvmStatic
    fun lifecycleStart(additionalContextData: Map<String, String>?) {
        record("lifecycleStart", additionalContextData)
    }

    @JvmStatic
    fun trackAction(action: String?, contextData: Map<String, String>?) {
        record("trackAction", mapOf("action" to action, "contextData" to contextData))
    }

    @JvmStatic
    fun setPushIdentifier(pushIdentifier: String?) {
        record("setPushIdentifier", pushIdentifier)
    }

    @JvmStatic
    fun collectPii(data: Map<String, String>) {
        record("collectPii", data)
    }

    @JvmStatic
    fun collectMessageInfo(messageInfo: Map<String, Any?>) {
        record("collectMessageInfo", messageInfo)
    }

    /** What the SDK would send is only logged, at VERBOSE. */
    internal fun record(call: String, data: Any?) {
        if (logLevel == LoggingMode.VERBOSE) Log.v(TAG, "$call $data")
    }
}
