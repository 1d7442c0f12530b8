/*
 * Holds the resume state for a suspending resolveAction call on a CampaignUrlResolver. It carries
 * an int savedValue beside label and result. invokeSuspend records the resumed value, sets the top
 * bit of label and re-enters resolveAction with null and this continuation.
 */
package app.campaign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.retail.share.logic.webview.WebViewLogic", f = "WebViewLogic.kt", l = {71, 76, 80, 93, 94, 96, 97}, m = "handleRedirect")
public final class HandleRedirectContinuation extends ContinuationImpl {
    // savedValue is not written in this class.
    public int savedValue;
    public int label;
    public final CampaignUrlResolver logic;
    public Object result;

    public HandleRedirectContinuation(CampaignUrlResolver campaignUrlResolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.logic = campaignUrlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label survive the OR, so 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.logic.resolveAction(null, this);
    }
}
