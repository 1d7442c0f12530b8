/*
 * Shows the profile_auto_payed_info string through showTextStyleUpper across the full width with
 * horizontal screenPadding. It then adds an element sized by sectionSpacing below the text. The
 * shared instance holds no state and skips its body under the same flag rule as the other items.
 */
package app.profile.tooltips;

import C0.m_2;

import J0.L_2;

import app.settings.ui.TextComposables;

import app.theme.AppDimens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem implements Function3 {
    /**
     * Shared instance; the class has no fields, so one object serves every call.
     */
    public static final HeaderItem instance = new HeaderItem();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With flags 16 and composer.C() returning true, the body is skipped and only composer.f()
        // runs; any other masked value draws the header.
        if ((intValue & 17) != 16 || !composer.C()) {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillWidth = i_2.a;
            float padding = AppDimens.screenPadding;
            TextComposables.showTextStyleUpper(g_2.h(fillWidth, padding, 0.0f, 2), m_2.q(R.string.profile_auto_payed_info, composer), 0, 0, 0L, null, false, composer, 6, 124);
            L_2.a(composer, i_2.i(companion, AppDimens.sectionSpacing));
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
