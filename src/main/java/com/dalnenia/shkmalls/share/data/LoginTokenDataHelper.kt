/*
 * Keeps the refresh, access and KsAccessToken values in two places: the injected SavedStrings
 * slots first, second and third, and the encrypted settings store. saveTokens writes both places,
 * clearTokens empties both, and getKsAccessToken reads the slot before falling back to the
 * encrypted copy.
 */
package com.dalnenia.shkmalls.share.data

import app.storage.SavedStrings
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginTokenDataHelper : KoinComponent {

    /**
     * Koin resolves this on the first getTokens call, so a SavedStrings binding must be registered
     * before any method here runs.
     */
    private val tokenStoreLazy: Lazy<SavedStrings> =
        inject<SavedStrings>()

    fun getTokens(): SavedStrings {
        return tokenStoreLazy.value
    }

    fun clearTokens() {
        EncryptSettingsHelper.removeValue(EncryptSettingsHelper.Key.RefreshToken)
        EncryptSettingsHelper.removeValue(EncryptSettingsHelper.Key.AccessToken)
        EncryptSettingsHelper.removeValue(EncryptSettingsHelper.Key.KsAccessToken)
        getTokens().first = null
        getTokens().second = null
        getTokens().third = null
    }

    /**
     * When slot third is null, the encrypted value is returned but not copied back into the slot.
     */
    fun getKsAccessToken(): String? {
        return getTokens().third
            ?: EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.KsAccessToken)
    }

    fun saveTokens(refreshToken: String?, accessToken: String?, ksAccessToken: String?) {
        // A null refresh token skips the save without error, while a null access or Ks token
        // throws. All checks run before any write, so a rejected call leaves both stores
        // unchanged.
        if (refreshToken == null) return
        if (accessToken == null) throw MemberDataLogic.MemberDataException.NullArgumentException("accessToken is null")
        if (ksAccessToken == null) throw MemberDataLogic.MemberDataException.NullArgumentException("ksAccessToken is null")
        getTokens().first = refreshToken
        getTokens().second = accessToken
        getTokens().third = ksAccessToken

        EncryptSettingsHelper.storeValue(
            EncryptSettingsHelper.Key.RefreshToken,
            refreshToken
        )
        EncryptSettingsHelper.storeValue(
            EncryptSettingsHelper.Key.AccessToken,
            accessToken
        )
        EncryptSettingsHelper.storeValue(
            EncryptSettingsHelper.Key.KsAccessToken,
            ksAccessToken
        )
    }
}
