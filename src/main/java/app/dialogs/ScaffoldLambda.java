/*
 * Middle layer of the dialog content, created by ThemedContentLambda; it wraps
 * FragmentContentLambda in AppTheme.ThemedContent.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.theme.AppTheme;

import app.compose.lambda.ComposableLambdas;

public final class ScaffoldLambda implements Function2 {
    public final BaseDialogFragment fragment;

    public ScaffoldLambda(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when bit 1 is set, bit 0 is clear and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new FragmentContentLambda is made on each run, and composableLambda receives it
            // under a fixed key.
            AppTheme.ThemedContent(false, ComposableLambdas.composableLambda(-1420498278, new FragmentContentLambda(this.fragment), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
