/*
 * Supplies the constraint block an element runs on its ConstraintTarget, reading the parent's
 * edges and the stored anchor's top each time it is invoked.
 */
package app.campaign.ui;

import constraint.Anchors;
import constraint.ConstraintTarget;
import constraint.HorizontalLinks;
import constraint.LayoutRef;
import constraint.VerticalLinks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pins an element to the parent's start, top and end, with its bottom on the anchor's top.
 */
public final class ConstraintAnchorBinder implements Function1 {
    /**
     * Only its top edge is read, and it is fixed for the life of the binder.
     */
    public final LayoutRef anchor;

    public ConstraintAnchorBinder(LayoutRef anchor) {
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintTarget constraintTarget = (ConstraintTarget) obj;
        // A null receiver fails here before any link is made; links then go start, top, end,
        // bottom, each passed 0.0F and 6.
        Intrinsics.checkNotNullParameter(constraintTarget, "$this$constrainAs");
        LayoutRef parent = constraintTarget.parent;
        Anchors.Vertical parentStart = parent.start;
        VerticalLinks.Defaults.link(constraintTarget.start, parentStart, 0.0F, 6);
        Anchors.Horizontal parentTop = parent.top;
        HorizontalLinks.Defaults.link(constraintTarget.top, parentTop, 0.0F, 6);
        Anchors.Vertical parentEnd = parent.end;
        VerticalLinks.Defaults.link(constraintTarget.end, parentEnd, 0.0F, 6);
        LayoutRef anchor = this.anchor;
        HorizontalLinks.Defaults.link(constraintTarget.bottom, anchor.top, 0.0F, 6);
        return Unit.INSTANCE;
    }
}
