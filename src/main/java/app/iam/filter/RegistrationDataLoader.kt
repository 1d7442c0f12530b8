/*
 * Seeds the registration form by storing the three input lists in view model state. It then
 * replays each repository profile item as a form action through the view model's handleInput. Next
 * it applies the English name and email from the stored state holder, but only when no matching
 * item appeared. The referrer is published last.
 */
package app.iam.filter

import app.account.ProfileInput
import app.iam.filter.FormAction

class RegistrationDataLoader(private val viewModel: RegistrationFormViewModel) {
    suspend operator fun invoke(
        pending: List<ProfileInput?>?,
        left: List<ProfileInput?>?,
        right: List<ProfileInput?>?
    ) {
        viewModel.pendingState.value = pending
        viewModel.leftState.value = left
        viewModel.rightState.value = right

        val items = viewModel.repository.buildProfileItems()
        val referrer = viewModel.repository.getReferrerInfo().referrer
        // These flags are set inside the loop so the fallbacks below never override item values;
        // for example, an EmailAddressInput item stops the stored email from being applied.
        var hasEmail = false
        var hasEnglish = false

        for (item in items) {
            viewModel.stateStore.logDebug(viewModel.viewModelName, "----> $item")
            val action = when (item) {
                is ProfileInput.BirthInput -> FormAction.BirthDateChanged(item.birthYear, item.birthMonth)
                is ProfileInput.ChineseNameInput -> FormAction.ChineseNameChanged(item.lastName, item.firstName)
                is ProfileInput.EmailAddressInput -> {
                    hasEmail = true
                    FormAction.EmailChanged(item.address, false)
                }
                is ProfileInput.EnglishNameInput -> {
                    hasEnglish = true
                    FormAction.EnglishNameChanged(item.lastName, item.firstName)
                }
                is ProfileInput.ResidentialAddressInput -> FormAction.ResidentialChanged(item.residential)
                is ProfileInput.TitleInput -> FormAction.TitleChanged(item.name)
                else -> null
            }
            // Item types without a mapped action give null and are skipped.
            if (action != null) {
                viewModel.handleInput(action)
            }
        }

        // Fall back to stored values for fields the loaded items did not provide
        viewModel.repository.getStateHolder().english.value?.let { english ->
            if (!hasEnglish) {
                viewModel.handleInput(FormAction.EnglishNameChanged(english.lastName, english.firstName))
            }
        }

        viewModel.repository.getStateHolder().email.value?.address?.let { address ->
            if (!hasEmail) {
                viewModel.handleInput(FormAction.EmailChanged(address, false))
            }
        }

        // The referrer is read before the loop but published only after every form action has been
        // handled.
        viewModel.referrerState.setValue(referrer)
    }
}
