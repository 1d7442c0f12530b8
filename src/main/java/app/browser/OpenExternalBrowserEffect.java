/*
 * Coroutine body that takes a pending UrlAction from shared state and carries it out outside the
 * WebView. External actions start an ACTION_VIEW intent through the activity. Pdf actions build a
 * PdfActivity intent with the URL under PDF_URL and pass it to the launcher's a method. InApp and
 * Deeplink actions are left alone. The state is set back to null at the end, so a later run finds
 * no pending action. y builds a fresh instance with the same captures, and invoke runs it at once.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import app.util.Formatter;
import cf.NoWhenBranchMatchedException;
import cf.ResultKt;
import cf.Unit;
import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.PdfActivity;
import com.dalnenia.shkmalls.utils.UrlRouter.UrlAction;
import Df.CoroutineScope;
import gf.Continuation;
import hf.CoroutineSingletons;
import if_.DebugMetadata;
import if_.SuspendLambda;
import rf.Function2;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.base.screen.InAppBrowserWithRedirectScreenKt$InAppBrowserWithRedirectScreen$2$1", f = "InAppBrowserWithRedirectScreen.kt", l = {}, m = "invokeSuspend")
public final class OpenExternalBrowserEffect extends SuspendLambda implements Function2 {
    public final HomeActivity $activity;
    public final Context $context;
    public final c.h<Intent, ActivityResult> $launcher;
    public final MutableState<UrlAction> $state;

    public OpenExternalBrowserEffect(HomeActivity activity, Context context, c.h<Intent, ActivityResult> launcher, MutableState<UrlAction> state, Continuation<? super OpenExternalBrowserEffect> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$context = context;
        this.$launcher = launcher;
        this.$state = state;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the value passed in carries a failure. The body never
        // suspends, so it runs straight through on the first call.
        ResultKt.throwOnFailure(p0);
        Object events = WebDialog.events;
        MutableState<UrlAction> state = this.$state;
        UrlAction action = state.getValue();
        // RedirectWebViewClient handles InApp and Deeplink itself and writes only External and Pdf
        // actions into its link state, so those two are the only cases acted on here.
        if (!(action instanceof UrlAction.InApp) && !(action instanceof UrlAction.Deeplink)) {
            if (action instanceof UrlAction.External) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((UrlAction.External) action).url));
                    Context activity = this.$activity;
                    // With a null activity the intent is dropped and the state is still cleared.
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                } catch (Throwable e) {
                    String message = Formatter.concat("open external browser fail, cause by : ", e.getMessage());
                    System.out.println((Object) message);
                }
            } else if (action instanceof UrlAction.Pdf) {
                Intent intent = new Intent(this.$context, PdfActivity.class);
                intent.putExtra("PDF_URL", ((UrlAction.Pdf) action).url);
                this.$launcher.a(intent);
            } else if (action != null) {
                throw new NoWhenBranchMatchedException(0);
            }
        }
        state.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        return ((OpenExternalBrowserEffect) y((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation y(Continuation continuation, Object value) {
        return new OpenExternalBrowserEffect(this.$activity, this.$context, this.$launcher, this.$state, continuation);
    }
}
