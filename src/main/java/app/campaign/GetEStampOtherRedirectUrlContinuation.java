/*
 * Holds the resume state for a suspending buildWebUrl call on a CampaignUrlResolver. Besides label
 * and result, it exposes fields for a code, a BuildConfig, a Language and a url. invokeSuspend
 * sets the top bit of label and re-enters buildWebUrl with null and this continuation.
 */
package app.campaign;

import app.config3.BuildConfig;
import app.config3.Language;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.retail.share.logic.webview.WebViewLogic", f = "WebViewLogic.kt", l = {193}, m = "getEStampOtherRedirectUrl")
public final class GetEStampOtherRedirectUrlContinuation extends ContinuationImpl {
    public int label;
    public final CampaignUrlResolver logic;
    // code, ticket, info and url are never assigned in this class; invokeSuspend touches only
    // result and label.
    public String code;
    public BuildConfig ticket;
    public Object result;
    public Language info;
    public String url;

    public GetEStampOtherRedirectUrlContinuation(CampaignUrlResolver campaignUrlResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = campaignUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed in and the low bits stay, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.logic.buildWebUrl(null, this);
    }
}
