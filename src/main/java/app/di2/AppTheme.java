/*
 * Publishes the fixed Android platform value that DeviceConfig creation reads.
 */
package app.di2;

import app.settings.Platform;

public final class AppTheme {
    public static final Platform create = Platform.Android;
}
