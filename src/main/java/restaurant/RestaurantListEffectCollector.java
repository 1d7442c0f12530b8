/*
 * A coroutine body that sends RefreshEvent.INSTANCE to the view model when $sheetVisible$delegate
 * is true and $hasSelection$delegate is false. invoke builds a new instance through create with
 * the given continuation and runs invokeSuspend at once. invokeSuspend never suspends. It rethrows
 * any failure carried in its input before it reads either state.
 */
package restaurant;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.shop.ticket.MallViewModel;
import app.shop.ticket.RefreshEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.screen.restaurant.MallRestaurantListScreenKt$MallRestaurantListScreen$2$1", f = "MallRestaurantListScreen.kt", l = {}, m = "invokeSuspend")
public final class RestaurantListEffectCollector extends SuspendLambda implements Function2 {
    public final MallViewModel viewModel;
    public final State<Boolean> $sheetVisible$delegate;
    public final MutableState $hasSelection$delegate;

    public RestaurantListEffectCollector(MallViewModel mallViewModel, State state, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.viewModel = mallViewModel;
        this.$sheetVisible$delegate = state;
        this.$hasSelection$delegate = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        // Both states are read when the body runs, so each run sees their current values. Visible
        // true with selection false sends one event; every other pair sends none.
        if (this.$sheetVisible$delegate.getValue().booleanValue() && !((Boolean) this.$hasSelection$delegate.getValue()).booleanValue()) {
            this.viewModel.onEvent(RefreshEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        return ((RestaurantListEffectCollector) create(scope, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        State state = this.$sheetVisible$delegate;
        return new RestaurantListEffectCollector(this.viewModel, state, this.$hasSelection$delegate, completion);
    }
}
