/*
 * Builds the rows of the settings lazy column by adding five items in a fixed order: the close
 * button, the two shared placeholder contents from SheetComposables, the header card over result,
 * and a LoadingRetryItem over dialogState and the view model. Rows appear in the order of these
 * calls, so moving a call moves its row.
 */
package app.parking.autopay;

import midalor.AutoPayViewModel;

public final class SettingsLazyContent implements rf.l_2 {
    public final androidx.navigation.e_2 navController;
    public final androidx.compose.runtime.p0_2 result;
    public final AutoPayViewModel viewModel;
    public final androidx.compose.runtime.p0_2 dialogState;

    public SettingsLazyContent(androidx.navigation.e_2 navController, androidx.compose.runtime.p0_2 result, AutoPayViewModel viewModel, androidx.compose.runtime.p0_2 dialogState) {
        this.navController = navController;
        this.result = result;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object m(Object object) {
        d0.B_2 scope = (d0.B_2) object;
        sf.l_2.f(scope, "$this$LazyColumn");
        androidx.navigation.e_2 navController = this.navController;
        // Each item content is wrapped under its own fixed key, and new wrapper and content
        // objects are created on every call of m.
        L0.g1_2.b(scope, null, new A0.d_2(-1604700104, new CloseButtonItem5(navController), true), 3);
        L0.g1_2.b(scope, null, SheetComposables.PlaceholderTextContent, 3);
        L0.g1_2.b(scope, null, SheetComposables.PlaceholderLabelContent, 3);
        L0.g1_2.b(scope, null, new A0.d_2(-379041935, new HeaderItemContent(result), true), 3);
        L0.g1_2.b(scope, null, new A0.d_2(-1289921678, new LoadingRetryItem(dialogState, viewModel), true), 3);
        return cf.E_2.a;
    }
}
