/*
 * List item showing a switch whose checked value is read from termsState on every call. TermsItem
 * supplies the content beside the switch. The change callback is a HostNavGraph of kind 0 built
 * from onTerms and termsState. It is reused until composer.n reports that onTerms changed or
 * nothing is stored yet; termsState is not part of that check. A J0.L_2.a call with a fixed size
 * of 30 follows the switch.
 */
package app.parking.autopay;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.u1_2;
import app.ui.switchrow.SwitchItemKt;

public final class SwitchItem implements rf.q_2 {
    public final AutoPayViewModel onTerms;
    public final androidx.compose.runtime.p0_2<Boolean> termsState;
    public final androidx.compose.runtime.p0_2 termsVisible;

    public SwitchItem(AutoPayViewModel onTerms, androidx.compose.runtime.p0_2 termsState, androidx.compose.runtime.p0_2 termsVisible) {
        this.onTerms = onTerms;
        this.termsState = termsState;
        this.termsVisible = termsVisible;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 scope = (d0.c_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$item");
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            u1_2 termsState = this.termsState;
            // termsState must hold a non-null Boolean here, because the value is unboxed to a
            // primitive.
            boolean checked = (Boolean) termsState.getValue();
            composer.L(-1633490746);
            AutoPayViewModel onTerms = this.onTerms;
            boolean onTermsChanged = composer.n(onTerms);
            Object remembered = composer.i();
            if (onTermsChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new HostNavGraph(onTerms, 0, termsState);
                composer.A(remembered);
            }
            rf.l_2 onCheckedChange = (rf.l_2) remembered;
            composer.z();
            // termsVisible and onTerms are handed to a new TermsItem, which A0.e_2.c wraps under a
            // fixed key.
            SwitchItemKt.SwitchWithContent(fillModifier, checked, onCheckedChange, A0.e_2.c(-2071964200, new TermsItem(termsVisible, onTerms), composer), composer, 3078);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(modifierCompanion, 30));
        }
        return cf.E_2.a;
    }
}
