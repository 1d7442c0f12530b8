/*
 * Draws info items, one at a time or as a grid, with Jetpack Compose. InfoItem emits a clickable
 * node whose children are a 40-unit colored box holding the item's icon, followed by the item's
 * title. InfoItemList emits a container node and hands its items to SameHeightRows, which renders
 * each one through InfoItem with added spacing. Both functions fold the caller's changed bits into
 * a dirty word and run their body unless that word and C() allow f() instead. Each then registers
 * a restart object built from its original arguments.
 */
package app.ui.base;

import app.addcard.NavigationAction;
import app.info.InfoItem;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InfoItemComposables {
    public static final void InfoItem(androidx.compose.ui.Modifier modifier, InfoItem infoItem,
            Function1<? super InfoItem, Unit> onClickAction, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composerImpl = composer.x(425031548);
        // Each parameter owns a group of changed bits: 0x6 for modifier, 0x30 for infoItem and
        // 0x180 for onClickAction. When a group is zero, the value is checked here. The group then
        // gets its higher code (4, 32 or 256) when the check returns true, and its lower code (2,
        // 16 or 128) otherwise.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.k(infoItem.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.n(onClickAction) ? 256 : 128;
        }
        // 0x93 keeps bit 0x1 and the low bit of each group. The result equals 146 (0x92) only when
        // all three groups hold 2, 16 and 128, for example changed 0 with every check false. Only
        // then, and only if C() is true, does f() replace the body.
        if ((dirty & 0x93) != 146 || !composerImpl.C()) {
            composerImpl.L(-1633490746);
            // A new NavigationAction is built only when infoItem's group is exactly 32, when
            // onClickAction's group is exactly 256, or when i() returns Composer.Companion.a.
            // Otherwise the stored instance is reused.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composerImpl.i();
            if (invalid != 0 || remembered == androidx.compose.runtime.Composer.Companion.a) {
                remembered = new NavigationAction(onClickAction, 1, infoItem);
                composerImpl.A(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.V(false);
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false);
            // The row's children are spaced by AppDimens.horizontalSpacing. The node setup that
            // follows is repeated below for the icon box, using the same setter objects: B, then N
            // or s depending on O, then the measure policy, local map, key hash and modifier.
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.horizontalSpacing), E0.e_2.a_2.n, composerImpl, 54);
            int keyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 localMap = composerImpl.R();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.c_2.c(composerImpl, clickableModifier);
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeConstructor);
            } else {
                composerImpl.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composerImpl, localMap, setLocalMap);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(keyHash))) {
                L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composerImpl, materializedModifier, setModifier);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion.g;
            androidx.compose.ui.Modifier iconBoxSize = androidx.compose.foundation.layout.i_2.i(companion, 40);
            long background;
            // HIGHLIGHTED is the only item drawn differently. It gets an Overlay background with
            // an Error tint, while every other item gets Selected with White.
            switch (infoItem) {
                case HIGHLIGHTED:
                    background = ThemeColors.Overlay;
                    break;
                default:
                    background = ThemeColors.Selected;
                    break;
            }
            androidx.compose.ui.Modifier iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, background, i0.e_2.a);
            // Box holding the item's icon on its colored background
            b1.K_2 boxMeasurePolicy = b0.h.d(E0.e_2.a_2.a, false);
            int boxKeyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 boxLocalMap = composerImpl.R();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.c_2.c(composerImpl, iconBoxModifier);
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeConstructor);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            K5.B_2.c(composerImpl, boxLocalMap, setLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(boxKeyHash))) {
                L0.S0_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, boxModifier, setModifier);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            Q0.c_2 painter = j1.b_2.a(infoItem.iconRes, composerImpl, 0);
            androidx.compose.ui.Modifier iconModifier = boxScope.a(companion, E0.e_2.a_2.e);
            long tint;
            switch (infoItem) {
                case HIGHLIGHTED:
                    tint = ThemeColors.Error;
                    break;
                default:
                    tint = ThemeColors.White;
                    break;
            }
            // The icon comes from the item's iconRes and is drawn with an empty content
            // description.
            V.U_2.a(painter, "", iconModifier, null, null, 0.0F, new L0.V_2(tint, 5), composerImpl, 48, 56);
            composerImpl.V(true);
            // The title is read from the item's titleRes and placed after the icon box as
            // LabelText.
            String title = C0.m_2.q(infoItem.titleRes, composerImpl);
            TextComposables.LabelText(androidx.compose.foundation.layout.i_2.a, title, 3, 0, null, null, 0L, composerImpl, 6, 120);
            composerImpl.V(true);
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object receives the caller's changed value rather than dirty, so a
            // replay repeats the flag checks from the start.
            scope.d = new SectionWithState(modifier, infoItem, onClickAction, changed);
        }
    }

    public static final void InfoItemList(androidx.compose.ui.Modifier modifier, List<? extends InfoItem> items,
            boolean padLastRow, Function1<? super InfoItem, Unit> onClickAction,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl composerImpl = composer.x(-994597446);
        // The groups here are 0x6 for modifier, 0x30 for items, 0x180 for padLastRow and 0xc00 for
        // onClickAction.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(items) ? 32 : 16;
        }
        // Bit 4 of defaults means padLastRow was not supplied. In that case its group is forced to
        // 0x180, which still passes the 0x80 test below, and the value becomes true before the
        // body runs.
        int padLastRowDefault = defaults & 4;
        if (padLastRowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(padLastRow) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.n(onClickAction) ? 2048 : 1024;
        }
        // 1170 is 0x492, so the skip path needs the codes 2, 16, 128 and 1024 in the four groups
        // and bit 0x1 clear.
        if ((dirty & 0x493) != 1170 || !composerImpl.C()) {
            if (padLastRowDefault != 0) {
                padLastRow = true;
            }
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composerImpl, 0);
            int keyHash = composerImpl.P;
            androidx.compose.runtime.x0_2 localMap = composerImpl.R();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.c_2.c(composerImpl, modifier);
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            composerImpl.B();
            if (composerImpl.O) {
                composerImpl.N(nodeConstructor);
            } else {
                composerImpl.s();
            }
            K5.B_2.c(composerImpl, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composerImpl, localMap, d1.g_2.a_2.f_4);
            d1.g_2.a_2.a setKeyHash = d1.g_2.a_2.j;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.i(), Integer.valueOf(keyHash))) {
                L0.S0_2.q(keyHash, composerImpl, keyHash, setKeyHash);
            }
            K5.B_2.c(composerImpl, materializedModifier, d1.g_2.a_2.d_4);
            // padLastRow is reassigned above, so it is not effectively final and the anonymous
            // class cannot capture it. The class reads this copy instead.
            boolean padLast = padLastRow;
            // Moves the items group (0x70) up by 3 bits into 0x380 of the callee's flags. For
            // example, a "different" 0x20 becomes 0x100.
            SameHeightRowsKt.SameHeightRows(null, 4, items, 0.0F,
                    A0.e_2.c(304465857,
                    new Function6<app.layout.box.T0_2, InfoItem, androidx.compose.ui.Modifier, Integer, androidx.compose.runtime.Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(app.layout.box.T0_2 rowScope, InfoItem item, androidx.compose.ui.Modifier itemModifier,
                        Integer indexValue, androidx.compose.runtime.Composer itemComposer, Integer changedValue) {
                    // Called once for each item with a row scope, the item, a modifier and the
                    // item's index. The flag groups are 0x30 for item, 0x180 for itemModifier and
                    // 0xc00 for index.
                    int index = indexValue.intValue();
                    int itemChanged = changedValue.intValue();
                    int itemDirty;
                    if ((itemChanged & 0x30) == 0) {
                        itemDirty = (itemComposer.k(item.ordinal()) ? 32 : 16) | itemChanged;
                    } else {
                        itemDirty = itemChanged;
                    }
                    if ((itemChanged & 0x180) == 0) {
                        itemDirty |= itemComposer.K(itemModifier) ? 256 : 128;
                    }
                    if ((itemChanged & 0xc00) == 0) {
                        itemDirty |= itemComposer.k(index) ? 2048 : 1024;
                    }
                    // 9360 is 0x2490. Besides the codes 16, 128 and 1024, it needs bit 0x2000,
                    // which nothing here sets, so that bit must arrive in changedValue for f() to
                    // run.
                    if ((itemDirty & 0x2491) == 9360 && itemComposer.C()) {
                        itemComposer.f();
                    } else {
                        // Rows hold 4 items; an item with no item 4 places after it is in the last row
                        index += 4;
                        // With 10 items, index 3 gives 7, which is below 10, so that item gets the
                        // spacing. Index 8 gives 12, so that item counts as last row and is padded
                        // only when padLast is true.
                        int size = items.size();
                        androidx.compose.ui.Modifier padding = androidx.compose.ui.Modifier.Companion.g;
                        if (index >= size) {
                            if (padLast) {
                                padding = androidx.compose.foundation.layout.g_2.j(padding, 0.0F, 0.0F, 0.0F, AppDimens.verticalSpacing, 7);
                            }
                        } else {
                            padding = androidx.compose.foundation.layout.g_2.j(padding, 0.0F, 0.0F, 0.0F, AppDimens.verticalSpacing, 7);
                        }
                        // itemDirty & 0x70 keeps only the item's group, which sits at the same
                        // 0x30 position in InfoItem's flags. InfoItem's modifier and onClickAction
                        // groups arrive as 0, so InfoItem checks them itself.
                        InfoItemComposables.InfoItem(itemModifier.g(padding), item, onClickAction, itemComposer, itemDirty & 0x70);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 0x30036 | dirty << 3 & 0x380, 9);
            composerImpl.V(true);
        } else {
            composerImpl.f();
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object keeps the original changed and defaults, so padLastRow is
            // defaulted again on replay.
            scope.d = new ListSection(modifier, items, padLastRow, onClickAction, changed, defaults);
        }
    }
}
