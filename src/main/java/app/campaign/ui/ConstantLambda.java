/*
 * Returns a value picked by kind: cf.E_2.a for kinds 0 and 1, and ag.s_2.b for kind 2.
 */
package app.campaign.ui;

import androidx.compose.runtime.l1_2;

public final class ConstantLambda implements rf.a_2 {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return cf.E_2.a;
            case 2:
                return ag.s_2.b;
            default:
                // For any other kind, l1_2.g(Boolean.FALSE) is called anew on each call.
                return l1_2.g(Boolean.FALSE);
        }
    }
}
