/*
 * Runnable that holds three references, a flag and a variant code. When run, it casts them and
 * calls one of three static helpers, on Futures, Recorder or AndroidEventHistory. Each variant
 * reads the same fields as different types, so the constructor arguments must have the types that
 * their variant expects, or run throws ClassCastException.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.Recorder;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.EventHistoryRequest;
import com.adobe.marketing.mobile.internal.eventhub.history.AndroidEventHistory;
import com.google.common.util.concurrent.ListenableFuture;

public final class d_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;
    public final boolean b;
    public final Object e;

    /**
     * General form: the third argument goes into e and the flag into b, whatever the variant.
     */
    public d_2(Object first, Object second, Object third, boolean flag, int variant) {
        this.a = variant;
        this.c = first;
        this.d = second;
        this.e = third;
        this.b = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched exactly; any other value runs the event history branch.
        switch (this.a) {
            case 0:
                Futures.h((CallbackToFutureAdapter.Completer) this.c, this.d, this.b, (ListenableFuture) this.e);
                return;
            case 1:
                Recorder.k((Recorder) this.c, (SurfaceRequest) this.d, (Timebase) this.e, this.b);
                return;
            default:
                AndroidEventHistory.b((EventHistoryRequest[]) this.c, (AndroidEventHistory) this.d, (AdobeCallbackWithError) this.e, this.b);
                return;
        }
    }

    /**
     * Shortcut that fixes the variant at 0 and types the fields for the Futures branch.
     */
    public d_2(CallbackToFutureAdapter.Completer completer, Object value, boolean flag, ListenableFuture future) {
        this.a = 0;
        this.c = completer;
        this.d = value;
        this.b = flag;
        this.e = future;
    }
}
