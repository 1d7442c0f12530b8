/*
 * Zero-argument action whose result depends only on the kind fixed at construction: kinds 0, 2 and
 * 3 return cf.E_2.a, kind 1 returns l1_2.g(Boolean.FALSE), and every other kind falls to
 * d1_2.a(0).
 */
package app.parking.autopay;

import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.l1_2;

public final class ConstantResultAction implements rf.a_2 {
    public final int kind;

    public ConstantResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return l1_2.g(Boolean.FALSE);
            case 2:
                return cf.E_2.a;
            case 3:
                return cf.E_2.a;
            default:
                return d1_2.a(0);
        }
    }
}
