/*
 * Implements m as two callbacks picked by variant, and each one casts owner, primary and secondary
 * to different types. Variant 0 passes a WebResourceRequest to UrlRouter.route and always reports
 * true. Every other variant copies the e() Boolean of a J0.G_2 value into the primary holder, then
 * sends an EmailChanged action to the registration form view model.
 */
package app.brandpage;

import android.webkit.WebResourceRequest;

import androidx.compose.runtime.p0_2;

import app.iam.filter.RegistrationFormState;
import app.iam.filter.RegistrationFormViewModelImpl;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;

public final class ActionCallback implements rf.l_2 {
    public final int variant;
    public final Object owner;
    public final Object primary;
    public final Object secondary;

    public ActionCallback(Object owner, Object primary, Object secondary, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object m(Object p0) {
        switch (this.variant) {
            case 0: {
                WebResourceRequest webResourceRequest = (WebResourceRequest) p0;
                sf.l_2.f(webResourceRequest, "it");
                Object companion = UrlRouter.Companion;
                // primary may be null here, and then the settings argument is null rather than the
                // call throwing.
                HomeActivity activity = (HomeActivity) this.primary;
                UrlRouter.route(webResourceRequest, (androidx.navigation.e_2) this.owner, activity, activity != null ? activity.getAppSettings() : null, (c.h) this.secondary);
                return Boolean.TRUE;
            }
            default: {
                J0.G_2 state = (J0.G_2) p0;
                sf.l_2.f(state, "it");
                Boolean value = state.e();
                ((p0_2) this.primary).setValue(value);
                // The primary holder is written before it is read back, so the action carries the
                // new e() value. A null text from secondary is sent as the empty string.
                RegistrationFormState registrationFormState = (RegistrationFormState) this.owner;
                String str = (String) ((p0_2) this.secondary).getValue();
                if (str == null) {
                    str = "";
                }
                ((RegistrationFormViewModelImpl) registrationFormState).handleInput(new RegistrationFormState.FormAction.EmailChanged(str, (Boolean) ((p0_2) this.primary).getValue()));
                return cf.E_2.a;
            }
        }
    }
}
