/*
 * Frame for WelmeVoDisplayInfoLogic.loadWelmeVoBalance, which the annotation maps to two
 * suspension points. An ApiResponse is kept in state across them so the method can still use it
 * after resuming, and each resumption re-enters loadWelmeVoBalance with this frame.
 */
package app.logic;

import api.ApiResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.WelmeVoDisplayInfoLogic", f = "WelmeVoDisplayInfoLogic.kt", l = {18, 19}, m = "fetchWelmeVoAndExpireHistory")
public final class FetchWelmeVoAndExpireHistoryContinuation extends ContinuationImpl {
    public ApiResponse state;
    public Object result;
    public int labelBits;
    public final WelmeVoDisplayInfoLogic owner;

    public FetchWelmeVoAndExpireHistoryContinuation(WelmeVoDisplayInfoLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadWelmeVoBalance it is resuming with this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.loadWelmeVoBalance(this);
    }
}
