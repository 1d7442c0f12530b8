/*
 * Carries the arguments of one of two composables so they can be called again later with a
 * composer and flags. Mode 0, set by the constructor taking a String title, re-invokes
 * ImageDialog.ShowImageDialog. Mode 1 re-invokes PermissionDialogs.PermissionDialog. The modifier
 * field is shared between modes: it holds the title string in mode 0 and a modifier in mode 1, and
 * onClose is cast to Function0 or Function1 to match.
 */
package app.browser;

import androidx.compose.runtime.j_2;

import app.feedback.ui.PermissionDialogs;

import composeflags.ChangedFlags;

import core.Function;
import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ImageDialogContent implements Function2 {
    public final int mode;
    public final Object modifier;
    public final String imageUrl;
    public final Function onClose;
    public final boolean dismissable;
    public final int flags;

    public ImageDialogContent(int changed, androidx.compose.ui.e_2 modifier, String imageUrl, Function1 onClose, boolean dismissable) {
        this.mode = 1;
        this.modifier = modifier;
        this.imageUrl = imageUrl;
        this.onClose = onClose;
        this.dismissable = dismissable;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                j_2 composer = (j_2) obj;
                ((Integer) obj2).intValue();
                // The integer argument is read and discarded. The stored flags get bit 1 set and
                // pass through ChangedFlags.update before the call.
                int $changed = ChangedFlags.update(this.flags | 1);
                ImageDialog.ShowImageDialog(this.imageUrl, (String) this.modifier, (Function0) this.onClose, this.dismissable, composer, $changed);
                return Unit.INSTANCE;
            default:
                j_2 composer2 = (j_2) obj;
                ((Integer) obj2).getClass();
                int $changed2 = ChangedFlags.update(this.flags | 1);
                // This constructor's parameters put the flags first, but the stored fields are the
                // same as in mode 0.
                Function1 onClose = (Function1) this.onClose;
                boolean dismissable = this.dismissable;
                PermissionDialogs.PermissionDialog($changed2, composer2, (androidx.compose.ui.e_2) this.modifier, this.imageUrl, onClose, dismissable);
                return Unit.INSTANCE;
        }
    }

    public ImageDialogContent(String imgURL, String title, Function0 onClose, boolean dismissable, int changed) {
        this.mode = 0;
        this.imageUrl = imgURL;
        this.modifier = title;
        this.onClose = onClose;
        this.dismissable = dismissable;
        this.flags = changed;
    }
}
