package app.platform;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

  // PendingIntent.FLAG_MUTABLE on API 31 and above, no flag before.
  public static final int flagMutable;

  static {
    int flags;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      // A compile-time constant, inlined, so this also runs below API 31.
      flags = PendingIntent.FLAG_MUTABLE;
    } else {
      flags = 0;
    }

    flagMutable = flags;
  }
}
