/*
 * Keeps the refresh, access and ksAccessToken values both in a shared AuthTokens object and in
 * encrypted storage. Saving writes memory first and storage second, while clearing deletes storage
 * first and memory second. Reading ksAccessToken prefers memory and falls back to storage.
 * AuthTokens is resolved from the dependency container once, on first use.
 */
package app.config3;

import Fg.KoinComponent;
import app.auth.AuthTokens;
import app.logic.MemberDataLogic;
import app.preferences.EncryptedStorage;
import cf.Lazy;
import cf.LazyThreadSafetyMode;
import rf.Function0;
import sf.Reflection;

/**
 * The {@code SessionStore} class stores, retrieves and deletes the user's session tokens.
 *
 * <p>
 * The tokens are cached in the injected {@link AuthTokens} and also written to the encrypted storage.
 * </p>
 *
 * @see AuthTokens
 * @see EncryptedStorage
 */
public final class SessionStore implements KoinComponent {
    /**
     * SYNCHRONIZED mode makes concurrent first calls share one resolution, so every method below
     * mutates the same AuthTokens instance.
     */
    public final Object tokenStore = C3.g_2.k(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<AuthTokens>() {
        @Override
        public final AuthTokens invoke() {
            KoinComponent session = SessionStore.this;
            return (AuthTokens) (session instanceof Fg.b_2 ? ((Fg.b_2) session).a() : KoinComponent.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(AuthTokens.class));
        }
    });

    public final AuthTokens getAccessStore() {
        return (AuthTokens) ((Lazy) this.tokenStore).getValue();
    }

    public final void clearTokens() {
        EncryptedStorage encryptedStorage = EncryptedStorage.INSTANCE;
        encryptedStorage.deleteValue(EncryptedStorage.StorageKey.RefreshToken.INSTANCE);
        encryptedStorage.deleteValue(EncryptedStorage.StorageKey.AccessToken.INSTANCE);
        encryptedStorage.deleteValue(EncryptedStorage.StorageKey.KsAccessToken.INSTANCE);
        // Memory is cleared after storage, so getKsAccessToken then falls back to whatever storage
        // reports for the deleted key.
        getAccessStore().refreshToken = null;
        getAccessStore().accessToken = null;
        getAccessStore().ksAccessToken = null;
    }

    public final String getKsAccessToken() {
        String ksAccessToken = getAccessStore().ksAccessToken;
        // A value read from storage is not cached back into memory, so each call reads storage
        // again until saveTokens runs.
        return ksAccessToken == null
                ? EncryptedStorage.INSTANCE.readValue(EncryptedStorage.StorageKey.KsAccessToken.INSTANCE)
                : ksAccessToken;
    }

    public final void saveTokens(String refreshToken, String accessToken, String ksAccessToken) {
        try {
            // A null refresh token returns silently with nothing changed. A null access token or
            // ksAccessToken throws before any write, leaving memory and storage untouched.
            if (refreshToken == null) {
                return;
            }
            if (accessToken == null) {
                throw new MemberDataLogic.MemberDataException.NullArgumentException("accessToken is null");
            }
            if (ksAccessToken == null) {
                throw new MemberDataLogic.MemberDataException.NullArgumentException("ksAccessToken is null");
            }
            getAccessStore().refreshToken = refreshToken;
            getAccessStore().accessToken = accessToken;
            getAccessStore().ksAccessToken = ksAccessToken;
            // Memory is already updated when the storage writes begin, so a failing storeValue
            // leaves memory ahead of storage.
            EncryptedStorage encryptedStorage = EncryptedStorage.INSTANCE;
            encryptedStorage.storeValue(EncryptedStorage.StorageKey.RefreshToken.INSTANCE, refreshToken);
            encryptedStorage.storeValue(EncryptedStorage.StorageKey.AccessToken.INSTANCE, accessToken);
            encryptedStorage.storeValue(EncryptedStorage.StorageKey.KsAccessToken.INSTANCE, ksAccessToken);
        } catch (Throwable throwable) {
            // Rethrows every caught throwable unchanged, checked ones included, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Eg.a_2 h() {
        return KoinComponent.a_3.a();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
