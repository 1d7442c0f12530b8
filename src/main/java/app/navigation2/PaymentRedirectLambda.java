/*
 * Screen content function that reads a required redirectUrl and an optional cardType from the
 * back-stack entry and renders UrlLinkScreen with them and the held navigation controller.
 */
package app.navigation2;

import android.os.Bundle;

import com.dalnenia.shkmalls.model.EncodedString;

import java.io.Serializable;

import cards.CardType;
import helpers.BackStackEntryHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.payment.ui2.UrlLinkScreenKt;

public final class PaymentRedirectLambda implements Function4 {
    public final N2.y_2 navController;

    public PaymentRedirectLambda(N2.y_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver, Object entryObject, Object composerObject, Object changed) {
        T.w_2 presentComposable = (T.w_2) receiver;
        androidx.navigation.d_2 backStackEntry = (androidx.navigation.d_2) entryObject;
        androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) composerObject;
        Bundle bundleResolveEntry = BackStackEntryHelper.resolveEntry((Number) changed, presentComposable, "$this$presentComposable", backStackEntry, "backStackEntry");
        EncodedString redirectUrl;
        // A missing bundle or a missing redirectUrl parcel ends in a NullPointerException with the
        // message "parcel value not found", so the screen is never rendered without a URL.
        if (bundleResolveEntry == null || (redirectUrl = (EncodedString) bundleResolveEntry.getParcelable("redirectUrl")) == null) {
            throw new NullPointerException("parcel value not found");
        }
        // cardType comes from the entry's own arguments; a missing bundle, a missing key or a
        // non-CardType value gives null.
        Bundle arguments = backStackEntry.a();
        Serializable serializable = arguments != null ? arguments.getSerializable("cardType") : null;
        CardType cardType = serializable instanceof CardType ? (CardType) serializable : null;
        UrlLinkScreenKt.UrlLinkScreen(redirectUrl.getValue(), cardType, this.navController, $composer, 0);
        return Unit.INSTANCE;
    }
}
