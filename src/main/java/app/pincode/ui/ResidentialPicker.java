/*
 * Draws one Residential as a clickable bordered surface. Its fill, border and title colors switch
 * to highlight values when it equals selectedResidential. The three colors live in remembered
 * states that are created once and then set on every composed pass. The title state is handed to
 * ResidentialTitle, which reads it when drawing the name. A ResidentialPickerUpdate is registered
 * at the end, with the arguments as they stand after the body.
 */
package app.pincode.ui;

import L0.h0_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.e_2;

import com.google.android.gms.internal.measurement.X1_2;

import o0.D0_2;

import app.theme.ThemeColors;
import app.theme.AppDimens;

import registrationform.Residential;

import rf.Function0;
import rf.Function1;

import sf.Intrinsics;

public final class ResidentialPicker {
    public static final void show(e_2 modifier, Residential residential, Function1 onClick, Residential selectedResidential, long backgroundColor, long contentColor, long borderColor, j_2 composer, int i) {
        int r;
        int dirty;
        Intrinsics.f(residential, "residential");
        Intrinsics.f(onClick, "onClick");
        k_2 composerImpl = composer.x(1887808967);
        // Each parameter has a two-bit group in i (6, 48, 384, 3072). A group left at 0 is filled
        // from a composer check of that argument, with the higher bit when it reports true.
        if ((i & 6) == 0) {
            if (composerImpl.K(modifier)) {
                r = 4;
            } else {
                r = 2;
            }
            dirty = r | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.n(residential) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.n(onClick) ? 256 : 128;
        }
        if ((3072 & i) == 0) {
            dirty |= composerImpl.n(selectedResidential) ? 2048 : 1024;
        }
        // OR-ing 1794048 sets bits 8192, 16384, 65536, 131072, 524288 and 1048576. The mask 599187
        // includes 8192, 65536 and 524288, so after the OR only bit 0 and the low bit of each
        // parameter group (2, 16, 128, 1024) decide the skip.
        int i2 = dirty | 1794048;
        if ((599187 & i2) == 599186 && composerImpl.C()) {
            composerImpl.f();
        } else {
            // On a composed pass the three color arguments are replaced with theme values, so the
            // values the caller passed for them are not used here.
            backgroundColor = ThemeColors.background;
            contentColor = ThemeColors.white;
            long outline = ThemeColors.outline;
            composerImpl.L(1849434622);
            Object containerColorValue = composerImpl.i();
            j_2.a_2.a empty = j_2.a_2.a;
            // Each state is created only when its slot is empty, starting with the unselected
            // color; later passes reuse the same state.
            if (containerColorValue == empty) {
                containerColorValue = l1_2.g(new h0_2(contentColor));
                composerImpl.A(containerColorValue);
            }
            p0_2 containerColorState = (p0_2) containerColorValue;
            composerImpl.V(false);
            composerImpl.L(1849434622);
            Object titleColorValue = composerImpl.i();
            if (titleColorValue == empty) {
                titleColorValue = l1_2.g(new h0_2(backgroundColor));
                composerImpl.A(titleColorValue);
            }
            p0_2 titleColorState = (p0_2) titleColorValue;
            composerImpl.V(false);
            composerImpl.L(1849434622);
            Object borderColorValue = composerImpl.i();
            if (borderColorValue == empty) {
                borderColorValue = l1_2.g(new h0_2(outline));
                composerImpl.A(borderColorValue);
            }
            p0_2 borderColorState = (p0_2) borderColorValue;
            composerImpl.V(false);
            long border;
            // The selected residential is drawn with the highlight colors.
            if (residential.equals(selectedResidential)) {
                containerColorState.setValue(new h0_2(ThemeColors.secondary));
                titleColorState.setValue(new h0_2(ThemeColors.error));
                borderColorState.setValue(new h0_2(ThemeColors.primary));
                // border is outline in both branches and becomes borderColor for the update
                // callback; the primary highlight reaches only the border state.
                border = outline;
            } else {
                containerColorState.setValue(new h0_2(contentColor));
                titleColorState.setValue(new h0_2(backgroundColor));
                borderColorState.setValue(new h0_2(border = outline));
            }
            composerImpl.L(-1633490746);
            // 896 is onClick's flag group and 256 its changed bit. The ClickCallback is rebuilt
            // when onClick or residential changed or the slot is empty.
            boolean changed = (i2 & 896) == 256 | composerImpl.n(residential);
            Object clickValue = composerImpl.i();
            if (changed || clickValue == empty) {
                clickValue = new ClickCallback(onClick, 0, residential);
                composerImpl.A(clickValue);
            }
            Function0 onClickAction = (Function0) clickValue;
            composerImpl.V(false);
            e_2 clickableModifier = androidx.compose.foundation.d_2.b(7, modifier, null, onClickAction, false);
            long surfaceColor = ((h0_2) containerColorState.getValue()).a;
            V.w_2 borderStroke = X1_2.a(1, ((h0_2) borderColorState.getValue()).a);
            D0_2.a(clickableModifier, i0.e_2.b(AppDimens.spacing), surfaceColor, 0L, borderStroke, 0, A0.e_2.c(103328900, new ResidentialTitle(residential, titleColorState), composerImpl), composerImpl, 1769472, 8);
            borderColor = border;
        }
        F0_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ResidentialPickerUpdate(modifier, residential, onClick, selectedResidential, backgroundColor, contentColor, borderColor, i);
        }
    }
}
