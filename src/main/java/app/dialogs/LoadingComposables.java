/*
 * Builds once, at class load, the restartable lambda around FullPageLoadingBoxLambda that
 * CommonLoadingFragment passes as its loading box content.
 */
package app.dialogs;

import app.compose.lambda.RestartableLambda;

public final class LoadingComposables {
    public static final RestartableLambda fullPageLoadingBox;

    static {
        FullPageLoadingBoxLambda function3 = FullPageLoadingBoxLambda.INSTANCE;
        fullPageLoadingBox = new RestartableLambda(1676213885, function3, false);
    }
}
