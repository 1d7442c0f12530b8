/*
 * Builds the screen body in three steps. First comes a box holding the lazy list, padded by one
 * value from the contentPadding argument. Then come three dialogs, each gated by its own boolean
 * flag. Last comes a response to the current pendingEvent. The list builder and every dialog
 * callback live in composer slots: callbacks that capture only a flag are built once, while those
 * that capture the tracker, entry type or controller are rebuilt when the composer's checks on
 * those inputs return true. The error branches at the end share the three flags with the dialog
 * gates, setting a flag to true and clearing the event.
 */
package app.list;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.list.ClickAction;
import app.analytics4.AnalyticsTracker;
import app.ui.base.ErrorBoxKt;
import app.dialog.CallbackTarget;
import app.restaurant.ui.ShopStateToggler;
import app.config3.EntranceType;
import app.favour.MallListViewModel;
import app.settings.SettingsFlagAction;
import app.state.BlockLoadState;
import app.theme.AppDimens;

import app.layout.box.M0_2;
import app.layout.box.N0_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import java.util.ArrayList;
import java.util.List;

public final class NearbyScreenContent implements rf.q_2 {
    public final d0.E_2 scaffoldState;
    public final MutableState tabState;
    public final MallListViewModel viewModel;
    public final MutableState searchQuery;
    public final ArrayList nearbyItems;
    public final Df.I_2 listActions;
    public final A1.e_2 filterState;
    public final MutableState pageState;
    public final AnalyticsTracker repository;
    public final EntranceType mode;
    public final NavController navigator;
    public final MutableIntState selectedIndex;
    public final C0.v_2<A1.i_2> pageItems;
    public final MutableState<Boolean> showPermissionDialog;
    public final MutableState<Boolean> showLocationDialog;
    public final MutableState<Boolean> showSettingsDialog;
    public final MutableState<BlockLoadState> pendingEvent;

    public NearbyScreenContent(d0.E_2 lazyListState, MutableState mutableState, MallListViewModel mallListViewModel, MutableState mutableState2, ArrayList arrayList, Df.I_2 coroutineScope, A1.e_2 filterState, MutableState mutableState3, AnalyticsTracker analyticsTracker, EntranceType entranceType, NavController navController, MutableIntState mutableIntState, C0.v_2 pageItems, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.scaffoldState = lazyListState;
        this.tabState = mutableState;
        this.viewModel = mallListViewModel;
        this.searchQuery = mutableState2;
        this.nearbyItems = arrayList;
        this.listActions = coroutineScope;
        this.filterState = filterState;
        this.pageState = mutableState3;
        this.repository = analyticsTracker;
        this.mode = entranceType;
        this.navigator = navController;
        this.selectedIndex = mutableIntState;
        this.pageItems = pageItems;
        this.showPermissionDialog = mutableState4;
        this.showLocationDialog = mutableState5;
        this.showSettingsDialog = mutableState6;
        this.pendingEvent = mutableState7;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        M0_2 contentPadding = (M0_2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        sf.l_2.f(contentPadding, "it");
        // If the caller left bits 1-2 empty, they are filled with 4 when
        // composer.K(contentPadding) is true and 2 otherwise. The body is skipped only when the
        // flags masked by 0x13 equal 18 and composer.C() is true. Example: incoming 0 with no
        // change gives 2, and 2 & 0x13 is 2, so the body runs; incoming 16 gives 18 and can skip.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.K(contentPadding) ? 4 : 2) : iIntValue) & 0x13) != 18 || !composer.C()) {
            // Only the last of the four values comes from contentPadding.b(); the first three are
            // 0, and SizeKt.c is the base modifier.
            Modifier modifierPadding = PaddingKt.j(SizeKt.c, 0.0f, 0.0f, 0.0f, contentPadding.b(), 7);
            b1.K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            // The key hash, local map and materialized modifier are read here, before
            // composer.B(), and handed to K5.B_2.c and f0_2.e inside the Applier block.
            int currentCompositeKeyHash = composer.D();
            CompositionLocalMap compositionLocalMap = composer.r();
            Modifier modifierMaterialize = ComposedModifierKt.c(composer, modifierPadding);
            B_2$a constructor = d1.g_2.a_2.b_5;
            // Everything in this branch assumes composer.I() is an Applier; otherwise the else
            // branch at the end runs instead.
            if (composer.I() instanceof Applier) {
                composer.B();
                if (composer.q()) {
                    composer.N(constructor);
                } else {
                    composer.s();
                }
                // Measure policy, local map and modifier each go to K5.B_2.c paired with a
                // different d1.g_2.a_2 value; the key hash goes to f0_2.e only under the test that
                // follows.
                K5.B_2.c(composer, boxMeasurePolicy, d1.g_2.a_2.g_4);
                K5.B_2.c(composer, compositionLocalMap, d1.g_2.a_2.f_4);
                g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
                if (composer.q() || !sf.l_2.a(composer.i(), currentCompositeKeyHash)) {
                    f0_2.e(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                }
                K5.B_2.c(composer, modifierMaterialize, d1.g_2.a_2.d_4);
                // Only AppDimens.Small is set among the four values, and the result goes to the
                // list call as its padding values.
                N0_2 paddingValuesPadding = PaddingKt.b(0.0f, 0.0f, 0.0f, AppDimens.Small, 7);
                composer.L(-1224400529);
                // Seven inputs are checked, and the non-short-circuit | runs every check on each
                // pass. selectedIndex and pageItems also go into NearbyListContent but are not in
                // this check, so a different instance of either one alone leaves the stored
                // builder in place.
                boolean changed = composer.K(this.tabState) | composer.n(this.viewModel) | composer.K(this.searchQuery) | composer.n(this.nearbyItems) | composer.n(this.listActions) | composer.K(this.filterState) | composer.K(this.pageState);
                Object rememberedValue = composer.i();
                // obj4 is the value a slot holds before anything is stored there; each block below
                // compares its slot against it.
                Object obj4 = Composer.a_2.a;
                if (changed || rememberedValue == obj4) {
                    rememberedValue = new NearbyListContent(this.tabState, this.viewModel, this.searchQuery, this.selectedIndex, this.pageItems, this.nearbyItems, this.listActions, this.filterState, this.pageState);
                    composer.A(rememberedValue);
                }
                rf.l_2 builderAction = (rf.l_2) rememberedValue;
                composer.z();
                // The stored builder, scaffoldState and the padding values are passed to the list
                // call; the remaining arguments are null or false.
                d0.b_2.a(null, this.scaffoldState, paddingValuesPadding, false, null, null, null, false, null, builderAction, composer, 384, 505);
                composer.L(1553015157);
                // The flag is held in a local because the AmountLimitError branch below writes to
                // the same state.
                final MutableState mutableState = this.showPermissionDialog;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.L(5004770);
                    Object rememberedValue2 = composer.i();
                    // No change check here: the ShopStateToggler built with this flag on the first
                    // pass is reused for as long as the slot keeps it.
                    if (rememberedValue2 == obj4) {
                        rememberedValue2 = new ShopStateToggler(2, mutableState);
                        composer.A(rememberedValue2);
                    }
                    rf.a_2 function02 = (rf.a_2) rememberedValue2;
                    composer.z();
                    // DismissDialog receives only this one callback, built with kind 2.
                    EditFavouriteMallScreenKt.DismissDialog(function02, composer, 6);
                }
                composer.z();
                composer.L(1553022810);
                // This is the flag that the UnSavedChangeError branch below sets.
                final MutableState mutableState2 = this.showLocationDialog;
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    composer.L(5004770);
                    Object rememberedValue3 = composer.i();
                    if (rememberedValue3 == obj4) {
                        // Built once like the toggler above, with kind 0 on this flag.
                        rememberedValue3 = new DismissFlagAction(0, mutableState2);
                        composer.A(rememberedValue3);
                    }
                    rf.a_2 function03 = (rf.a_2) rememberedValue3;
                    composer.z();
                    final AnalyticsTracker analyticsTracker = this.repository;
                    final EntranceType entranceType = this.mode;
                    composer.L(-1746271574);
                    // The entry type is checked by ordinal with -1 for null, so null and the first
                    // enum constant (ordinal 0) still give different values.
                    boolean changedInstance = composer.n(analyticsTracker) | composer.k(entranceType == null ? -1 : entranceType.ordinal());
                    final NavController navController = this.navigator;
                    // ToggleAction also captures the controller, so the controller joins this
                    // check; the ClickAction check below leaves it out because ClickAction does
                    // not receive it.
                    boolean changedInstance2 = changedInstance | composer.n(navController);
                    Object rememberedValue4 = composer.i();
                    if (changedInstance2 || rememberedValue4 == obj4) {
                        rememberedValue4 = new ToggleAction(0, analyticsTracker, entranceType, navController);
                        composer.A(rememberedValue4);
                    }
                    rf.a_2 function04 = (rf.a_2) rememberedValue4;
                    composer.z();
                    composer.L(-1633490746);
                    boolean changedInstance3 = composer.n(analyticsTracker) | composer.k(entranceType == null ? -1 : entranceType.ordinal());
                    Object rememberedValue5 = composer.i();
                    if (changedInstance3 || rememberedValue5 == obj4) {
                        rememberedValue5 = new ClickAction(analyticsTracker, 1, entranceType);
                        composer.A(rememberedValue5);
                    }
                    rf.a_2 function05 = (rf.a_2) rememberedValue5;
                    composer.z();
                    // The three callbacks go in this order: the flag callback, then ToggleAction,
                    // then ClickAction.
                    EditFavouriteMallScreenKt.ConfirmCancelDialog(function03, function04, function05, composer, 6);
                }
                composer.z();
                composer.L(1553060357);
                // This is the flag that the UnSelectCyviTiaError branch below sets.
                final MutableState mutableState3 = this.showSettingsDialog;
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    composer.L(5004770);
                    Object rememberedValue6 = composer.i();
                    if (rememberedValue6 == obj4) {
                        // Built once with kind 2 on this flag, like the other callbacks that
                        // capture only a flag.
                        rememberedValue6 = new SettingsFlagAction(2, mutableState3);
                        composer.A(rememberedValue6);
                    }
                    rf.a_2 function06 = (rf.a_2) rememberedValue6;
                    composer.z();
                    final AnalyticsTracker analyticsTracker2 = this.repository;
                    final EntranceType entranceType2 = this.mode;
                    composer.L(-1746271574);
                    // Same inputs as the ToggleAction check above: the tracker, this entry type by
                    // ordinal, and then the controller.
                    boolean changedInstance4 = composer.n(analyticsTracker2) | composer.k(entranceType2 == null ? -1 : entranceType2.ordinal());
                    final NavController navController2 = this.navigator;
                    boolean changedInstance5 = changedInstance4 | composer.n(navController2);
                    Object rememberedValue7 = composer.i();
                    if (changedInstance5 || rememberedValue7 == obj4) {
                        // CallbackAction takes the kind last, after the tracker, entry type and
                        // controller.
                        rememberedValue7 = new CallbackAction(analyticsTracker2, entranceType2, navController2, 0);
                        composer.A(rememberedValue7);
                    }
                    rf.a_2 function07 = (rf.a_2) rememberedValue7;
                    composer.z();
                    composer.L(-1633490746);
                    boolean changedInstance6 = composer.n(analyticsTracker2) | composer.k(entranceType2 == null ? -1 : entranceType2.ordinal());
                    Object rememberedValue8 = composer.i();
                    if (changedInstance6 || rememberedValue8 == obj4) {
                        // Like ClickAction, CallbackTarget takes the kind between the tracker and
                        // the entry type and gets no controller.
                        rememberedValue8 = new CallbackTarget(analyticsTracker2, 3, entranceType2);
                        composer.A(rememberedValue8);
                    }
                    rf.a_2 function08 = (rf.a_2) rememberedValue8;
                    composer.z();
                    // Order here is the flag callback, then CallbackAction, then CallbackTarget.
                    EditFavouriteMallScreenKt.ConfirmDeleteDialog(function06, function07, function08, composer, 6);
                }
                composer.z();
                composer.H();
                // A pending error either opens its dialog once or is shown in place of the list
                MutableState<BlockLoadState> pendingEvent = this.pendingEvent;
                // Read once per pass. The instanceof chain takes at most one branch, and null or
                // any other state falls through to the last, empty branch.
                BlockLoadState value = pendingEvent.getValue();
                // Each list error raises one dialog flag. AmountLimitError shows DismissDialog,
                // UnSavedChangeError shows ConfirmCancelDialog and UnSelectCyviTiaError shows
                // ConfirmDeleteDialog. The event is cleared at once, so each event opens its
                // dialog only once. The dialog blocks above already ran in this pass, so the
                // dialog appears when the flag change is read again.
                if (value instanceof MallListViewModel.MallListError.AmountLimitError) {
                    composer.L(-260065661);
                    composer.z();
                    mutableState.setValue(Boolean.TRUE);
                    pendingEvent.setValue(null);
                } else if (value instanceof MallListViewModel.MallListError.UnSelectCyviTiaError) {
                    composer.L(-259864192);
                    composer.z();
                    mutableState3.setValue(Boolean.TRUE);
                    pendingEvent.setValue(null);
                } else if (value instanceof MallListViewModel.MallListError.UnSavedChangeError) {
                    composer.L(-259665017);
                    composer.z();
                    mutableState2.setValue(Boolean.TRUE);
                    pendingEvent.setValue(null);
                } else if (value instanceof BlockLoadState.ForgotPasswordErrorState) {
                    // Unlike the three dialog branches, the two error branches leave pendingEvent
                    // as it is, so the error view is emitted on every pass until the state is
                    // given another value.
                    composer.L(2069838848);
                    FillElement fillMaxSize = SizeKt.a;
                    BlockLoadState.ForgotPasswordErrorState forgotPasswordErrorState = (BlockLoadState.ForgotPasswordErrorState) value;
                    List<String> message = forgotPasswordErrorState.messages;
                    String header = forgotPasswordErrorState.header;
                    // The messages, action and header from the state are passed in that order,
                    // with the FillElement from SizeKt.a as the modifier.
                    ErrorBoxKt.ErrorListActionBox(fillMaxSize, message, forgotPasswordErrorState.action, header, null, composer, 6, 16);
                    composer.z();
                } else if (value instanceof BlockLoadState.ErrorState) {
                    composer.L(2069848030);
                    // Only the state's message is passed, with SizeKt.a as the modifier and two
                    // null arguments.
                    ErrorBoxKt.NoDataActionBox(SizeKt.a, null, null, ((BlockLoadState.ErrorState) value).message, composer, 6);
                    composer.z();
                } else {
                    // With no matching event, nothing is added after the box, so the list and any
                    // open dialog stay as they are.
                    composer.L(-259070158);
                    composer.z();
                }
            } else {
                // Reached when composer.I() is not an Applier; if Df.d_2.i() returns, throw null
                // raises NullPointerException.
                Df.d_2.i();
                throw null;
            }
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
