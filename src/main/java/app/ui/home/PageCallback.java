/*
 * One-argument callback whose behavior depends on kind, with its three captured objects read
 * differently for each kind. Kind 0 treats owner as an annotated string and, for a tap offset
 * inside a tnc annotation, sends the URL held in state to the store as an open-browser effect.
 * Kind 1 stores a new Chinese first name and reports it to the registration form view model. Any
 * other kind routes a web request through UrlRouter and returns TRUE.
 */
package app.ui.home;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.MutableState;

import app.campaign.state.CampaignState;
import app.queue.detail.QueueDetailViewModel;
import app.queue.detail.QueueStore;
import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;
import app.viewmodel.RedeemResultViewModelImpl;

import cf.E_2;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.DebugLogger;
import com.dalnenia.shkmalls.utils.UrlRouter;

public final class PageCallback implements rf.l_2 {

    // Selects which of the shared callback bodies runs.
    public final int kind;

    public final Object owner;

    public final Object state;

    public final Object handler;

    /**
     * This constructor fixes kind 1; handler holds the other Chinese name state.
     */
    public PageCallback(RegistrationFormState formState, MutableState firstNameState, MutableState otherNameState) {
        this.kind = 1;
        this.owner = formState;
        this.state = firstNameState;
        this.handler = otherNameState;
    }

    /**
     * The second argument goes to handler and the third to state, with kind passed last.
     */
    public PageCallback(Object obj, RedeemResultViewModelImpl redeemResultViewModelImpl, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.handler = redeemResultViewModelImpl;
        this.state = obj2;
    }

    @Override
    public final Object m(Object obj) {
        Object objInvoke;
        switch (this.kind) {
            case 0:
                int offset = (Integer) obj;
                // Open the link only when the tapped offset lies inside a "tnc" annotation.
                if ((o1.b_2.c_2) df.u_2.E(((o1.b_2) this.owner).b(offset, "tnc", offset)) != null) {
                    // The URL is read from state at tap time, so the latest value is the one sent.
                    QueueStore.QueueEffect.OpenBrowserEffect effect = new QueueStore.QueueEffect.OpenBrowserEffect((String) ((MutableState) this.state).getValue());
                    ((QueueDetailViewModel) (QueueStore) this.handler).handleResult(effect);
                }
                objInvoke = E_2.a;
                break;
            case 1:
                String str = (String) obj;
                sf.l_2.f(str, "chineseFirstName");
                ((MutableState) this.state).setValue(str);
                // The first name is stored before the action is built; the action carries the
                // other name's current value first, then the new first name.
                RegistrationFormState.FormAction.ChineseNameChanged action = new RegistrationFormState.FormAction.ChineseNameChanged((String) ((MutableState) this.handler).getValue(), str);
                ((RegistrationFormViewModelImpl) (RegistrationFormState) this.owner).handleInput(action);
                objInvoke = E_2.a;
                break;
            default:
                WebResourceRequest webResourceRequest = (WebResourceRequest) obj;
                sf.l_2.f(webResourceRequest, "it");
                DebugLogger debugLogger = UrlRouter.logger;
                CampaignState campaignState = (CampaignState) this.handler;
                c.h launcher = (c.h) this.state;
                UrlRouter.route(webResourceRequest, (HomeActivity) this.owner, campaignState, launcher);
                // Every routed request returns TRUE, whatever UrlRouter.route did.
                return Boolean.TRUE;
        }
        return objInvoke;
    }
}
