/*
 * Holds three composable lambdas built once at class load: the toolbar title, the top bar that
 * shows it, and the padded body content. TopBarLambda reads topBarTitle from here each time it
 * runs.
 */
package app.baddebt;

import composables.ComposableLambdaImpl;

public final class PreviewLambdas {
    public static final ComposableLambdaImpl topBarTitle;
    public static final ComposableLambdaImpl topBar;
    public static final ComposableLambdaImpl content;

    static {
        TitleLambda title = TitleLambda.INSTANCE;
        topBarTitle = new ComposableLambdaImpl(2094979236, title, false);

        TopBarLambda bar = TopBarLambda.INSTANCE;
        topBar = new ComposableLambdaImpl(1517902048, bar, false);

        PaddedLambda padded = PaddedLambda.INSTANCE;
        content = new ComposableLambdaImpl(30411911, padded, false);
    }
}
