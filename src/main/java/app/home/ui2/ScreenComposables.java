/*
 * Holds fillBox, one shared A0.d_2 built with key 671795624 around FillBoxLambda.INSTANCE.
 */
package app.home.ui2;

public final class ScreenComposables {
    public static final A0.d_2 fillBox;

    static {
        fillBox = new A0.d_2(671795624, FillBoxLambda.INSTANCE, false);
    }
}
