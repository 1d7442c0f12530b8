/*
 * Outer layer, created inside BaseDialogFragment.B's ThemeDefaults provider; it draws a Surface
 * colored ColorValue.surfaceColor around ScaffoldLambda.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.compose.lambda.ComposableLambdas;

import app.compose.ui.ColorValue;

import app.compose.material.SurfaceKt;

public final class ThemedContentLambda implements Function2 {
    public final BaseDialogFragment fragment;

    public ThemedContentLambda(BaseDialogFragment baseDialogFragment) {
        this.fragment = baseDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // ScaffoldLambda, wrapped by composableLambda under a fixed key, is the Surface's
            // content, so the fragment's Content is reached only through this chain.
            SurfaceKt.Surface(androidx.compose.foundation.layout.i_2.c, null, ColorValue.surfaceColor, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(609902716, new ScaffoldLambda(this.fragment), composer), composer, 12583302, 122);
        }
        return Unit.INSTANCE;
    }
}
