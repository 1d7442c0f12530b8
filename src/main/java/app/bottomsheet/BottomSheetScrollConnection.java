/*
 * Routes nested-scroll deltas from child content into the shared BottomSheetState, so that
 * vertical drags move the sheet instead of the content while the sheet's two phase values allow
 * it. Pre-scroll E first emits TRUE on scrollEvents. It then either consumes the whole delta,
 * adding it to anchoredOffset or to dragOffset, or consumes nothing. Post-scroll consumes nothing.
 * Post-fling V emits FALSE when Velocity.c of the remaining velocity is zero, and pre-fling h1
 * returns HashUtils.emptyResult().
 */
package app.bottomsheet;

import A1.Velocity;

import D5.HashUtils;

import K0.Offset;

import W0.NestedScrollConnection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import gf.Continuation;

import sf.Intrinsics;

public final class BottomSheetScrollConnection implements NestedScrollConnection {
    /**
     * While this reads true, pre-scroll consumes nothing, so every delta goes to the content.
     */
    public final State<Boolean> isBottomScrolled;
    public final BottomSheetState state;

    public BottomSheetScrollConnection(State<Boolean> state, BottomSheetState bottomSheetState) {
        Intrinsics.checkNotNullParameter(state, "isBottomScrolled");
        Intrinsics.checkNotNullParameter(bottomSheetState, "state");
        this.isBottomScrolled = state;
        this.state = bottomSheetState;
    }

    // Vertical scrolls move the sheet (anchored or drag offset) instead of the content while the phases allow it.
    @Override
    public final long E(long available, int source) {
        // This is emitted on every pre-scroll call, including calls that end up consuming nothing.
        this.state.scrollEvents.tryEmit(Boolean.TRUE);
        // available packs x as float bits in the high 32 bits and y in the low 32 bits. When |x|
        // beats |y|, for example x = 5 and y = -3, the gesture counts as horizontal and nothing is
        // consumed.
        if (Math.abs(Float.intBitsToFloat((int) (available >> 32))) > Math.abs(Float.intBitsToFloat((int) (available & 4294967295L)))) {
            return 0L;
        }
        if (this.isBottomScrolled.getValue().booleanValue()) {
            return 0L;
        }
        State<ScrollPhase> expandedState = this.state.expandedState;
        ScrollPhase scrollPhase = ScrollPhase.EXPANDED;
        State<CollapsePhase> sheetValue = this.state.sheetValue;
        // With expandedState EXPANDED, the sheet phases SCROLLING, EXPANDED and PULL_TO_REFRESH
        // take any delta into anchoredOffset. COLLAPSED takes the delta only when y is positive.
        if (expandedState.getValue() == scrollPhase && (sheetValue.getValue() == CollapsePhase.SCROLLING || sheetValue.getValue() == CollapsePhase.EXPANDED || (sheetValue.getValue() == CollapsePhase.COLLAPSED && Float.intBitsToFloat((int) (4294967295L & available)) > 0.0f) || sheetValue.getValue() == CollapsePhase.PULL_TO_REFRESH)) {
            MutableState<Offset> anchoredOffset = this.state.anchoredOffset;
            anchoredOffset.setValue(new Offset(Offset.i(anchoredOffset.getValue().a, available)));
            return available;
        } else if (sheetValue.getValue() != CollapsePhase.COLLAPSED || (expandedState.getValue() != ScrollPhase.SCROLLING && ((expandedState.getValue() != scrollPhase || !(Float.intBitsToFloat((int) (4294967295L & available)) < 0.0f)) && (expandedState.getValue() != ScrollPhase.COLLAPSED || !(Float.intBitsToFloat((int) (4294967295L & available)) > 0.0f))))) {
            return 0L;
        } else {
            MutableState<Offset> dragOffset = this.state.dragOffset;
            // The sum is the full two-axis delta, so a small x left over from a vertical drag also
            // shifts dragOffset.
            long sum = Offset.i(dragOffset.getValue().a, available);
            dragOffset.setValue(new Offset(sum));
            return available;
        }
    }

    @Override
    public final long M0(long consumed, long available, int source) {
        return 0L;
    }

    @Override
    public final Object V(long consumed, long available, Continuation<? super Velocity> continuation) {
        // A fling that leaves nonzero velocity emits nothing here.
        if (Velocity.c(available) == 0.0f) {
            this.state.scrollEvents.tryEmit(Boolean.FALSE);
        }
        return new Velocity(0L);
    }

    @Override
    public final Object h1(long available, Continuation continuation) {
        return HashUtils.emptyResult();
    }
}
