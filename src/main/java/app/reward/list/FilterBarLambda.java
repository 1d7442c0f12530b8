/*
 * Draws nothing. It only unboxes the flags and, when their low two bits equal 2 and composer.C()
 * is true, calls composer.f(); it always returns Unit.
 */
package app.reward.list;

import androidx.compose.runtime.j_2;
import cf.Unit;
import rf.Function2;

public final class FilterBarLambda implements Function2 {

    public static final FilterBarLambda INSTANCE = new FilterBarLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
