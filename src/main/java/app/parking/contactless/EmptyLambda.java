/*
 * Implements a two-argument callback that draws nothing. Its only effect is calling f() when the
 * flags masked by 3 equal 2 and C() returns true.
 */
package app.parking.contactless;

public final class EmptyLambda implements rf.p_2 {

    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {

        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.C()) {
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
