/*
 * A no-argument callback that, when invoked, passes the captured coroutine scope and a new
 * SelectOfferEffect to Df.g_2.c, along with two nulls and the flag 3, then returns Unit. The
 * effect it builds stores offers[index] into the selected state, so the captured index must be
 * within the array.
 */
package app.mall.parking;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ExpandOfferAction implements Function0 {
    public final /* synthetic */ int $index;
    public final /* synthetic */ SelectableOffer[] $offers;
    public final /* synthetic */ MutableState $selectedState;
    public final /* synthetic */ CoroutineScope $this_ParkingOfferCollapseExpandView;

    public ExpandOfferAction(CoroutineScope coroutineScope, SelectableOffer[] offers, int index, MutableState selectedState) {
        this.$this_ParkingOfferCollapseExpandView = coroutineScope;
        this.$offers = offers;
        this.$index = index;
        this.$selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The effect is created with a null continuation. Each click builds a fresh one from the
        // same array, index and state.
        Df.g_2.c(this.$this_ParkingOfferCollapseExpandView, null, null, new SelectOfferEffect(this.$offers, this.$index, this.$selectedState, null), 3);
        return Unit.INSTANCE;
    }
}
