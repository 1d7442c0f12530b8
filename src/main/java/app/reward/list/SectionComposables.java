package app.reward.list;

/**
 * Holds one static A0.d_2 that wraps the shared SectionTextLambda with a fixed integer.
 */
public final class SectionComposables {

    public static final A0.d_2 sectionTextLambda = new A0.d_2(-1991437512, SectionTextLambda.INSTANCE, false);
}
