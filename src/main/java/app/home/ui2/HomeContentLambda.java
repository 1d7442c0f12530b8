/*
 * Renders the held fragment's ContentView with change flags 0, unless the low two bits of the
 * second argument equal 2 and composer.C() returns true.
 */
package app.home.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {
    public final BaseMainFragment fragment;

    public HomeContentLambda(BaseMainFragment baseMainFragment) {
        this.fragment = baseMainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            this.fragment.ContentView(0, composer);
        }
        return Unit.INSTANCE;
    }
}
