/*
 * Reads the member id string stored under PreferenceManager's MemberIdKey, through a singleton
 * whose equality, hash and text form are fixed. The lookup dispatches on the requested type and
 * keeps only a String read. It yields null when nothing was read or the read failed, printing
 * failures to standard output instead of throwing.
 */
package app.preferences;

import sf.A_2;
import text.StringBuilderHelper;

public final class MemberIdReader {

    public static final MemberIdReader INSTANCE = new MemberIdReader();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Any MemberIdReader equals any other, consistent with the constant hashCode.
        return obj instanceof MemberIdReader;
    }

    @Override
    public final int hashCode() {
        return -985049484;
    }

    @Override
    public final String toString() {
        return "MemberId";
    }

    /**
     * Static, so callers don't need INSTANCE. The storage is fetched from
     * PreferenceManager.instance on each call.
     */
    public static String getMemberId() {
        PreferenceManager manager = PreferenceManager.instance;
        String key = PreferenceManager.PreferenceKey.MemberIdKey.key;
        String defaultValue = null;
        String value = defaultValue;
        try {
            // Only the String.class branch assigns value; the other typed reads leave it null.
            sf.e_2 type = A_2.a(String.class);
            if (type.equals(A_2.a(String.class))) {
                defaultValue = (String) manager.getStorage().getString(key);
                value = (String) defaultValue;
            } else if (type.equals(A_2.a(Integer.TYPE))) {
                manager.getStorage().getInt(key);
            } else if (type.equals(A_2.a(Long.TYPE))) {
                manager.getStorage().getLong(key);
            } else if (type.equals(A_2.a(Float.TYPE))) {
                manager.getStorage().getFloat(key);
            } else if (type.equals(A_2.a(Double.TYPE))) {
                manager.getStorage().getDouble(key);
            } else if (type.equals(A_2.a(Boolean.TYPE))) {
                manager.getStorage().getBoolean(key);
            } else {
                final String msg = "Unsupported type: " + A_2.a(String.class).b();
                System.out.println(msg);
            }
        } catch (Exception e) {
            final String message = StringBuilderHelper.concat("Error get value<", key, ">:  ", e);
            System.out.println(message);
        }
        // Example: a stored id is returned as read; an exception, or any other branch, returns
        // null.
        return value;
    }
}
