/*
 * Holds one shared A0.d_2 that wraps SkeletonItemContent under a fixed key.
 */
package app.skeleton;

public final class SkeletonItemSingletons {
    public static final A0.d_2 item = new A0.d_2(
            -1951574145, SkeletonItemContent.INSTANCE, false);
}
