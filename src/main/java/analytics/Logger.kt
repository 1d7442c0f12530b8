package analytics

/**
 * A log sink; CompositeLogger forwards each call to every Logger it holds.
 */
interface Logger {
    fun d(tag: String, log: String)
    fun e(tag: String, log: String)
    fun e(tag: String, message: String?, e: Throwable)
    fun i(tag: String, log: String)
    fun w(tag: String, log: String)
}
