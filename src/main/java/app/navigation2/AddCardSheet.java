/*
 * Renders one of two navigation destinations, picked by the variant fixed at construction: variant
 * 0 shows the home screen for a mall id, and any other value shows the wallet list. Both branches
 * read route arguments from the back stack entry through BackStackEntryHelper and use defaults
 * when the entry has no argument Bundle. The wallet branch builds its WalletState from the
 * isOpenAddCard flag through a remembered factory passed to rememberSaveable together with
 * WalletState.saver, and hands that state to WalletListScreen.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import animation.transition.AnimatedContentScope;
import app.mall.directory3.HomeScreenKt;
import app.wallet.MyWalletListScreenKt;
import app.wallet.WalletState;
import core.Unit;
import functions.Function0;
import functions.Function4;
import helpers.BackStackEntryHelper;
import navigation.NavController;
import app.compose.saveable.RememberSaveableKt;
import app.compose.saveable.StateSaver;

public final class AddCardSheet implements Function4 {
    public final NavController navController;
    public final int variant;

    public AddCardSheet(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bundle arguments;
        Bundle arguments2;
        switch (this.variant) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                arguments = BackStackEntryHelper.getArguments((Number) obj4, animatedContentScope, "$this$pushComposable", navBackStackEntry, "backStackEntry");
                // mallId falls back to 0 when the entry carries no argument Bundle, so homeScreen
                // always receives an int.
                HomeScreenKt.homeScreen(arguments != null ? arguments.getInt("mallId") : 0, 0, composer, this.navController);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                // isOpenAddCard stays false when there are no arguments, for example when the
                // route was opened without the flag.
                boolean z = false;
                if ((arguments2 = BackStackEntryHelper.getArguments((Number) obj4, animatedContentScope2, "$this$pushComposable", navBackStackEntry2, "backStackEntry")) != null) {
                    z = arguments2.getBoolean("isOpenAddCard");
                }
                composer2.L(553517118);
                Object[] objArr = new Object[0];
                StateSaver saver = WalletState.saver;
                composer2.L(5004770);
                boolean changed = composer2.changed(z);
                Object rememberedValue = composer2.rememberedValue();
                // The factory is rebuilt only when the flag differs from the last composition or
                // nothing has been remembered yet. For example, true followed by true keeps the
                // first lambda, while true followed by false replaces it.
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    // This final copy is required because z is reassigned above, and a lambda can
                    // only capture an effectively final local.
                    boolean isOpenAddCard = z;
                    rememberedValue = (Function0<WalletState>) () -> new WalletState(isOpenAddCard);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer2.z();
                WalletState walletState = (WalletState) RememberSaveableKt.rememberSaveable(objArr, saver, null, function0, composer2, 0, 4);
                composer2.z();
                MyWalletListScreenKt.WalletListScreen(this.navController, walletState, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
