/*
 * Continuation object for RewardEventDetailLogic.fetchEventDetail. It keeps the owner, the last
 * resumed value, the label and one String slot, L$0, that the method can fill before it suspends;
 * resuming re-enters fetchEventDetail with this object.
 */
package app.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.reward.RewardEventDetailLogic", f = "EventDetailLogic.kt", l = {37}, m = "fetchEventDetail")
public final class FetchEventDetailState extends ContinuationImpl {
    public String L$0;
    public Object result;
    public final RewardEventDetailLogic this$0;
    public int label;

    public FetchEventDetailState(RewardEventDetailLogic eventDetailLogic, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventDetailLogic;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the remaining bits of label are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEventDetail((String) null, this);
    }
}
