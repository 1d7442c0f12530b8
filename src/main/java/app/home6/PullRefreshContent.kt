/*
 * Runs a pull-to-refresh as two concurrent jobs in the caller's scope: fetching home content for
 * the given category and refreshing the repository.
 */
package app.home6

import app.advertise.FeedCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class PullRefreshContent(
    private val viewModel: HomeV2Logic,
    private val refreshSignal: FeedCategory,
) {
    suspend fun pullToRefreshHomeContent(scope: CoroutineScope): List<Any?> {
        // Suspends until both jobs finish. The list holds the fetch result first, then the refresh
        // job's result, and a failed fetch makes awaitAll throw.
        return awaitAll(
            scope.async { viewModel.fetchHomeContentByType(refreshSignal) },
            scope.async {
                try {
                    viewModel.homeRepository.refresh()
                } catch (e: Exception) {
                    // A failed repository refresh does not fail the pull-to-refresh.
                }
            }
        )
    }
}
