/*
 * Lays out the body of the parking scaffold as a column that fills the padded area: a tab row over
 * the visible tab list, an optional loading indicator, the screen for the selected tab, an autopay
 * re-authorization dialog, and an error box driven by autopayApplyState. All state arrives through
 * the constructor from ParkingScreen, and TabClickAction and TextLayoutCallback write into the
 * same tabState, parkingStatusState and parkingWidth that this body reads. The autopay path loops
 * through shared state: a RequiredLoginError result sets isAutoPayEnabledState, and on the next
 * pass the dialog appears. The dialog's confirm callback captures autopayApplyState and
 * isAutoPayEnabledState, and its dismiss callback captures the view model.
 */
package app.parking;

import C.f0_2;

import J0.L_2;

import Q6.Q_2;

import app.callbacks.ParamsHolder;
import app.callbacks.ParkingLotsScreenKt;
import app.login4.LoginTabState;
import app.login4.RequiredLoginError;
import app.parking.contactless.ContactlessParkingScreenKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import app.ui.base.AppTabRowKt;
import app.ui.base.DialogsKt;
import app.ui.base.ErrorBoxKt;
import app.ui.base.LoadingIndicatorKt;
import app.ui.page.PageState;
import app.ui.page.ParkingStatusScreenKt;
import app.ui.state.UiState;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import app.layout.box.M0_2;

import d0.E_2;

import d1.g_2$a_2$a;

import java.util.List;

/**
 * Holds every piece of screen state as the objects ParkingScreen passed in, not as copied values,
 * so each call of g reads whatever ParkingScreen and the tab callbacks have last written.
 */
public final class ParkingScaffoldContent implements rf.q_2 {
    public final PageState parkingStatus;
    public final E_2 sheetState;
    public final Lifecycle parkingScreenState;
    public final androidx.navigation.e_2 navController;
    public final ParamsHolder managePaymentMethodsViewModel;
    public final E_2 drawerState;
    public final LoginTabState parkingViewModel;
    public final MutableIntState tabState;
    /**
     * Holds one entry per tab position. TextLayoutCallback writes into it as each label is laid
     * out, and it is passed to TabIndicatorContent together with tabState.
     */
    public final C0.v_2<A1.i_2> parkingWidth;
    /**
     * Holds the tabs currently visible, in display order; tabState is an index into this list, not
     * an enum ordinal.
     */
    public final MutableState<List<CurrencyConstants>> parkingStatuses;
    public final MutableState<CurrencyConstants> parkingStatusState;
    public final A1.e_2 parkingScaffoldState;
    /**
     * When true, g draws the loading indicator between the tab row and the tab content.
     */
    public final State<Boolean> autopaySettingsState;
    /**
     * Setting this to true shows the re-authorization dialog; g sets it itself when
     * autopayApplyState holds a RequiredLoginError.
     */
    public final MutableState<Boolean> isAutoPayEnabledState;
    /**
     * Holds the result of the autopay apply step; g chooses an error box, or the dialog trigger,
     * from its runtime type, and any other value, null included, adds nothing.
     */
    public final MutableState<UiState> autopayApplyState;

    public ParkingScaffoldContent(PageState parkingStatus, E_2 sheetState, Lifecycle parkingScreenState, androidx.navigation.e_2 navController, ParamsHolder managePaymentMethodsViewModel, E_2 drawerState, LoginTabState parkingViewModel, MutableIntState tabState, C0.v_2<A1.i_2> parkingWidth, MutableState<List<CurrencyConstants>> parkingStatuses, MutableState<CurrencyConstants> parkingStatusState, A1.e_2 parkingScaffoldState, State<Boolean> autopaySettingsState, MutableState<Boolean> isAutoPayEnabledState, MutableState<UiState> autopayApplyState) {
        this.parkingStatus = parkingStatus;
        this.sheetState = sheetState;
        this.parkingScreenState = parkingScreenState;
        this.navController = navController;
        this.managePaymentMethodsViewModel = managePaymentMethodsViewModel;
        this.drawerState = drawerState;
        this.parkingViewModel = parkingViewModel;
        this.tabState = tabState;
        this.parkingWidth = parkingWidth;
        this.parkingStatuses = parkingStatuses;
        this.parkingStatusState = parkingStatusState;
        this.parkingScaffoldState = parkingScaffoldState;
        this.autopaySettingsState = autopaySettingsState;
        this.isAutoPayEnabledState = isAutoPayEnabledState;
        this.autopayApplyState = autopayApplyState;
    }

    /**
     * Casts the padding, composer and flags from Object, draws or skips the body, and returns
     * cf.E_2.a on every path that does not throw.
     */
    @Override
    public final Object g(Object paddingValues, Object composer, Object n3) {
        final M0_2 paddingValues2 = (M0_2)paddingValues;
        final Composer composer2 = (Composer)composer;
        final int intValue = ((Number)n3).intValue();
        sf.l_2.f(paddingValues2, "paddingValues");
        int n4;
        // Bits 0x6 carry the padding's status. When the caller left them at zero they are filled
        // with 4 if K returns true for the padding, or with 2 otherwise.
        if ((intValue & 0x6) == 0x0) {
            if (composer2.K(paddingValues2)) {
                n4 = 4;
            }
            else {
                n4 = 2;
            }
            n4 = (intValue | n4);
        }
        else {
            n4 = intValue;
        }
        // The body is skipped only when the masked flags equal 0x12 and C() returns true, which
        // means the padding check gave 2 and the caller set 0x10. For example, flags 0x10 with K
        // false become 0x12 and can skip.
        if ((n4 & 0x13) == 0x12 && composer2.C()) {
            composer2.f();
        }
        else {
            final Modifier.Companion companion = Modifier.Companion.g;
            final FillElement fillElement = SizeKt.a;
            // The column fills the available size after the padding passed in by the scaffold is
            // applied; the tab row below uses the unpadded fillElement inside it.
            final Modifier fillModifier = PaddingKt.e(fillElement, paddingValues2);
            final b0.r_2 columnMeasurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer2, 0);
            final int currentCompositeKeyHash = composer2.D();
            final CompositionLocalMap currentCompositionLocalMap = composer2.r();
            final Modifier cmp = ComposedModifierKt.c(composer2, fillModifier);
            final d1.B_2$a constructor = d1.g_2.a_2.b_5;
            // The applier check has to pass before the node below is created or reused; otherwise
            // Df.d_2.i() runs and null is thrown.
            if (!(composer2.I() instanceof Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer2.B();
            if (composer2.q()) {
                composer2.N(constructor);
            }
            else {
                composer2.s();
            }
            K5.B_2.c(composer2, columnMeasurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer2, currentCompositionLocalMap, d1.g_2.a_2.f_4);
            final g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            if (composer2.q() || !sf.l_2.a(composer2.i(), currentCompositeKeyHash)) {
                f0_2.e(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer2, cmp, d1.g_2.a_2.d_4);
            final long white = ThemeColors.White;
            final MutableIntState tabState = this.tabState;
            final int selectedIndex = tabState.getIntValue();
            final C0.v_2<A1.i_2> parkingWidth = this.parkingWidth;
            // The indicator shares parkingWidth and tabState with the tab row, so it gets the same
            // widths that TextLayoutCallback records for the labels.
            final A0.d_2 indicator = A0.e_2.c(1993544459, new TabIndicatorContent(parkingWidth, tabState), composer2);
            final A0.d_2 divider = ParkingScreenSingletons.tabDivider;
            final MutableState<List<CurrencyConstants>> parkingStatuses = this.parkingStatuses;
            final LoginTabState parkingViewModel = this.parkingViewModel;
            // TabRowContent builds one tab per visible entry. Clicks write back into tabState,
            // parkingStatusState and the view model, and label widths go into parkingWidth.
            final A0.d_2 tabs = A0.e_2.c(-2145073909, new TabRowContent(parkingStatuses, tabState, this.parkingStatusState, parkingViewModel, this.parkingScaffoldState, parkingWidth), composer2);
            AppTabRowKt.AppTabRow(selectedIndex, fillElement, white, 0L, 0, null, indicator, divider, tabs, composer2, 114844080, 40);
            composer2.L(-398276071);
            // The indicator is drawn above the tab content rather than in its place, so both are
            // visible while autopaySettingsState is true.
            if (this.autopaySettingsState.getValue().booleanValue()) {
                LoadingIndicatorKt.LoadingIndicator(0.0F, 0, 7, 0L, composer2, null);
            }
            composer2.z();
            composer2.L(-398272501);
            // Guards the lookup: with an empty tab list nothing is drawn, and an index past the
            // end, such as 3 with three tabs, skips the content instead of throwing.
            if (tabState.getIntValue() < parkingStatuses.getValue().size()) {
                final CurrencyConstants currentTab = parkingStatuses.getValue().get(tabState.getIntValue());
                // The ordinal is translated through TabCases: ordinal 0 becomes case 1 (status
                // screen), 1 becomes case 2 (parking lots) and 2 becomes case 3 (contactless).
                final int tabCase = TabCases.caseByOrdinal[currentTab.ordinal()];
                final androidx.navigation.e_2 navController = this.navController;
                final ParamsHolder managePaymentMethodsViewModel = this.managePaymentMethodsViewModel;
                switch (tabCase) {
                    case -1: {
                        composer2.L(539356707);
                        L_2.a(composer2, SizeKt.i(companion, AppDimens.Medium));
                        ParkingLotsScreenKt.ParkingLotsScreen(navController, managePaymentMethodsViewModel, composer2, 0);
                        composer2.z();
                        break;
                    }
                    case 1: {
                        composer2.L(538565556);
                        ParkingStatusScreenKt.ParkingStatusScreen(this.parkingStatus, this.sheetState, this.parkingScreenState, navController, composer2, 0);
                        composer2.z();
                        break;
                    }
                    // The parking lots screen gets the ParamsHolder that ParkingScreen built from
                    // its initialParam, after L_2.a is called with a modifier built from
                    // AppDimens.Medium.
                    case 2: {
                        composer2.L(538885507);
                        L_2.a(composer2, SizeKt.i(companion, AppDimens.Medium));
                        ParkingLotsScreenKt.ParkingLotsScreen(navController, managePaymentMethodsViewModel, composer2, 0);
                        composer2.z();
                        break;
                    }
                    // Contactless content receives the drawer state, which ParkingScreen also
                    // feeds into the TabVisibilityCheck behind autopaySettingsState.
                    case 3: {
                        composer2.L(539107498);
                        ContactlessParkingScreenKt.ContactlessParkingScreen(this.drawerState, navController, composer2, 0);
                        composer2.z();
                        break;
                    }
                    // Any ordinal whose caseByOrdinal entry is still 0 ends here and throws
                    // whatever Q_2.b returns.
                    default: {
                        throw Q_2.b(-398270810, composer2);
                    }
                }
            }
            composer2.z();
            composer2.L(-398235998);
            final MutableState<Boolean> isAutoPayEnabledState = this.isAutoPayEnabledState;
            // The dialog flag is read before the autopayApplyState handling below. A
            // RequiredLoginError that sets the flag in this pass therefore shows the dialog only
            // on the following pass.
            final boolean showDialog = isAutoPayEnabledState.getValue().booleanValue();
            final MutableState<UiState> autopayApplyState = this.autopayApplyState;
            if (showDialog) {
                final String stringResource = C0.m_2.q(R.string.autopay_reauth_title, composer2);
                final String stringResource2 = C0.m_2.q(R.string.autopay_reauth_desc, composer2);
                composer2.L(-1633490746);
                Object callbackValue = composer2.i();
                final Object empty = Composer.Companion.a;
                // The confirm callback is created only when the slot is empty and then reused. It
                // captures the two MutableState holders, not their values, so later writes are
                // still seen.
                if (callbackValue == empty) {
                    callbackValue = new ParkingVisibilityState(autopayApplyState, isAutoPayEnabledState, 0);
                    composer2.A(callbackValue);
                }
                final rf.a_2 function0 = (rf.a_2)callbackValue;
                composer2.z();
                composer2.L(5004770);
                final boolean n = composer2.n(parkingViewModel);
                Object dismissValue = composer2.i();
                // Unlike the confirm callback, the dismiss callback captures the view model, so it
                // is rebuilt whenever n returns true for that view model.
                if (n || dismissValue == empty) {
                    dismissValue = new DialogDismissAction(0, parkingViewModel);
                    composer2.A(dismissValue);
                }
                final rf.a_2 onDismiss = (rf.a_2)dismissValue;
                composer2.z();
                // Title and description are resolved strings, while opt_in and skip are passed as
                // resource ids for the two buttons.
                DialogsKt.showConfirmDialog(stringResource, stringResource2, R.string.opt_in, R.string.skip, function0, onDismiss, composer2, 28032);
            }
            composer2.z();
            composer2.H();
            final UiState value = autopayApplyState.getValue();
            // This type is tested first, so it takes priority over the later tests for a value
            // that matches more than one. It shows the full message list with title and
            // description at max size.
            if (value instanceof UiState.ForgotPasswordErrorState) {
                composer2.L(-284203728);
                final FillElement fillMaxSize = SizeKt.c;
                final UiState.ForgotPasswordErrorState forgotPasswordErrorState = (UiState.ForgotPasswordErrorState) value;
                final List<String> messages = forgotPasswordErrorState.messages;
                final String title = forgotPasswordErrorState.title;
                ErrorBoxKt.ErrorListActionBox(fillMaxSize, messages, forgotPasswordErrorState.description, title, null, composer2, 6, 16);
                composer2.z();
            }
            else if (value instanceof UiState.ErrorState) {
                composer2.L(267936805);
                // A plain error shows only its message, in a box sized by fillElement.
                ErrorBoxKt.NoDataActionBox(fillElement, null, null, ((UiState.ErrorState) value).message, composer2, 6);
                composer2.z();
            }
            else if (value instanceof RequiredLoginError) {
                composer2.L(-283698335);
                composer2.z();
                // Writing the flag during composition schedules another pass, in which the dialog
                // branch above shows; this branch draws nothing itself.
                isAutoPayEnabledState.setValue(Boolean.TRUE);
            }
            else {
                // Null and any other state add nothing below the content.
                composer2.L(-283628833);
                composer2.z();
            }
        }
        return cf.E_2.a;
    }

    /** Maps tab ordinals to the content branches of the switch above. */
    public static final class TabCases {
        /**
         * The index is a CurrencyConstants ordinal and the value is a case number: ordinal 0 maps
         * to 1, 1 to 2 and 2 to 3, and any further ordinal stays 0.
         */
        public static final int[] caseByOrdinal;

        static {
            int[] cases = new int[CurrencyConstants.values().length];
            // Each assignment sits in its own try block, so a NoSuchFieldError on the constant
            // access leaves only that entry at 0.
            try {
                CurrencyConstants tab = CurrencyConstants.PARKING_STATUS;
                cases[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                CurrencyConstants tab = CurrencyConstants.PARKING_STATUS;
                cases[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                CurrencyConstants tab = CurrencyConstants.PARKING_STATUS;
                cases[2] = 3;
            } catch (NoSuchFieldError ignored) {}
            caseByOrdinal = cases;
        }
    }
}
