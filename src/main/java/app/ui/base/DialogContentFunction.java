/*
 * Captures every argument of one TextFieldKt.DropDownTextField call, including two change-bit
 * words and a default mask, so that invoking it with a composer repeats that call with the same
 * values and returns Unit.INSTANCE. It has the two-argument Function2 shape, taking a composer and
 * a changed value, but ignores the changed value passed in. It uses the stored flags instead,
 * after running them through ChangedBitsHelper.
 */
package app.ui.base;

import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import interactionstate.Shape;
import material.Colors;
import material.Typography;
import recompose.ChangedBitsHelper;
import text.TextStyle;

public final class DialogContentFunction implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final androidx.compose.ui.e_2 modifier;
    public final boolean showCancel;
    public final boolean showOk;
    public final String title;
    public final String message;
    public final String cancelTitle;
    public final boolean isCancelable;
    public final boolean isDismissible;
    public final int iconRes;
    public final Function0 onLeftClick;
    public final Function0 onRightClick;
    public final Integer badge;
    public final Colors colors;
    public final Typography typography;
    public final TextStyle textStyle;
    public final Shape shape;
    public final boolean isLoading;
    public final boolean isEnabled;
    /**
     * Change bits saved from the original call. invoke ORs in bit 0 and runs the result through
     * ChangedBitsHelper before forwarding, so the field itself stays as saved.
     */
    public final int changedFlags;
    /**
     * Second change-bits word from the original call. It is forwarded through ChangedBitsHelper
     * with no bit added.
     */
    public final int changedFlags2;
    /**
     * Forwarded to DropDownTextField exactly as saved; nothing here reads or alters its bits.
     */
    public final int defaultFlags;

    public DialogContentFunction(Function0 onDismiss, Function1 onConfirm, androidx.compose.ui.e_2 modifier, boolean showCancel, boolean showOk, String title, String message, String cancelTitle, boolean isCancelable, boolean isDismissible, int iconRes, Function0 onLeftClick, Function0 onRightClick, Integer badge, Colors colors, Typography typography, TextStyle textStyle, Shape shape, boolean isLoading, boolean isEnabled, int changedFlags, int changedFlags2, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.showCancel = showCancel;
        this.showOk = showOk;
        this.title = title;
        this.message = message;
        this.cancelTitle = cancelTitle;
        this.isCancelable = isCancelable;
        this.isDismissible = isDismissible;
        this.iconRes = iconRes;
        this.onLeftClick = onLeftClick;
        this.onRightClick = onRightClick;
        this.badge = badge;
        this.colors = colors;
        this.typography = typography;
        this.textStyle = textStyle;
        this.shape = shape;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer arrives as Object and is cast here, so any other type fails with
        // ClassCastException before DropDownTextField is reached.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        // Only the first word gets bit 0, so even a saved 0 reaches the helper as 1. In Compose's
        // calling convention that bit stops the callee from skipping its body.
        int updatedChanged = ChangedBitsHelper.updateChangedFlags(this.changedFlags | 1);
        int updatedChanged2 = ChangedBitsHelper.updateChangedFlags(this.changedFlags2);
        boolean enabled = this.isEnabled;
        int defaults = this.defaultFlags;
        // Arguments go out in stored order, with the caller's composer after isEnabled and the
        // three flag words last; this list must keep matching DropDownTextField's parameter order.
        TextFieldKt.DropDownTextField(this.onDismiss, this.onConfirm, this.modifier, this.showCancel, this.showOk, this.title, this.message, this.cancelTitle, this.isCancelable, this.isDismissible, this.iconRes, this.onLeftClick, this.onRightClick, this.badge, this.colors, this.typography, this.textStyle, this.shape, this.isLoading, enabled, composer, updatedChanged, updatedChanged2, defaults);
        return Unit.INSTANCE;
    }
}
