/*
 * Opens the brand-list filter bottom sheet. It logs a filter-click event, clears a stored category
 * choice, then navigates with the current category id.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList

import android.net.Uri
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.share.helper.firebase.BrandListEvent
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper

class FilterSheetNavigationAction(
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val navController: NavController,
    private val categoryId: Int?,
    private val backStackEntryState: State<NavBackStackEntry?>
) : () -> Unit {

    /**
     * The id is wrapped in EncodedInteger before JSON conversion, and Uri.encode escapes that JSON
     * for the route's query value.
     */
    override fun invoke() {
        analyticsHelper.logEventWithMode(BrandListEvent.BrandListClickFilter)
        // Sets the key to null rather than removing it. With no entry or handle, nothing is
        // cleared.
        backStackEntryState.value?.savedStateHandle?.set<Int>("SELECTED_CATEGORY_ID", null)
        // The category id is passed as JSON; a missing id is encoded as "null"
        navController.navigate(
            route = "BrandListFilteringBottomSheet?selectedCategoryId=" +
                "${Uri.encode(a.toJson(categoryId?.let { EncodedInteger(it) }))},"
        )
    }

}
