/*
 * Gives the directory view model a two-way action. One instance reports whether the user is logged
 * in, and another sends the view model to its Login navigation target and returns Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.directory;

import com.dalnenia.shkmalls.share.logic.UserLogic;

import app.function.NoArgAction;
import kotlin.Lazy;
import kotlin.Unit;

/** Selector 0 queries the login state, any other selector navigates to login. */
public final class NorroNiaDirectoryAction implements NoArgAction {
    public final NorroNiaDirectoryViewModelImpl impl;
    public final int selector;

    public NorroNiaDirectoryAction(NorroNiaDirectoryViewModelImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (selector){
            case 0: {
                // The user logic sits behind a Kotlin Lazy, so getValue creates it on first use
                // and returns that same instance afterwards.
                UserLogic result = (UserLogic) ((Lazy) impl.getLogic().userLogic).getValue();

                // The login state is returned as the action's value, not Unit, so the caller reads
                // it directly.
                return result.isLoggedIn();
            }
            default: {
                NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation.Login login = NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation.Login.INSTANCE;
                impl.navigate(login);
                return Unit.INSTANCE;
            }
        }
    }
}
