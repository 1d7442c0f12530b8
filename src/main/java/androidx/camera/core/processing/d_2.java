/*
 * Holds two ints, a variant code and one target, and plays three roles depending on which
 * interface method is called. As a resolver it passes the target processor and both ints, with the
 * completer, to DefaultSurfaceProcessor.e. As a listener event it uses the variant code to pick an
 * analytics collector. As an insets listener it treats the target as margin layout params and sets
 * the left and right margins from the ints plus values read from the insets.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.zendevia.android.exoplayer2.analytics.AnalyticsCollector;

public final class d_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, com.zendevia.android.exoplayer2.util.ListenerSet.Event, OnApplyWindowInsetsListener {
    public final int a;
    public final Object d;
    public final int b;
    public final int c;

    /**
     * The ints come first and the target last, while the variant code is the third argument.
     */
    public d_2(int first, int second, int variant, Object target) {
        this.a = variant;
        this.d = target;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int second = this.c;
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.d, this.b, second, completer);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Variant 1 selects the androidx.media3 collector, and any other value selects the other
        // collector.
        switch (this.a) {
            case 1:
                DefaultAnalyticsCollector.b0((AnalyticsListener.EventTime) this.d, this.b, this.c, (AnalyticsListener) listener);
                return;
            default:
                AnalyticsCollector.k0((com.zendevia.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.d, this.b, this.c, (com.zendevia.android.exoplayer2.analytics.AnalyticsListener) listener);
                return;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.d;
        // Each margin is recomputed from the stored base, not added to the previous margin. With b
        // = 16 and i() returning 24, leftMargin is set to 40 every time insets arrive.
        marginLayoutParams.leftMargin = this.b + windowInsetsCompat.i();
        marginLayoutParams.rightMargin = windowInsetsCompat.j() + this.c;
        // Returns the insets it was given, unchanged.
        return windowInsetsCompat;
    }
}
