/*
 * Suspending combiner that ignores the FetchUnreadInboxAction and returns the given User
 * unchanged.
 */
package home.viewmodel.jobs

import app.advertise.User

internal class HasUnreadInboxFlowJob :
    suspend (MallStore.Action.FetchUnreadInboxAction, User) -> User {
    override suspend fun invoke(
        action: MallStore.Action.FetchUnreadInboxAction,
        user: User,
    ): User = user
}
