/*
 * Layout policy for the vertical nested scroll container. measure sizes the layout from A1.b_2.h
 * and A1.b_2.g of the incoming constraints alone. It hands every child to
 * VerticalNestedScrollPlacement, which measures and places them when the placement block runs. The
 * intrinsic size queries a, b, d and k delegate to the matching u_2 helpers.
 */
package app.scroll.nested;

import K.u_2;

import b1.IntrinsicMeasureScope;
import b1.Measurable;
import b1.MeasurePolicy;
import b1.MeasureResult;
import b1.MeasureScope;

import df.EmptyMap;

import java.util.List;

import sf.Intrinsics;

public final class VerticalNestedScrollMeasurePolicy implements MeasurePolicy {
    public final NestedScrollViewState scrollState;

    public VerticalNestedScrollMeasurePolicy(NestedScrollViewState nestedScrollViewState) {
        this.scrollState = nestedScrollViewState;
    }

    @Override
    public final int a(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return u_2.b(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int b(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return u_2.d(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int d(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return u_2.c(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> list, long constraints) {
        Intrinsics.f(measureScope, "$this$Layout");
        Intrinsics.f(list, "measurables");
        // No child is measured here, so the layout size never depends on content. Children are
        // measured inside the placement block, where the current scrollState offset is read.
        return measureScope.layout(A1.b_2.h(constraints), A1.b_2.g(constraints), EmptyMap.INSTANCE, new VerticalNestedScrollPlacement(list, constraints, this.scrollState));
    }

    @Override
    public final int k(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return u_2.a(this, intrinsicMeasureScope, list, i);
    }
}
