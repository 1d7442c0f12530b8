/*
 * Fills a shared bitmap state by handing the work to GenerateBarCodeBitmapCoroutine. y copies the
 * captured size, margin, text and state into a fresh instance bound to the given scope. invoke
 * then runs invokeSuspend on that copy, which starts generation only while the state still holds
 * null.
 */
package app.ui.base;

import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.example.app.ui.base.BarCodePainterKt$rememberBarCodePainter$1$1",
        f = "BarCodePainter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BarCodeBitmapCoroutine extends SuspendLambda implements Function2 {
    // Holds the value passed to y; invokeSuspend casts it to CoroutineScope, so y must run before
    // invokeSuspend, which invoke guarantees.
    public Object scope;
    // Shared with the composable that created this instance and passed on to
    // GenerateBarCodeBitmapCoroutine; a non-null value makes invokeSuspend return at once.
    public final MutableState<Bitmap> bitmapState;
    public final String text;
    public final int width;
    public final int height;
    public final int margin;

    public BarCodeBitmapCoroutine(int width, int height, int margin, MutableState bitmapState,
                                  Continuation continuation, String text) {
        this.bitmapState = bitmapState;
        this.text = text;
        this.width = width;
        this.height = height;
        this.margin = margin;
        // The 2 is the arity given to SuspendLambda, matching the two arguments of invoke.
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableState<Bitmap> state = this.bitmapState;
        // Returning early here means an existing bitmap is never regenerated; only a null state,
        // such as the fresh one the composable creates for new content, leads to generation.
        if ((Bitmap) state.getValue() != null) {
            return Unit.INSTANCE;
        }
        Kf.c_2 defaultDispatcher = Df.a0_2.a;
        Kf.b_2 ioDispatcher = Kf.b_2.v;
        int barHeight = this.height;
        int barMargin = this.margin;
        String barText = this.text;
        int barWidth = this.width;
        // Passes the scope, the Kf.b_2.v value and a new GenerateBarCodeBitmapCoroutine carrying
        // width, height, margin, state and text to Df.g_2.c, then returns Unit.
        Df.g_2.c(coroutineScope, ioDispatcher, null, new GenerateBarCodeBitmapCoroutine(barWidth, barHeight, barMargin, state, null, barText), 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        return ((BarCodeBitmapCoroutine) y((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation completion, Object value) {
        // Builds a new instance instead of reusing this one, so each run has its own completion
        // and scope while sharing the same bitmap state.
        BarCodeBitmapCoroutine coroutine = new BarCodeBitmapCoroutine(this.width, this.height, this.margin, this.bitmapState, completion, this.text);
        coroutine.scope = value;
        return coroutine;
    }
}
