/*
 * Coroutine body that stores one entry of an offer array into a MutableState. invokeSuspend reads
 * offers[index] and sets it as the state's value without suspending. invoke builds a fresh copy
 * through y, bound to the given continuation, and runs it with Unit, so each run works on its own
 * instance. ExpandOfferAction creates the first instance with a null continuation.
 */
package app.mall.parking;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.shopping.ui.component.parking.redeemBySpending.ParkingOfferCollapseExpandViewKt$ParkingOfferCollapseExpandView$1$3$1$2$1$1$1$1", f = "ParkingOfferCollapseExpandView.kt", l = {}, m = "invokeSuspend")
public final class SelectOfferEffect extends if_.i_2 implements Function2 {
    public final /* synthetic */ int $index;
    public final /* synthetic */ SelectableOffer[] $offers;
    public final /* synthetic */ MutableState<SelectableOffer> $selectedState;

    public SelectOfferEffect(SelectableOffer[] offers, int index, MutableState<SelectableOffer> selectedState, Continuation<? super SelectOfferEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$offers = offers;
        this.$index = index;
        this.$selectedState = selectedState;
    }

    @Override // if_.i_2
    public final Continuation y(Continuation continuation, Object obj) {
        // Copies the same array, index and state, so every copy selects the same offer.
        return new SelectOfferEffect(this.$offers, this.$index, this.$selectedState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SelectOfferEffect) y((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // if_.i_2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before the state is touched.
        ResultKt.throwOnFailure(obj);
        // An index outside the array throws ArrayIndexOutOfBoundsException, and the state keeps
        // its old value. For example, index 2 on a three-element array selects the last offer.
        SelectableOffer selectableOffer = this.$offers[this.$index];
        this.$selectedState.setValue(selectableOffer);
        return Unit.INSTANCE;
    }
}
