/*
 * Adapts a two-argument composable callback to one of two screens. Kind 0 shows NoLoginScreen with
 * target as a modifier; any other kind shows AccountDeletionScreen with target as a navigation
 * controller.
 */
package app.campaign.ui;

import accountdeletion.AccountDeletionScreenKt;

public final class ComposableWrapper implements rf.p_2 {
    public final int kind;
    public final Object target;
    public final rf.a_2 action;
    public final int changed;

    public ComposableWrapper(Object target, rf.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // The second argument is unboxed but not used. B7.b_2.C gets changed with its
                // lowest bit set, e.g. 0 becomes 1 and 6 becomes 7.
                NoLoginScreen.showNoLogin(B7.b_2.C(changed | 1), composer, (androidx.compose.ui.e_2) target, action);
                return cf.E_2.a;
            default:
                {
                    int flags = B7.b_2.C(changed | 1);
                    AccountDeletionScreenKt.AccountDeletionScreen((androidx.navigation.e_2) target, action, composer, flags);
                    return cf.E_2.a;
                }
        }
    }
}
