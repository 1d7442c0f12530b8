/*
 * Holds one shared A0.d_2 around HeaderTextItem.INSTANCE, built once at class load.
 */
package app.mall3;

public final class HeaderLambdas {
    public static final A0.d_2 headerTextLambda;

    static {
        HeaderTextItem item = HeaderTextItem.INSTANCE;
        headerTextLambda = new A0.d_2(892855150, item, false);
    }
}
