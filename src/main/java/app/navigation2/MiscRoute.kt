/*
 * Renders one of three destinations from a back-stack entry, picked by kind. Kind 0 shows the
 * queue detail for a shop and entrance, kind 1 shows profile editing, and any other kind shows
 * bad-debt receipts with a gross total. Each branch reads its own arguments, so each kind must be
 * registered on a route that supplies them.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.baddebt.BadDebtReceiptsScreen
import app.parking.contactless.DelegateAction
import app.queue.QueueDetailEntrance
import app.ui.editprofile.EditProfile
import app.ui.home.QueueDetailScreen
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

class MiscRoute(
    private val navigator: NavController,
    private val kind: Int
) : Function4<Any, Any, Any, Any, Unit> {
    /**
     * Created on first access and then reused for the life of this route object.
     */
    private val editProfileDelegate by lazy { DelegateAction(4, navigator) }

    override fun invoke(invocation: Any, p0: Any, p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                invocation as AnimatedContentScope
                p0 as NavBackStackEntry
                p1 as Composer

                //  detail args
                val shopId = p0.arguments?.getInt("shopId") ?: 0
                // The entrance is required, because a missing value fails this non-null cast. A
                // missing shop id falls back to 0.
                val entranceArg =
                    p0.arguments?.getSerializable("entrance") as QueueDetailEntrance

                QueueDetailScreen(
                    shopId,
                    entranceArg,
                    navigator
                )
            }

            1 -> {
                p0 as NavBackStackEntry
                p1 as Composer

                // Held once per route and navigator, so EditProfile keeps the same onSave across
                // recompositions.
                val delegate = editProfileDelegate
                EditProfile(
                    navController = navigator, onSave = delegate
                )
            }

            else -> {
                invocation as AnimatedContentScope
                p0 as NavBackStackEntry
                p1 as Composer

                // The receipts are required, and a missing parcel or bundle throws
                // NullPointerException with a fixed message instead of continuing with null.
                val badDebtReceipts =
                    p0.arguments?.getParcelable<BadDebtReceipts>("badDebtReceipts")
                        ?: throw NullPointerException("parcel value not found")

                // grossTotal is stored as a Serializable Double and must be present for this cast
                // to succeed.
                val grossTotal = p0.arguments?.getSerializable("grossTotal") as Double

                // Only the parcel's child field is passed to the screen as the receipt list.
                BadDebtReceiptsScreen(
                    receipts = badDebtReceipts.child,
                    grossTotal = grossTotal,
                    navController = navigator
                )
            }
        }
    }
}
