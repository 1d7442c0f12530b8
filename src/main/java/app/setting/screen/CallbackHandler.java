/*
 * Bundles two unrelated one-argument callbacks, chosen by kind, that share the untyped first and
 * second slots. What those slots hold depends on kind. Kind 0 takes a Boolean: true sets the
 * MutableState in second to true, and false starts the Intent in first from the context cast to
 * FragmentActivity. Every other kind takes a WebResourceRequest, passes it to
 * UrlRouter.handleRequest and returns Boolean.TRUE.
 */
package app.setting.screen;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceRequest;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import attribution.CampaignAttributionRepository;

import cf.E_2;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

import rf.l_2;

public final class CallbackHandler implements l_2 {
    public final int kind;
    public final Context context;
    public final Object first;
    public final Object second;

    /**
     * The kind comes last in the parameter list but is the value that decides how first and second
     * are cast in m.
     */
    public CallbackHandler(Context context, Object first, Object second, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object m(Object arg) {
        Context context = this.context;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // The argument is unboxed, so a null value throws a NullPointerException.
                if ((Boolean) arg) {
                    ((MutableState) second).setValue(Boolean.TRUE);
                } else {
                    ((FragmentActivity) context).startActivity((Intent) first);
                }
                return E_2.a;
            default:
                WebResourceRequest request = (WebResourceRequest) arg;
                sf.l_2.f(request, "it");
                DebugLogger logger = UrlRouter.logger;
                CampaignAttributionRepository campaignAttributionRepository = (CampaignAttributionRepository) first;
                c.h launcher = (c.h) second;
                UrlRouter.handleRequest(request, (HomeActivity) context, campaignAttributionRepository, launcher);
                // Returns TRUE for every request, whatever handleRequest did with it.
                return Boolean.TRUE;
        }
    }
}
