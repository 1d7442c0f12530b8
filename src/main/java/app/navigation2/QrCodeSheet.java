/*
 * Renders two destinations chosen by the construction-time variant. Variant 0 is a bottom sheet
 * showing MallBottomSheet for the mallId argument, using 0 when it is absent. Any other variant is
 * a pushed WelmeVo payment QR code screen fed by four route arguments. Its two EncodedString
 * arguments are required and throw NullPointerException when absent, while the two ints default to
 * 0.
 */
package app.navigation2;

import android.os.Bundle;

import app.mall.directory3.MallBottomSheetKt;
import app.welmevo.WelmeVoPaymentQRCodeScreenKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import animation.transition.AnimatedContentScope;
import app.layout.box.BottomSheetScope;
import com.dalnenia.shkmalls.model.EncodedString;
import core.Unit;
import functions.Function4;
import helpers.BackStackEntryHelper;
import intrinsics.Intrinsics;
import navigation.NavController;

public final class QrCodeSheet implements Function4 {
    public final NavController navController;
    public final int variant;

    public QrCodeSheet(NavController navController, int i) {
        this.variant = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Bundle arguments;
        Bundle arguments2;
        switch (this.variant) {
            case 0:
                BottomSheetScope bottomSheetScope = (BottomSheetScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheetScope, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
                MallBottomSheetKt.MallBottomSheet((arguments2 = navBackStackEntry.getArguments()) != null ? arguments2.getInt("mallId") : 0, 0, composer, this.navController);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                Bundle arguments3 = BackStackEntryHelper.getArguments((Number) obj4, animatedContentScope, "$this$pushComposable", navBackStackEntry2, "backStackEntry");
                if (arguments3 != null) {
                    // convertId comes from the helper's Bundle, while the later reads call
                    // getArguments on the entry again. convertId is checked before anything else
                    // is read.
                    EncodedString encodedString = (EncodedString) arguments3.getParcelable("convertId");
                    if (encodedString != null) {
                        // userInput defaults to 0 when the entry has no arguments or the key is
                        // absent.
                        int i = (arguments = navBackStackEntry2.getArguments()) != null ? arguments.getInt("userInput") : 0;
                        Bundle arguments4 = navBackStackEntry2.getArguments();
                        if (arguments4 != null) {
                            EncodedString encodedString2 = (EncodedString) arguments4.getParcelable("qrCodeContent");
                            if (encodedString2 != null) {
                                // expiryTime likewise defaults to 0.
                                int i2 = (arguments2 = navBackStackEntry2.getArguments()) != null ? arguments2.getInt("expiryTime") : 0;
                                // The screen receives its arguments in this order: controller,
                                // convertId value, userInput, qrCodeContent value, expiryTime.
                                WelmeVoPaymentQRCodeScreenKt.WelmeVoPaymentQRCodeScreen(this.navController, encodedString.getValue(), i, encodedString2.getValue(), i2, composer2, 0);
                                return Unit.INSTANCE;
                            }
                        }
                        // This throw and the outer one share a message, so the message does not
                        // tell whether convertId or qrCodeContent was missing.
                        throw new NullPointerException("parcel value not found");
                    }
                }
                throw new NullPointerException("parcel value not found");
        }
    }
}
