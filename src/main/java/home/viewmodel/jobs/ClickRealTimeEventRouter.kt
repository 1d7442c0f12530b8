/*
 * Maps a clicked real-time event to a navigation effect by its type: parking, queueing, reward
 * queueing or no-visit. For the "gulu" queueing type it builds a portal URL that holds the ticket
 * number and the current app language, and passes that URL in the effect. Other queueing types get
 * a plain queueing effect. Events of any other type cause no navigation, because the when has no
 * else branch.
 */
package home.viewmodel.jobs

import app.flow2.parseUrl
import app.model.AppLanguage
import app.model.LanguageRepository
import app.result.QueueJoinResult
import org.koin.core.component.get
import realtimeevent.NoVisitEvent
import realtimeevent.ParkingEvent
import realtimeevent.RealTimeEvent
import x4.e_2

class ClickRealTimeEventRouter(private val viewModel: HomeV2ViewModelImpl) {
    suspend operator fun invoke(action: MallStore.Action.ClickRealTimeEventAction) {
        val event = action.event
        when (event) {
            is ParkingEvent -> viewModel.navigate(MallStore.Effect.ParkingEffect(event.mallId))
            is RealTimeEvent.Queueing -> {
                if (event.type == "gulu") {
                    val ticketNumber = event.ticketNumber
                    val settingsRepository = viewModel.logic.settingsProvider.settingsRepository
                    // 从 Koin 取出依赖
                    settingsRepository.get<LanguageRepository>()
                    // The cast is needed to reach the builder methods b, c and e; it throws a
                    // ClassCastException if parseUrl returns another type.
                    val urlBuilder = parseUrl("https://portal.thegulu.com") as e_2.a_2
                    urlBuilder.b("the_point")
                    urlBuilder.b("queue.html")
                    urlBuilder.c("ticket-id", ticketNumber)
                    // Each language maps to a tag; for example, ZH_HK gives "zh-HK". A null flow
                    // value leaves langParam null, and that null is still passed to c.
                    val langParam = settingsRepository.languageDataStore.languageFlow.value?.let {
                        when (it) {
                            AppLanguage.ZH_CN -> "zh-CN"
                            AppLanguage.ZH_HK -> "zh-HK"
                            AppLanguage.EN -> "en"
                        }
                    }
                    urlBuilder.c("lang", langParam)
                    val url = urlBuilder.e().toString()
                    viewModel.navigate(MallStore.Effect.GULUQueueingEffect(url))
                } else {
                    viewModel.navigate(MallStore.Effect.QueueingEffect)
                }
            }
            is RealTimeEvent.RewardQueueing -> {
                // The single reward id is wrapped in a one-element list, and the effect is always
                // marked JoinedIn.
                viewModel.navigate(
                    MallStore.Effect.RewardQueueingEffect(
                        event.rewardType,
                        listOf(event.rewardId),
                        QueueJoinResult.JoinedIn
                    )
                )
            }
            is NoVisitEvent -> viewModel.navigate(MallStore.Effect.ParkingEffect(0))
        }
    }
}
