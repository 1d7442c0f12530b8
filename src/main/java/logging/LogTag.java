package logging;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/** Holds a log tag, a prefix for messages and the lowest level that is loggable for the tag. */
public final class LogTag {
  /** The tag passed to {@link Log}. */
  public final String tag;

  /** A string prefix to prepend to each message, denoting optional namespaces. */
  public final String prefix;

  /** The lowest loggable level for the tag, or one past {@link Log#ASSERT} if no level is loggable. */
  public final int minLevel;

  /**
   * Builds the prefix from the namespaces. For example, ("Tag", "a", "b") gives "[a,b] ". With no
   * namespaces the prefix is the empty string.
   */
  public LogTag(String tag, String... namespaces) {
    String prefix;
    {
      int length = namespaces.length;
      if (length == 0) {
        prefix = "";
      } else {
        StringBuilder builder = new StringBuilder();
        builder.append('[');
        for (int n = 0; n < length; n++) {
          String namespace = namespaces[n];
          if (builder.length() > 1) {
            builder.append(",");
          }
          builder.append(namespace);
        }
        builder.append("] ");
        prefix = builder.toString();
      }
    }

    this.prefix = prefix;
    this.tag = tag;
    // A tag over 23 characters is rejected with IllegalArgumentException before the level scan
    // below runs.
    Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);

    int logLevel = Log.VERBOSE;
    // Stops at the first level Log reports as loggable. If none is, minLevel ends at ASSERT + 1.
    while (logLevel <= Log.ASSERT && !Log.isLoggable(this.tag, logLevel)) {
      logLevel++;
    }
    this.minLevel = logLevel;
  }
}
