/*
 * Picks the bottom-corner shape of the mall list from the tracked int and the list height.
 * allMallDropDownListView hands this block to Q_2.e with the current int value. invokeSuspend
 * compares the int with height minus 64 and writes square or AppDimens.small corners into
 * $fadeState. That state is the background shape of the list.
 */
package app.restaurant.ui;

import app.shapes.RoundedCornerShape;
import app.shapes.RoundedCornerShapeKt;
import app.theme.AppDimens;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.component.restaurant.MallRestaurantListComponentKt$AllMallDropDownListView$1$1", f = "MallRestaurantListComponent.kt", l = {}, m = "invokeSuspend")
public final class ScrollOffsetFadeEffect extends SuspendLambda implements Function2 {
    // This height sets the threshold and is fixed per instance; the caller builds a new instance
    // when height changes.
    public final int $height;
    public final MutableIntState $scrollOffset;
    public final MutableState<RoundedCornerShape> $fadeState;

    public ScrollOffsetFadeEffect(int $height, MutableIntState $scrollOffset, MutableState<RoundedCornerShape> $fadeState, Continuation<? super ScrollOffsetFadeEffect> $completion) {
        super(2, (Continuation) $completion);
        this.$height = $height;
        this.$scrollOffset = $scrollOffset;
        this.$fadeState = $fadeState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        RoundedCornerShape it;
        // Square off the bottom corners once the tracked size comes within 64 of the height.
        if (this.$scrollOffset.getIntValue() >= this.$height - 64) {
            float none = 0;
            it = RoundedCornerShapeKt.roundedCornerShape(0.0F, 0.0F, none, none, 3);
        } else {
            float small = AppDimens.small;
            it = RoundedCornerShapeKt.roundedCornerShape(0.0F, 0.0F, small, small, 3);
        }
        this.$fadeState.setValue(it);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation y(Continuation $completion, Object value) {
        return new ScrollOffsetFadeEffect(this.$height, this.$scrollOffset, this.$fadeState, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ScrollOffsetFadeEffect) y((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
