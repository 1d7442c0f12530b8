/*
 * Renders the arrowup_2x drawable, passed with the string "open_button", as the content of a
 * setting list cell.
 */
package app.feedback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.box.T0_2;

import cf.E_2;

public final class OpenButtonCell implements rf.r_2 {
    @Override
    public final Object r(Object scopeValue, Object modifierValue, Object composerValue, Object changedValue) {
        T0_2 topAppBarScope = (T0_2) scopeValue;
        Modifier modifier2 = (Modifier) modifierValue;
        Composer composer2 = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        sf.l_2.f(topAppBarScope, "$this$SettingListBaseCell");
        sf.l_2.f(modifier2, "it");
        // Drawing is skipped only when bit 128 is set, bit 1 is clear and composer2.C() is true;
        // e.g. changed 128 can skip, while 129 or 0 always draws.
        if ((intValue & 129) == 128 && composer2.C()) {
            composer2.f();
        } else {
            V.U_2.a(j1.b_2.a(R.drawable.arrowup_2x, composer2, 0), "open_button", null, null, null, 0.0f, null, composer2, 48, 124);
        }
        return E_2.a;
    }
}
