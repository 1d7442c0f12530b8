package app.reward.list;

/**
 * Holds two static A0.d_2 instances, each wrapping a singleton lambda with a fixed integer and
 * false.
 */
public final class FilterComposables {

    public static final A0.d_2 filterTitleLambda = new A0.d_2(-925634500, FilterBarLambda.INSTANCE, false);

    public static final A0.d_2 filterDividerLambda = new A0.d_2(-1001293255, FilterDividerLambda.INSTANCE, false);
}
