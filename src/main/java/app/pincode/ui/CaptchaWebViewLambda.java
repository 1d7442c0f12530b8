/*
 * Holds every argument of one WebCaptchaScreen.showCaptcha call so the same call can be made again
 * with the values it had. showCaptcha stores a new instance on its scope after each pass that ends
 * with a non-null scope.
 */
package app.pincode.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cf.Unit;

import rf.Function1;
import rf.Function2;

public final class CaptchaWebViewLambda implements Function2 {
    public final Modifier modifier;
    public final M4.m_2 state;
    public final boolean showError;
    public final String errorText;
    public final boolean loading;
    public final Function1 tokenCallback;
    /**
     * The caller's original change mask, not the dirty mask computed inside showCaptcha.
     */
    public final int changedFlags;

    public CaptchaWebViewLambda(Modifier modifier, M4.m_2 state, boolean showError, String errorText, boolean loading, Function1 tokenCallback, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.showError = showError;
        this.errorText = errorText;
        this.loading = loading;
        this.tokenCallback = tokenCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;

        // Bit 0 is set on the stored mask before B7.b_2.C sees it, and the mask comes only from
        // the stored flags, not from the second invoke argument.
        int cs = B7.b_2.C(changedFlags | 0x1);
        WebCaptchaScreen.showCaptcha(modifier, state, showError, errorText, loading, tokenCallback, composerImpl, cs);
        return Unit.a;
    }
}
