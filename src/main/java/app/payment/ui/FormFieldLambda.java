/*
 * Holds every argument of one RedemptionScreenKt.BannerSection call so that the call can be
 * repeated later with a fresh composer. The constructor only stores values, and invoke passes them
 * back in a fixed order together with two flag words built from the stored ints. Nothing here
 * reads or changes the values, so the lambda always replays exactly the call it was built from.
 */
package app.payment.ui;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.e_2;

import changes.ChangedBitsHelper;

import functions.Function1;
import functions.Function2;

import model.ExpiryDate;

import results.Unit;

public final class FormFieldLambda implements Function2 {
    public final boolean singleLine;
    public final e_2 modifier;
    public final Function1 onAction;
    public final String title;
    public final String value;
    public final int maxLines;
    public final int imeAction;
    public final String hint;
    public final String error;
    public final int minLines;
    public final ExpiryDate visualTransformation;
    public final String placeholder;
    public final Function1 onValueChange;
    public final String suffix;

    public FormFieldLambda(e_2 modifier, String title, String value, String hint, String error, ExpiryDate visualTransformation, String placeholder, Function1 onValueChange, String suffix, boolean singleLine, Function1 onAction, int minLines, int maxLines, int imeAction) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.hint = hint;
        this.error = error;
        this.visualTransformation = visualTransformation;
        this.placeholder = placeholder;
        this.onValueChange = onValueChange;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.onAction = onAction;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Despite their names, the fields minLines and maxLines are used only as the two flag
        // words for BannerSection; the first gets bit 0 set, so a stored 0 is passed as
        // updateChangedFlags(1), while the second is passed through updateChangedFlags unchanged.
        int changed = ChangedBitsHelper.updateChangedFlags(this.minLines | 1);
        int changed1 = ChangedBitsHelper.updateChangedFlags(this.maxLines);
        e_2 modifier = this.modifier;
        String title = this.title;
        String value = this.value;
        String hint = this.hint;
        String error = this.error;
        ExpiryDate visualTransformation = this.visualTransformation;
        String placeholder = this.placeholder;
        Function1 onValueChange = this.onValueChange;
        String suffix = this.suffix;
        boolean singleLine = this.singleLine;
        Function1 onAction = this.onAction;
        int imeAction = this.imeAction;
        // imeAction goes after both flag words as the last argument, and singleLine and onAction
        // come before the composer in the same order as the constructor.
        RedemptionScreenKt.BannerSection(modifier, title, value, hint, error, visualTransformation, placeholder, onValueChange, suffix, singleLine, onAction, composer, changed, changed1, imeAction);
        return Unit.INSTANCE;
    }
}
