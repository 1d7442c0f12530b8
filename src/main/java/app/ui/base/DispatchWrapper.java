/*
 * One class serves two unrelated calls, chosen by kind. The two Object-typed fields are cast to
 * different types on each branch, so the constructor arguments must match the kind or k throws
 * ClassCastException.
 */
package app.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.terms.TermsAndPrivacyKt;

public final class DispatchWrapper implements rf.p_2 {
    public final int kind;
    public final Modifier $modifier;
    public final cf.f_2 $onApiError;
    public final Object $onLoginSuccess;
    public final int $$changed;

    /**
     * $changed comes first here, unlike the other wrappers, yet it is stored in the same way.
     */
    public DispatchWrapper(int $changed, int kind, Modifier $modifier, cf.f_2 function1, Object function12) {
        this.kind = kind;
        this.$modifier = $modifier;
        this.$onApiError = function1;
        this.$onLoginSuccess = function12;
        this.$$changed = $changed;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        switch (kind) {
            case 0:
                // Kind 0 requires $onLoginSuccess to be a String and $onApiError an rf.a_2. The
                // flags and the Composer lead this call's argument list.
                CustomBottomSheetKt.CustomTextButton(B7.b_2.C(this.$$changed | 1), $composer, this.$modifier, (String) this.$onLoginSuccess, (rf.a_2) this.$onApiError);
                return cf.E_2.a;
            default:
                // Any kind other than 0 lands here, and both stored values must be rf.l_2
                // instances.
                TermsAndPrivacyKt.TermsAndPrivacyLinksText(this.$modifier, (rf.l_2) this.$onApiError, (rf.l_2) this.$onLoginSuccess, $composer, B7.b_2.C(this.$$changed | 1));
                return cf.E_2.a;
        }
    }
}
