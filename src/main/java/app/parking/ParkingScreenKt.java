/*
 * Composes the parking screen. It resolves a LoginTabState view model and keeps the screen state:
 * the requested status, the selected tab index, the tab label widths, page, sheet and drawer
 * state, and two autopay holders. All of it goes to a scaffold whose top bar is ParkingSearchBar
 * and whose body is ParkingScaffoldContent. The visible tab list is produced by
 * VisibleTabsProvider from loginTabState.isLoggedIn() and is rebuilt when that value changes. Once
 * the list is non-empty and tabState is -1, the requested status is turned into a tab index.
 * ParkingScreenCoroutine is handed to Q_2.e with the scope, view model, autopayApplyState and
 * navController, and a ParkingContentLambda holding the same arguments is stored for restarts.
 */
package app.parking;

import Df.I_2;
import Df.X0_2;

import app.callbacks.ParamsHolder;
import app.login4.LoginTabState;
import app.parking.autopay.NavigationActionHandler;
import app.ui.page.PageState;
import app.ui.page.PageStateFactory;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.l1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import d0.E_2;

import e1.E0_2;

import java.util.ArrayList;
import java.util.List;

import o0.E2_2;

public final class ParkingScreenKt {
    /**
     * Takes an optional value for ParamsHolder, an optional status to open, the navigation
     * controller, the composer and the caller's flags; a null status is tracked as ordinal -1.
     */
    public static final void ParkingScreen(final Integer initialParam, final CurrencyConstants currencyConstants, final androidx.navigation.e_2 navController, final Composer composer, final int n) {
        final ComposerImpl startRestartGroup = composer.x(-1643764923);
        int n2 = n;
        // Each argument has a flag pair: 0x6 for initialParam (4 or 2), 0x30 for the status
        // ordinal (32 or 16) and 0x180 for navController (256 or 128). A pair is filled only if
        // the caller left it zero.
        if ((n & 0x6) == 0x0) {
            int n3;
            if (startRestartGroup.K(initialParam)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n2 = (n | n3);
        }
        if ((n & 0x30) == 0x0) {
            int n4;
            if (startRestartGroup.k((currencyConstants == null) ? -1 : currencyConstants.ordinal())) {
                n4 = 32;
            }
            else {
                n4 = 16;
            }
            n2 |= n4;
        }
        if ((n & 0x180) == 0x0) {
            int n5;
            if (startRestartGroup.n(navController)) {
                n5 = 256;
            }
            else {
                n5 = 128;
            }
            n2 |= n5;
        }
        // Skipping needs all three lower results, 0x2 | 0x10 | 0x80 = 0x92, with bit 0x1 clear
        // under the 0x93 mask, and C() returning true. For example, n = 0 with all three checks
        // false gives n2 = 0x92.
        if ((n2 & 0x93) == 0x92 && startRestartGroup.C()) {
            startRestartGroup.f();
        }
        else {
            startRestartGroup.L(-1614864554);
            final ViewModelStoreOwner localViewModelStoreOwner = E2.b_2.a(startRestartGroup);
            if (localViewModelStoreOwner == null) {
                // There is no store to hold the view model without an owner, so the method fails
                // here before any state is created.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final D2.a_2 currentExtras = Ug.a_2.a(localViewModelStoreOwner);
            final Rg.a_2 currentScope = Dg.c_2.a(startRestartGroup);
            // LoginTabState is resolved by its class from the owner's store, P(), together with
            // the extras and scope fetched just above.
            final ViewModel viewModelBase = Ug.b_2.a(sf.A_2.a(LoginTabState.class), localViewModelStoreOwner.P(), null, currentExtras, null, currentScope, null);
            startRestartGroup.V(false);
            final LoginTabState loginTabState = (LoginTabState)viewModelBase;
            Object coroutineScope = startRestartGroup.i();
            final Object empty = Composer.Companion.a;
            // The coroutine scope is built only when the slot is empty and is reused afterwards.
            // ParkingScreenCoroutine and the effect-block check below therefore see the same
            // object across passes.
            if (coroutineScope == empty) {
                final N_2 effectContext = Q_2.a;
                coroutineScope = E5.Q_2.f(startRestartGroup.p(), startRestartGroup);
                startRestartGroup.A(coroutineScope);
            }
            final I_2 coroutineScope2 = (I_2)coroutineScope;

            final Object[] statusKeys = new Object[0];
            startRestartGroup.L(5004770);
            // This is true when the status pair is 32, the higher result of the ordinal check at
            // the top; the InitialTabStatus factory is then rebuilt with the new argument.
            final boolean statusParamChanged = (n2 & 0x70) == 0x20;
            Object rememberedValue = startRestartGroup.i();
            if (statusParamChanged || rememberedValue == empty) {
                rememberedValue = new InitialTabStatus(0, currencyConstants);
                startRestartGroup.A(rememberedValue);
            }
            final rf.a_2 statusFactory = (rf.a_2)rememberedValue;
            startRestartGroup.V(false);
            // selectedStatus starts from currencyConstants through InitialTabStatus, and
            // TabClickAction later writes to it as parkingStatusState.
            final MutableState selectedStatus = B0.b_2.b(statusKeys, null, null, statusFactory, startRestartGroup, 0, 6);

            final Object[] indexKeys = new Object[0];
            startRestartGroup.L(1849434622);
            Object indexValue = startRestartGroup.i();
            if (indexValue == empty) {
                indexValue = new InitialTabIndex(0);
                startRestartGroup.A(indexValue);
            }
            final rf.a_2 indexFactory = (rf.a_2)indexValue;
            startRestartGroup.V(false);
            // tabState starts from InitialTabIndex; the selection block below treats -1 as no tab
            // chosen yet.
            final MutableIntState tabState = B0.b_2.b(indexKeys, null, null, indexFactory, startRestartGroup, 3072, 6);
            final boolean loggedIn = loginTabState.isLoggedIn();

            startRestartGroup.L(1849434622);
            Object widthsValue = startRestartGroup.i();
            // Builds one zero width per CurrencyConstants value, only on the first pass.
            // TextLayoutCallback overwrites entry i, so this list must be at least as long as the
            // visible tab list.
            if (widthsValue == empty) {
                final ArrayList list = new ArrayList<>();
                final int length = CurrencyConstants.values().length;
                for (int i = 0; i < length; ++i) {
                    list.add(new A1.i_2(0));
                }
                final C0.v_2 widths = new C0.v_2<>();
                widths.addAll(list);
                startRestartGroup.A(widths);
                widthsValue = widths;
            }
            final C0.v_2 parkingWidth = (C0.v_2)widthsValue;
            startRestartGroup.V(false);
            final A1.e_2 parkingScaffoldState = (A1.e_2)startRestartGroup.h(E0_2.h_3);
            // Keeps only initialParam's bits (0xE) and sets 0x30 for the ParamsHolder group below.
            final int n7 = n2 & 0xE | 0x30;
            startRestartGroup.L(74462295);
            final Object[] paramsKeys = new Object[0];
            final B0.n_2 saver = ParamsHolder.saver;
            startRestartGroup.L(-1633490746);
            // The ParamsHolder factory is rebuilt when initialParam's pair is 4, or when the pair
            // is outside 2, 4 and 6 and K returns true. For example, with pair 2, (2 ^ 6) = 4 is
            // not > 4 and (2 & 6) = 2, so the result is false.
            final boolean paramChanged = (n7 & 0xE ^ 0x6) > 4 && startRestartGroup.K(initialParam) || (n7 & 0x6) == 0x4;
            Object paramsValue = startRestartGroup.i();
            if (paramChanged || paramsValue == empty) {
                paramsValue = new NavigationActionHandler(1, initialParam);
                startRestartGroup.A(paramsValue);
            }
            final rf.a_2 paramsFactory = (rf.a_2)paramsValue;
            startRestartGroup.V(false);
            // ParamsHolder goes through B0.b_2.b with ParamsHolder.saver and the
            // NavigationActionHandler(1, initialParam) factory, the same pattern PageState follows
            // below with PageState.Saver.
            final ParamsHolder managePaymentMethodsViewModel = (ParamsHolder)B0.b_2.b(paramsKeys, saver, null, paramsFactory, startRestartGroup, 0, 4);
            startRestartGroup.V(false);

            startRestartGroup.L(-2086428184);
            final Object[] pageKeys = new Object[0];
            final B0.n_2 saver2 = PageState.Saver;
            startRestartGroup.L(5004770);
            Object pageValue = startRestartGroup.i();
            if (pageValue == empty) {
                pageValue = new PageStateFactory(0);
                startRestartGroup.A(pageValue);
            }
            final rf.a_2 pageFactory = (rf.a_2)pageValue;
            startRestartGroup.V(false);
            final PageState parkingStatus = (PageState)B0.b_2.b(pageKeys, saver2, null, pageFactory, startRestartGroup, 0, 4);
            startRestartGroup.V(false);
            // Sheet and drawer states come from two separate d0.I_2.a calls. Both feed the
            // TabVisibilityCheck, and each goes to a different tab screen.
            final E_2 sheetState = d0.I_2.a(startRestartGroup);
            final E_2 drawerState = d0.I_2.a(startRestartGroup);
            // Takes the lifecycle of the current LocalLifecycleOwner, which is passed on to the
            // status screen.
            final Lifecycle lifecycle = startRestartGroup.h(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()).d();

            // loggedIn is the only key, so the visible tab list is rebuilt from
            // VisibleTabsProvider when the login result flips.
            final Object[] tabKeys = { loggedIn };
            startRestartGroup.L(5004770);
            final boolean loginChanged = startRestartGroup.d(loggedIn);
            Object tabsValue = startRestartGroup.i();
            if (loginChanged || tabsValue == empty) {
                tabsValue = new VisibleTabsProvider(loggedIn);
                startRestartGroup.A(tabsValue);
            }
            final rf.a_2 tabsFactory = (rf.a_2)tabsValue;
            startRestartGroup.V(false);
            final MutableState parkingStatuses = B0.b_2.b(tabKeys, null, null, tabsFactory, startRestartGroup, 0, 6);
            // Select the requested status once the visible tabs are known.
            if (!((List)parkingStatuses.getValue()).isEmpty() && tabState.getIntValue() == -1) {
                if (selectedStatus.getValue() != null) {
                    final List statuses = (List)parkingStatuses.getValue();
                    final CurrencyConstants status = (CurrencyConstants)selectedStatus.getValue();
                    // indexOf gives the requested status's position in the visible list; for
                    // example, a two-entry list whose second entry is requested gives 1.
                    final int index = statuses.indexOf(status);
                    tabState.setIntValue(index >= ((List)parkingStatuses.getValue()).size() ? ((List)parkingStatuses.getValue()).size() - 1 : index);
                }
                else {
                    // Without a requested status, the first visible tab is selected.
                    tabState.setIntValue(0);
                }
            }

            startRestartGroup.L(1849434622);
            Object applyValue = startRestartGroup.i();
            if (applyValue == empty) {
                // autopayApplyState starts as null, which ParkingScaffoldContent treats as the
                // case that adds nothing.
                applyValue = l1_2.g(null);
                startRestartGroup.A(applyValue);
            }
            final MutableState autopayApplyState = (MutableState)applyValue;
            Object enabledValue = Q6.Q_2.d(startRestartGroup, false, 1849434622);
            if (enabledValue == empty) {
                // The dialog flag starts false; in the shown code ParkingScaffoldContent sets it
                // to true on a RequiredLoginError.
                enabledValue = l1_2.g(Boolean.FALSE);
                startRestartGroup.A(enabledValue);
            }
            final MutableState isAutoPayEnabledState = (MutableState)enabledValue;
            startRestartGroup.V(false);

            final CurrencyConstants currentStatus = (CurrencyConstants)selectedStatus.getValue();
            startRestartGroup.L(5004770);
            // Keyed on the selected status's ordinal (-1 for null), so the
            // TabVisibilityCheck-based state is rebuilt when the status changes.
            final boolean statusChanged = startRestartGroup.k((currentStatus == null) ? -1 : currentStatus.ordinal());
            Object visibilityValue = startRestartGroup.i();
            if (statusChanged || visibilityValue == empty) {
                visibilityValue = l1_2.e(new TabVisibilityCheck(sheetState, drawerState, selectedStatus));
                startRestartGroup.A(visibilityValue);
            }
            final State autopaySettingsState = (State)visibilityValue;
            startRestartGroup.V(false);

            startRestartGroup.L(5004770);
            final boolean viewModelChanged = startRestartGroup.n(loginTabState);
            Object backValue = startRestartGroup.i();
            // The callback passed to c.d_2.a with false captures the view model, so it is rebuilt
            // when n returns true for the view model.
            if (viewModelChanged || backValue == empty) {
                backValue = new ParkingScreenCoroutineHolder(0, loginTabState);
                startRestartGroup.A(backValue);
            }
            final rf.a_2 onBack = (rf.a_2)backValue;
            startRestartGroup.V(false);
            c.d_2.a(false, onBack, startRestartGroup, 0, 1);

            final cf.E_2 unit = cf.E_2.a;
            startRestartGroup.L(-1224400529);
            // The effect block is rebuilt when n returns true for the scope, the view model or
            // navController, and it is then passed to Q_2.e with cf.E_2.a as its key.
            final boolean effectChanged = startRestartGroup.n(coroutineScope2) | startRestartGroup.n(loginTabState) | startRestartGroup.n(navController);
            Object effectValue = startRestartGroup.i();
            if (effectChanged || effectValue == empty) {
                // ParkingScreenCoroutine receives autopayApplyState, the same holder that
                // ParkingScaffoldContent inspects for errors and RequiredLoginError.
                final ParkingScreenCoroutine coroutine = new ParkingScreenCoroutine(coroutineScope2, loginTabState, autopayApplyState, navController, null);
                startRestartGroup.A(coroutine);
                effectValue = coroutine;
            }
            final rf.p_2 effectBlock = (rf.p_2)effectValue;
            startRestartGroup.V(false);
            Q_2.e(startRestartGroup, unit, effectBlock);

            final Modifier conditionalModifier = V0.c_2.d(X0_2.j(SizeKt.c));
            final A0.d_2 topBar = A0.e_2.c(-619089910, new ParkingSearchBar(loginTabState), startRestartGroup);
            // Every kept value is handed to the content as the holder object itself, so the
            // scaffold body reads current state rather than a snapshot taken here.
            final ParkingScaffoldContent scaffoldContent = new ParkingScaffoldContent(parkingStatus, sheetState, lifecycle, navController, managePaymentMethodsViewModel, drawerState, loginTabState, tabState, parkingWidth, parkingStatuses, selectedStatus, parkingScaffoldState, autopaySettingsState, isAutoPayEnabledState, autopayApplyState);
            E2_2.b(conditionalModifier, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    A0.e_2.c(-1125977085, scaffoldContent, startRestartGroup), startRestartGroup, 384, 12582912, 131066);
        }
        final RecomposeScopeImpl endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            // Stores a ParkingContentLambda with the same four arguments into the scope returned
            // by X(), when that scope is non-null.
            endRestartGroup.d = new ParkingContentLambda(initialParam, currencyConstants, navController, n, 0);
        }
    }

    public static final class TabCases {
        public static final int[] caseByOrdinal;

        static {
            int[] cases = new int[CurrencyConstants.values().length];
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
