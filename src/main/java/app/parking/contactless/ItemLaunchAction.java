/*
 * Click callback that starts CarParkScrollEffect2 in the given coroutine scope, passing the index,
 * count, list state and two state holders captured when it was built. ItemsListContent remembers
 * one per item, passing its itemSpacing as count and its selectedItems as expandedState.
 */
package app.parking.contactless;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ItemLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final int index;
    public final int count;
    public final LazyListState constraints;
    public final IntState indexState;
    public final MutableState expandedState;

    public ItemLaunchAction(CoroutineScope scope, int index, int count, LazyListState constraints, IntState indexState, MutableState expandedState) {
        this.scope = scope;
        this.index = index;
        this.count = count;
        this.constraints = constraints;
        this.indexState = indexState;
        this.expandedState = expandedState;
    }

    @Override
    public Object invoke() {
        // Each invoke launches a separate coroutine and returns Unit at once, so repeated clicks
        // can leave several effects running.
        BuildersKt.launch$default(this.scope, null, null, new app.parking.contactless.CarParkScrollEffect2(this.index, this.count, this.constraints, this.indexState, this.expandedState, null), 3, null);
        return Unit.INSTANCE;
    }
}
