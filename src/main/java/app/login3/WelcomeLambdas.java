/*
 * Wraps the title and tips singletons in A0.d_2 holders once, at class load, so every list build
 * reuses them.
 */
package app.login3;

public final class WelcomeLambdas {

    public static final A0.d_2 titleLambda;

    public static final A0.d_2 tipsLambda;

    static {
        TitleContent titleContent = TitleContent.instance;
        titleLambda = new A0.d_2(-1660461777, titleContent, false);
        TipsContent tipsContent = TipsContent.instance;
        tipsLambda = new A0.d_2(-2132459186, tipsContent, false);
    }

}
