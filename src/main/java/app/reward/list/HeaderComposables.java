package app.reward.list;

/**
 * Holds one static A0.d_2 that wraps the shared HeaderTextLambda with a fixed integer.
 */
public final class HeaderComposables {

    public static final A0.d_2 headerLambda = new A0.d_2(-1847728311, HeaderTextLambda.INSTANCE, false);
}
