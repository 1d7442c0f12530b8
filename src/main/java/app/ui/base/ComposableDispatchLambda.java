/*
 * Replays one of three screen calls chosen by kind, each receiving the stored payload and the
 * stored changed with bit 0 set through B7.b_2.C. Kind 0 runs ModifierContentKt.ModifierContent,
 * kind 1 runs ShopQueueScreen.ContentView, and any other kind runs ForgotPasswordMobileScreen.
 */
package app.ui.base;

import app.forgotpassword.ForgotPasswordMobileScreenKt;

public final class ComposableDispatchLambda implements rf.p_2 {
    public final int $kind;
    public final Object $payload;
    public final int changed;

    /**
     * changed comes first here, unlike the field order. The payload must fit the kind's cast, or k
     * throws ClassCastException.
     */
    public ComposableDispatchLambda(int changed, int kind, Object payload) {
        this.$kind = kind;
        this.$payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        int $kind = this.$kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        ((Integer) changedArg).intValue();
        switch ($kind) {
            case 0:
                ModifierContentKt.ModifierContent((androidx.compose.ui.e_2) this.$payload, composer, B7.b_2.C(this.changed | 1));
                return cf.E_2.a;
            case 1:
                ((app.home.ui2.ShopQueueScreen) this.$payload).ContentView(B7.b_2.C(this.changed | 1), composer);
                return cf.E_2.a;
            default:
                ForgotPasswordMobileScreenKt.ForgotPasswordMobileScreen((androidx.navigation.e_2) this.$payload, composer, B7.b_2.C(this.changed | 1));
                return cf.E_2.a;
        }
    }
}
