/*
 * Helpers for surface processing quirks: the first returns true for any quirk passed in.
 */
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.Quirks;

import java.util.Iterator;

public final class b_2 {
    public static boolean a(SurfaceProcessingQuirk quirk) {
        return true;
    }

    public static boolean b(Quirks quirks) {
        // Checks each SurfaceProcessingQuirk in the set and returns true at the first one that
        // asks for the surface processing workaround.
        Iterator it = quirks.getAll(SurfaceProcessingQuirk.class).iterator();
        while (it.hasNext()) {
            if (((SurfaceProcessingQuirk) it.next()).workaroundBySurfaceProcessing()) {
                return true;
            }
        }
        // Reached when the set holds no such quirk, or when none of them asks for the workaround.
        return false;
    }
}
