/*
 * Coroutine body that clears every cookie from the shared CookieManager in CookieManagerHolder,
 * and does nothing when none are stored. invoke binds a fresh instance to the caller's
 * continuation and runs the body at once; it never suspends.
 */
package com.dalnenia.shkmalls;

import concurrency.CoroutineScope;

import android.webkit.CookieManager;

import base.ResultKt;
import base.Unit;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

import navigation.CookieManagerHolder;
import navigation.CookieRemovalCallback;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import coroutines.Continuation;

@DebugMetadata(c = "com.dalnenia.shkmalls.HomeActivity$onCreate$3$1$1", f = "HomeActivity.kt", l = {}, m = "invokeSuspend")
public final class ClearCookiesAction extends SuspendLambda implements Function2 {
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one; any other value is ignored.
        ResultKt.throwOnFailure(o);
        final CookieManager cookieManager = CookieManagerHolder.cookieManager;
        // Skips the asynchronous removal when the store is already empty.
        if (cookieManager.hasCookies()) {
            cookieManager.removeAllCookies(new CookieRemovalCallback());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        return ((ClearCookiesAction)this.create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // Arity 2 matches the two-argument invoke; the scope argument is not kept.
        return new ClearCookiesAction(2, continuation);
    }

    public ClearCookiesAction() {
        super(0, null);
        throw null;
    }

    public ClearCookiesAction(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
