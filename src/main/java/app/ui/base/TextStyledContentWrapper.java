/*
 * Renders the wrapped content through S3_2.a, passing a value that o1.L_2.a derives from field d
 * of the T3_2 read through composer.h(U3_2.b).
 */
package app.ui.base;

import o0.S3_2;
import o0.T3_2;
import o0.U3_2;

public final class TextStyledContentWrapper implements rf.p_2 {
    public final rf.p_2<androidx.compose.runtime.j_2, Integer, cf.E_2> $content;

    public TextStyledContentWrapper(rf.p_2<? super androidx.compose.runtime.j_2, ? super Integer, cf.E_2> content) {
        this.$content = (rf.p_2<androidx.compose.runtime.j_2, Integer, cf.E_2>) content;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        // When the low two bits of p2 equal 2 and composer.C() is true, only composer.f() runs and
        // the content is not passed on.
        if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            S3_2.a(o1.L_2.a(((T3_2) composer.h(U3_2.b)).d, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447), this.$content, composer, 0);
        }
        return cf.E_2.a;
    }
}
