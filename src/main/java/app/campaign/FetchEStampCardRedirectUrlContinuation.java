/*
 * Holds the resume state for a suspending appendLoginParams call on a CampaignUrlResolver.
 * invokeSuspend stores the value it was resumed with, sets the top bit of label and calls
 * appendLoginParams again, passing null arguments and this object as the continuation.
 */
package app.campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.LinkedHashMap;

@DebugMetadata(c = "com.example.retail.share.logic.webview.WebViewLogic", f = "WebViewLogic.kt", l = {146}, m = "fetchEStampCardRedirectUrl")
public final class FetchEStampCardRedirectUrlContinuation extends ContinuationImpl {
    // code, logic2 and params are never written in this class; only label and result change here.
    public String code;
    public int label;
    public CampaignUrlResolver logic2;
    public final CampaignUrlResolver logic;
    public LinkedHashMap params;
    public Object result;

    public FetchEStampCardRedirectUrlContinuation(CampaignUrlResolver campaignUrlResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = campaignUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the low bits of label intact, for example 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.logic.appendLoginParams(null, null, this);
    }
}
