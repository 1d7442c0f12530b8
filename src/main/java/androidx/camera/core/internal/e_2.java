/*
 * Static readers for the target class and target name options of a TargetConfig. Each option has
 * two forms: one reads it directly, and the other returns the given fallback when the option is
 * not set.
 */
package androidx.camera.core.internal;

public final class e_2 {
    public static Class a(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    public static Class b(TargetConfig targetConfig, Class fallback) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, fallback);
    }

    public static String c(TargetConfig targetConfig) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    public static String d(TargetConfig targetConfig, String fallback) {
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, fallback);
    }
}
