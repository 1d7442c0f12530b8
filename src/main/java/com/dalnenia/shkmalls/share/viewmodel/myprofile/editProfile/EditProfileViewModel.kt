/*
 * Declares the contract for an edit-profile screen's view model. It binds the shared bridge base
 * to its own input events and navigation targets. The UI observes a warning stream, a save-enabled
 * flag and the current email, and sends email edits and save requests in as EditProfileInput
 * values.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class EditProfileViewModel : BaseKMMBridgeViewModel<EditProfileViewModel.EditProfileInput, EditProfileViewModel.EditProfileNavigation>(){

    /**
     * A SharedFlow of nullable values, so warnings arrive as emitted events and null can be
     * emitted too.
     */
    abstract val warning: SharedFlow<EditProfileViewModel.EditProfileWarning?>
    abstract val canSave: StateFlow<Boolean>
    abstract val userEmail: StateFlow<String?>

    sealed class EditProfileError(message: String?) : Error {
        data class UnSaveError(val message: String) : EditProfileError(message)
    }
    sealed interface EditProfileInput : Event {
        object Fetch : EditProfileInput
        /**
         * Sends the typed text together with the field's focus state in one event.
         */
        data class InputEmail(val email: String, val isFocus: Boolean) : EditProfileInput
        object Save : EditProfileInput
    }
    sealed interface EditProfileNavigation : Navigation {
        object Back : EditProfileNavigation
        object Leave : EditProfileNavigation
    }

    sealed class EditProfileWarning(message: String?) {
        data class InvalidEmailWarning(val message: String) : EditProfileWarning(message)
    }
}
