/*
 * Constraint block that places CopyRow's copy icon: its start follows the end of the text
 * reference given at construction, with AppDimens.small between them, and its top and bottom
 * attach to the parent with AppDimens.medium margins. Because the block captures textRef, CopyRow
 * rebuilds it whenever that reference is reported changed.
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

public final class CopyRowIconConstraints implements Function1 {
    public final LayoutRef textRef;

    public CopyRowIconConstraints(LayoutRef textRef) {
        this.textRef = textRef;
    }

    @Override
    public final Object invoke(Object receiver) {
        ConstraintBlock scope = (ConstraintBlock) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        LayoutRef text = textRef;
        float startMargin = AppDimens.small;
        VerticalLinks.Defaults.link(scope.start, text.end, startMargin, 4);
        LayoutRef parent = scope.parent;
        Anchors.Horizontal parentTop = parent.top;
        float margin = AppDimens.medium;
        HorizontalLinks.Defaults.link(scope.top, parentTop, margin, 4);
        Anchors.Horizontal parentBottom = parent.bottom;
        HorizontalLinks.Defaults.link(scope.bottom, parentBottom, margin, 4);
        return Unit.INSTANCE;
    }
}
