/*
 * Packs several deferred tasks into one Callable, chosen by the integer kind passed to the
 * constructor together with a target and an argument. Kinds 0 and 1 pass a byte array or a Uri to
 * static DataSourceBitmapLoader helpers. Kind 2 runs a wrapped Callable under a thread name taken
 * from a Supplier. Every other kind hands a List to a UserMetadata helper.
 */
package androidx.media3.datasource;

import android.net.Uri;

import com.google.common.base.Supplier;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.concurrent.Callable;

public final class d_2 implements Callable {
    /**
     * Only 0, 1 and 2 have their own branches in call; any other value takes the UserMetadata
     * branch.
     */
    public final int a;
    /**
     * Its type depends on the kind: a loader, a name Supplier, or a UserMetadata.
     */
    public final Object b;
    public final Object c;

    public d_2(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.a) {
            case 0:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) this.b, (byte[]) this.c);
            case 1:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) this.b, (Uri) this.c);
            case 2:
                // Runs the callable under the supplied thread name and restores the old name afterwards.
                Callable callable = (Callable) this.c;
                Thread thread = Thread.currentThread();
                String name = thread.getName();
                // The boolean from the rename helper decides whether the finally block renames the
                // thread back, so the saved name is only reapplied after a rename that reported
                // true.
                boolean renamed = com.google.common.util.concurrent.f_2.a((String) ((Supplier) this.b).get(), thread);
                try {
                    return callable.call();
                } finally {
                    if (renamed) {
                        com.google.common.util.concurrent.f_2.a(name, thread);
                    }
                }
            default:
                return UserMetadata.a((UserMetadata) this.b, (List) this.c);
        }
    }
}
