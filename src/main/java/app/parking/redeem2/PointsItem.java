/*
 * Renders the points item of the redeem list as a horizontally padded title string, a
 * SpacingMedium spacer, then the value in pointsState when it is present. The value is turned into
 * a string with String.valueOf and formatted into a string resource. It is drawn in the Error
 * theme color with the NavIcons.tripleIcons family, weight z_2.z and the size from C5.B_2.h(30).
 */
package app.parking.redeem2;

import J0.L_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.theme.NavIcons;
import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.S3_2;

import s1.z_2;

public final class PointsItem implements Function3 {
    public final MutableState pointsState;

    public PointsItem(MutableState pointsState) {
        this.pointsState = pointsState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            String s = C0.m_2.q(2131953015, composer);
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillMaxWidth = SizeKt.a;
            float spacingMedium = AppDimens.SpacingMedium;
            TextComposables.showTextFamily(PaddingKt.h(fillMaxWidth, spacingMedium, 0.0F, 2), s, 0, 0, 0L, null, composer, 6, 60);
            L_2.a(composer, SizeKt.i(companion, spacingMedium));
            Number value = (Integer) this.pointsState.getValue();
            // With a null value only the title and the first spacer are drawn; with 250 the
            // resource receives the string "250".
            if (value != null) {
                String s2 = C0.m_2.r(2131952841, new Object[]{String.valueOf(value.intValue())}, composer);
                long error = ThemeColors.Error;
                Modifier modifier = PaddingKt.h(fillMaxWidth, spacingMedium, 0.0F, 2);
                s1.r_2 fontFamily = NavIcons.tripleIcons;
                z_2 fontWeight = z_2.z;
                long fontSize = C5.B_2.h(30);
                // The style object carries the size, weight and family, while the separate color
                // argument supplies the Error color.
                S3_2.b(s2, modifier, error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new o1.L_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777177), composer, 432, 0, 65528);
                // This SpacingLarge spacer sits inside the branch, so the gap below the item
                // vanishes when pointsState holds null.
                L_2.a(composer, SizeKt.i(companion, AppDimens.SpacingLarge));
            }
        }
        return Unit.INSTANCE;
    }
}
