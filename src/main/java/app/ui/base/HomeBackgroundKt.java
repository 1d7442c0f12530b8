/*
 * Holds a composable that draws a fixed background image and two helpers that turn a nullable
 * Integer into grouped text with an upper cap.
 */
package app.ui.base;

import androidx.compose.ui.Modifier;

import b1.h$a_2$a;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBackgroundKt {
    public static final void HomeBackground(Modifier modifier, androidx.compose.runtime.j_2 composer, int i) {
        int dirty;
        Modifier backgroundModifier = modifier;
        androidx.compose.runtime.k_2 composerImpl = composer.x(383428762);
        // When bits 1 and 2 of i are clear, 4 or 2 is chosen by composerImpl.K on the modifier and
        // merged with i; for example i = 0 with K false gives dirty = 2, which takes the f()
        // branch below whenever C() is true.
        if ((i & 6) == 0) {
            if (composerImpl.K(backgroundModifier)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= i;
        } else {
            dirty = i;
        }
        if (!((dirty & 3) != 2 || !composerImpl.C())) {
            composerImpl.f();
        } else {
            Q0.c_2 painter = j1.b_2.a(2131231261, composerImpl, 6);
            h$a_2$a contentScale = b1.h.a_2.a;
            V.U_2.a(painter, "home bg", backgroundModifier.then(androidx.compose.foundation.layout.i_2.a), E0.e_2.a_2.b, contentScale, 0.0f, null, composerImpl, 27696, 96);
        }
        androidx.compose.runtime.F0_2 scope = composerImpl.X();
        if (scope != null) {
            // The scope returned by X(), when non-null, gets a TitleRenderer holding the same
            // modifier and the original i rather than dirty.
            scope.d = new TitleRenderer(backgroundModifier, i);
        }
    }

    public static final String formatCapped9(Integer num) {
        String formatted;
        if (num != null) {
            // Values above 999999999 pass the formatted cap and "+" to C.g_2.g; null yields "-";
            // anything else, negatives included, goes through a default-locale DecimalFormat, so
            // 1234 gives "1,234" where the locale groups with commas.
            if (num.intValue() > 999999999L) {
                formatted = C.g_2.g(new DecimalFormat().format(999999999L), "+");
            } else {
                formatted = new DecimalFormat().format(num);
            }
        } else {
            formatted = "-";
        }
        Intrinsics.checkNotNull(formatted);
        return formatted;
    }

    public static final String formatCapped7(Integer num) {
        String formatted;
        if (num != null) {
            // Same scheme with a cap of 9999999, so 10000000 is capped while 9999999 is formatted
            // as is.
            if (num.intValue() > 9999999) {
                formatted = C.g_2.g(new DecimalFormat().format(Integer.valueOf(9999999)), "+");
            } else {
                formatted = new DecimalFormat().format(num);
            }
        } else {
            formatted = "-";
        }
        Intrinsics.checkNotNull(formatted);
        return formatted;
    }
}
