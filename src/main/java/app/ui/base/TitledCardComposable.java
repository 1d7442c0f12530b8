/*
 * Unless the flag check short-circuits, passes a value from o0.K0_2.a_5.b, built from E.a_2.g(0,
 * composer), to androidx.compose.runtime.A_2.a. Inside, under key -200026834, it composes a
 * TitledCardContent with the stored title and elevation.
 */
package app.ui.base;

/**
 * Composable content that provides a local value and then shows {@link TitledCardContent}.
 */
public final class TitledCardComposable implements rf.p_2 {
    public final float elevation;
    public final String title;

    public TitledCardComposable(String title, float elevation) {
        this.elevation = elevation;
        this.title = title;
    }

    @Override
    public final Object k(Object composerArg, Object num) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int intValue = ((Number) num).intValue();
        // When the low two bits equal 2 and C() is true, only f() runs and the content is not
        // built.
        if ((intValue & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.runtime.A_2.a(
                    o0.K0_2.a_5.b(E.a_2.g(0, composer)),
                    A0.e_2.c(
                            -200026834,
                            new TitledCardContent(title, elevation),
                            composer
                    ),
                    composer, 56
            );
        }
        return cf.E_2.a;
    }
}
