/*
 * Composable that records in a packed flag word which arguments changed, skips its body when
 * nothing did, and otherwise fills in defaults and makes sure there is an interaction source. It
 * then builds an o0.T0_2 from ThemeColors and the o0.F0_2.a_5 composition local, wraps
 * onCheckedChange in a remembered CheckboxCallback and hands everything to J3_2.a. When the group
 * closes it registers a PanelContentLambda so the same call can be replayed.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o0.J3_2;

public final class CheckboxKt {
    public static final void Checkbox(Modifier modifier, boolean z, Function1<? super Boolean, Unit> function1, boolean z2, Z.i_2 mutableInteractionSource, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(function1, "onCheckedChange");
        // Each parameter owns a three-bit slot in i3: modifier at 6, z at 48, function1 at 384, z2
        // at 3072 and the source at 24576. Within a slot the lower value (2, 16, 128, 1024, 8192)
        // marks unchanged and the higher one (4, 32, 256, 2048, 16384) marks changed.
        Composer composerStartRestartGroup = composer.startRestartGroup(-315044120);
        // i2 holds the omitted-argument bits: 1 for modifier, 8 for z2, 16 for the source. An
        // omitted slot is filled with its full value (6, 3072, 24576) and gets no change check.
        int i5 = i2 & 1;
        int i3;
        Modifier modifier2;
        if (i5 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(function1) ? 256 : 128;
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(z2) ? 2048 : 1024;
        }
        int i7 = i2 & 16;
        Z.i_2 mutableInteractionSource2;
        if (i7 != 0) {
            i3 |= 24576;
            mutableInteractionSource2 = mutableInteractionSource;
        } else if ((i & 24576) == 0) {
            mutableInteractionSource2 = mutableInteractionSource;
            i3 |= composerStartRestartGroup.changed(mutableInteractionSource2) ? 16384 : 8192;
        } else {
            mutableInteractionSource2 = mutableInteractionSource;
        }
        // 9363 keeps bit 0 plus the low bit of each slot, and 9362 is that set without bit 0. So
        // the body is skipped only when all five slots read unchanged or omitted, bit 0 is clear
        // and the composer allows skipping.
        if ((i3 & 9363) == 9362 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on the non-skipped path: Modifier.Companion, z2 = true and
            // a null source.
            modifier2 = i5 != 0 ? Modifier.Companion : modifier2;
            if (i6 != 0) {
                z2 = true;
            }
            if (i7 != 0) {
                mutableInteractionSource2 = null;
            }
            composerStartRestartGroup.startReplaceGroup(-2109674632);
            Object empty = Composer.Companion.getEmpty();
            Z.i_2 mutableInteractionSource3;
            // A null source is replaced by a remembered one; a8.i_2.a creates it only while the
            // slot still holds the empty marker, so the same instance survives recompositions.
            if (mutableInteractionSource2 == null) {
                composerStartRestartGroup.startReplaceGroup(1849434622);
                Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                mutableInteractionSource3 = (Z.i_2) (objRememberedValue2 == empty ? a8.i_2.a(composerStartRestartGroup) : objRememberedValue2);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                mutableInteractionSource3 = mutableInteractionSource2;
            }
            composerStartRestartGroup.endReplaceGroup();
            long white = ThemeColors.white;
            long primary = ThemeColors.primary;
            long warning = ThemeColors.warning;
            composerStartRestartGroup.startReplaceableGroup(-1032127534);
            // Inlined colour defaults: the mask 996 keeps the colours given above.
            long checkedColor;
            // 996 is binary 1111100100, so bits 1, 2, 8 and 16 are clear and every branch keeps
            // its fallback: checkedColor becomes ThemeColors.white, primary and white stay as
            // read, and warning2 becomes ThemeColors.warning.
            if ((996 & 1) != 0) {
                checkedColor = ((L0.h0_2) ((o0.E0_2) composerStartRestartGroup.consume(o0.F0_2.a_5)).d.getValue()).a;
            } else {
                checkedColor = white;
            }
            if ((996 & 2) != 0) {
                primary = checkedColor;
            }
            if ((996 & 8) != 0) {
                white = ((o0.E0_2) composerStartRestartGroup.consume(o0.F0_2.a_5)).e();
            }
            long warning2 = (996 & 16) != 0 ? ((o0.E0_2) composerStartRestartGroup.consume(o0.F0_2.a_5)).c() : warning;
            // Each of the four derived colours follows one pattern: h0_2.b combines the value of
            // E.a_2.f(6, composer) with a base colour, then Ff.r_2.g combines that with e() of the
            // local colours.
            long faded = L0.h0_2.b(E.a_2.f(6, composerStartRestartGroup), checkedColor);
            CompositionLocal localColors = o0.F0_2.a_5;
            long primary2 = Ff.r_2.g(faded, ((o0.E0_2) composerStartRestartGroup.consume(localColors)).e());
            long primary3 = Ff.r_2.g(L0.h0_2.b(E.a_2.f(6, composerStartRestartGroup), primary), ((o0.E0_2) composerStartRestartGroup.consume(localColors)).e());
            long white2 = Ff.r_2.g(L0.h0_2.b(E.a_2.f(6, composerStartRestartGroup), white), ((o0.E0_2) composerStartRestartGroup.consume(localColors)).e());
            long white3 = Ff.r_2.g(L0.h0_2.b(E.a_2.f(6, composerStartRestartGroup), warning2), ((o0.E0_2) composerStartRestartGroup.consume(localColors)).e());
            // Arguments are checkedColor, primary, white and warning2, then their four derived
            // forms; the second and fourth of each group of four first pass through h0_2.b with
            // 0.54F and 0.38F.
            o0.T0_2 checkboxColors = new o0.T0_2(checkedColor, L0.h0_2.b(0.54F, primary), white, L0.h0_2.b(0.38F, warning2), primary2, L0.h0_2.b(0.54F, primary3), white2, L0.h0_2.b(0.38F, white3));
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceGroup(5004770);
            // True only when function1's slot reads changed (256), so a new CheckboxCallback is
            // built then or on first composition; otherwise the remembered one is reused.
            boolean z7 = (i3 & 896) == 256;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (z7 || objRememberedValue3 == empty) {
                objRememberedValue3 = new CheckboxCallback(0, function1);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            Function1 function12 = (Function1) objRememberedValue3;
            composerStartRestartGroup.endReplaceGroup();
            // The flag word is moved into J3_2.a's argument order: z's slot shifts from bits 4-6
            // to 1-3, modifier's from 1-3 to 7-9, and z2's stays at 10-12; for example a changed
            // modifier (4) becomes 256.
            J3_2.a(z, function12, modifier2, z2, mutableInteractionSource3, checkboxColors, composerStartRestartGroup, (i3 >> 3) & 14 | (i3 << 6) & 896 | i3 & 7168);
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay keeps the caller's original i and i2 and the source as it was before the
            // remembered fallback, so a rerun repeats the same defaulting and change checks.
            endRestartGroup.updateScope(new PanelContentLambda(modifier2, z, function1, z2, mutableInteractionSource2, i, i2));
        }
    }
}
