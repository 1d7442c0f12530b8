/*
 * Placement block that measures the four children by list position (0 leading, 1 top, 2 trailing,
 * 3 bottom) and stacks them vertically according to scrollState's offset. It writes the fling
 * flag, restoreValue and minOffsetState back into scrollState. It needs at least four measurables;
 * fewer throws IndexOutOfBoundsException.
 */
package app.scroll.nested;

import androidx.compose.runtime.p0_2;

import b1.Measurable;
import b1.Placeable;

import cf.Unit;

import java.util.List;

import rf.Function1;

import sf.Intrinsics;

import uf.MathKt;

public final class VerticalNestedScrollPlacement implements Function1 {
    public final List measurables;
    public final long constraints;
    public final NestedScrollViewState scrollState;

    public VerticalNestedScrollPlacement(List measurables, long constraints, NestedScrollViewState nestedScrollViewState) {
        this.measurables = measurables;
        this.constraints = constraints;
        this.scrollState = nestedScrollViewState;
    }

    @Override
    public final Object invoke(Object invoke) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) invoke;
        Intrinsics.f(placementScope, "$this$layout");
        List list = this.measurables;
        long constraints = this.constraints;
        // The first three children get A1.b_2.a with Integer.MAX_VALUE as the last bound. The
        // bottom child gets bottomMaxHeight in that position instead.
        Placeable leadingPlaceable = ((Measurable) list.get(0)).measure(A1.b_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        Placeable topPlaceable = ((Measurable) list.get(1)).measure(A1.b_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        Placeable trailingPlaceable = ((Measurable) list.get(2)).measure(A1.b_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        int leadingHeight = leadingPlaceable.u;
        int trailingHeight = trailingPlaceable.u;
        int topHeight = topPlaceable.u;
        // For example, g(constraints) 2000 with leading 600 and trailing 100 gives 1300. The
        // result can be negative when the first two heights exceed g.
        int bottomMaxHeight = (A1.b_2.g(constraints) - leadingHeight) - trailingHeight;
        NestedScrollViewState nestedScrollViewState = this.scrollState;
        // A negative offset grows the bottom bound by the offset's size, capped at g(constraints).
        // With the numbers above, an offset of -400 gives 1700, and -800 gives min(2000, 2100) =
        // 2000.
        if (nestedScrollViewState.getOffset() < 0.0f) {
            bottomMaxHeight = MathKt.roundToInt(Math.min(A1.b_2.g(constraints), bottomMaxHeight - nestedScrollViewState.getOffset()));
        }
        Placeable bottomPlaceable = ((Measurable) list.get(3)).measure(A1.b_2.a(constraints, 0, 0, 0, bottomMaxHeight, 7));
        // With leading 600, an offset of -600 gives true and -599 gives false.
        boolean flingEnabled = nestedScrollViewState.getOffset() <= ((float) (-leadingHeight));
        p0_2 mutableState = nestedScrollViewState.isFlingEnabled;
        // The value is written only when it differs, so an unchanged flag causes no write.
        if (((Boolean) mutableState.getValue()).booleanValue() != flingEnabled) {
            mutableState.setValue(Boolean.valueOf(flingEnabled));
        }
        // restoreValue receives the top child's measured height converted to float, not an offset.
        nestedScrollViewState.restoreValue.setValue(Float.valueOf(topHeight));
        // With leading 600 and trailing 100, -700 and 0 are passed to xf.j_2.k.
        nestedScrollViewState.minOffsetState.setValue(Float.valueOf(xf.j_2.k(-((float) (leadingHeight + trailingHeight)), 0.0f)));
        placementScope.d(leadingPlaceable, 0, 0, 0.0f);
        // The top child sits right under the leading child at a fixed y and does not move with the
        // offset.
        placementScope.d(topPlaceable, 0, leadingHeight, 0.0f);
        // Trailing follows the offset until the leading child has scrolled fully away, then stays
        // at 0. With leading 600, an offset of -200 puts it at 400, and -650 puts it at 0.
        placementScope.d(trailingPlaceable, 0, MathKt.roundToInt(nestedScrollViewState.getOffset() <= ((float) (-leadingHeight)) ? 0.0f : nestedScrollViewState.getOffset() + leadingHeight), 0.0f);
        // Bottom always follows the offset. With leading 600 and trailing 100, an offset of -200
        // puts it at y 500.
        placementScope.d(bottomPlaceable, 0, MathKt.roundToInt(nestedScrollViewState.getOffset() + ((float) (leadingHeight + trailingHeight))), 0.0f);
        return Unit.INSTANCE;
    }
}
