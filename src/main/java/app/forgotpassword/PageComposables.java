/*
 * Holds two shared composable wrappers, built once in the static initializer, each pairing a fixed
 * key with a singleton body.
 */
package app.forgotpassword;

import A0.d_2;

public final class PageComposables {

    public static final d_2 titleLambda;
    public static final d_2 contentLambda;

    static {
        HeaderTextLambda headerText = HeaderTextLambda.INSTANCE;
        titleLambda = new d_2(-175947677, headerText, false);
        ContentLambda content = ContentLambda.INSTANCE;
        contentLambda = new d_2(1280855207, content, false);
    }
}
