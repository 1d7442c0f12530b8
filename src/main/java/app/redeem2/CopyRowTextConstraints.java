/*
 * Stateless constraint block for the value text in CopyRow. It pins the constrained item's start,
 * end, top and bottom to the parent, each with an AppDimens.medium margin, and returns Unit.
 */
package app.redeem2;

import app.theme.AppDimens;

import constraints.Anchors;
import constraints.ConstraintBlock;
import constraints.HorizontalLinks;
import constraints.LayoutRef;
import constraints.VerticalLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CopyRowTextConstraints implements Function1 {
    /**
     * The class has no fields, so this one instance serves every call; CopyRow stores it once and
     * reuses it.
     */
    public static final CopyRowTextConstraints INSTANCE = new CopyRowTextConstraints();

    @Override
    public final Object invoke(Object receiver) {
        ConstraintBlock scope = (ConstraintBlock) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        LayoutRef parent = scope.parent;
        Anchors.Vertical parentStart = parent.start;
        float margin = AppDimens.medium;
        VerticalLinks.Defaults.link(scope.start, parentStart, margin, 4);
        Anchors.Vertical parentEnd = parent.end;
        VerticalLinks.Defaults.link(scope.end, parentEnd, margin, 4);
        Anchors.Horizontal parentTop = parent.top;
        HorizontalLinks.Defaults.link(scope.top, parentTop, margin, 4);
        Anchors.Horizontal parentBottom = parent.bottom;
        HorizontalLinks.Defaults.link(scope.bottom, parentBottom, margin, 4);
        return Unit.INSTANCE;
    }
}
