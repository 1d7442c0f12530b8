/*
 * Composable top bar that shows a TopAppBar with the shared PreviewLambdas.topBarTitle and
 * ThemeColors.White.
 */
package app.baddebt;

import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;

import scaffold.TopAppBarScaffold;

import app.theme.ThemeColors;

public final class TopBarLambda implements Function2 {
    public static final TopBarLambda INSTANCE = new TopBarLambda();

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();

        // Flags 2 with skipping allowed leaves the bar untouched; bit 0 set (for example 3) forces
        // it to redraw.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TopAppBarScaffold.TopAppBar(PreviewLambdas.topBarTitle, null, null, null, ThemeColors.White, 0L, 0, composer, 1597446, 46);
        }
        return Unit.INSTANCE;
    }
}
