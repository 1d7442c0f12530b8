/*
 * Gives the shop detail view model a login check and a login prompt. One instance returns the user
 * logic's isLoggedIn result, and another navigates to RequireLogin and returns Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail;

import com.dalnenia.shkmalls.share.logic.UserLogic;

import app.function.NoArgAction;
import kotlin.Lazy;
import kotlin.Unit;

/** Selector 0 queries the login state, any other selector asks for login. */
public final class ShopDetailAction implements NoArgAction {
    public final ShopDetailViewModelImpl impl;
    public final int selector;

    public ShopDetailAction(ShopDetailViewModelImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (selector){
            case 0: {
                // getValue resolves the Lazy user logic on first use; later calls reuse that
                // instance.
                UserLogic result = (UserLogic) ((Lazy) impl.getLogic().userLogic).getValue();

                return result.isLoggedIn();
            }
            default: {
                // RequireLogin is a singleton, so every prompt navigates with the same object.
                ShopDetailViewModel.ShopDetailNavigation.RequireLogin nav = ShopDetailViewModel.ShopDetailNavigation.RequireLogin.INSTANCE;
                impl.navigate(nav);
                return Unit.INSTANCE;
            }
        }
    }
}
