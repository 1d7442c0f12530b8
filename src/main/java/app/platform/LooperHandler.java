/*
 * Handler subclass that only forwards to Handler's Looper constructors, with or without a
 * Callback; its messages are handled on the thread of the given Looper.
 */
package app.platform;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
  public LooperHandler(final Looper looper) {
    super(looper);
  }

  public LooperHandler(final Looper looper, final Handler.Callback callback) {
    super(looper, callback);
  }
}
