/*
 * Supplies composable route content for two navigation destinations, chosen by the variant given
 * at construction, and both use the navController field. Variant 0 shows the single sign-on login
 * screen, built from two EncodedString arguments of the back stack entry. Any other variant shows
 * the contactless parking register form. Each call either returns Unit.INSTANCE or throws when a
 * required argument is absent.
 */
package app.navigation2;

import N2.y_2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import animation.transition.AnimatedContentScope;

import checks.ScopeChecks;

import com.dalnenia.shkmalls.model.EncodedString;

import core.Unit;

import entries.BackStackEntryHelper;

import functions.Function4;

import app.parking.contactless.ContactlessParkingRegisterFormScreenKt;

import app.ui.nav.SsoLoginScreenKt;

public final class PartnerRouteComposable implements Function4 {
    /**
     * 0 selects the login screen; every other value selects the parking form.
     */
    public final int variant;
    public final y_2 navController;

    public PartnerRouteComposable(y_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Bundle arguments = BackStackEntryHelper.checkAndGetArguments(
                        (Number) flagsArg, animatedContentScope, "$this$pushComposable", backStackEntry, "backStackEntry");
                // thirdPartyAppName comes from the bundle returned by the argument check, while
                // formattedCallbackUrl comes from backStackEntry.getArguments(); both must be
                // present.
                if (arguments != null) {
                    EncodedString encodedString = (EncodedString) arguments.getParcelable("thirdPartyAppName");
                    if (encodedString != null) {
                        Bundle arguments2 = backStackEntry.getArguments();
                        if (arguments2 != null) {
                            EncodedString encodedString2 = (EncodedString) arguments2.getParcelable("formattedCallbackUrl");
                            if (encodedString2 != null) {
                                // The screen receives the plain strings from getValue rather than
                                // the EncodedString wrappers.
                                SsoLoginScreenKt.SsoLoginScreen(encodedString.getValue(), encodedString2.getValue(),
                                        this.navController, composer, 0);
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached when the callback URL argument or its bundle is missing.
                        throw new NullPointerException("parcel value not found");
                    }
                }
                // Reached when the checked bundle or the app name argument is missing.
                throw new NullPointerException("parcel value not found");
            }
            default: {
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                // This destination takes no arguments, so the entry is checked but never read.
                ScopeChecks.check((Number) flagsArg, animatedContentScope, "$this$pushComposable", backStackEntry, "it");
                ContactlessParkingRegisterFormScreenKt.ContactlessParkingRegisterFormScreen(this.navController, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
