package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BundleParcelables {
    // Null-checks the bundle and key under the given names, then reads the parcelable stored under keyAgain.
    public static Parcelable getParcelable(Bundle bundle, String bundleName, String key, String keyName, String keyAgain) {
        Intrinsics.checkNotNullParameter(bundle, bundleName);
        Intrinsics.checkNotNullParameter(key, keyName);
        // Callers pass the same key as both key and keyAgain, so the checked key is the one read.
        return bundle.getParcelable(keyAgain);
    }
}
