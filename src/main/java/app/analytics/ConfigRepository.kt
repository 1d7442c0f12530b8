package app.analytics

import android.util.Log

/**
 * Receives the app's error reports: each one is written to the log under its event name, with
 * its kind and parameters.
 */
class ConfigRepository {
    fun reportError(eventName: String, params: Map<String, Any?>, type: ApiErrorType) {
        Log.e("ConfigRepository", "$type $eventName $params")
    }
}
