/*
 * Computes and caches an Optional in the static r2_2.a_2.a: a value from r2_2.b for matching debug
 * builds, Absent for every other build.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import collection.LookupMap;
import functional.Absent;
import functional.Optional;
import functional.Supplier;

public final class DeviceProtectedStorageSupplier implements Supplier {
    public Context context;

    @Override
    public final Object get() {
        Object create;
        // context is read only on a call that finds the cache empty and passes the build check, so
        // it must be assigned before such a call.
        Context context = this.context;
        Optional absent = r2_2.a_2.a;
        // Double-checked lazy init on the shared static field; once it holds a non-null value,
        // later calls skip the lock and return it whatever their own context is.
        if (absent == null) {
            synchronized (r2_2.a_2.class) {
                absent = r2_2.a_2.a;
                if (absent == null) {
                    String str = Build.TYPE;
                    String str2 = Build.TAGS;
                    LookupMap<String, Uri> uriMap = s2_2.a;
                    // Only matching debug builds signed with dev or test keys get a storage-backed value.
                    if ((str.equals("") || str.equals("userdebug")) && (str2.contains("dev-keys") || str2.contains("test-keys"))) {
                        // When g2_2.a() holds, a context not already in device-protected storage
                        // is swapped for one that is before r2_2.b reads it.
                        if (g2_2.a() && !context.isDeviceProtectedStorage()) {
                            context = context.createDeviceProtectedStorageContext();
                        }
                        absent = r2_2.b(context);
                    } else {
                        absent = Absent.INSTANCE;
                    }
                    r2_2.a_2.a = absent;
                }
            }
        }
        return absent;
    }
}
