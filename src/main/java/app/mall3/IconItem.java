/*
 * Draws one drawable resource through V.U_2.a, taking only the composer and a change mask;
 * IconLambdas wraps the single INSTANCE.
 */
package app.mall3;

public final class IconItem implements rf.p_2 {
    public static final IconItem INSTANCE = new IconItem();

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        int $changed = ((Number) obj2).intValue();

        // The two-argument form uses mask 3: $changed & 3 equal to 2 with composer.C() true skips
        // drawing. So 2 or 6 may skip, while 0, 1 and 3 always draw.
        if (($changed & 3) != 2 || !composer.C()) {
            // Passes an empty description where CloseButtonItem passes "close_button".
            V.U_2.a(
                    j1.b_2.a(
                            2131231165,
                            composer,
                            6),
                    "",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0x30,
                    0x7c);
        } else {
            composer.f();
        }

        return cf.E_2.a;
    }
}
