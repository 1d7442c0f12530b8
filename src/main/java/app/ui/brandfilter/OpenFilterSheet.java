/*
 * Handles a tap on the brand list's filter control. It logs BrandListClickFilter and passes null
 * under SELECTED_CATEGORY_ID to the current back stack entry's saved state. It then navigates to
 * the filtering bottom sheet with the selected id in the route. selectedCategoryId is captured
 * when the action is built, so a later selection needs a new instance.
 */
package app.ui.brandfilter;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.I_2;

import app.analytics4.AnalyticsTracker;
import app.analytics4.BrandListEvent;
import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.EncodedInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenFilterSheet implements Function0 {
    public final AnalyticsTracker analyticsTracker;
    public final androidx.navigation.e_2 navController;
    public final Integer selectedCategoryId;
    public final MutableState backStackEntry;

    public OpenFilterSheet(AnalyticsTracker analyticsTracker, androidx.navigation.e_2 navController, Integer selectedCategoryId, MutableState backStackEntry) {
        this.analyticsTracker = analyticsTracker;
        this.navController = navController;
        this.selectedCategoryId = selectedCategoryId;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        this.analyticsTracker.trackEvent(BrandListEvent.BrandListClickFilter.clickFilter);
        androidx.navigation.d_2 entry = (androidx.navigation.d_2) this.backStackEntry.getValue();
        // If the entry or its saved state is missing, the null write is skipped and navigation
        // still happens.
        if (entry != null) {
            I_2 savedState = entry.g();
            if (savedState != null) {
                savedState.b(null, "SELECTED_CATEGORY_ID");
            }
        }
        Integer categoryId = this.selectedCategoryId;
        // A null id stays null, and Gson writes null as the text null, so the route then carries
        // the encoded word null instead of a number.
        EncodedInteger encodedId = categoryId != null ? new EncodedInteger(categoryId.intValue()) : null;
        // Uri.encode escapes JSON characters such as braces and quotes so that the value can sit
        // in the route's query part.
        String route = F0.d_2.c("BrandListFilteringBottomSheet?selectedCategoryId=", Uri.encode(GsonHolder.gson.toJson(encodedId)), ",");
        androidx.navigation.e_2.q(this.navController, route, null, 6);
        return Unit.INSTANCE;
    }
}
