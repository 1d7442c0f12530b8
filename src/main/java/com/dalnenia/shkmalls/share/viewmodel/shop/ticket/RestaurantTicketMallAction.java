/*
 * Gives the mall-level restaurant ticket view model a login check and a login redirect. One
 * instance returns isLoggedIn from the ticket logic's user logic, and another navigates to Login
 * and returns Unit.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.ticket;

import com.dalnenia.shkmalls.share.logic.UserLogic;

import app.function.NoArgAction;
import kotlin.Lazy;
import kotlin.Unit;

/** Selector 0 queries the login state, any other selector navigates to login. */
public final class RestaurantTicketMallAction implements NoArgAction {
    public final RestaurantTicketMallViewModelImpl impl;
    public final int selector;

    public RestaurantTicketMallAction(RestaurantTicketMallViewModelImpl impl, int selector) {
        this.selector = selector;
        this.impl = impl;
    }

    @Override
    public final Object invoke() {
        switch (selector){
            case 0: {
                // The user logic comes from getTicketLogic rather than getLogic, and getValue
                // creates it on first access.
                UserLogic result = (UserLogic) ((Lazy) impl.getTicketLogic().userLogic).getValue();

                return result.isLoggedIn();
            }
            default: {
                // Login is a singleton, so every redirect reuses the same object.
                RestaurantTicketMallViewModel.RestaurantTicketMallNavigation.Login nav = RestaurantTicketMallViewModel.RestaurantTicketMallNavigation.Login.INSTANCE;
                impl.navigate(nav);
                return Unit.INSTANCE;
            }
        }
    }
}
