/*
 * Groups observable settings flags; the three state flows start false and always hold a current
 * value.
 */
package app.datastore2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

data class SettingDataStore(
    val isBiometricAuthenticationEnabled: MutableSharedFlow<Boolean> = MutableSharedFlow(),
    val isBiometricSupported: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val isAllowNotification: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val isPromotionReceived: MutableStateFlow<Boolean> = MutableStateFlow(false),
)
