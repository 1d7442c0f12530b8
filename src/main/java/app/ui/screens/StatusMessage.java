/*
 * Emits the forgot-password failure message: the forgot_password_email_failed text, shown by
 * ReasonScreens.showTitleBar on SizeKt.a padded through PaddingKt.h with contentSpacing.
 */
package app.ui.screens;

import app.theme.AppDimens;

import app.feedback.ui.ReasonScreens;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import functions.Function2;

import lang.Unit;

import resources.StringResources;

public final class StatusMessage implements Function2 {
    public static final StatusMessage INSTANCE = new StatusMessage();

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            String message = StringResources.q(R.string.forgot_password_email_failed, composer);
            ReasonScreens.showTitleBar(48, composer, PaddingKt.h(SizeKt.a, AppDimens.contentSpacing, 0.0f, 2), message);
        }
        return Unit.a;
    }
}
