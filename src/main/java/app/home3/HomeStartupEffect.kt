/*
 * Runs the home screen's one-time startup work when it first enters composition. It sends the
 * fetch, first-tab mall list and unread inbox requests in that order, then starts the navigation
 * and error collectors. Finally, it starts the install-referrer connection for a logged-in user,
 * or sends CheckLocalReferrerAction otherwise.
 */
package app.home3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.model.VisitTab
import app.referrer.ReferrerResultHandler
import home.viewmodel.jobs.MallStore
import com.dalnenia.shkmalls.utils.InstallReferrerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun HomeStartupEffect(
    scope: CoroutineScope,
    context: Context,
    viewModel: MallStore,
    navigationEvent: MutableState<MallStore.Effect?>,
    tabs: List<VisitTab>
) {
    LaunchedEffect(Unit) {

        viewModel.send(MallStore.Action.FetchAction)
        // tabs.first() throws NoSuchElementException on an empty list, so callers must pass at
        // least one tab.
        viewModel.send(MallStore.Action.MallList(tabs.first()))
        viewModel.send(MallStore.Action.FetchUnreadInboxAction)

        // Each collect suspends, so both run in separate coroutines of the passed scope, and this
        // effect reaches the referrer step without waiting on them.
        scope.launch { NavigationEventEffect(viewModel, navigationEvent) }
        scope.launch { ErrorEventEffect(viewModel) }

        if (viewModel.isLoggedIn()) {
            InstallReferrerHelper.startConnection(context, ReferrerResultHandler(viewModel))
        } else {
            viewModel.send(MallStore.Action.CheckLocalReferrerAction)
        }

    }
}
