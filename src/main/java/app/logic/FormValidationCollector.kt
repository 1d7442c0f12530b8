/*
 * Turns one snapshot of profile form inputs into a single validity flag emitted on a flow. The
 * array is read by position: 0 address, 1 district, 2 birth, 3 title, 4 English name, 6 email.
 * Every check must pass, and the name and email checks call ProfileSetupFlow's accountApi and
 * checkEmailExists.
 */
package app.logic

import app.account.ProfileInput
import app.account.ProfileInput.BirthInput
import app.account.ProfileInput.DistrictSelectorInput
import app.account.ProfileInput.EmailAddressInput
import app.account.ProfileInput.EnglishNameInput
import app.account.ProfileInput.ResidentialAddressInput
import app.account.ProfileInput.TitleInput
import kotlinx.coroutines.flow.FlowCollector

internal class FormValidationCollector(private val logic: ProfileSetupFlow) {
    suspend operator fun invoke(
        collector: FlowCollector<Boolean>,
        combinedValues: Array<ProfileInput?>,
    ) {
        // Each slot is cast to its expected input type; a null slot reads as unset, but a slot
        // holding another type throws ClassCastException.
        val isAddressSet = (combinedValues[0] as ResidentialAddressInput?)?.residential != null
        val addressChildren =
            (combinedValues[0] as ResidentialAddressInput?)?.residential?.children
        // The district only has to be chosen when the selected address offers sub-entries
        val isDistrictSet = if (addressChildren != null) {
            (combinedValues[1] as DistrictSelectorInput?)?.districtSelector != null
        } else {
            true
        }
        // Both fields come from the same BirthInput slot, so a null slot fails both checks.
        val isPaymentOptionSet = (combinedValues[2] as BirthInput?)?.birthMonth != null
        val isReceiveInfoSet = (combinedValues[2] as BirthInput?)?.birthYear != null
        val isUsernameSet = (combinedValues[3] as TitleInput?)?.name != null

        // The name counts as valid when validateName returns without throwing; a null name slot
        // also yields true because the call is skipped.
        val isNameValid = try {
            (combinedValues[4] as EnglishNameInput?)?.let {
                logic.accountApi.validateName(it)
            }
            true
        } catch (e: Exception) {
            false
        }

        // A missing or empty address leaves this null, which fails the final == true check;
        // otherwise it holds checkEmailExists' answer.
        val isEmailValid = (combinedValues[6] as EmailAddressInput?)?.address
            ?.takeIf { it.isNotEmpty() }
            ?.let { logic.checkEmailExists(it) }

        val isFormValid = isAddressSet &&
            isDistrictSet &&
            isPaymentOptionSet &&
            isReceiveInfoSet &&
            isUsernameSet &&
            isNameValid &&
            isEmailValid == true

        // Exactly one value is emitted per call, after all checks have run.
        collector.emit(isFormValid)
    }
}
