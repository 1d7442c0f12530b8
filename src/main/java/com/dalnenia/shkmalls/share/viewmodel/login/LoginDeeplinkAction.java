/*
 * Adapts a one-argument callback into a deeplink request. The received url is wrapped in a
 * HandleDeeplink input whose flag is false, and that input is handed to createInput on the
 * deeplink view model that belongs to the login view model.
 */
package com.dalnenia.shkmalls.share.viewmodel.login;

import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel;
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Forwards the given url to the deeplink view model; every {@code selector} does the same. */
public final class LoginDeeplinkAction implements Function1 {
    public final LoginViewModelImpl impl;
    public final int selector;

    public LoginDeeplinkAction(LoginViewModelImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector){
            case 0: {
                // A non-String argument throws ClassCastException here; null passes the cast and
                // is forwarded as the url.
                String url = (String) p1;

                // The deeplink view model is read through the static accessor on every call and is
                // then cast to DeeplinkViewModelImpl, so any other implementation throws
                // ClassCastException.
                DeeplinkViewModel deeplinkViewModel = LoginViewModelImpl._access$getDeeplinkViewModel(impl);
                DeeplinkViewModel.DeeplinkInput.HandleDeeplink input = new DeeplinkViewModel.DeeplinkInput.HandleDeeplink(url, false, 2, null);
                ((DeeplinkViewModelImpl) deeplinkViewModel).createInput(input);

                return Unit.INSTANCE;
            }
            default: {
                String url = (String) p1;

                DeeplinkViewModel deeplinkViewModel = LoginViewModelImpl._access$getDeeplinkViewModel(impl);
                DeeplinkViewModel.DeeplinkInput.HandleDeeplink input = new DeeplinkViewModel.DeeplinkInput.HandleDeeplink(url, false, 2, null);
                ((DeeplinkViewModelImpl) deeplinkViewModel).createInput(input);

                return Unit.INSTANCE;
            }
        }
    }
}
