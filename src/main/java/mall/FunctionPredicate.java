/*
 * Adapts an ActionLambda to java.util.function.Predicate: test calls the lambda, and and, or and
 * negate build combined predicates through Predicate$_CC, so the combinations call back into test.
 */
package mall;

import app.permissions.ui.ActionLambda;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final ActionLambda function;

    public FunctionPredicate(ActionLambda actionLambda) {
        this.function = actionLambda;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The lambda must return a Boolean; a null result fails with NullPointerException when
        // unboxed, and any other type fails with ClassCastException.
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }

    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }
}
