/*
 * Builds two shared ComposableLambda instances once, at class load: errorContent wraps
 * StatusMessage.INSTANCE and successContent wraps SuccessContent.INSTANCE.
 */
package app.ui.screens;

import lambda.ComposableLambda;

public final class StatusContent {
    public static final ComposableLambda errorContent;
    public static final ComposableLambda successContent;

    static {
        StatusMessage statusMessage = StatusMessage.INSTANCE;
        errorContent = new ComposableLambda(-1482068839, statusMessage, false);
        SuccessContent successContent2 = SuccessContent.INSTANCE;
        successContent = new ComposableLambda(-243479406, successContent2, false);
    }
}
