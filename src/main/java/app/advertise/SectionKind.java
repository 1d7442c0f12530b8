/*
 * Marker type with two stateless singletons exposed as INSTANCE; neither overrides equals, so they
 * compare by identity.
 */
package app.advertise;

public interface SectionKind {
    public final class MembershipSection implements SectionKind {
        public static final MembershipSection INSTANCE = new MembershipSection();
    }

    public final class RewardsSection implements SectionKind {
        public static final RewardsSection INSTANCE = new RewardsSection();
    }
}
