/*
 * Composes a sorting sheet: a full-size clickable box holding a surface-coloured column with a
 * close icon and a header. Below the header comes an error view, a failure view, or the list of
 * sorting labels with reset and show-result buttons, chosen by a remembered load state. Labels
 * follow sortingList order, and one remembered int state holds the selected position.
 * SelectSortingIndex seeds that state from currentSorting, while the list content built by
 * PreviewViewFactory, ResetSortingAction and ShowSortingResultAction all share it. Each remembered
 * handler is rebuilt only when the dirty bits or n() checks for the inputs it captures fire.
 */
package app.carousel;

import Df.X0_2;

import app.ui.base.ButtonsKt;
import app.ui.base.ErrorBoxKt;

import J0.L_2;

import L0.S0_2;

import Q6.Q_2;

import V.U_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.layout.box.N0_2;

import b1.K_2;

import app.camera.PreviewViewFactory;

import app.parking.contactless.DefaultValueSupplier;

import app.rewards.SortOption;

import app.slider.ActionInvoker;

import state.UiState;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public final class RewardSortingBottomSheetKt {
    /**
     * Every argument must be non-null, as sf.l_2.f checks each one by name. Any option whose
     * ordinal is above 3 makes the call throw cf.l_2.
     */
    public static final void RewardSortingBottomSheet(
            SortOption defaultSorting,
            SortOption currentSorting,
            List<? extends SortOption> sortingList,
            final rf.l_2<? super SortOption, cf.E_2> onClickShowResult,
            final rf.a_2<cf.E_2> onClose,
            androidx.compose.runtime.j_2 composer,
            final int changed
    ) {
        sf.l_2.f(defaultSorting, "defaultSorting");
        sf.l_2.f(currentSorting, "currentSorting");
        sf.l_2.f(sortingList, "sortingList");
        sf.l_2.f(onClickShowResult, "onClickShowResult");
        sf.l_2.f(onClose, "onClose");
        androidx.compose.runtime.k_2 composerImpl = composer.x(-682298183);
        int dirty;
        // Each argument owns a three-bit slot at shifts 0, 3, 6, 9 and 12. A slot the caller left
        // empty gets 4, 32, 256, 2048 or 16384 when composerImpl.k or n returned true, and
        // otherwise 2, 16, 128, 1024 or 8192.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.k(defaultSorting.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.k(currentSorting.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.n(sortingList) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.n(onClickShowResult) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.n(onClose) ? 16384 : 8192;
        }
        // 9363 masks bit 1 and the low bit of each slot. When all five slots hold their low
        // values, dirty is 2+16+128+1024+8192 = 9362, which matches. If onClose instead got 16384,
        // the masked value is 1170 and the whole sheet is built.
        if ((9363 & dirty) == 9362 && composerImpl.C()) {
            composerImpl.f();
        } else {
            d0.E_2 listState = d0.I_2.a(composerImpl);
            composerImpl.L(1849434622);
            Object stateValue = composerImpl.i();
            Object empty = androidx.compose.runtime.j_2.a_2.a;
            // loadState is created holding null only while the stored slot still equals the empty
            // marker, and later passes reuse it.
            if (stateValue == empty) {
                stateValue = l1_2.g(null);
                composerImpl.A(stateValue);
            }
            u1_2 loadState = (p0_2) stateValue;
            composerImpl.V(false);
            composerImpl.L(1441456772);
            // Resolve a label for each sorting option
            ArrayList labels = new ArrayList(df.o_2.r(sortingList, 10));
            for (SortOption sortOption : sortingList) {
                String label;
                // Each ordinal from 0 to 3 maps to one string resource under its own group key.
                // Any other ordinal opens and closes an empty group, then throws cf.l_2, so
                // labels.get(i) always belongs to sortingList.get(i).
                switch (sortOption.ordinal()) {
                    case 0:
                        label = K4.g_2.d(composerImpl, -1304410375, 2131952698, composerImpl, false);
                        break;
                    case 1:
                        label = K4.g_2.d(composerImpl, -1304415014, 2131952699, composerImpl, false);
                        break;
                    case 2:
                        label = K4.g_2.d(composerImpl, -1304401127, 2131952700, composerImpl, false);
                        break;
                    case 3:
                        label = K4.g_2.d(composerImpl, -1304405766, 2131952701, composerImpl, false);
                        break;
                    default:
                        composerImpl.L(-1304416865);
                        composerImpl.V(false);
                        throw new cf.l_2(0);
                }
                labels.add(label);
            }
            Object indexValue = Q_2.d(composerImpl, false, 1849434622);
            // selectedIndex starts at 0 and is made once. The effect, the list content and both
            // buttons all read or write this one state.
            if (indexValue == empty) {
                indexValue = d1_2.a(0);
                composerImpl.A(indexValue);
            }
            n0_2 selectedIndex = (n0_2) indexValue;
            composerImpl.V(false);
            cf.E_2 unit = cf.E_2.a;
            composerImpl.L(-1746271574);
            boolean listChanged = composerImpl.n(sortingList);
            int currentSortingBits = dirty & 0x70;
            // The effect is rebuilt when n(sortingList) is true or the currentSorting slot holds
            // 32. For example, with dirty & 0x70 = 16 and n returning false, the stored
            // SelectSortingIndex is reused.
            boolean effectChanged = listChanged | currentSortingBits == 32;
            Object effectValue = composerImpl.i();
            if (effectChanged || effectValue == empty) {
                effectValue = new SelectSortingIndex(sortingList, currentSorting, selectedIndex, null);
                composerImpl.A(effectValue);
            }
            rf.p_2 effect = (rf.p_2) effectValue;
            composerImpl.V(false);
            // Q_2.e receives unit as its key and the effect, which stores the position of
            // currentSorting in sortingList, or 0 when it is absent.
            androidx.compose.runtime.Q_2.e(composerImpl, unit, effect);
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillElement = androidx.compose.foundation.layout.i_2.a;
            composerImpl.L(1849434622);
            Object clickValue = composerImpl.i();
            if (clickValue == empty) {
                clickValue = new DefaultValueSupplier(5);
                composerImpl.A(clickValue);
            }
            rf.a_2 sheetClick = (rf.a_2) clickValue;
            composerImpl.V(false);
            // The outer box gets a click modifier whose handler, DefaultValueSupplier(5), is
            // created once and kept.
            androidx.compose.ui.e_2 sheetModifier = X0_2.g(androidx.compose.foundation.d_2.b(7, fillElement, null, sheetClick, false));
            K_2 boxPolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composerImpl.P;
            x0_2 boxLocals = composerImpl.R();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.c(composerImpl, sheetModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeFactory = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImpl, boxPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocals = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImpl, boxLocals, setLocals);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(boxKeyHash))) {
                S0_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImpl, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            long surfaceColor = ThemeColors.surface;
            float spacingLarge = AppDimens.spacingLarge;
            // The content column sits at E0.e_2.a_2.h inside the box. Its ThemeColors.surface
            // background uses a shape built from spacingLarge, spacingLarge, 0 and 0.
            androidx.compose.ui.e_2 sheetContentModifier = boxScope.a(androidx.compose.foundation.a_2.b(fillElement, surfaceColor, i0.e_2.d(spacingLarge, spacingLarge, 0.0f, 0.0f, 12)), E0.e_2.a_2.h);
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int columnKeyHash = composerImpl.P;
            x0_2 columnLocals = composerImpl.R();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.c(composerImpl, sheetContentModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeFactory);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            K5.B_2.c(composerImpl, columnLocals, setLocals);
            if (composerImpl.O || !sf.l_2.a(composerImpl.i(), Integer.valueOf(columnKeyHash))) {
                S0_2.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, columnModifier, setModifier);
            Q0.c_2 closeIcon = j1.b_2.a(2131231096, composerImpl, 6);
            float spacingMedium = AppDimens.spacingMedium;
            androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(fillElement, spacingMedium, spacingLarge, spacingMedium, spacingMedium), E0.e_2.a_2.c, 2);
            composerImpl.L(5004770);
            // onCloseBits equals 16384 when n(onClose) was true. This check gates both the close
            // handler here and the show-result handler below, so each is rebuilt together with
            // onClose.
            int onCloseBits = 57344 & dirty;
            boolean onCloseChanged = onCloseBits == 16384;
            Object closeValue = composerImpl.i();
            if (onCloseChanged || closeValue == empty) {
                closeValue = new ActionInvoker(4, onClose);
                composerImpl.A(closeValue);
            }
            rf.a_2 closeClick = (rf.a_2) closeValue;
            composerImpl.V(false);
            U_2.a(closeIcon, "close_button", androidx.compose.foundation.d_2.b(7, closeModifier, null, closeClick, false), null, null, 0.0f, null, composerImpl, 48, 120);
            TextComposables.HeaderText(
                    androidx.compose.foundation.layout.g_2.j(fillElement, spacingMedium, 0.0f, spacingMedium, 0.0f, 10),
                    C0.m_2.q(2131953216, composerImpl),
                    0,
                    0,
                    0L,
                    null,
                    false,
                    composerImpl,
                    6,
                    124
            );
            L_2.a(composerImpl, androidx.compose.foundation.layout.i_2.i(modifierCompanion, spacingLarge));
            // loadState is read once per pass. UiState.Error and UiState.Failure show their error
            // views, null shows the list and buttons, and any other value emits only an empty
            // group.
            UiState value = (UiState) loadState.getValue();
            if (value instanceof UiState.Error) {
                composerImpl.L(-2064051376);
                UiState.Error error = (UiState.Error) value;
                ErrorBoxKt.ErrorContent(
                        fillElement,
                        error.title,
                        error.message,
                        error.errorCode,
                        composerImpl,
                        6
                );
                composerImpl.V(false);
            } else if (value instanceof UiState.Failure) {
                composerImpl.L(-2064042098);
                ErrorBoxKt.FailureContent(fillElement, null, null, ((UiState.Failure) value).errorCode, composerImpl, 6);
                composerImpl.V(false);
            } else if (value == null) {
                composerImpl.L(439436160);
                androidx.compose.ui.e_2 listModifier = androidx.compose.foundation.layout.g_2.h(modifierCompanion, spacingMedium, 0.0f, 2);
                composerImpl.L(-1633490746);
                boolean labelsChanged = composerImpl.n(labels);
                Object contentValue = composerImpl.i();
                if (labelsChanged || contentValue == empty) {
                    // labels is a new ArrayList on every pass, so n(labels) alone decides whether
                    // the stored list-content builder is replaced.
                    contentValue = new PreviewViewFactory(labels, 2, selectedIndex);
                    composerImpl.A(contentValue);
                }
                rf.l_2 listContent = (rf.l_2) contentValue;
                composerImpl.V(false);
                d0.b_2.a(listModifier, listState, null, false, null, null, null, false, null, listContent, composerImpl, 6, 508);
                String resetText = C0.m_2.q(2131953206, composerImpl);
                String showResultText = C0.m_2.q(2131953209, composerImpl);
                N0_2 buttonPadding = new N0_2(65.5f, 14.5f, 65.5f, 14.5f);
                composerImpl.L(-1746271574);
                // (dirty & 14) == 4 holds when k(defaultSorting.ordinal()) returned true. Reset is
                // rebuilt on that or on n(sortingList), the two inputs it captures besides
                // selectedIndex.
                boolean resetChanged = composerImpl.n(sortingList) | ((dirty & 14) == 4);
                Object resetValue = composerImpl.i();
                if (resetChanged || resetValue == empty) {
                    resetValue = new ResetSortingAction(sortingList, defaultSorting, selectedIndex);
                    composerImpl.A(resetValue);
                }
                rf.a_2 resetClick = (rf.a_2) resetValue;
                composerImpl.V(false);
                composerImpl.L(-1224400529);
                // Show-result captures four inputs and is rebuilt when any of their checks fires:
                // slot 3 equals 2048, n(sortingList) is true, slot 1 equals 32, or slot 4 equals
                // 16384.
                boolean showResultChanged = (dirty & 0x1c00) == 2048 | composerImpl.n(sortingList) | currentSortingBits == 32 | onCloseBits == 16384;
                Object showResultValue = composerImpl.i();
                if (showResultChanged || showResultValue == empty) {
                    ShowSortingResultAction showResultAction = new ShowSortingResultAction(onClickShowResult, sortingList, currentSorting, onClose, selectedIndex);
                    composerImpl.A(showResultAction);
                    showResultValue = showResultAction;
                }
                rf.a_2 showResultClick = (rf.a_2) showResultValue;
                composerImpl.V(false);
                // Both button handlers receive selectedIndex, the same state the list content
                // reads.
                ButtonsKt.DualButtons(fillElement, resetClick, showResultClick, resetText, showResultText, buttonPadding, composerImpl, 920322054);
                composerImpl.V(false);
            } else {
                composerImpl.L(441515237);
                composerImpl.V(false);
            }
            // These two V(true) calls match the column and box set up above, closing the column
            // first.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The same five arguments and the caller's original changed value, not dirty, are
            // stored through RewardSortingBottomSheetRestart in scope.d.
            scope.d = new RewardSortingBottomSheetRestart(defaultSorting, currentSorting, sortingList, onClickShowResult, onClose, changed);
        }
    }
}
