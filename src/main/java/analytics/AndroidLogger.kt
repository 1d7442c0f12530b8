/*
 * Sends each log level to android.util.Log only when the enabled flag given at construction is
 * true. When it is false, every call returns without writing anything.
 */
package analytics

import android.util.Log

class AndroidLogger(val enabled: Boolean) : Logger {
    override fun d(tag: String, log: String) {
        if (enabled)
            Log.d(tag, log)
    }

    override fun e(tag: String, log: String) {
        if (enabled)
            Log.e(tag, log)
    }

    /**
     * The message may be null and is passed on unchanged with the throwable.
     */
    override fun e(tag: String, message: String?, e: Throwable) {
        if (enabled)
            Log.e(tag, message, e)
    }

    override fun i(tag: String, log: String) {
        if (enabled)
            Log.i(tag, log)
    }

    override fun w(tag: String, log: String) {
        if (enabled)
            Log.w(tag, log)
    }
}
