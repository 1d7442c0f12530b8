/*
 * LazyColumn content that adds one row for each element of the captured list. Each row is drawn by
 * FloorButtonItem, which gets the same list, the selected mall id and the selection callback.
 */
package floorplan.scroll;

import androidx.compose.foundation.lazy.LazyListScope;

import app.runtime.ComposableBlock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MallListLambda implements Function1 {
    public final List items;
    public final Integer selectedMallId;
    public final Function1 onMallSelected;

    public MallListLambda(List items, Integer selectedMallId, Function1 onMallSelected) {
        this.items = items;
        this.selectedMallId = selectedMallId;
        this.onMallSelected = onMallSelected;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        LazyListScope lazyColumn = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        List items = this.items;
        // The item count is taken from the list when this runs. A null key means rows are
        // identified by position, FloorIndexLookup supplies the per-index content type, and
        // ComposableBlock wraps FloorButtonItem as the row content.
        lazyColumn.items(items.size(), null, new FloorPlanScrollFloorButtonColumnKt.FloorIndexLookup(items), new ComposableBlock(-632812321, new FloorPlanScrollFloorButtonColumnKt.FloorButtonItem(items, this.selectedMallId, this.onMallSelected), true));
        return Unit.INSTANCE;
    }
}
