/*
 * Holds the resume state for a suspending hasValidLogin call on a CampaignUrlResolver. label and
 * result persist between suspensions, and invokeSuspend re-enters hasValidLogin with this object
 * as its continuation.
 */
package app.campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.retail.share.logic.webview.WebViewLogic", f = "WebViewLogic.kt", l = {118}, m = "bindingGoRoyal")
public final class BindingGoRoyalContinuation extends ContinuationImpl {
    public int label;
    public final CampaignUrlResolver logic;
    public Object result;

    // The caller's continuation goes to the superclass as the completion that receives the final
    // result.
    public BindingGoRoyalContinuation(CampaignUrlResolver campaignUrlResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = campaignUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the low bits, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.logic.hasValidLogin(null, this);
    }
}
