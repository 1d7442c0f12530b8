/*
 * Holds the snapshot state shared between the bottom sheet and BottomSheetScrollConnection: two
 * offsets, the CollapsePhase and ScrollPhase values, two measured heights, and a flow of scroll
 * start and stop booleans. Both offsets start at zero and both phases start at EXPANDED. The peek
 * and half heights are converted to pixels once, through the given Density, when the object is
 * built.
 */
package app.bottomsheet;

import A1.Density;

import Gf.MutableSharedFlow;
import Gf.SharedFlowKt;

import K0.Offset;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import sf.Intrinsics;

public final class BottomSheetState {
    public final MutableState<Offset> anchoredOffset;
    public final MutableState<Integer> collapsedHeight;
    public final MutableState<Integer> expandedHeight;
    public final MutableState<ScrollPhase> expandedState;
    public final MutableState<Offset> dragOffset;
    public final int halfHeightPx;
    public final MutableSharedFlow scrollEvents;
    public final MutableState<CollapsePhase> sheetValue;
    public final int peekHeightPx;
    public final int screenHeight;

    public BottomSheetState(float peekHeight, float halfHeight, int screenHeight, Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        this.screenHeight = screenHeight;
        this.anchoredOffset = SnapshotStateKt.g(new Offset(0L));
        this.dragOffset = SnapshotStateKt.g(new Offset(0L));
        this.sheetValue = SnapshotStateKt.g(CollapsePhase.EXPANDED);
        this.expandedState = SnapshotStateKt.g(ScrollPhase.EXPANDED);
        // Both heights start at -1, and the getters return the stored value as is, so callers see
        // -1 until something writes a height.
        this.expandedHeight = SnapshotStateKt.g(-1);
        this.collapsedHeight = SnapshotStateKt.g(-1);
        this.scrollEvents = SharedFlowKt.b(1, 0, null, 6);
        // The cast truncates the converted value toward zero, so a result of 40.7 becomes 40
        // pixels.
        this.peekHeightPx = (int) density.W(peekHeight);
        this.halfHeightPx = (int) density.W(halfHeight);
    }

    public final int getCollapsedHeight() {
        return ((Number) this.collapsedHeight.getValue()).intValue();
    }

    public final int getExpandedHeight() {
        return ((Number) this.expandedHeight.getValue()).intValue();
    }

    /**
     * The state is written only when the phase differs, so setting the current phase again causes
     * no write.
     */
    public final void setSheetValue(CollapsePhase phase) {
        MutableState<CollapsePhase> current = this.sheetValue;
        if (phase != current.getValue()) {
            current.setValue(phase);
        }
    }
}
