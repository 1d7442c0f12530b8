/*
 * On construction, it copies the analytics tracker's current screen entrance into the
 * EntranceSetter. It then exposes a single query that reads the points earned from the IPE result.
 */
package app.logic

import app.analytics4.AnalyticsTracker
import app.config3.BuildConfig
import app.flow2.ResponseUtils
import app.graphql.IPEResultQuery
import app.repository.IpeService
import app.settings.LanguageDataStore
import ixberix.EntranceSetter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class MemberQrCodeLogic : KoinComponent {

    private val memberService by inject<MemberAccountService>()
    private val scope: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    private val memberDataService by inject<AppConfigLogic>()
    private val ipeService by inject<LanguageDataStore>()
    private val rewardService by inject<IpeService>()

    private val qrRepository: BuildConfig = get()

        /**
         * Runs once for each instance, so a new instance always takes the entrance the tracker
         * holds at that moment.
         */
        init {
            lazy { get<EntranceSetter>() }.value
                .setGAEntrance(getKoin().get<AnalyticsTracker>().screenStore.entrance)
        }

        suspend fun fetchIpePoints(): Int? = try {
            val r = rewardService.fetchIpeResult(IPEResultQuery())
                .requireData<IPEResultQuery.Data>("fetchIPEResult")
            r.earnPoint
                .value.points
        } catch (e: Exception) {
            null
        }

        @Serializable
        data class IPEData(val points: Int?)
    }
