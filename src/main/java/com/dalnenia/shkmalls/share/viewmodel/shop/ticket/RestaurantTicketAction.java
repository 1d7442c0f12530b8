/*
 * Gives the restaurant ticket view model a login check and a login redirect. One instance returns
 * the user logic's isLoggedIn result, and another navigates to Login and returns Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket;

import com.dalnenia.shkmalls.share.logic.UserLogic;

import app.function.NoArgAction;
import kotlin.Lazy;
import kotlin.Unit;

/** Selector 0 queries the login state, any other selector navigates to login. */
public final class RestaurantTicketAction implements NoArgAction {
    public final RestaurantTicketViewModelImpl impl;
    public final int selector;

    public RestaurantTicketAction(RestaurantTicketViewModelImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (selector){
            case 0: {
                // getValue resolves the Lazy user logic on first use; later calls reuse that same
                // instance.
                UserLogic result = (UserLogic) ((Lazy) impl.getLogic().userLogic).getValue();

                return result.isLoggedIn();
            }
            default: {
                // Login is a singleton, so every redirect navigates with the same object.
                RestaurantTicketViewModel.RestaurantTicketNavigation.Login login = RestaurantTicketViewModel.RestaurantTicketNavigation.Login.INSTANCE;
                impl.navigate(login);
                return Unit.INSTANCE;
            }
        }
    }
}
