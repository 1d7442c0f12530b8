/*
 * A coroutine body that runs the captured callback and then records urlLink in pdfUrlState when it
 * ends with .pdf. create copies the three captured values into a fresh instance, and invoke runs
 * that instance at once.
 */
package app.browser;

import androidx.compose.runtime.MutableState;

import common.CoroutineScope;

import continuation.DebugMetadata;
import continuation.SuspendLambda;

import core.Results;
import core.Unit;

import coroutines.Continuation;

import functions.Function0;
import functions.Function2;

import suspension.SuspendState;

import text.StringHelper;

@DebugMetadata(c="com.dalnenia.shkmalls.ui.base.screen.InAppBrowserScreenKt$InAppBrowserScreen$2$1", f="InAppBrowserScreen.kt", l={}, m="invokeSuspend")
public final class PdfUrlEffect extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onClose;
    public final String $urlLink;
    public final MutableState<String> $pdfUrlState;

    public PdfUrlEffect(Function0<Unit> onClose, String urlLink, MutableState<String> pdfUrlState, Continuation<? super PdfUrlEffect> $completion) {
        super(2, (Continuation) $completion);
        this.$onClose = onClose;
        this.$urlLink = urlLink;
        this.$pdfUrlState = pdfUrlState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        // The callback runs first and always, whatever the link is; in the screen it is the onBack
        // callback.
        $onClose.invoke();
        String link = $urlLink;
        // Example: a link ending in .pdf is stored; one ending in .html leaves the state as it
        // was, so any value stored earlier stays.
        if (StringHelper.endsWith(link, ".pdf", true)) {
            $pdfUrlState.setValue(link);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Unit is passed as the resume value; invokeSuspend has no suspension points, so the body
        // completes within this call.
        return ((PdfUrlEffect) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String link = $urlLink;
        MutableState<String> state = $pdfUrlState;
        return new PdfUrlEffect($onClose, link, state, completion);
    }
}
