/*
 * Wraps HomeContentLambda for the held fragment in AppTheme.ThemedContent, passing false and 48.
 * The content is built through A0.e_2.c with key 1263771882. The call is skipped when the low two
 * bits of the second argument equal 2 and composer.C() returns true.
 */
package app.home.ui2;

import androidx.compose.runtime.Composer;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeScaffoldLambda implements Function2 {
    public final BaseMainFragment fragment;

    public HomeScaffoldLambda(BaseMainFragment baseMainFragment) {
        this.fragment = baseMainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            AppTheme.ThemedContent(
                false,
                A0.e_2.c(
                    1263771882,
                    new HomeContentLambda(this.fragment),
                    composer
                ),
                composer,
                48
            );
        }
        return Unit.INSTANCE;
    }
}
