/*
 * A coroutine body that carries out the browser action the WebView client stored in shared state.
 * An external-browser action becomes an ACTION_VIEW intent started from the activity, and a PDF
 * action becomes an intent for PdfActivity sent through the result launcher. Load and deep-link
 * actions need no work here. After handling, the state is set back to null so the same action is
 * not carried out again, and create copies the captured values into a fresh instance for each run.
 */
package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.dalnenia.shkmalls.HomeActivity;
import com.dalnenia.shkmalls.PdfActivity;
import com.dalnenia.shkmalls.utils.UrlRouter;

import common.CoroutineScope;

import continuation.DebugMetadata;
import continuation.SuspendLambda;

import core.NoWhenBranchException;
import core.Results;
import core.Unit;

import coroutines.Continuation;

import format.Formatter;

import functions.Function2;

import launcher.ActivityResultLauncher;

import suspension.SuspendState;

@DebugMetadata(c="com.dalnenia.shkmalls.ui.base.screen.InAppBrowserScreenKt$InAppBrowserScreen$3$1", f="InAppBrowserScreen.kt", l={}, m="invokeSuspend")
public final class ExternalBrowserEffect extends SuspendLambda implements Function2 {
    public final HomeActivity $activity;
    public final Context $context;
    public final ActivityResultLauncher<Intent, ActivityResult> $pdfLauncher;
    public final MutableState<UrlRouter.UrlAction> $urlActionState;

    public ExternalBrowserEffect(HomeActivity activity, Context context, ActivityResultLauncher<Intent, ActivityResult> pdfLauncher,
            MutableState<UrlRouter.UrlAction> urlActionState, Continuation<? super ExternalBrowserEffect> $completion) {
        super(2, (Continuation) $completion);
        this.$activity = activity;
        this.$context = context;
        this.$pdfLauncher = pdfLauncher;
        this.$urlActionState = urlActionState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        MutableState<UrlRouter.UrlAction> state = $urlActionState;
        UrlRouter.UrlAction action = state.getValue();
        if (!(action instanceof UrlRouter.UrlAction.LoadUrl)
                && !(action instanceof UrlRouter.UrlAction.Deeplink)) {
            // Opening is skipped when the activity is null. Any exception from parsing the URL or
            // starting the activity is printed and swallowed, so the state is still cleared.
            if (action instanceof UrlRouter.UrlAction.ExternalBrowser) {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(((UrlRouter.UrlAction.ExternalBrowser) action).url));
                    Context activityContext = $activity;
                    if (activityContext != null) {
                        activityContext.startActivity(intent);
                        Unit opened = Unit.INSTANCE;
                    }
                } catch (Throwable error) {
                    String message = Formatter.concat("open external browser fail, cause by : ", error.getMessage());
                    System.out.println((Object) message);
                    Unit failed = Unit.INSTANCE;
                }
            } else if (action instanceof UrlRouter.UrlAction.Pdf) {
                Intent intent = new Intent($context, PdfActivity.class);
                // The URL is sent as the PDF_URL extra, so this key string must match wherever the
                // extra is read.
                intent.putExtra("PDF_URL", ((UrlRouter.UrlAction.Pdf) action).url);
                $pdfLauncher.launch(intent);
            } else if (action != null) {
                // A null action, meaning nothing is pending, falls through to the reset; any other
                // action type throws before the reset runs.
                throw new NoWhenBranchException(0);
            }
        }
        // The reset to null runs on every path except the exception thrown above.
        state.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation builds a new instance through create and runs it at once, with Unit as
        // the resume value.
        return ((ExternalBrowserEffect) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        ActivityResultLauncher<Intent, ActivityResult> launcher = $pdfLauncher;
        MutableState<UrlRouter.UrlAction> state = $urlActionState;
        return new ExternalBrowserEffect($activity, $context, launcher, state, completion);
    }
}
