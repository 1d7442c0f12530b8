/*
 * Draws a small square check box and a labelled check box with Jetpack Compose. checkBox builds
 * one layout node whose modifier paints a fill colour held in a State, a border of width 1 and
 * corners of radius 3. It makes that node toggleable through a remembered forwarder around
 * onValueChange, and shows CheckMarkContent through an animated block driven by checked.
 * labeledCheckBox builds a second node that is toggleable as a whole, with checkBox and then the
 * label text inside it. Both functions fold parameter change bits into a dirty mask, skip when
 * nothing changed, and register CheckBoxRecompose or LabeledCheckBoxRecompose, built from their
 * arguments, as the restart scope.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import callbacks.CheckedChangeForwarder;
import callbacks.ValueChangeForwarder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.ThemeColors;

public final class CheckBoxes {
    public static final void checkBox(long checkedColor, long uncheckedColor, long checkMarkColor, Function1 onValueChange, boolean checked,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer restartGroup = composer.startRestartGroup(1884323019);
        // The three colour slots are forced to static (0x6, 0x30 and 0x180 add up to 0x1b6), so
        // only the callback and checked are compared.
        int dirty = changed | 0x1b6;
        if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changed(checked) ? 16384 : 8192;
        }
        long resolvedUncheckedColor;
        // 0x2493 keeps bit 0 and the low bit of each 3-bit parameter slot. 9362 (0x2492) is that
        // pattern when every slot reads unchanged or static. If checked differs, its slot holds
        // 16384 instead of 8192, so bit 0x2000 drops out, the masked value becomes 0x0492, and the
        // body runs.
        if ((dirty & 0x2493) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            // On the skip path the caller's uncheckedColor is kept, so the restart scope repeats
            // the same call.
            resolvedUncheckedColor = uncheckedColor;
        } else {
            // The colour arguments are replaced by the theme colours here
            checkedColor = ThemeColors.Primary;
            long whiteColor;
            long boxUncheckedColor = whiteColor = ThemeColors.White;
            // The fill target is the theme primary colour when checked and white otherwise.
            // T.b0_2.a turns it into a State labelled check_box_color, and its current value is
            // read below.
            State colorState = T.b0_2.a(checked ? checkedColor : boxUncheckedColor, null, "check_box_color", restartGroup, 384, 10);
            Modifier sized = androidx.compose.foundation.layout.i_2.i(Modifier.Companion, 14);
            long fillColor = ((L0.h0_2) colorState.getValue()).a;
            float cornerRadius = 3;
            Modifier filled = androidx.compose.foundation.a_2.b(sized, fillColor, i0.e_2.b(cornerRadius));
            // The border takes width 1 in the primary colour, and it uses the same corner radius
            // as the fill so the two outlines match.
            V.w_2 borderStroke = com.google.android.gms.internal.measurement.X1_2.a(1, checkedColor);
            i0.d_2 borderShape = i0.e_2.b(cornerRadius);
            L0.f1_2 borderBrush = borderStroke.b;
            Modifier bordered = V.p_2.b(filled, borderStroke.a, borderBrush, borderShape);
            l1.i_2 role = new l1.i_2(1);
            restartGroup.startReplaceGroup(5004770);
            // 0x1c00 is the callback's slot, and 2048 means changed. A caller that marks the
            // callback static passes 3072 here, so the forwarder is built once and then kept.
            boolean callbackChanged = (dirty & 0x1c00) == 2048;
            Object rememberedValue = restartGroup.rememberedValue();
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ValueChangeForwarder(2, onValueChange);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onToggle = (Function1) rememberedValue;
            restartGroup.endReplaceGroup();
            Modifier toggleable = androidx.compose.foundation.selection.f_2.b(bordered, checked, role, onToggle);
            b1.K_2 measurePolicy = b0.h.d(E0.e_2.a_2.e, false);
            int compoundKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c_2.c(restartGroup, toggleable);
            Function0 constructor = d1.g_2.a_2.b_5;
            // The node is created on first insertion and reused otherwise. Its measure policy,
            // composition locals, key hash and modifier are then written through K5.B_2.c.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            K5.B_2.c(restartGroup, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartGroup, localMap, d1.g_2.a_2.f_4);
            Function2 setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written only on insertion, or when the stored value no longer equals
            // the current hash.
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                L0.S0_2.q(compoundKeyHash, restartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(restartGroup, materialized, d1.g_2.a_2.d_4);
            E0.g_2.b_2 enterAlignment = E0.e_2.a_2.j;
            // (dirty >> 12) & 0xe moves checked's slot (bits 13 to 15) into the callee's first
            // slot, which holds checked. The check mark content is built with the white colour,
            // and that colour also becomes resolvedUncheckedColor.
            androidx.compose.animation.o_2.b(checked, null, T.E_2.a(U.n_2.d(200, 0, null, 6), enterAlignment, 12), T.E_2.c(null, 3), null,
                    A0.e_2.c(-237280211, new CheckMarkContent(resolvedUncheckedColor = whiteColor), restartGroup), restartGroup,
                    ((dirty >> 12) & 0xe) | 0x30c00, 18);
            restartGroup.endNode();
            // checkMarkColor is set to white as well, so the restart scope gets the theme colours
            // and not the original colour arguments.
            checkMarkColor = resolvedUncheckedColor;
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CheckBoxRecompose(checkedColor, resolvedUncheckedColor, checkMarkColor, onValueChange, checked, changed));
        }
    }

    public static final void labeledCheckBox(int changed, Composer composer, Modifier modifier, String label, Function1 onValueChange,
            boolean checked) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer restartGroup = composer.startRestartGroup(-2130521776);
        int dirty;
        // Slot order differs from the Java argument order: label 0x6, modifier 0x30, checked
        // 0x180, onValueChange 0xc00.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // 1170 (0x492) means all four slots read unchanged and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            l1.i_2 role = new l1.i_2(1);
            restartGroup.startReplaceGroup(5004770);
            int callbackBits = dirty & 0x1c00;
            boolean callbackChanged = callbackBits == 2048;
            Object rememberedValue = restartGroup.rememberedValue();
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CheckedChangeForwarder(1, onValueChange);
                restartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 onToggle = (Function1) rememberedValue;
            restartGroup.endReplaceGroup();
            // Unlike checkBox, the toggle handler here goes on the caller's modifier for the whole
            // labelled node, with onValueChange wrapped in CheckedChangeForwarder.
            Modifier toggleable = androidx.compose.foundation.selection.f_2.b(modifier, checked, role, onToggle);
            E0.g_2.b_2 verticalAlignment = E0.e_2.a_2.k;
            // The measure policy for the two children is built from AppDimens.smallSpacing and the
            // vertical alignment constant.
            app.layout.box.S0_2 measurePolicy = app.layout.box.R0_2.a(b0.d_2.g(AppDimens.smallSpacing), verticalAlignment, restartGroup, 54);
            int compoundKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c_2.c(restartGroup, toggleable);
            Function0 constructor = d1.g_2.a_2.b_5;
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            K5.B_2.c(restartGroup, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(restartGroup, localMap, d1.g_2.a_2.f_4);
            Function2 setCompositeKeyHash = d1.g_2.a_2.j;
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                L0.S0_2.q(compoundKeyHash, restartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(restartGroup, materialized, d1.g_2.a_2.d_4);
            // The colours are passed as 0L because checkBox replaces them with theme colours
            // anyway. callbackBits stays at slot 0xc00 in both functions. checked moves from 0x180
            // to 0xe000 by a left shift of 6: 256 becomes 16384, which checkBox reads as changed.
            checkBox(0L, 0L, 0L, onValueChange, checked, restartGroup, callbackBits | (0xe000 & (dirty << 6)));
            // A left shift of 3 moves label's slot from 0x6 to 0x70, the callee's second slot. The
            // defaults mask 29 (binary 11101) leaves the label as the only supplied argument.
            TextComposables.showTextWithDefaultStyle(null, label, 0, 0, 0L, restartGroup, (dirty << 3) & 0x70, 29);
            restartGroup.endNode();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledCheckBoxRecompose(changed, modifier, label, onValueChange, checked));
        }
    }
}
