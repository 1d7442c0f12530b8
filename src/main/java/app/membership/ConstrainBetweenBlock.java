/*
 * Constraint block that insets a ref from both parent edges and sets it vertically between two
 * other refs, then makes it fill that span. WelmeVoScreenContent passes the feedback ref as $top
 * and the hotkey ref as $bottom, so the content box sits between the feedback icon and the bottom
 * bar.
 */
package app.membership;

import constraints.Anchor;
import constraints.ConstraintBlockScope;
import constraints.DimensionTask;
import constraints.HorizontalLinks;
import constraints.LayoutRef;
import constraints.SizeDimension;
import constraints.SizeRule;
import constraints.VerticalLinks;

import functions.Function1;

import internal.Intrinsics;

import stdlib.Unit;

public final class ConstrainBetweenBlock implements Function1 {
    public final LayoutRef $top;
    public final LayoutRef $bottom;

    public ConstrainBetweenBlock(LayoutRef layoutRef, LayoutRef layoutRef2) {
        this.$top = layoutRef;
        this.$bottom = layoutRef2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConstraintBlockScope scope = (ConstraintBlockScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        LayoutRef parent = scope.parent;
        Anchor.Vertical parentStart = parent.start;
        // The same 24 is used for the start and the end link, so the horizontal inset is
        // symmetric.
        float fValue = 24;
        VerticalLinks.Defaults.linkTo(scope.start, parentStart, fValue, 4);
        Anchor.Vertical parentEnd = parent.end;
        VerticalLinks.Defaults.linkTo(scope.end, parentEnd, fValue, 4);
        LayoutRef top = this.$top;
        // Top links to $top's bottom with 0 and bottom links to $bottom's top with 25. The two
        // refs fix the vertical span that the fill height then occupies.
        HorizontalLinks.Defaults.linkTo(scope.top, top.bottom, 0.0f, 6);
        LayoutRef bottom = this.$bottom;
        HorizontalLinks.Defaults.linkTo(scope.bottom, bottom.top, 25, 4);
        // Width and height both fill the space between the links
        SizeRule fill;
        // Width goes through setWidth, but height is queued as a DimensionTask on scope.tasks. The
        // same SizeRule instance is reused, so height is applied through the task list rather than
        // a setter.
        scope.setWidth(new SizeDimension(fill = SizeRule.FILL));
        SizeDimension height = new SizeDimension(fill);
        scope.tasks.add(new DimensionTask(scope, 0, height));
        return Unit.INSTANCE;
    }
}
