package app.preferences;

import sf.A_2;
import storage.KeyValueStorage;

/**
 * Deferred lookup for EncryptedStorage's backing storage. Holds the component and qualifier passed
 * in by EncryptedStorage's static initializer.
 */
public final class EncryptedStorageInitializer implements rf.a_2 {
    public final EncryptedStorage instance;
    public final Og.b_2 qualifier;

    public EncryptedStorageInitializer(EncryptedStorage instance, Og.b_2 qualifier) {
        this.instance = instance;
        this.qualifier = qualifier;
    }

    // Resolves the storage from the component's own scope if it has one, else from the default root scope.
    @Override
    public final Object b() {
        Object value;
        Object obj = this.instance;
        if (obj instanceof Fg.b_2) {
            value = ((Fg.b_2) obj).a().c(null, this.qualifier, A_2.a(KeyValueStorage.class));
        } else {
            value = Fg.a_2.a_3.a().c.d.c(null, this.qualifier, A_2.a(KeyValueStorage.class));
        }
        return value;
    }
}
