/*
 * Adapts a one-argument Integer callback into a no-argument action by fixing the id when it is
 * built. For example, IntClickAction(7, f) calls f(7) each time it is invoked.
 */
package app.shop.ui;

import cf.Unit;

import rf.Function0;
import rf.Function1;

public final class IntClickAction implements Function0 {
    public final Function1 onClick;
    public final int id;

    public IntClickAction(int id, Function1 onClick) {
        this.onClick = onClick;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The id is boxed to Integer to match the Function1 parameter type.
        Integer value = id;
        onClick.invoke(value);
        return Unit.INSTANCE;
    }
}
