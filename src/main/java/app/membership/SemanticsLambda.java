/*
 * Semantics block that applies the captured LayoutMeasurer to the receiver through
 * LayoutSemantics.apply, then returns Unit.
 */
package app.membership;

import constraints.LayoutMeasurer;
import constraints.LayoutSemantics;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import semantics.SemanticsReceiver;

import stdlib.Unit;

public final class SemanticsLambda extends Lambda implements Function1 {
    /**
     * Read each time invoke runs; the lambda keeps no other state.
     */
    public final LayoutMeasurer $semantics;

    public SemanticsLambda(LayoutMeasurer layoutMeasurer) {
        super(1);
        this.$semantics = layoutMeasurer;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        SemanticsReceiver semanticsReceiver = (SemanticsReceiver) obj;
        Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
        LayoutSemantics.apply(semanticsReceiver, this.$semantics);
        return Unit.INSTANCE;
    }
}
