/*
 * Reads the value stored under PreferenceManager's AskLocationPermissionKey, through a singleton
 * whose equality, hash and text form are fixed. The getter picks a typed storage read by the
 * requested type, keeps only a result from the Boolean branch, and falls back to true when nothing
 * was read or the read failed.
 */
package app.preferences;

import sf.A_2;
import text.StringBuilderHelper;

public final class AskLocationPermissionReader {
    public static final AskLocationPermissionReader INSTANCE = new AskLocationPermissionReader();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any AskLocationPermissionReader equals any other, which matches the constant hashCode
        // below.
        return obj instanceof AskLocationPermissionReader;
    }

    @Override
    public final int hashCode() {
        return 1021826814;
    }

    @Override
    public final String toString() {
        return "AskLocationPermission";
    }

    /**
     * Static, so callers don't need INSTANCE. Errors and unsupported types are printed to standard
     * output rather than thrown, so the caller always gets a value.
     */
    public static Boolean getAskLocationPermission() {
        PreferenceManager manager = PreferenceManager.instance;
        String key = PreferenceManager.PreferenceKey.AskLocationPermissionKey.key;
        Boolean defaultValue = null;
        Boolean value = defaultValue;
        try {
            // The requested type is fixed to Boolean.class. Only the Boolean.TYPE branch assigns
            // value, so reads in the other branches leave the result at its null default.
            sf.e_2 type = A_2.a(Boolean.class);
            if (type.equals(A_2.a(String.class))) {
                manager.getStorage().getString(key);
            } else if (type.equals(A_2.a(Integer.TYPE))) {
                manager.getStorage().getInt(key);
            } else if (type.equals(A_2.a(Long.TYPE))) {
                manager.getStorage().getLong(key);
            } else if (type.equals(A_2.a(Float.TYPE))) {
                manager.getStorage().getFloat(key);
            } else if (type.equals(A_2.a(Double.TYPE))) {
                manager.getStorage().getDouble(key);
            } else if (type.equals(A_2.a(Boolean.TYPE))) {
                defaultValue = manager.getStorage().getBoolean(key);
                value = defaultValue;
            } else {
                final String msg = "Unsupported type: " + A_2.a(Boolean.class).b();
                System.out.println(msg);
            }
        } catch (Exception e) {
            final String message = StringBuilderHelper.concat("Error get value<", key, ">:  ", e);
            System.out.println(message);
        }
        Boolean it = value;
        // Example: a stored false gives false; an exception, or any branch other than the Boolean
        // one, leaves value null and gives true.
        return it != null ? it.booleanValue() : true;
    }
}
