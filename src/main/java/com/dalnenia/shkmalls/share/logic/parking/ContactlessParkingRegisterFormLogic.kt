/*
 * Drives a contactless parking registration form: it validates the car plate and two Octopus
 * fields, loads the member's default wallet card into the shared form state, and submits a vehicle
 * registration mutation. isReadyToSubmit combines the form state's flows with the check-digit flow
 * from isValidOctopusFormat. fetchWalletCardList must emit a default card before isReadyToSubmit
 * or confirmRegister can pass.
 */
package com.dalnenia.shkmalls.share.logic.parking

import app.parking.ContactlessParkingRegisterFormDataStore
import com.dalnenia.shkmalls.share.VehicleRegistrationMutation
import com.dalnenia.shkmalls.share.WalletCardQuery
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.mywallet.CardStatus
import com.dalnenia.shkmalls.share.extension.dataconvert.toPaymentCards
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import kotlinx.coroutines.flow.combine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ContactlessParkingRegisterFormLogic : KoinComponent {
    internal val parkingRepository by inject<ParkingRepository>()
    private val memberRepository by inject<MemberRequestRepositoryI>()
    private val formStateHolder by inject<ContactlessParkingRegisterFormDataStore>()
    private val walletStateHolder by inject<GaWalletCardDataStore>()

    val isReadyToSubmit = combine(
        getFormState().defaultWalletCard,
        getFormState().inputCarPlate,
        getFormState().inputOctopusNumber,
        getFormState().inputOctopusBlanketNumber,
        isValidOctopusFormat(),
    ) { cardInfo, carPlate, octopusNumber, octopusBlanketNumber, octopusFormatValid ->
        cardInfo != null
                && cardInfo.status == CardStatus.Default
                && carPlate.matches(Regex("^[a-zA-Z\\d&&[^QIOqio]]{1,8}$"))
                && octopusNumber.isNotBlank()
                && octopusBlanketNumber.isNotBlank()
                && octopusFormatValid
    }

    /**
     * The plate is matched before trimming, so surrounding spaces fail validation. The require
     * lambda throws InvalidCarPlateException itself, so callers see that type.
     */
    suspend fun confirmRegister(): Any {
        getFormState().defaultWalletCard.value
            ?: throw Exception("can not assess this feature")
        val carPlateNumber = getFormState().inputCarPlate.value
        require(carPlateNumber.matches(Regex("^[a-zA-Z\\d&&[^QIOqio]]{1,8}$"))) {
            throw InvalidCarPlateException("Please input valid vehicle plate number")
        }

        val response =
            parkingRepository.sendPostLogonMutation(
                VehicleRegistrationMutation(
                    carPlateNumber.trim().uppercase(),
                    getFormState().inputOctopusNumber.value
                )
            )

        // CPK2030 is turned into its own exception before throwApiResponseException runs. Every
        // other error code falls through to that call.
        response.errors?.forEach { error ->
            val errorCode = error.extensions?.get("errorCode")
            if (errorCode == "CPK2030") {
                throw CarPlateHasBeenRegisterException(
                    "This vehicle plate number has been registered."
                )
            }
        }

        val data = response.throwApiResponseException("vehicleRegisterApi")
        return data.memberProfile.vehicleRegister
    }

    suspend fun fetchWalletCardList() {
        val response = memberRepository.sendQuery(WalletCardQuery())
        val data = response.throwApiResponseException("fetchWalletCardListFromApi")
        // This is true whenever any payment mean exists, even if none is marked default.
        walletStateHolder.carListHasItem = data.payment.myPaymentMean.isEmpty().not()
        val cardInfoList = data.toPaymentCards()
        // The default payment mean is matched to the converted cards by its id as a string. If
        // there is no default or no match, nothing is emitted and the previous card stays.
        data.payment.myPaymentMean.find { it.isDefault }?.let { card ->
            cardInfoList.find { it.id == card.id.toString() }?.let {
                getFormState().defaultWalletCard.emit(
                    it
                )
            }

        }
    }

    fun getFormState() = formStateHolder

    fun isValidOctopusFormat() =
        combine(
            getFormState().inputOctopusNumber,
            getFormState().inputOctopusBlanketNumber
        ) { octopusNumber, octopusBlanketNumber ->
            val digitNumber = octopusNumber.toIntOrNull()
            // Empty input counts as valid, so a blank form shows no format error.
            if (octopusNumber.isEmpty() || octopusBlanketNumber.isEmpty()) return@combine true
            // toIntOrNull accepts a leading sign, so the all-digits check rejects input such as
            // "+1234567".
            if (digitNumber == null || !octopusNumber.all { it in '0'..'9' }) return@combine false
            if (octopusNumber.length !in 8..9) return@combine false
            // Check digit: sum of digits from the right, every second one doubled
            var result = 0
            var isDoubleNumberPosition = false
            var tempNumber: Int = digitNumber
            // Example "12345678": from the right, 8, 6, 4 and 2 are added as they are (20). The
            // doubled 7, 5, 3 and 1 give 14, 10, 6 and 2, whose digit sums are 5, 1, 6 and 2 (14).
            // The total is 34.
            while (tempNumber > 0) {
                val currentDigit = tempNumber % 10

                if (isDoubleNumberPosition) {
                    val currentDigitDoubled = currentDigit * 2
                    result += (currentDigitDoubled / 10) + (currentDigitDoubled % 10)
                    isDoubleNumberPosition = false
                } else {
                    result += currentDigit
                    isDoubleNumberPosition = true
                }
                tempNumber /= 10
            }
            // 34 % 10 = 4, so the expected blanket digit is 10 - 4 = 6. A remainder of 0 stays 0.
            var blanketNumber = (result % 10)
            if (blanketNumber > 0) {
                blanketNumber = 10 - blanketNumber
            }
            // The comparison is numeric, so "06" also matches 6.
            blanketNumber == octopusBlanketNumber.toIntOrNull()
        }

    data class InvalidCarPlateException(override val message: String) : Exception(message)
    data class CarPlateHasBeenRegisterException(override val message: String): Exception(message)

    companion object
}
