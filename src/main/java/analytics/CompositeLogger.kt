/*
 * Fans each log call out to every logger in the list, in list order, so one call reaches several
 * sinks. An empty list makes every call do nothing.
 */
package analytics

class CompositeLogger(val loggers: List<Logger>) : Logger {
    override fun d(tag: String, log: String) {
        loggers.forEach {
            it.d(tag, log)
        }
    }

    override fun e(tag: String, log: String) {
        loggers.forEach {
            it.e(tag, log)
        }
    }

    override fun e(tag: String, message: String?, e: Throwable) {
        loggers.forEach {
            it.e(tag, message, e)
        }
    }

    override fun i(tag: String, log: String) {
        loggers.forEach {
            it.i(tag, log)
        }
    }

    override fun w(tag: String, log: String) {
        loggers.forEach {
            it.w(tag, log)
        }
    }

    /**
     * The named helpers below only forward to the short level methods, so warn(tag, m) ends as
     * w(tag, m) on each logger in turn.
     */
    fun debug(tag: String, message: String) = d(tag, message)

    fun info(tag: String, message: String) = i(tag, message)

    fun warn(tag: String, message: String) = w(tag, message)

    fun error(microTag: String, msg: String) = e(microTag, msg)

    fun errorWithThrowable(tag: String, message: String?, throwable: Throwable) = e(tag, message, throwable)
}
