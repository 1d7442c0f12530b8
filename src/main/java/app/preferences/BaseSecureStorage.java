/*
 * Provides write and remove operations over a KeyValueStorage that each subclass supplies through
 * getStorage. Every operation catches any exception, prints a message, and reports the outcome as
 * a boolean instead of throwing.
 */
package app.preferences;

import errors.ExceptionMessages;
import storage.KeyValueStorage;
import text.StringBuilderHelper;

import sf.l_2;

public abstract class BaseSecureStorage implements Fg.a_2 {

    /**
     * Returns true once remove completes without an exception, and false if it threw.
     */
    public final boolean removeValue(String key) {
        l_2.f(key, "key");
        boolean updateResult = false;
        try {
            getStorage().remove(key);
            updateResult = true;
        } catch (Exception e) {
            final String message = ExceptionMessages.withPrefix(e, "Error remove value: ");
            System.out.println(message);
        }
        return updateResult;
    }

    /**
     * Dispatches on the runtime type of value to the matching typed setter. A null value or any
     * type not listed falls to the else branch.
     */
    public final boolean putValue(Object value, String key) {
        l_2.f(key, "key");
        boolean updateResult = false;
        try {
            if (value instanceof String) {
                getStorage().putString(key, (String) value);
            } else if (value instanceof Boolean) {
                getStorage().putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                // putInt and putLong take the number before the key, unlike the other setters.
                getStorage().putInt(((Number) value).intValue(), key);
            } else if (value instanceof Long) {
                getStorage().putLong(((Number) value).longValue(), key);
            } else if (value instanceof Float) {
                getStorage().putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Double) {
                getStorage().putDouble(key, ((Number) value).doubleValue());
            } else {
                System.out.println("can not put undefined data");
            }
            // Set after the dispatch, so the result is true whenever nothing threw, including the
            // else branch that stores nothing.
            updateResult = true;
        } catch (Exception e) {
            final String message = StringBuilderHelper.concat("Error store value<", key, ">: ", e);
            System.out.println(message);
        }
        return updateResult;
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }

    /**
     * Callers fetch the storage through this method on each operation rather than keeping a
     * reference.
     */
    public abstract KeyValueStorage getStorage();
}
