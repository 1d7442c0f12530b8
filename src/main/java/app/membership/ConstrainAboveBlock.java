/*
 * Constraint block for a ref placed at the top end of its parent. The ref's bottom is linked to
 * the top of another ref. constrainAs calls invoke with that ref's ConstraintBlockScope.
 */
package app.membership;

import constraints.Anchor;
import constraints.ConstraintBlockScope;
import constraints.HorizontalLinks;
import constraints.LayoutRef;
import constraints.VerticalLinks;

import functions.Function1;

import internal.Intrinsics;

import stdlib.Unit;

public final class ConstrainAboveBlock implements Function1 {
    public final LayoutRef $middle;

    public ConstrainAboveBlock(LayoutRef layoutRef) {
        this.$middle = layoutRef;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConstraintBlockScope scope = (ConstraintBlockScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        LayoutRef parent = scope.parent;
        Anchor.Horizontal parentTop = parent.top;
        // Top and end are tied to the parent with a float of 0, while the bottom link to $middle's
        // top passes 15 instead.
        HorizontalLinks.Defaults.linkTo(scope.top, parentTop, 0.0f, 6);
        Anchor.Vertical parentEnd = parent.end;
        VerticalLinks.Defaults.linkTo(scope.end, parentEnd, 0.0f, 6);
        LayoutRef middle = this.$middle;
        HorizontalLinks.Defaults.linkTo(scope.bottom, middle.top, 15, 4);
        return Unit.INSTANCE;
    }
}
