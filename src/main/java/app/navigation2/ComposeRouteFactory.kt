/*
 * Builds the composable body for one of three destinations by the kind fixed at construction: 0
 * the mall index screen with saveable state, 1 the bookmark list, and any other value the
 * outstanding-fee bottom sheet. The mall branch drives the Composer by hand, caching its state
 * initializer in the slot table. Every start of a replaceable group there needs its matching end
 * in the same nested order.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.baddebt.OutStandingFeeBottomSheet
import app.bookmark2.BookmarkListScreen
import app.compose.saveable.rememberSaveable2
import app.mall3.IndexState
import app.mall3.PribeZaScreen
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import com.dalnenia.shkmalls.ui.screen.myProfile.bookmark.MyBookmarkTab

// The receiver differs by route: the bottom sheet passes its own content scope.
class ComposeRouteFactory(private val navigator: NavController, private val kind: Int) : Function4<Any, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: Any,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val args = backStackEntry.arguments
                // A missing bundle or mallId key yields 0.
                val mallId = args?.getInt("mallId") ?: 0
                composer.startReplaceableGroup(1837366933)
                // The state initializer is remembered and recreated whenever mallId changes.
                composer.startReplaceableGroup(5004770)
                val mallIdChanged = composer.changed(mallId)
                var initializer = composer.rememberedValue()
                // Composer.Empty marks the first composition; later, a mallId going from 5 to 7
                // makes changed true and stores a new lambda capturing 7.
                if (mallIdChanged || initializer === Composer.Empty) {
                    initializer = { IndexState(mallId = mallId) }
                    composer.updateRememberedValue(initializer)
                }
                composer.endReplaceableGroup()
                // The cast on the initializer is needed because rememberedValue returns Any?; it
                // is handed over together with IndexState.Saver.
                val indexSaved = rememberSaveable2(
                    arrayOf<Any>(),
                    IndexState.Saver,
                    null,
                    initializer as () -> IndexState,
                    composer, 0, 4)
                composer.endReplaceableGroup()
                PribeZaScreen(indexSaved = indexSaved, navigator = navigator, composer, 0)
            }
            1 -> {
                val args = backStackEntry.arguments
                BookmarkListScreen(
                    navigator = navigator,
                    bookmarkTab = args?.getSerializable("bookmarkTab") as MyBookmarkTab,
                    composer, 0)
            }
            else -> {
                val arguments = backStackEntry.arguments
                val parcel = arguments?.getParcelable<BadDebtReceipts>("badDebtReceipts")
                if (parcel == null) {
                    throw NullPointerException("parcel value not found")
                }
                // grossTotal here and bookmarkTab above use non-null casts, so either missing
                // value throws when its route opens.
                val grossTotal = backStackEntry.arguments?.getSerializable("grossTotal") as Double
                val isBlock = backStackEntry.arguments?.getBoolean("isBlock") ?: false
                // Only the receipts' child is passed on, not the BadDebtReceipts wrapper.
                OutStandingFeeBottomSheet(
                    receipts = parcel.child,
                    grossTotal = grossTotal,
                    isBlock = isBlock,
                    navigator, composer, 0
                )
            }
        }
    }
}
