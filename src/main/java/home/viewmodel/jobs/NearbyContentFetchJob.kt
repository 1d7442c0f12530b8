/*
 * Fetches home content for a FeedCategory.Nearby built from the action's lat and lng, through the
 * view model's homeV2Logic.
 */
package home.viewmodel.jobs

import app.advertise.FeedCategory

internal class NearbyContentFetchJob(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (MallStore.Action.FetchNearbyAction) -> Unit {
    override suspend fun invoke(it: MallStore.Action.FetchNearbyAction) {
        viewModel.homeV2Logic().fetchHomeContentByType(FeedCategory.Nearby(it.lat, it.lng))
    }
}
