/*
 * Adapts a three-argument content lambda for the scaffold: it forwards the padding values and
 * composer, recomputing only the bits that belong to that one argument.
 */
package app.campaign.ui;

public final class ScaffoldContent implements rf.q_2 {
    public final rf.q_2<app.layout.box.M0_2, androidx.compose.runtime.j_2, Integer, cf.E_2> content;

    public ScaffoldContent(rf.q_2<? super app.layout.box.M0_2, ? super androidx.compose.runtime.j_2, ? super Integer, cf.E_2> content) {
        this.content = (rf.q_2<app.layout.box.M0_2, androidx.compose.runtime.j_2, Integer, cf.E_2>) content;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        app.layout.box.M0_2 paddingValues = (app.layout.box.M0_2) o;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o1;
        int changed = ((Number) o2).intValue();
        sf.l_2.f(paddingValues, "paddingValues");
        if ((changed & 6) == 0) {
            // When the caller left bits 6 clear, composer.K decides: true adds 4, false adds 2.
            // For example, 0 becomes 4 or 2.
            changed |= composer.K(paddingValues) ? 4 : 2;
        }
        if ((changed & 19) != 18 || !composer.C()) {
            // Only bits 14 are passed on, so the 4 or 2 reaches content and higher bits are
            // dropped.
            this.content.g(paddingValues, composer, Integer.valueOf(changed & 14));
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
