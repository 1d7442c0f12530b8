package app.content;

import androidx.compose.runtime.j_2;

/**
 * Composable body with no content. When the low two bits of the flag equal 2 and composer.C() is
 * true, it calls composer.f(); in every case it returns Unit.
 */
public final class PlaceholderComposable implements rf.Function2 {
    public static final PlaceholderComposable INSTANCE = new PlaceholderComposable();

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.C()) {
                composer.f();
                return cf.Unit.INSTANCE;
            }
        }
        return cf.Unit.INSTANCE;
    }
}
