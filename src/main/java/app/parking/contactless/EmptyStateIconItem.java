/*
 * Draws one lazy item: an image from the resource passed to j1.b_2.a, followed by J0.L_2.a with
 * i_2.i and 12. It calls only f() when the flags and C() allow it.
 */
package app.parking.contactless;

public final class EmptyStateIconItem implements rf.q_2 {

    public static final EmptyStateIconItem INSTANCE = new EmptyStateIconItem();

    public EmptyStateIconItem() {
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // This is the inverse of the skip test in the other items: drawing happens when the
        // 17-masked flags are not 16, or when C() is false.
        if ((changed & 17) != 16 || !((androidx.compose.runtime.j_2) composerArg).C()) {
            V.U_2.a(j1.b_2.a(2131231087, (androidx.compose.runtime.j_2) composerArg, 6), "", null, null, null, 0.0f, null, (androidx.compose.runtime.j_2) composerArg, 48, 124);
            J0.L_2.a((androidx.compose.runtime.j_2) composerArg, androidx.compose.foundation.layout.i_2.i(androidx.compose.ui.e_2.a_2.g, 12));
        } else {
            ((androidx.compose.runtime.j_2) composerArg).f();
        }
        return cf.E_2.a;
    }
}
