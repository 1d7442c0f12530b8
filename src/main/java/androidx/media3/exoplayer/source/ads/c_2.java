/*
 * Defers one of two callbacks as a Runnable. Kind 0 hands an ad prepare listener its media period
 * id and IOException. Any other kind passes an ImmutableMap and a Timeline to a
 * ServerSideAdInsertionMediaSource helper.
 */
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableMap;

import java.io.IOException;

public final class c_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Kind is the third argument, not the first. Owner, value and payload fill b, c and d and are
     * cast in run according to kind, so their types must match the chosen branch.
     */
    public c_2(Object owner, Object value, int kind, Object payload) {
        this.a = kind;
        this.b = owner;
        this.c = value;
        this.d = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                AdsMediaSource.AdPrepareListener.a((AdsMediaSource.AdPrepareListener) this.b, (MediaSource.MediaPeriodId) this.c, (IOException) this.d);
                return;
            default:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.b, (ImmutableMap) this.c, (Timeline) this.d);
                return;
        }
    }
}
