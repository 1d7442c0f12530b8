/*
 * Callback that starts IAMFragment.ResetSessions in the given coroutine scope and then navigates
 * the controller to "MobileLoginScreen".
 */
package app.main.compose;

import Df.I_2;

import com.dalnenia.shkmalls.fragment.IAMFragment;

public final class LoginNavigation implements rf.a_2 {
    public final I_2 scope;
    public final N2.y_2 navController;
    public final IAMFragment fragment;

    public LoginNavigation(I_2 coroutineScope, N2.y_2 navController, IAMFragment iamFragment) {
        this.scope = coroutineScope;
        this.navController = navController;
        this.fragment = iamFragment;
    }

    @Override
    public final Object b() {
        // Df.g_2.c receives the scope and the block; the navigation call follows at once, and
        // nothing here waits on the block's own outcome.
        Df.g_2.c(this.scope, null, null, new IAMFragment.ResetSessions(this.fragment, null), 3);
        androidx.navigation.e_2.t(this.navController, "MobileLoginScreen", false);
        return cf.E_2.a;
    }
}
