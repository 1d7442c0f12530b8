/*
 * Switches between two full-screen destinations by the mode given at construction: mode 0 shows
 * the detail screen for the message carried in the entry's arguments, and any other mode shows the
 * scanner screen. Both branches use the stored navigation object, and the scanner branch casts it
 * to N2.y_2 before passing it on. The untyped Function4 invoke casts the receiver, entry and
 * composer and unboxes the change flags.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail;

import app.permissions.ui.SelreRoScannerScreenKt;
import inbox.ui.InboxMessageDetailScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageRoute implements Function4 {
    public final androidx.navigation.e_2 content;
    public final int mode;

    public InboxMessageRoute(int i, androidx.navigation.e_2 navController) {
        this.mode = i;
        this.content = navController;
    }

    @Override
    public Object invoke(Object receiver, Object entry, Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                // Only 0 reaches the detail screen; every other mode value falls to the default
                // branch.
                showMessageDetail((T.w_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((T.w_2) receiver, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    private void invoke(T.w_2 presentComposable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(presentComposable, "$this$presentComposable");
        Intrinsics.checkNotNullParameter(it, "it");
        SelreRoScannerScreenKt.SelreRoScannerScreen((N2.y_2) this.content, composer, 0);
    }

    private void showMessageDetail(T.w_2 pushComposable, NavBackStackEntry backStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(pushComposable, "$this$pushComposable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        Bundle bundle = (Bundle) backStackEntry.getArguments();
        // The key "message" matches the name of InboxMessageNavArgs.messageArg; a missing bundle
        // or key leaves null.
        InBoxMessageDetail inBoxMessageDetail = bundle != null ? (InBoxMessageDetail) bundle.getParcelable("message") : null;
        if (inBoxMessageDetail == null) {
            // The detail screen needs a message, so its absence stops composition with an
            // exception.
            throw new NullPointerException("parcel value not found");
        }
        InboxMessageDetailScreenKt.InboxMessageDetailScreen(this.content, inBoxMessageDetail, composer, 0);
    }
}
