/*
 * Builds a sheet inside a box through b0.n_2.a. Its content takes the size A1.b_2.g gives for the
 * box scope, multiplies it by config.maxHeightRatio to cap the sheet height, and fills the sheet
 * with a LazyListBuilder. That builder gets the config, onClose and a holder seeded with
 * selectedIndex. After the body, on both branches, a CloseableSheetRestartLambda with the original
 * arguments is stored on the scope returned by X() when that scope is non-null.
 */
package app.ui.base;

import android.annotation.SuppressLint;

import app.theme.AppDimens;

public final class CloseableDialogKt {
    @SuppressLint("UnusedBoxWithConstraintsScope")
    public static final void CloseableSheet(int selectedIndex, GeneralListBottomSheetConfig config,
            rf.l_2<? super Integer, cf.E_2> onClose, androidx.compose.runtime.j_2 composer, int changed) {
        sf.l_2.f(onClose, "onClose");
        androidx.compose.runtime.k_2 sheetComposer = composer.x(-423862205);
        int dirty;
        // Bits 0x6 belong to selectedIndex: when they are zero, k picks 4 or 2, otherwise the
        // caller's bits stand; 0x30 and 0x180 do the same for config and onClose through n.
        if ((changed & 6) == 0) {
            dirty = (sheetComposer.k(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= sheetComposer.n(config) ? 32 : 16;
        }
        // With all three slots filled in, a value of 146 (0x80 | 0x10 | 0x2) under mask 0x93,
        // together with C() returning true, calls f() and builds no sheet.
        if ((((changed & 0x180) == 0 ? dirty | (sheetComposer.n(onClose) ? 256 : 128) : dirty) & 0x93) == 146
                && sheetComposer.C()) {
            sheetComposer.f();
        } else {
            // selectedIndex is copied into the int field g of an sf.x_2 holder, which the nested
            // content and LazyListBuilder then share instead of the parameter.
            sf.x_2 selectedIndexRef = new sf.x_2();
            selectedIndexRef.g = selectedIndex;
            d0.E_2 sheetState = d0.I_2.a(sheetComposer);
            b0.n_2.a(V0.c_2.d(Df.X0_2.f(Df.X0_2.g(androidx.compose.ui.e_2.a_2.g))), null, false,
                    A0.e_2.c(795691289, new rf.q_2() {
                @Override
                public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
                    b0.o_2 boxScope = (b0.o_2) scopeArg;
                    androidx.compose.runtime.j_2 contentComposer = (androidx.compose.runtime.j_2) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    sf.l_2.f(boxScope, "$this$BoxWithConstraints");
                    // Same check for the content lambda: bits 0x6 track the box scope, and 18
                    // under mask 0x13 with C() true calls f().
                    if ((((contentChanged & 6) == 0 ? contentChanged | (contentComposer.K(boxScope) ? 4 : 2)
                            : contentChanged) & 0x13) == 18 && contentComposer.C()) {
                        contentComposer.f();
                    } else {
                        // The list height is capped at a share of the box constraints.
                        float available = A1.b_2.g(boxScope.c());
                        GeneralListBottomSheetConfig sheetConfig = config;
                        // For example, an available size of 800 with maxHeightRatio 0.6 gives 480,
                        // which goes through i1 of the value read from e1.E0_2.h_3 before reaching
                        // i_2.d as the limit.
                        float maxHeight = available * sheetConfig.maxHeightRatio;
                        float horizontalPadding = AppDimens.contentPadding;
                        float bottomPadding = AppDimens.bottomPadding;
                        // contentPadding goes on both horizontal sides, zero in the second
                        // position and bottomPadding last.
                        app.layout.box.N0_2 sheetPadding = new app.layout.box.N0_2(horizontalPadding, 0, horizontalPadding, bottomPadding);
                        androidx.compose.ui.e_2 sheetModifier = androidx.compose.foundation.layout.i_2.d(
                                boxScope.a(androidx.compose.foundation.layout.i_2.a, E0.e_2.a_2.h), 0.0F,
                                ((A1.e_2) contentComposer.h(e1.E0_2.h_3)).i1(maxHeight), 1);
                        sf.x_2 indexRef = selectedIndexRef;
                        rf.l_2<? super Integer, cf.E_2> closeCallback = onClose;
                        LazyListBuilder listContent = new LazyListBuilder(sheetConfig, closeCallback, indexRef, 0);
                        d0.b_2.a(sheetModifier, sheetState, sheetPadding, false, null, null, null, false, null,
                                listContent, contentComposer, 12583296, 376);
                    }
                    return cf.E_2.a;
                }
            }, sheetComposer), sheetComposer, 3072, 6);
        }
        // Reached on both branches, so the restart lambda is stored even when f() was taken.
        androidx.compose.runtime.F0_2 scope = sheetComposer.X();
        if (scope != null) {
            // The original changed value is captured here, not the dirty bits.
            scope.d = new CloseableSheetRestartLambda(selectedIndex, changed, 0, config, onClose);
        }
    }
}
