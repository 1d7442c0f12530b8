/*
 * Composes an o0.H1_2 element that receives onClick, the value true and IconLambdas.backIconLambda
 * as its content.
 */
package app.ui.base;

/**
 * Icon button that runs {@code onClick} and shows the back icon.
 */
public final class ClickableButtonContent implements rf.p_2 {
    public final rf.a_2<cf.E_2> onClick;

    public ClickableButtonContent(rf.a_2<cf.E_2> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object composer, Object integer) {
        androidx.compose.runtime.j_2 composer_t = (androidx.compose.runtime.j_2) composer;
        // When the low two bits of the flags equal 2 and C() is true, f() is called instead of
        // building the button.
        if ((((Number) integer).intValue() & 3) == 2 && composer_t.C()) {
            composer_t.f();
        } else {
            A0.d_2 contentIcon = IconLambdas.backIconLambda;
            o0.H1_2.a(onClick, null, true, null, contentIcon, composer_t, 24960, 10);
        }
        return cf.E_2.a;
    }
}
