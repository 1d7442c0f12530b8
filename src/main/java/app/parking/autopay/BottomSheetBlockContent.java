/*
 * Renders a padded sheet body and then one block chosen by the current BlockState. The padded body
 * is built from a shared fill element and receives a list-building callback, a SheetListContent.
 * That callback is rebuilt only when the navigation controller, view model, loading state or error
 * state changes. It gets navController, the view model and every MutableState this object holds
 * except blockState, so its items read and write the same holders as the caller. blockState alone
 * decides what is drawn after the sheet: an options block, a message block, or nothing.
 */
package app.parking.autopay;

import widgets.SheetBlocksKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import java.util.List;

import blocks.BlockState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import nocard.NoCardViewModel;
import app.theme.AppDimens;

public final class BottomSheetBlockContent implements Function3 {
    public final d0.E_2 sheetState;
    public final androidx.navigation.e_2 navController;
    public final MutableState loadingState;
    public final NoCardViewModel viewModel;
    public final MutableState errorState;
    public final MutableState<Boolean> flagState;
    public final MutableState<Boolean> openState;
    public final MutableState<Boolean> resultState;
    public final MutableState<Boolean> extraState;

    public BottomSheetBlockContent(MutableState loadingState, MutableState errorState, MutableState flagState,
            MutableState openState, MutableState resultState, MutableState extraState, MutableState blockState,
            androidx.navigation.e_2 navController, d0.E_2 sheetState, NoCardViewModel viewModel) {
        this.sheetState = sheetState;
        this.navController = navController;
        this.loadingState = loadingState;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.flagState = flagState;
        this.openState = openState;
        this.resultState = resultState;
        this.extraState = extraState;
        this.blockState = blockState;
    }

    /**
     * Read on each invocation rather than captured at construction, so changing its value switches
     * the block shown without rebuilding this object.
     */
    public final MutableState<BlockState> blockState;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // 17 is 16 plus 1, so this matches flags whose lowest bit is clear and whose 16 bit is
        // set. Only then, and only if composer.C() also returns true, does composer.f() run alone
        // and nothing below is drawn.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.g_2.h(fillElement, AppDimens.screenPadding, 0.0f, 2);
            composer.L(-1224400529);
            androidx.navigation.e_2 navController = this.navController;
            // Only navController, loadingState, viewModel and errorState are checked for change.
            // Replacing flagState, openState, resultState or extraState with new holders keeps the
            // earlier SheetListContent and its old references.
            boolean changed = composer.n(navController) | composer.K(this.loadingState);
            NoCardViewModel viewModel = this.viewModel;
            boolean anyChanged = changed | composer.n(viewModel) | composer.K(this.errorState);
            Object remembered = composer.i();
            // A new SheetListContent is built and handed to composer.A when any check reports a
            // change or composer.i() returns the j_2.a_2.a marker; otherwise the earlier instance
            // from composer.i() is reused.
            if (anyChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                MutableState<Boolean> openState = this.openState;
                MutableState errorState = this.errorState;
                MutableState loadingState = this.loadingState;
                MutableState<Boolean> flagState = this.flagState;
                MutableState<Boolean> resultState = this.resultState;
                remembered = new SheetListContent(navController, loadingState, viewModel, flagState, openState, errorState, resultState, this.extraState);
                composer.A(remembered);
            }
            composer.z();
            // The remembered SheetListContent is passed as the Function1 argument, together with
            // sheetState and the padded modifier.
            d0.b_2.a(padded, this.sheetState, null, false, null, null, null, false, null, (Function1) remembered, composer, 6, 508);
            BlockState value = this.blockState.getValue();
            // Options draws its option list with its note and title, and Message draws only its
            // text. Any other value, null included, only calls composer.L and composer.z and draws
            // nothing.
            if (value instanceof BlockState.Options) {
                composer.L(233171731);
                BlockState.Options options = (BlockState.Options) value;
                List<String> items = options.options;
                String title = options.title;
                SheetBlocksKt.OptionsBlock(fillElement, items, options.note, title, null, composer, 6, 16);
                composer.z();
            } else if (value instanceof BlockState.Message) {
                composer.L(233180913);
                SheetBlocksKt.MessageBlock(fillElement, null, null, ((BlockState.Message) value).text, composer, 6);
                composer.z();
            } else {
                composer.L(-1361163971);
                composer.z();
            }
        }
        return Unit.INSTANCE;
    }
}
