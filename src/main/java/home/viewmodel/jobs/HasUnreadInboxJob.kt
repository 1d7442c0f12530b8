/*
 * Suspending User callback that triggers fetchLoginState on the view model's homeV2Logic each time
 * it is called.
 */
package home.viewmodel.jobs

import app.advertise.User

internal class HasUnreadInboxJob(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (User) -> Unit {
    override suspend fun invoke(it: User) {
        viewModel.homeV2Logic().fetchLoginState()
    }
}
