/*
 * Chooses by mode between two presented screens: mode 0 shows the inbox landing screen, and any
 * other mode shows the tutorial screen built from the entry's arguments. The tutorial path reads
 * an optional mall ID and a required display model and unwraps them to an Integer and a String. It
 * passes them, with the navigation object cast to N2.y_2, to SelreRoTutorialScreen.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalnenia.shkmalls.model.EncodedInteger;
import com.dalnenia.shkmalls.model.EncodedString;

import app.permissions.ui.SelreRoTutorialScreenKt;
import inbox.ui.InboxLandingScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PresentableRoute implements Function4 {
    public final androidx.navigation.e_2 content;
    public final int mode;

    public PresentableRoute(int i, androidx.navigation.e_2 navController) {
        this.mode = i;
        this.content = navController;
    }

    @Override
    public Object invoke(Object receiver, Object entry, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                showInboxLanding((T.w_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((T.w_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    private void invoke(T.w_2 presentComposable, NavBackStackEntry backStackEntry, Composer composer, int i) {
        EncodedInteger encodedInteger;
        Intrinsics.checkNotNullParameter(presentComposable, "$this$presentComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = (Bundle) backStackEntry.getArguments();
        if (bundle != null) {
            // mallId is optional: a missing bundle or key leaves encodedInteger null, and no
            // exception follows.
            encodedInteger = (EncodedInteger) bundle.getParcelable("mallId");
        } else {
            encodedInteger = null;
        }
        Bundle arguments = backStackEntry.getArguments();
        // displayModel is required, unlike mallId, so its absence throws a NullPointerException.
        EncodedString encodedString = arguments != null ? (EncodedString) arguments.getParcelable("displayModel") : null;
        if (encodedString == null) {
            throw new NullPointerException("parcel value not found");
        }
        // Example: a mallId holding 7 reaches the screen as Integer 7, while no mallId reaches it
        // as null rather than 0.
        SelreRoTutorialScreenKt.SelreRoTutorialScreen(encodedInteger != null ? Integer.valueOf(encodedInteger.getValue()) : null, encodedString.getValue(), (N2.y_2) this.content, composer, 0);
    }

    private void showInboxLanding(T.w_2 presentComposable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(presentComposable, "$this$presentComposable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes the stored navigation object without a cast, unlike the tutorial branch.
        InboxLandingScreenKt.InboxLandingScreen(this.content, composer, 0);
    }
}
