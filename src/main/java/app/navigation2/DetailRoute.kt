/*
 * Builds the content of one of two detail destinations from a back-stack entry, choosing the
 * branch by the kind given at construction. Kind 0 reads the generic-detail arguments, maps the
 * detail type to a ContentItem and shows GenericDetailScreen. Any other kind reads an event id and
 * shows EventDetailScreen. The state field is cast differently in each branch, so the caller must
 * pair kind 0 with a MutableState of GenericDetailState and every other kind with an
 * ActivityResultLauncher of Intent.
 */
package app.navigation2

import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.activity.result.ActivityResultLauncher
import app.logic.ContentItem
import app.home.GenericDetailScreen
import app.home.ui.EventDetailScreen
import realtimeevent.MallNewType
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.GenericDetailType

/**
 * kind only selects the branch in invoke, and state stays typed as Any until the branch that uses
 * it casts it.
 */
class DetailRoute(
    private val navigator: NavController,
    private val state: Any,
    private val kind: Int,
) : Function4<Any, Any, Any, Any, Unit> {
    /**
     * Each branch casts the parameters it needs to their expected types, and p2 is never read.
     */
    override fun invoke(invocation: Any, p0: Any, p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                invocation as AnimatedContentScope
                p0 as NavBackStackEntry
                p1 as Composer

                // The entry must carry a detailType, because this cast is to a non-null type and
                // fails on a missing value.
                val detailType =
                    p0.arguments?.getSerializable("detailType") as GenericDetailType
                // If the argument bundle or the id is absent, the id falls back to 0.
                val id = p0.arguments?.getInt("id") ?: 0
                val mallId = p0.arguments?.getParcelable<EncodedInteger>("mallId")
                val mallName = p0.arguments?.getParcelable<EncodedString>("mallName")
                val type = p0.arguments?.getSerializable("mallNewType")

                val selectedMallNewsType = type as? MallNewType
                val selectedMallId = mallId?.value
                val selectedMallName = mallName?.value

                val contentItem = when (detailType) {
                    // Mall news needs both a news type and a mall id, and if either is missing the
                    // item is null and GenericDetailScreen receives null. The mall name may stay
                    // null.
                    GenericDetailType.MALL_NEWS -> if (selectedMallNewsType != null && selectedMallId != null) ContentItem.MallNews(
                        id,
                        selectedMallId,
                        selectedMallName,
                        selectedMallNewsType
                    ) else null

                    GenericDetailType.CAMPAIGN -> ContentItem.CampaignDetail(id)
                    GenericDetailType.YEAR_ROUND_OFFER -> ContentItem.YearRoundOffer(id)
                    GenericDetailType.PARTNER_NEWS -> ContentItem.PartnerNews(id)
                    GenericDetailType.PROMOTION_BANNER -> ContentItem.PointPromotionBanner(
                        id
                    )

                    GenericDetailType.HOME_PROMOTION -> ContentItem.HomePromotion(id)
                }

                GenericDetailScreen(
                    contentItem = contentItem,
                    navigator = navigator,
                    state = state as MutableState<GenericDetailState>
                )
            }
            else -> {
                invocation as AnimatedContentScope
                p0 as NavBackStackEntry
                p1 as Composer

                // A missing event id or bundle becomes an empty string rather than null.
                val eventId = p0.arguments?.getString("eventId").orEmpty()

                EventDetailScreen(
                    navigator = navigator,
                    eventId = eventId,
                    launcher = state as ActivityResultLauncher<Intent>,
                )
            }
        }
    }
}
