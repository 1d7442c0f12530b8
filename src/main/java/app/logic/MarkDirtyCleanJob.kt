/*
 * Invoking this job runs UserLogic.syncPointBalance and suspends until it returns.
 */
package app.logic

class MarkDirtyCleanJob(
    private val userLogic: UserLogic
) {
    suspend operator fun invoke(param: Boolean) {
        userLogic.syncPointBalance()
    }
}
