/*
 * Renders a row of outlined buttons, one per SelectionItem; the item matching selectedItem gets
 * the highlight border, fill and text color and the higher z-index. render first folds the change
 * state of its arguments into a dirty flag word and may skip the whole body. Otherwise it emits
 * the row node and loops over the items, building each button's shape, colors, click callback and
 * content. After either path it registers an ItemSelectionRowUpdate holding the same arguments, so
 * the row can be composed again from them.
 */
package app.pincode.ui;

import K5.B3_2;

import L0.h0_2;

import app.campaign.ui.ActionCallback;
import app.settings.ui.TextComposables;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.e_2;

import app.layout.box.N0_2;
import app.layout.box.R0_2;
import app.layout.box.S0_2;
import app.layout.box.T0_2;
import app.layout.box.U0_2;

import cf.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import java.util.List;

import o0.C0_2;
import o0.E0_2;
import o0.F0_2;
import o0.M0_2;
import o0.v0_2;

import app.theme.ThemeColors;
import app.theme.AppShapes;
import app.theme.AppDimens;

import selection.SelectionItem;

import sf.Intrinsics;

import rf.Function0;
import rf.Function1;
import rf.Function3;

public final class ItemSelectionRow {
    /**
     * i carries per-parameter change flags in bit groups: 6 for items, 48 for onItemSelection, 384
     * for modifier and 3072 for selectedItem. Bit 4 of i2 marks the modifier as not supplied.
     */
    public static final <T> void render(List<SelectionItem<T>> items, Function1<? super SelectionItem<T>, Unit> onItemSelection, e_2 modifier, SelectionItem<T> selectedItem, j_2 composer, int i, int i2) {
        int dirty;
        e_2 resolvedModifier;
        Intrinsics.f(onItemSelection, "onItemSelection");
        k_2 composerImpl = composer.x(-1863672675);
        if ((i & 6) == 0) {
            if (composerImpl.n(items)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.n(onItemSelection) ? 32 : 16;
        }
        // When bit 4 of i2 is set, the modifier counts as unchanged (384). On a composed pass it
        // is then swapped for companion, so whatever was passed is not used.
        if ((i2 & 4) != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            if ((i & 384) == 0) {
                dirty |= composerImpl.K(resolvedModifier) ? 256 : 128;
            }
        }
        if ((i & 3072) == 0) {
            boolean selectedChanged;
            // Bit 4096 picks which composer check compares selectedItem: K when the bit is clear,
            // n when it is set.
            if ((i & 4096) == 0) {
                selectedChanged = composerImpl.K(selectedItem);
            } else {
                selectedChanged = composerImpl.n(selectedItem);
            }
            dirty |= selectedChanged ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 and the low bit of each parameter's group. 1170 = 2 + 16 + 128 +
        // 1024, so a dirty word of 1170 with C() true goes straight to f() without building any
        // buttons.
        if ((dirty & 1171) == 1170 && composerImpl.C()) {
            composerImpl.f();
        } else {
            e_2.a_2 companion = e_2.a_2.g;
            if ((i2 & 4) != 0) {
                resolvedModifier = companion;
            }
            S0_2 rowMeasurePolicy = R0_2.a(b0.d_2.a, E0.e_2.a_2.j, composerImpl, 0);
            int compositeKeyHash = composerImpl.P;
            x0_2 localMap = composerImpl.R();
            e_2 materializedModifier = androidx.compose.ui.c_2.c(composerImpl, resolvedModifier);
            d1.g_2.s.getClass();
            d1.B_2.a constructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(constructor);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, rowMeasurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a composeNodeSetter = d1.g_2.a_2.j;
            if (composerImpl.O || !Intrinsics.a(composerImpl.i(), compositeKeyHash)) {
                L0.S0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, composeNodeSetter);
            }
            K5.B_2.c(composerImpl, materializedModifier, d1.g_2.a_2.d_4);
            U0_2 rowScope = U0_2.a;
            composerImpl.L(-1913076006);
            // index is counted by hand next to the for-each loop; it decides each button's shape,
            // z-index and shift.
            int index = 0;
            for (Object element : items) {
                int nextIndex = index + 1;
                // A negative index can only come from the counter wrapping past Integer.MAX_VALUE
                // elements.
                if (index < 0) {
                    df.n_2.q();
                    throw null;
                }
                SelectionItem item = (SelectionItem) element;
                float zIndex = 1.0F;
                e_2 itemModifier;
                // Buttons overlap slightly; the selected one is drawn on top.
                if (index == 0) {
                    e_2 weighted = rowScope.b(companion, 1.0F, true);
                    float zero = 0;
                    e_2 offset = androidx.compose.foundation.layout.f_2.b(weighted, zero, zero);
                    if (!Intrinsics.a(selectedItem, item)) {
                        zIndex = 0.0F;
                    }
                    itemModifier = offset.g(new ZIndexElement(zIndex));
                } else {
                    // Later buttons get index * -0.9, computed in double and cast to float, so
                    // index 1 gets -0.9 and index 3 gets -2.7. The first button gets 0 for both
                    // arguments.
                    e_2 offset = androidx.compose.foundation.layout.f_2.b(rowScope.b(companion, 1.0F, true),
                            (float) (index * -0.9), 0);
                    float itemZIndex = Intrinsics.a(selectedItem, item) ? 1.0F : 0.0F;
                    itemModifier = offset.g(new ZIndexElement(itemZIndex));
                }
                B3_2 shape;
                // Only the ends get the corner radius: the first button on its first and fourth
                // corner arguments, the last on its second and third, and inner buttons use
                // segmentShape. With one item, index 0 is also the last, but the first branch
                // wins. With two items, no inner shape appears.
                if (index == 0) {
                    float radius = AppDimens.cornerRadius;
                    float zero = 0;
                    shape = i0.e_2.c(radius, zero, zero, radius);
                } else if (index == items.size() - 1) {
                    float zero = 0;
                    float radius = AppDimens.cornerRadius;
                    shape = i0.e_2.c(zero, radius, radius, zero);
                } else {
                    shape = AppShapes.defaults.segmentShape;
                }
                float borderWidth = 1;
                Intrinsics.f(item, "currentTitle");
                V.w_2 borderStroke = X1_2.a(borderWidth, Intrinsics.a(selectedItem, item) ? ThemeColors.primary : ThemeColors.outline);
                N0_2 contentPadding = v0_2.a;
                // Selected buttons use secondary fill and primary border; the others use white
                // fill and outline border. The same containerColor is passed twice to M0_2, and
                // the content color comes from the scheme's d().
                long containerColor = Intrinsics.a(selectedItem, item) ? ThemeColors.secondary : ThemeColors.white;
                composerImpl.g(-2124406093);
                v1_2 colorSchemeLocal = F0_2.a_5;
                long contentColor = ((E0_2) composerImpl.h(colorSchemeLocal)).d();
                long baseColor = ((E0_2) composerImpl.h(colorSchemeLocal)).c();
                long disabledContentColor = h0_2.b(E.a_2.f(6, composerImpl), baseColor);
                M0_2 buttonColors = new M0_2(containerColor, contentColor, containerColor, disabledContentColor);
                composerImpl.G();
                composerImpl.L(-1633490746);
                // 0x70 covers the onItemSelection flags, and 32 means it changed. Using | instead
                // of || makes the n(item) check run on every pass. The ActionCallback is rebuilt
                // when either check is true or the slot is empty; otherwise the remembered one is
                // reused.
                boolean changed = (dirty & 0x70) == 32 | composerImpl.n(item);
                Object clickValue = composerImpl.i();
                j_2.a_2.a empty = j_2.a_2.a;
                if (changed || clickValue == empty) {
                    clickValue = new ActionCallback(onItemSelection, 2, item);
                    composerImpl.A(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composerImpl.V(false);
                A0.d_2 buttonContent = A0.e_2.c(522185585, new Function3() {
                    @Override
                    public final Object g(Object o3, Object o4, Object o5) {
                        T0_2 buttonScope = (T0_2) o3;
                        j_2 contentComposer = (j_2) o4;
                        int intValue = ((Number) o5).intValue();
                        Intrinsics.f(buttonScope, "$this$OutlinedButton");
                        if ((intValue & 0x11) == 16 && contentComposer.C()) {
                            contentComposer.f();
                        } else {
                            SelectionItem<T> current = item;
                            FillElement fillMaxSize = androidx.compose.foundation.layout.i_2.a;
                            // Title text is primary for the selected item and outline otherwise,
                            // matching the border color chosen above.
                            long textColor = Intrinsics.a(selectedItem, current) ? ThemeColors.primary : ThemeColors.outline;
                            TextComposables.showTextWithStyleAndSpacing(fillMaxSize, current.title, 3, 0, null, null, textColor, contentComposer, 6, 56);
                        }
                        return Unit.a;
                    }
                }, composerImpl);
                composerImpl.g(-1776134358);
                composerImpl.g(-492369756);
                // The interaction source is created only when its slot is empty, and reused after
                // that.
                Object interactionSource = composerImpl.i();
                if (interactionSource == empty) {
                    interactionSource = a8.i_2.a(composerImpl);
                }
                composerImpl.V(false);
                C0_2.a(onClick, itemModifier, true, (Z.i_2) interactionSource, null, shape, borderStroke, buttonColors, v0_2.a, buttonContent, composerImpl, 805306368);
                composerImpl.V(false);
                index = nextIndex;
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // X() may return null, in which case no update callback is registered. resolvedModifier is
        // the value stored, so after a composed pass it is companion whenever bit 4 of i2 was set.
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ItemSelectionRowUpdate(items, onItemSelection, resolvedModifier, selectedItem, i, i2);
        }
    }
}
