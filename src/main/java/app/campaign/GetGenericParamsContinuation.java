/*
 * Holds the resume state for a suspending buildQueryParams call on a CampaignUrlResolver.
 * invokeSuspend keeps the resumed value in result, sets the top bit of label and calls
 * buildQueryParams again with null arguments and this continuation.
 */
package app.campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.retail.share.logic.webview.WebViewLogic", f = "WebViewLogic.kt", l = {55}, m = "getGenericParams")
public final class GetGenericParamsContinuation extends ContinuationImpl {
    // key is not written in this class; only label and result change here.
    public String key;
    public int label;
    public final CampaignUrlResolver logic;
    public Object result;

    public GetGenericParamsContinuation(CampaignUrlResolver campaignUrlResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = campaignUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.logic.buildQueryParams(null, null, this);
    }
}
