/*
 * Stores the resume point and the last result of a suspended enableMidaLor call, then re-enters
 * that method when resumed.
 */
package app.parking.autopay2;

import app.errors.FrontEndException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of AutoPayLogicImpl.enableMidaLor.
@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.parking.baddebt.AutoPayLogic", f = "AutoPayLogic.kt", l = {58}, m = "enableMidaLor")
public final class EnableAutoPayContinuation extends ContinuationImpl {
    // Holds the value delivered on resumption, which enableMidaLor reads back after re-entry.
    public Object result;
    public int label;
    public final AutoPayLogicImpl autoPayLogic;

    public EnableAutoPayContinuation(AutoPayLogicImpl autoPayLogicImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.autoPayLogic = autoPayLogicImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FrontEndException {
        this.result = obj;
        // Setting the sign bit of label marks the call below as a resumption of this continuation
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.autoPayLogic.enableMidaLor(this);
    }
}
