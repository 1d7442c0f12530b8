/*
 * Singleton store whose KeyValueStorage is resolved by EncryptedStorageInitializer under the
 * "encrypted" qualifier and reached through getStorage on every read, write and delete. Keys are
 * StorageKey objects: most are singletons with fixed key strings, while BiometricToken and
 * PaymentPin build their key from a phone number. getString, storeValue and deleteValue turn a
 * StorageKey into its key string and route to INSTANCE. storeValue and deleteValue go through
 * BaseSecureStorage's exception-catching putValue and removeValue. clearPrefix removes a filtered
 * group of keys in two passes.
 */
package app.preferences;

import Af.r_2;
import cf.j_2;
import cf.k_2;
import format.Formatter;
import java.util.ArrayList;
import java.util.Collection;
import sf.A_2;
import sf.l_2;
import storage.KeyValueStorage;
import strings.StringUtils;
import text.StringBuilderHelper;

public final class EncryptedStorage extends BaseSecureStorage {
    /**
     * Holder built in the static block; getStorage casts it to j_2 and calls getValue to obtain
     * the storage.
     */
    public static final Object lazyStorage;
    public static final EncryptedStorage INSTANCE;

    /**
     * Supplies the raw string key under which an entry is stored; every read, write and delete
     * here goes through getKey.
     */
    public static interface StorageKey {
        String getKey();

        /**
         * Singleton key: equals accepts any AccessToken and hashCode is a constant, so all
         * instances name the same entry.
         */
        public static final class AccessToken implements StorageKey {
            public static final AccessToken INSTANCE = new AccessToken();
            public static final String key = "shkp_access_token";

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                return obj instanceof AccessToken;
            }

            @Override
            public final int hashCode() {
                return 616328669;
            }

            @Override
            public final String toString() {
                return "AccessToken";
            }

            @Override
            public final String getKey() {
                return key;
            }
        }

        /**
         * Per-phone key, with one entry per phone number. The key string is computed once in the
         * constructor from the fixed prefix and the phone.
         */
        public static final class BiometricToken implements StorageKey {
            public final String phone;
            public final String key;

            public BiometricToken(String phone) {
                l_2.f(phone, "phone");
                this.phone = phone;
                this.key = Formatter.concat("shkp_biometric_token_", phone);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof BiometricToken)) return false;
                BiometricToken other = (BiometricToken) obj;
                // Equality compares only phone. Because key is derived from phone alone, equal
                // objects also name the same stored entry.
                if (!l_2.a(phone, other.phone)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Hashes on phone, consistent with equals above.
                return phone.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.appendAndBuild(new StringBuilder("BiometricToken(phone="), phone, ")");
            }

            @Override
            public final String getKey() {
                return key;
            }
        }

        /**
         * Same singleton pattern as AccessToken, with its own fixed key string.
         */
        public static final class DeviceId implements StorageKey {
            public static final DeviceId INSTANCE = new DeviceId();
            public static final String key = "shkp_device_id";

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                return obj instanceof DeviceId;
            }

            @Override
            public final int hashCode() {
                return 1001551913;
            }

            @Override
            public final String toString() {
                return "DeviceId";
            }

            @Override
            public final String getKey() {
                return key;
            }
        }

        /**
         * Same singleton pattern as AccessToken, with its own fixed key string.
         */
        public static final class DeviceToken implements StorageKey {
            public static final DeviceToken INSTANCE = new DeviceToken();
            public static final String key = "shkp_device_token";

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                return obj instanceof DeviceToken;
            }

            @Override
            public final int hashCode() {
                return 105827371;
            }

            @Override
            public final String toString() {
                return "DeviceToken";
            }

            @Override
            public final String getKey() {
                return key;
            }
        }

        /**
         * Same singleton pattern as AccessToken, with its own fixed key string.
         */
        public static final class KsAccessToken implements StorageKey {
            public static final KsAccessToken INSTANCE = new KsAccessToken();
            public static final String key = "shkp_ks_access_token";

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                return obj instanceof KsAccessToken;
            }

            @Override
            public final int hashCode() {
                return 2138832213;
            }

            @Override
            public final String toString() {
                return "KsAccessToken";
            }

            @Override
            public final String getKey() {
                return key;
            }
        }

        /**
         * Same singleton pattern as AccessToken, with its own fixed key string.
         */
        public static final class KsVerifyToken implements StorageKey {
            public static final KsVerifyToken INSTANCE = new KsVerifyToken();
            public static final String key = "shkp_ks_verify_token";

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                return obj instanceof KsVerifyToken;
            }

            @Override
            public final int hashCode() {
                return 1222954848;
            }

            @Override
            public final String toString() {
                return "KsVerifyToken";
            }

            @Override
            public final String getKey() {
                return key;
            }
        }

        /**
         * Same per-phone pattern as BiometricToken but built from a different prefix. Equality and
         * hashCode again depend only on phone.
         */
        public static final class PaymentPin implements StorageKey {
            public final String phone;
            public final String key;

            public PaymentPin(String phone) {
                l_2.f(phone, "phone");
                this.phone = phone;
                this.key = Formatter.concat("shkp_payment_pin_", phone);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof PaymentPin)) return false;
                PaymentPin other = (PaymentPin) obj;
                if (!l_2.a(phone, other.phone)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return phone.hashCode();
            }

            @Override
            public final String toString() {
                return StringUtils.appendAndBuild(new StringBuilder("PaymentPin(phone="), phone, ")");
            }

            @Override
            public final String getKey() {
                return key;
            }
        }

        /**
         * Same singleton pattern as AccessToken, with its own fixed key string.
         */
        public static final class RefreshToken implements StorageKey {
            public static final RefreshToken INSTANCE = new RefreshToken();
            public static final String key = "shkp_refresh_token";

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) return true;
                return obj instanceof RefreshToken;
            }

            @Override
            public final int hashCode() {
                return -166557194;
            }

            @Override
            public final String toString() {
                return "RefreshToken";
            }

            @Override
            public final String getKey() {
                return key;
            }
        }
    }

    static {
        // The instance is created before the holder so it can be handed to the initializer. The
        // initializer checks whether that instance is an Fg.b_2 to decide which scope to resolve
        // the storage from.
        EncryptedStorage prefHelper = new EncryptedStorage();
        INSTANCE = prefHelper;
        Og.b_2 qualifier = new Og.b_2("encrypted");
        // The initializer's b() resolves a KeyValueStorage with the "encrypted" qualifier. The
        // holder is built with k_2.SYNCHRONIZED.
        lazyStorage = C3.g_2.k(k_2.SYNCHRONIZED, new EncryptedStorageInitializer(prefHelper, qualifier));
    }

    @Override
    public final KeyValueStorage getStorage() {
        // The cast to KeyValueStorage matches the class the initializer requests when it resolves
        // the storage.
        return (KeyValueStorage) ((j_2) lazyStorage).getValue();
    }

    /**
     * Removes each stored key for which r_2.B(key, prefix, false) holds. Like the other methods
     * below, it works on INSTANCE's storage.
     */
    public final void clearPrefix(String prefix) {
        Iterable keys = (Iterable) EncryptedStorage.INSTANCE.getStorage().getKeys();

        // Matches are gathered first and removed in a second loop, so the key collection isn't
        // modified while it is being iterated.
        Collection matching = new ArrayList();
        for (Object element : keys) {
            String it = (String) element;
            if (!r_2.B(it, prefix, false)) continue;
            matching.add(element);
        }

        Iterable toRemove = (Iterable) matching;
        for (Object element : toRemove) {
            String it = (String) element;
            EncryptedStorage.INSTANCE.getStorage().remove(it);
        }
    }

    /**
     * Reads the entry for the key as a String. Exceptions from the read are printed, not thrown,
     * and in that case the result is null.
     */
    public final String getString(StorageKey storageKey) {
        l_2.f(storageKey, "<this>");
        String key = storageKey.getKey();
        String defaultValue = null;
        String value = defaultValue;
        try {
            // The requested type is String.class. Only the String branch assigns value; reads in
            // the other branches leave the result at null.
            sf.e_2 type = A_2.a(String.class);
            if (type.equals(A_2.a(String.class))) {
                defaultValue = (String) EncryptedStorage.INSTANCE.getStorage().getString(key);
                value = (String) defaultValue;
            } else if (type.equals(A_2.a(Integer.TYPE))) {
                EncryptedStorage.INSTANCE.getStorage().getInt(key);
            } else if (type.equals(A_2.a(Long.TYPE))) {
                EncryptedStorage.INSTANCE.getStorage().getLong(key);
            } else if (type.equals(A_2.a(Float.TYPE))) {
                EncryptedStorage.INSTANCE.getStorage().getFloat(key);
            } else if (type.equals(A_2.a(Double.TYPE))) {
                EncryptedStorage.INSTANCE.getStorage().getDouble(key);
            } else if (type.equals(A_2.a(Boolean.TYPE))) {
                EncryptedStorage.INSTANCE.getStorage().getBoolean(key);
            } else {
                final String msg = "Unsupported type: " + A_2.a(String.class).b();
                System.out.println(msg);
            }
        } catch (Exception e) {
            final String message = StringBuilderHelper.concat("Error get value<", key, ">:  ", e);
            System.out.println(message);
        }
        // Example: a stored token is returned as read; a failure, or a branch other than String,
        // returns null.
        return value;
    }

    /**
     * A String value always takes the putString branch in putValue. The result is true unless that
     * write threw.
     */
    public final boolean storeValue(StorageKey storageKey, String value) {
        l_2.f(storageKey, "<this>");
        l_2.f(value, "value");
        return EncryptedStorage.INSTANCE.putValue(value, storageKey.getKey());
    }

    /**
     * Returns removeValue's result, which is false only if remove threw.
     */
    public final boolean deleteValue(StorageKey storageKey) {
        l_2.f(storageKey, "<this>");
        return EncryptedStorage.INSTANCE.removeValue(storageKey.getKey());
    }
}
