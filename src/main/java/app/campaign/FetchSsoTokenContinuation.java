/*
 * Holds the resume state for a suspending fetchMemberId call on a CampaignUrlResolver. When
 * resumed, invokeSuspend records the value, marks label and re-enters fetchMemberId with 0 and
 * this continuation.
 */
package app.campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.retail.share.logic.webview.WebViewLogic", f = "WebViewLogic.kt", l = {113}, m = "fetchSSOToken")
public final class FetchSsoTokenContinuation extends ContinuationImpl {
    public int label;
    public final CampaignUrlResolver logic;
    public Object result;

    public FetchSsoTokenContinuation(CampaignUrlResolver campaignUrlResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = campaignUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored on this object before the call, so it is readable from the
        // continuation passed in.
        this.result = obj;
        // Only the top bit is added, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.logic.fetchMemberId(0, this);
    }
}
