/*
 * Abstract bridge view model that exposes the user as a flow of User, plus guest and logged-in
 * checks.
 */
package app.viewmodel.user;

import app.advertise.User;

import app.viewmodel3.BaseKMMBridgeViewModel;

import Gf.s0_2;

public abstract class UserDataViewModel extends BaseKMMBridgeViewModel<Object, Object> {

    public abstract s0_2<User> getUserInfoFlow();

    public abstract boolean isGuest();

    public abstract boolean isLoggedIn();
}
