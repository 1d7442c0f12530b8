/*
 * Navigates to a general list bottom sheet for choosing a campaign sorting option. The route
 * carries, in order: the entity list serialized to JSON, the title, the current selection index,
 * and the fixed tail CAMPAIGN_SORTING_SELECTION.
 */
package app.home4;

import android.net.Uri;

import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.global.GeneralEntityList;

import cf.Unit;

import rf.Function0;

import sf.Intrinsics;

public final class OpenSortingSheetAction implements Function0 {
    public final androidx.navigation.e_2 navController;
    public final GeneralEntityList entityList;
    public final String title;
    public final androidx.compose.runtime.n0_2 selection;

    public OpenSortingSheetAction(androidx.navigation.e_2 navController, GeneralEntityList entityList, String title, androidx.compose.runtime.n0_2 selection) {
        this.navController = navController;
        this.entityList = entityList;
        this.title = title;
        this.selection = selection;
    }

    @Override // rf.Function0
    public final Object invoke() {
        // The selection is read when the action runs, so the sheet opens with the index that is
        // current at that moment.
        int intValue = this.selection.getIntValue();
        GeneralEntityList entityList = this.entityList;
        String title = this.title;
        Intrinsics.checkNotNullParameter(title, "title");
        // Uri.encode escapes characters such as / in the JSON and the title, so those values
        // cannot split the route into extra path segments.
        String route = s.c_2.a(A1.m_2.j("GeneralListBottomSheet/", Uri.encode(GsonHolder.gson.toJson(entityList)), "/", Uri.encode(title), "/"), intValue, "/CAMPAIGN_SORTING_SELECTION");
        androidx.navigation.e_2.q(this.navController, route, null, 6);
        return Unit.INSTANCE;
    }
}
