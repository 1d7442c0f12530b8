package app.platform;

import android.os.Build;

public final class PendingIntentFlags {

  // PendingIntent.FLAG_MUTABLE on API 31 and above, no flag before.
  public static final int flagMutable;

  static {
    int flags;
    if(Build.VERSION.SDK_INT >= 31) {
      // Literal value of FLAG_MUTABLE, so this compiles and runs below API 31.
      flags = 33554432;
    } else {
      flags = 0;
    }

    flagMutable = flags;
  }
}
