/*
 * Opens the restaurant list screen for a given mall, then clears the mall selection held in the
 * back stack entry's saved state; a null mall id does nothing.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.net.Uri
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.HelperNavTypesKt
import com.dalnenia.shkmalls.model.EncodedInteger

internal class RestaurantNavigateEffect(
    private val mallId: Int?,
    private val navController: NavController,
    private val backStackEntryState: State<NavBackStackEntry?>,
) {
    suspend fun execute() {
        if (mallId != null) {
            // The route argument is the JSON form of the mall id, URI-encoded
            val route = "MallRestaurantListScreen/" + Uri.encode(HelperNavTypesKt.a.toJson(EncodedInteger(mallId)))
            navController.navigate(route)
            // Resets the SELECT_MALL_RESTAURANT key to null after navigating; if the entry or its
            // saved state handle is null, nothing is cleared.
            backStackEntryState.value?.savedStateHandle?.set(
                "SELECT_MALL_RESTAURANT",
                null
            )
        }
    }
}
