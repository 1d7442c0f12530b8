/*
 * Two field-less singleton markers, Absent and Unset, share this interface and are told apart only
 * by type or by their INSTANCE reference.
 */
package app.profile;

public interface ProfileSentinels {
    public static final class Absent implements ProfileSentinels {
        public static final ProfileSentinels.Absent INSTANCE = new ProfileSentinels.Absent();
    }

    public static final class Unset implements ProfileSentinels {
        public static final ProfileSentinels.Unset INSTANCE = new ProfileSentinels.Unset();
    }
}
