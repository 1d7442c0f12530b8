/*
 * Callback that calls a composable again with the stored argument and flags. Kind 0 calls
 * ForgotPasswordSMSRequestScreen with content as a navigation object; any other kind calls
 * observeLifecycleEvents with content as a lambda. Both branches pass B7.b_2.C of flags with bit 0
 * set, for example flags 6 becomes 7 before the call.
 */
package app.forgotpassword;

import app.navigation.LifecycleEffectKt;

import cf.E_2;

import rf.p_2;

public final class ScreenWrapper implements p_2 {
    /**
     * Any value other than 0 selects the lifecycle branch, so content must then be a p_2.
     */
    public final int kind;
    public final Object content;
    public final int flags;

    public ScreenWrapper(int flags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    // kind selects which composable is called again on recomposition
    @Override
    public final Object k(Object composer, Object changed) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                {
                    int i = B7.b_2.C(flags | 1);
                    ForgotPasswordSMSRequestScreenKt.ForgotPasswordSMSRequestScreen((androidx.navigation.e_2) content, composer1, i);
                    return E_2.a;
                }
            default:
                {
                    int i = B7.b_2.C(flags | 1);
                    LifecycleEffectKt.observeLifecycleEvents((p_2) content, composer1, i);
                    return E_2.a;
                }
        }
    }
}
