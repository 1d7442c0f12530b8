/*
 * Keeps the state of AppConfigLogic.readFeatureFlag across a suspension: the resumed result, the
 * key and value strings, and a label word stored in errorCode. invokeSuspend resumes the call by
 * handing this frame back to readFeatureFlag.
 */
package app.logic;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.AppConfigLogic", f = "AppConfigLogic.kt", l = 88, m = "checkEnable")
public final class CheckEnableContinuation extends ContinuationImpl {
    public Object result;
    public int errorCode;
    public String key;
    public String value;
    public final AppConfigLogic owner;

    public CheckEnableContinuation(AppConfigLogic owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Despite its name, errorCode serves as the label word here, and its sign bit marks this
        // frame as resuming.
        this.errorCode |= Integer.MIN_VALUE;
        return this.owner.readFeatureFlag(null, null, this);
    }
}
