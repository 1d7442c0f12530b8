/*
 * Composes the body of the add-car page inside a box: a LazyColumn of form items, an error box
 * when a failure is held, and a success dialog. The list takes a padded, clickable modifier built
 * around the DialogController, and its items come from an AddCarListContent built from the
 * captured holders. After the list, a non-null onResult pair decides the outcome. A true flag
 * sends the Back action to the presenter, a false one raises the dismissed flag, and in both cases
 * the back stack entry's saved state gets null under IS_ADD_CARD_SUCCESSFUL. The dialog shows
 * while dismissed is true.
 */
package app.parking.contactless;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;

import alignment.BiasLayoutAlignment;
import alignment.LayoutAlignment;
import app.soldato.CardType2;
import app.layout.box.BoxScope;
import app.layout.box.ContentPadding;
import app.layout.box.PaddingValues;
import app.theme.AppDimens;
import app.ui.base.DialogsKt;
import app.ui.base.ErrorBoxKt;
import compose.StringResourcesKt;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import internal.Intrinsics;
import lazy.LazyListState;
import lazy.ModalSheetKt;
import parking.CarPlateValidation;
import parking.ContactlessParkingAddCarViewModel;
import parking.ContactlessParkingAddCarViewModelImpl;
import parking.ParkingFailure;
import stdlib.Pair;
import stdlib.Unit;
import stdlib.UnmatchedBranchException;
import widgets.DialogController;

public final class FullPageLoadingContent implements Function3 {
    public final PaddingValues $contentPadding;
    public final DialogController $loadingState;
    public final LazyListState $listState;
    public final p0_2<String> $message;
    public final ContactlessParkingAddCarViewModel $presenter;
    /**
     * Untyped holder passed on to AddCarListContent; a change to it, checked with composer.K,
     * causes the list content to be rebuilt.
     */
    public final p0_2 $cardsState;
    /**
     * Null when there is no add-card result to act on; first decides between going back and
     * showing the dialog.
     */
    public final Pair<Boolean, CardType2> $onResult;
    public final p0_2<CarPlateValidation> $titleError;
    public final p0_2<CarPlateValidation> $subtitleError;
    public final p0_2<String> $titleText;
    public final p0_2<String> $subtitleText;
    public final p0_2<ParkingFailure> $error;
    public final p0_2<Boolean> $dismissed;
    public final p0_2 $backStackEntry;

    public FullPageLoadingContent(PaddingValues contentPadding, DialogController loadingState, LazyListState listState, p0_2 message, ContactlessParkingAddCarViewModel presenter, p0_2 cardsState, Pair onResult, p0_2 titleError, p0_2 subtitleError, p0_2 titleText, p0_2 subtitleText, p0_2 error, p0_2 dismissed, p0_2 backStackEntry) {
        this.$contentPadding = contentPadding;
        this.$loadingState = loadingState;
        this.$listState = listState;
        this.$message = message;
        this.$presenter = presenter;
        this.$cardsState = cardsState;
        this.$onResult = onResult;
        this.$titleError = titleError;
        this.$subtitleError = subtitleError;
        this.$titleText = titleText;
        this.$subtitleText = subtitleText;
        this.$error = error;
        this.$dismissed = dismissed;
        this.$backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        BoxScope FullPageBlockLoadingBox = (BoxScope) o;
        j_2 composer = (j_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(FullPageBlockLoadingBox, "$this$FullPageBlockLoadingBox");
        // Returns early after composer.f() for flags with bit 0 clear and bit 4 set, such as 16,
        // when composer.C() is true; flags 17 always compose.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
            return Unit.INSTANCE;
        }
        FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
        androidx.compose.ui.e_2 contentModifier = androidx.compose.foundation.layout.g_2.e(fillElement, this.$contentPadding);
        composer.L(5004770);
        DialogController dialogController = this.$loadingState;
        boolean controllerChanged = composer.n(dialogController);
        Object cached = composer.i();
        androidx.compose.runtime.j_2.a_2.a empty = androidx.compose.runtime.j_2.a_2.a;
        // The click callback wraps the DialogController and is rebuilt only when composer.n flags
        // that controller or nothing was stored.
        if (controllerChanged || cached == empty) {
            cached = new NavigationAction(0, dialogController);
            composer.A(cached);
        }
        Function0 function0 = (Function0) cached;
        composer.z();
        androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, contentModifier, null, function0, false);
        BiasLayoutAlignment.Horizontal alignmentWithBias = LayoutAlignment.Companion.defaultHorizontal;
        float f3 = AppDimens.verticalSpacing;
        float f4 = AppDimens.horizontalSpacing;
        ContentPadding contentPadding = new ContentPadding(f4, f3, f4, f3);
        composer.L(-1224400529);
        boolean messageChanged = composer.K(this.$message);
        ContactlessParkingAddCarViewModel presenter = this.$presenter;
        // Bitwise | keeps composer.K and composer.n running for all three values on every call
        // instead of stopping at the first change.
        boolean changed = messageChanged | composer.n(presenter) | composer.K(this.$cardsState);
        Object listContent = composer.i();
        if (changed || listContent == empty) {
            // Only message, presenter and cardsState are checked. A different holder object passed
            // for the four validation and text holders alone leaves the old content in place.
            listContent = new AddCarListContent(this.$message, presenter, this.$titleError, this.$subtitleError, this.$titleText, this.$subtitleText, this.$cardsState);
            composer.A(listContent);
        }
        Function1 content = (Function1) listContent;
        composer.z();
        ModalSheetKt.LazyColumn(clickableModifier, this.$listState, contentPadding, false, null, alignmentWithBias, null, false, null, content, composer, 196608, 472);
        // A null failure draws nothing, and an Error draws the box with its message. Any other
        // ParkingFailure subtype throws UnmatchedBranchException(0).
        ParkingFailure failure = this.$error.getValue();
        composer.L(1576437538);
        if (failure instanceof ParkingFailure.Error) {
            ErrorBoxKt.ErrorBox(fillElement, null, null, ((ParkingFailure.Error) failure).message, composer, 6);
        } else if (failure != null) {
            throw new UnmatchedBranchException(0);
        }
        composer.z();
        p0_2<Boolean> dismissed = this.$dismissed;
        Pair<Boolean, CardType2> pair = this.$onResult;
        if (pair != null) {
            // A true flag leaves the page through the presenter's Back action instead of raising
            // the dialog.
            if (pair.first.booleanValue()) {
                ContactlessParkingAddCarViewModel.ContactlessParkingAction.Back back = ContactlessParkingAddCarViewModel.ContactlessParkingAction.Back.INSTANCE;
                ((ContactlessParkingAddCarViewModelImpl) presenter).onAction(back);
            } else {
                // Setting dismissed here is read by the check below in this same call, so the
                // dialog is composed without waiting for another pass.
                dismissed.setValue(Boolean.TRUE);
            }
            // Either the entry or its saved state may be null; each null just skips the write.
            androidx.navigation.d_2 backStackEntry = (androidx.navigation.d_2) this.$backStackEntry.getValue();
            if (backStackEntry != null) {
                androidx.lifecycle.I_2 savedState = backStackEntry.g();
                if (savedState != null) {
                    savedState.b(null, "IS_ADD_CARD_SUCCESSFUL");
                }
            }
        }
        if (dismissed.getValue().booleanValue()) {
            String title = StringResourcesKt.stringResource(R.string.contactless_parking_new_car_success_dialog_title, composer);
            String message = StringResourcesKt.stringResource(R.string.contactless_parking_new_car_success_dialog_content, composer);
            composer.L(5004770);
            Object dismissAction = composer.i();
            // The dismiss action depends only on the dismissed holder, so it has no change check
            // and is built only when nothing is stored.
            if (dismissAction == empty) {
                dismissAction = new DialogDismissAction(0, dismissed);
                composer.A(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            composer.z();
            // onDismiss hands dismissed to DialogDismissAction kind 0.
            DialogsKt.showTitledDialog(null, title, message, onDismiss, composer, 3072, 1);
        }
        return Unit.INSTANCE;
    }
}
