package app.result

/**
 * Carries a failure that has no request ID, so id is always null.
 */
class ErrorResult(
    /**
     * The cause of exception.
     */
    val cause: Throwable
): Identifiable {
    override val id: String?
        get() = null
}
