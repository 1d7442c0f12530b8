/*
 * Forwards a composable call to one of two screen functions, chosen by kind. Kind 0 draws
 * RegistrationFormScreen with a NavController and a callback. Any other kind draws
 * ReceiptStatusContent.approvedPointsStatus with a Modifier and a profile action. The two captured
 * arguments are untyped and cast to match the kind.
 */
package app.residential;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import app.compose3.ReceiptStatusContent;
import app.profile.ProfileState;

public final /* synthetic */ class ForwardingContent implements rf.p_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object $firstArg;
    public final /* synthetic */ Object $secondArg;
    public final /* synthetic */ int $$changed;

    /**
     * The first argument is stored as the changed flags and the second selects the screen.
     */
    public /* synthetic */ ForwardingContent(int $$changedParam, int i, Object firstArg, Object secondArg) {
        this.kind = i;
        this.$firstArg = firstArg;
        this.$secondArg = secondArg;
        this.$$changed = $$changedParam;
    }

    @Override
    public final Object k(Object obj1, Object obj2) {
        // Holds kind, which the switch below uses to choose the branch.
        int changedFlags = this.kind;
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        switch (changedFlags) {
            case 0:
                // The stored flags are ORed with 1 before being passed to B7.b_2.C. For stored
                // flags 6, the call gets C(7).
                int j = B7.b_2.C(this.$$changed | 1);
                RegistrationFormScreenKt.RegistrationFormScreen((NavController) this.$firstArg, (rf.a_2) this.$secondArg, composer, j);
                return cf.E_2.a;
            // Kind 1 and every other value share the receipt branch.
            case 1:
            default:
                int j2 = B7.b_2.C(this.$$changed | 1);
                ReceiptStatusContent.approvedPointsStatus((Modifier) this.$firstArg, (ProfileState.ProfileAction) this.$secondArg, composer, j2);
                return cf.E_2.a;
        }
    }
}
