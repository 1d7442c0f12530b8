/*
 * Chooses a destination body by the kind fixed at construction: 0 the mall detail screen, 1 the
 * receipt status list, and any other value the bad-debt payment screen. Arguments come from the
 * back-stack entry's bundle and go, with the navigator and composer, to the chosen screen.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import animation.transition.AnimatedContentScope
import app.baddebt.BadDebtPaymentScreen
import app.mall3.QuabeMexDetailScreen
import receiptstatus.MyReceiptStatusScreen
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

class DebtRouteFactory(private val navigator: NavController, private val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val args = backStackEntry.arguments
                // A missing bundle or mallId gives 0 rather than failing.
                QuabeMexDetailScreen(mallId = args?.getInt("mallId") ?: 0, 0, composer, navigator)
            }
            1 -> {
                MyReceiptStatusScreen(navigator = navigator, composer, 0)
            }
            else -> {
                val args = backStackEntry.arguments
                // The payment route needs the receipts, both amounts and the session response
                // string. Each missing value throws, the two amounts through their non-null Double
                // casts.
                val parcel =
                    args?.getParcelable<BadDebtReceipts>("badDebtReceipts")
                        ?: throw NullPointerException("parcel value not found")
                val grossTotal = backStackEntry.arguments?.getSerializable("grossTotal") as Double
                val outStandingAmount = backStackEntry.arguments?.getSerializable("outstandingAmount") as Double
                val createSessionResponseGsonStr = backStackEntry.arguments?.getParcelable<EncodedString>("createSessionResponseGsonStr")
                    ?: throw NullPointerException("parcel value not found")
                // Arguments are positional, so their order must match the screen's parameters:
                // receipts child, gross total, outstanding amount, then the session string.
                BadDebtPaymentScreen(
                    parcel.child,
                    grossTotal,
                    outStandingAmount,
                    createSessionResponseGsonStr.value,
                    navigator, composer, 0
                )
            }
        }
    }
}
