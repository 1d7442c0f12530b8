/*
 * Keeps the register form's state as separate observable fields: the default wallet card, null
 * until set, and three text inputs that each start as an empty string.
 */
package app.parking

import card.CardInfo
import kotlinx.coroutines.flow.MutableStateFlow

data class ContactlessParkingRegisterFormDataStore(
    val defaultWalletCard: MutableStateFlow<CardInfo?> = MutableStateFlow(null),
    val inputCarPlate: MutableStateFlow<String> = MutableStateFlow(""),
    val inputOctopusNumber: MutableStateFlow<String> = MutableStateFlow(""),
    val inputOctopusBlanketNumber: MutableStateFlow<String> = MutableStateFlow(""),
)
