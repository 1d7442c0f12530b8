/*
 * Declares the abstract contract for a registration form view model: the events the UI can send
 * in, the error and warning values that can come out, the navigation targets, and the flows of
 * form state that an implementation must expose. Events extend Input.Event, navigation targets
 * extend Input.Navigation, and the output hierarchy extends Output.Error. Each piece of form state
 * is its own flow, so a screen can observe fields separately.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.registrationform

import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.common.NameField
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class RegistrationFormViewModel : BaseKMMViewModel() {
    /**
     * This interface is not sealed, so a when over events cannot be checked for completeness and
     * needs an else branch.
     */
    interface RegistrationFormEvent : Input.Event {
        object Fetch : RegistrationFormEvent
        object Leave : RegistrationFormEvent
        object Next : RegistrationFormEvent
        object Back : RegistrationFormEvent
        data class Title(val title: RegistrationFormTitle) : RegistrationFormEvent
        /**
         * Both English name parts are nullable, while both Chinese name parts must be non-null
         * strings.
         */
        data class EnglishName(val lastName: String?, val firstName: String?) : RegistrationFormEvent
        data class ChineseName(val lastName: String, val firstName: String) : RegistrationFormEvent
        /**
         * The focus flag travels with the typed text, so one event carries both the text and
         * whether the field has focus.
         */
        data class EmailAddress(val addressInput: String, val isFocus: Boolean) : RegistrationFormEvent
        /**
         * Year and month are each nullable, so a birth date with only one part chosen can still be
         * sent.
         */
        data class Birth(val birthYear: Int?, val birthMonth: Int?) : RegistrationFormEvent
        data class DistrictSelectorData(
            val districtSelector: DistrictSelector
        ) : RegistrationFormEvent

        data class ResidentialData(
            val residential: Residential
        ) : RegistrationFormEvent

    }

    /**
     * Because every warning and error here is an Output.Error, any of them can be emitted on the
     * error flow; being sealed, when over it is exhaustive.
     */
    sealed interface RegistrationFormOutput : Output.Error {
        sealed class RegistrationFormError(message: String) : RegistrationFormOutput {
            data class FirstTimeLoginFlowError(val message: String) : RegistrationFormError(message)
        }

        sealed class RegistrationFormWarning(message: String) : RegistrationFormOutput {
            data class ChineseNameInvalidCharactersWarning(
                val message: String,
                val invalidChineseNameList: List<NameField>
            ) : RegistrationFormWarning(message)

            data class EnglishNameInvalidCharactersWarning(
                val message: String,
                val invalidEnglishNameList: List<NameField>
            ) : RegistrationFormWarning(message)

            data class InvalidedEmailFormatWarning(val message: String) : RegistrationFormWarning(message)
        }
    }


    /**
     * These are destinations delivered through navigate, kept apart from the Back, Leave and Next
     * input events of the same names.
     */
    interface RegistrationFormNavigation : Input.Navigation {
        object Home : RegistrationFormNavigation
        object Back : RegistrationFormNavigation
        object Leave : RegistrationFormNavigation
        object Next : RegistrationFormNavigation
    }

    /**
     * isFormValidate, error and chineseName are mutable types, so any holder of the view model can
     * set them directly.
     */
    abstract val isFormValidate: MutableStateFlow<Boolean>
    abstract val birthYearList: StateFlow<List<String>>
    abstract val navigate: Flow<RegistrationFormNavigation>
    abstract val error: MutableSharedFlow<Error>
    /**
     * As a SharedFlow, title has no value property; collectors see only emitted or replayed
     * titles.
     */
    abstract val title: SharedFlow<RegistrationFormSelectedInput.Title>
    abstract val emailAddress: StateFlow<RegistrationFormSelectedInput.EmailAddress?>
    abstract val englishName: StateFlow<RegistrationFormSelectedInput.EnglishName?>
    abstract val chineseName: MutableStateFlow<RegistrationFormSelectedInput.ChineseName?>
    abstract val birthMonth: StateFlow<Int?>
    abstract val birth: StateFlow<RegistrationFormSelectedInput.Birth?>
    abstract val districtSelector: StateFlow<DistrictSelector?>
    abstract val residential: StateFlow<Residential?>
    abstract val isFirstTimeLogin: StateFlow<Boolean?>
    abstract val referrerInfo: StateFlow<String?>
    abstract val titleList: StateFlow<List<RegistrationFormTitle>?>
    abstract val residentialList: StateFlow<List<Residential>?>
    /**
     * Equal warnings, compared by their fields, are held once in the set; changing the same set in
     * place does not assign a new value, so the StateFlow does not emit for it.
     */
    abstract val warning: StateFlow<MutableSet<RegistrationFormOutput.RegistrationFormWarning?>?>
    abstract val userMobileDataDisplayable: StateFlow<UserMobileDataDisplayable?>
}
