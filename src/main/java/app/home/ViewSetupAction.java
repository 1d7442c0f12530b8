/*
 * Groups five single-argument callbacks selected by kind. Kind 0 sets up a WebView, kinds 1 and 3
 * extract an id from a list item, kind 2 builds a draw result, and 4+ installs a lenient JSON
 * configuration. Kinds 0 and 4+ return Unit, while the others return a value derived from the
 * argument.
 */
package app.home;

import ag.q_2;

import android.webkit.WebView;

import app.campaign3.CampaignShopItem;
import app.di3.JsonLenientConfigurer;
import app.inbox2.InboxMessage;
import app.parking.contactless.DispatchFunction1;

import cf.Unit;

import rf.Function1;

import sf.Intrinsics;

public final class ViewSetupAction implements Function1 {
    public final int kind;

    public ViewSetupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    WebView view = (WebView) obj;
                    Intrinsics.f(view, "it");
                    // Both JavaScript and DOM storage are switched on for every WebView passed to
                    // this kind.
                    view.getSettings().setJavaScriptEnabled(true);
                    view.getSettings().setDomStorageEnabled(true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CampaignShopItem item = (CampaignShopItem) obj;
                    Intrinsics.f(item, "it");
                    // Returns the item's id field as the callback's result.
                    return item.id;
                }
            case 2:
                {
                    I0.h drawScope = (I0.h) obj;
                    Intrinsics.f(drawScope, "$this$drawWithCache");
                    // A fresh DispatchFunction1 of kind 4 is wrapped in I0.g_2 on every call, and
                    // drawScope.d's result is returned.
                    DispatchFunction1 block = new DispatchFunction1(4);
                    return drawScope.d(new I0.g_2(0, block));
                }
            case 3:
                {
                    InboxMessage item = (InboxMessage) obj;
                    Intrinsics.f(item, "item");
                    // Returns the message's messageId as the result.
                    return item.messageId;
                }
            default:
                {
                    ye.b_2 config = (ye.b_2) obj;
                    Intrinsics.f(config, "$this$install");
                    // Creates a new JsonLenientConfigurer, wraps it with q_2.a and applies it to
                    // the config through Qe.d_2.a.
                    Qe.d_2.a(config, q_2.a(new JsonLenientConfigurer()));
                    return Unit.INSTANCE;
                }
        }
    }
}
