/*
 * Holds one composable lambda, created at class load, that wraps the ScaffoldContent singleton.
 */
package app.baddebt;

import composables.ComposableLambdaImpl;

public final class ScaffoldLambdas {
    public static final ComposableLambdaImpl scaffoldLambda;

    static {
        ScaffoldContent content = ScaffoldContent.INSTANCE;
        scaffoldLambda = new ComposableLambdaImpl(-679787400, content, false);
    }
}
