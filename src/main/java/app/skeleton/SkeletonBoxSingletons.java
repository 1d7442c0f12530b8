/*
 * Holds one shared A0.d_2 that wraps SkeletonBoxContent under a fixed key.
 */
package app.skeleton;

public final class SkeletonBoxSingletons {
    public static final A0.d_2 box = new A0.d_2(
            -144966367, SkeletonBoxContent.INSTANCE, false);
}
