/*
 * Stateless constraint block, shared through INSTANCE, that spans a ref across the parent's width
 * and anchors its bottom to the parent's bottom. WelmeVoScreenContent uses it for the hotkey bar.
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

public final class ConstrainBottomBlock implements Function1 {
    /**
     * Holds no fields, so one instance serves every call, and the screen stores it once in its
     * remembered slot with no key check.
     */
    public static final ConstrainBottomBlock INSTANCE = new ConstrainBottomBlock();

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConstraintBlockScope scope = (ConstraintBlockScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        LayoutRef parent = scope.parent;
        Anchor.Vertical parentStart = parent.start;
        VerticalLinks.Defaults.linkTo(scope.start, parentStart, 0.0f, 6);
        Anchor.Vertical parentEnd = parent.end;
        VerticalLinks.Defaults.linkTo(scope.end, parentEnd, 0.0f, 6);
        Anchor.Horizontal parentBottom = parent.bottom;
        // Start and end link to the parent with 0; only the bottom link passes a non-zero value,
        // 28.
        HorizontalLinks.Defaults.linkTo(scope.bottom, parentBottom, 28, 4);
        return Unit.INSTANCE;
    }
}
