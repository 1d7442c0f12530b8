/*
 * Rebuilds one IconAlertDialog call from the title, message, icon, tint, three callbacks and flags
 * it keeps, so the Compose runtime can run that call again through invoke.
 */
package com.dalnenia.shkmalls.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.ComposableFunction2;
import app.function.NoArgAction;

import kotlin.Unit;

public final class AlertDialogLambda implements ComposableFunction2 {

    public final String title;
    public final String message;
    public final int icon;
    public final int iconTint;
    public final NoArgAction onConfirm;
    public final NoArgAction onCancel;
    public final NoArgAction onDismiss;
    /**
     * Changed flags of the first call. invoke sets their lowest bit and then re-encodes them
     * through updateChangedFlags.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed as the last argument without change.
     */
    public final int defaultFlags;

    public AlertDialogLambda(String title, String message, int icon, int iconTint, NoArgAction onConfirm, NoArgAction onCancel, NoArgAction onDismiss, int changed, int defaultFlags) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.iconTint = iconTint;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer argument is only checked for null through getClass, and its value is ignored.
     * For example, saved flags of 6 become 6 | 1 = 7 before updateChangedFlags, so the low bit is
     * always set on a restart.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        NoArgAction onDismiss = this.onDismiss;
        int defaultFlags = this.defaultFlags;
        BaseAlertDialogKt.IconAlertDialog(title, message, this.icon, iconTint, onConfirm, onCancel, onDismiss, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
