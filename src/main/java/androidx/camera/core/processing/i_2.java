/*
 * Runnable that holds only a variant code and, when run, calls a fixed no-argument static target.
 * Variants 0 to 2 each call one method, variant 3 reads a static field of
 * AlarmManagerSchedulerBroadcastReceiver, and any other value calls a method in a utility package.
 */
package androidx.camera.core.processing;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.adobe.marketing.mobile.internal.util.ActivityCompatOwner;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class i_2 implements Runnable {
    public final int a;

    public i_2(int variant) {
        this.a = variant;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.j();
                return;
            case 1:
                DualSurfaceProcessor.b();
                return;
            case 2:
                ActivityCompatOwner.a();
                return;
            case 3:
                // Only reads the static field; the value is not used.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            // Covers every value above 3 and every negative value.
            default:
                com.zendevia.utility.internal.d_2.a();
                return;
        }
    }
}
