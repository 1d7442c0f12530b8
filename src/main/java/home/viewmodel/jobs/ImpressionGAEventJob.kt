/*
 * Turns an impression log action into an analytics event passed to the view model's
 * attachListener. For an ItemPosition, it reads the list for the tab held in bannerFlow, takes the
 * item at the event's position as a PersonalisedBanner2, and builds a banner impression event
 * keyed by banner type followed by id. For a RealTimeBannerPosition, it takes the followedFlow
 * item at that position and attaches a visit event keyed by its toKey.
 */
package home.viewmodel.jobs

import app.advertise.FeedCategory
import app.analytics4.HomeEvent
import app.config3.PersonalisedBanner2
import realtimeevent.toKey

internal class ImpressionGAEventJob(
    private val viewModel: HomeV2ViewModelImpl,
) : suspend (MallStore.Action.LogGAEventAction) -> Unit {
    override suspend fun invoke(it: MallStore.Action.LogGAEventAction) {
        // The position is zero-based for list lookup, while the banner event reports it plus one,
        // so position 0 is logged as positionId 1.
        val position = it.event.position
        when (val event = it.event) {
            is MallStore.ListItemPosition.ItemPosition -> {
                // A tab other than Recommend, Nearby or Following gives an empty list, so
                // getOrNull returns null and nothing is logged.
                val homeV2Logic = viewModel.homeV2Logic()
                val tabSelected = homeV2Logic.bannerFlow.value
                (
                    (
                        when (tabSelected) {
                            FeedCategory.Recommend -> homeV2Logic.forYouFlow.value
                            is FeedCategory.Nearby -> homeV2Logic.nearbyFlow.value
                            FeedCategory.Following -> homeV2Logic.emptyFlow.value
                            else -> listOf()
                        }
                    ).getOrNull(position) as PersonalisedBanner2?
                )?.apply {
                    (
                        HomeEvent.HomeEvents.createBannerEvent(
                            positionId = position + 1,
                            bannerInfo = this,
                            tab = viewModel.homeV2Logic().bannerFlow.value
                                ?: FeedCategory.Following,
                            type = providerName,
                            typeId = extensions.providerId,
                            isImpression = true,
                        )
                    )?.let { event ->
                        viewModel.attachListener(
                            event,
                            "${extensions.bannerType}$id",
                        )
                    }
                }
            }
            is MallStore.ListItemPosition.RealTimeBannerPosition -> {
                val realTimeFood =
                    viewModel.homeV2Logic().followedFlow.value.getOrNull(position)
                realTimeFood?.let { food ->
                    viewModel.attachListener(
                        HomeEvent.HomeEvents.createVisitEvent(
                            "impr_home_realtimebanner",
                            food,
                        ),
                        food.toKey(),
                    )
                }
            }
        }
    }
}
