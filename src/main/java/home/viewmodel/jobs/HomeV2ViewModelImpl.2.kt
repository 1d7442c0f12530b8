/*
 * Three private job classes, each holding the HomeV2ViewModelImpl it acts on and run through
 * invoke, turn home-screen actions into work. A content-item click is routed by its redirection
 * type, either to an external link or, for internal jumps, to a ContentItem wrapped in a
 * navigation effect. A separate job records the same click as a banner analytics event with its
 * position in the current feed list. The referrer job reads stored referrer info and seeds
 * logic.mallFlow.
 */
package home.viewmodel.jobs

import app.advertise.FeedCategory
import app.links.LinkNavigator
import app.links.ReferrerHelper
import app.logic.ContentItem
import realtimeevent.MallNewType

class HomeV2ViewModelImpl  {
    private class ClickContentItemRedirectJob(
        private val viewModel: HomeV2ViewModelImpl
    ) {
        operator fun invoke(action: HomeEvent.HomeEventItem.ClickContentItem) {
            val item = action.banner
            // The banner's extensions pick the route, while the banner's own id and providerName
            // supply the navigation data.
            when (item.extensions.redirectionType) {
                RedirectionType.externalLink -> {
                    //外部跳转，只跳转连接，只有连接的
                    val redirectLink = item.extensions.redirectLink
                    if (redirectLink != null) {
                        LinkNavigator.openLink(redirectLink)
                    } else {
                        // A missing link is only printed, and no navigation happens.
                        println("redirectLink null")
                    }
                }

                RedirectionType.internalJump -> {
                    val bannerId = item.id
                    val providerId = item.extensions.providerId
                    val providerName = item.providerName
                    // mallEvent and mallNews both build MallNews and differ only in MallNewType.
                    // homePromotion needs only the banner id. usp and eshopNews navigate nowhere.
                    when (item.extensions.bannerType) {
                        BannerType.mallEvent -> {
                            val contentItem = ContentItem.MallNews(
                                bannerId = bannerId,
                                providerId = providerId,
                                providerName = providerName,
                                type = MallNewType.MallEvent
                            )
                            viewModel.navigate(HomeEvent.HomeEffect.ContentItemEffect(contentItem))
                        }

                        BannerType.mallNews -> {

                            val contentItem = ContentItem.MallNews(
                                bannerId = bannerId,
                                providerId = providerId,
                                providerName = providerName,
                                type = MallNewType.News
                            )
                            viewModel.navigate(HomeEvent.HomeEffect.ContentItemEffect(contentItem))
                        }

                        BannerType.homePromotion -> {

                            val contentItem = ContentItem.HomePromotion(
                                bannerId = bannerId,
                            )
                            viewModel.navigate(HomeEvent.HomeEffect.ContentItemEffect(contentItem))
                        }

                        BannerType.usp -> {
                            //todo (目前不需要处理)
                        }

                        BannerType.eshopNews -> {
                            viewModel.stateStore.d(
                                viewModel.viewModelName,
                                "types that do not need to be handled"
                            )

                        }
                    }
                }
            }
        }

    }

    private class ClickContentItemJob(
        private val viewModel: HomeV2ViewModelImpl
    ) {
        operator fun invoke(action: HomeEvent.HomeEventItem.ClickContentItem) {
            val categoryAnalysis = action.banner.id
            // The list searched for the banner follows the tab in bannerFlow. Recommend uses
            // forYouFlow, Following uses emptyFlow and Nearby uses nearbyFlow. HotOffers or no tab
            // searches an empty list, so the index stays -1.
            val typeName = when (viewModel.logic.bannerFlow.value) {
                FeedCategory.Recommend -> {
                    viewModel.logic.forYouFlow.value
                }

                FeedCategory.HotOffers, null -> {
                    listOf()
                }

                FeedCategory.Following -> {
                    viewModel.logic.emptyFlow.value
                }

                is FeedCategory.Nearby -> {
                    viewModel.logic.nearbyFlow.value
                }
            }

            // find current banner index, -1 when absent
            var index = -1
            for (i in typeName.indices) {
                val item = typeName[i]
                // The first match wins, so a duplicate id further down the list is never reported.
                if (item.id == categoryAnalysis) {
                    index = i
                    break
                }
            }// 1,2,3,4,...
            // The index is reported one-based: a banner at list position 2 is sent as 3, and one
            // not found is sent as 0. A null tab is reported as Recommend.
            val analysisEvent =
                app.analytics.HomeEvent.HomeEvents.createBannerEvent(
                    index = index + 1,
                    banner = action.banner,
                    tab = viewModel.logic.bannerFlow.value ?: FeedCategory.Recommend,
                    providerName = action.banner.providerName,
                    providerId = action.banner.extensions.providerId,
                    showAll = false
                )
            // createBannerEvent can return null, and then nothing is emitted.
            if (analysisEvent != null) {

                viewModel.emitEvent(analysisEvent)
            }
        }

    }

    private class CheckLocalReferrerJob(
        private val viewModel: HomeV2ViewModelImpl
    ) {

        operator fun invoke(action: HomeEvent.HomeEventItem.ClearParkingStatus) {
            viewModel.logic.let { logic ->
                val referrer =
                    ReferrerHelper.getStorage().getString("referrer_info")
                // No stored referrer counts as not recent.
                val isRecentReferrer = referrer?.let {
                    ReferrerHelper.isRecentReferrer(it)
                } ?: false
                // compareAndSet with null as the expected value writes only while mallFlow holds
                // null, so a value already set is kept and repeated calls do not overwrite it.
                logic.mallFlow.compareAndSet(null, isRecentReferrer)
            }

        }

    }
}
