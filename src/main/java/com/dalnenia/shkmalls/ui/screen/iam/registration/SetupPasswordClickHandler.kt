/*
 * Handles taps on an annotated text by mapping a tapped character offset to its tagged spans: the
 * first handler checks the "tnc" and "pic" tags, the second checks "marketingConsent". For each
 * match it sends the matching click event to the view model and writes a localized notice into the
 * shared warning state. Both classes are functions from Int to Unit, so either can be passed
 * wherever an offset callback is expected. The view model must be a PasswordSetupViewModelImpl at
 * runtime, since the cast throws ClassCastException otherwise.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl

class SetupPasswordClickHandler(
    private val text: AnnotatedString,
    private val viewModel: PasswordSetupViewModel,
    private val context: Context,
    private val passwordWarning: MutableState<String?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Passing the same offset as start and end returns only annotations whose range covers
        // that one character; an offset outside every tagged span yields an empty list, so nothing
        // happens.
        text.getStringAnnotations(
            tag = "tnc",
            start = index,
            end = index,
        ).firstOrNull()?.let {
            println(it.item)
            (viewModel as PasswordSetupViewModelImpl).createInput(PasswordSetupViewModel.PasswordSetupEvent.ClickTnc)
            passwordWarning.value = context.resources.getString(R.string.setup_password_privacy_policy)
        }

        // This lookup runs independently of the one above, so an offset covered by both tags fires
        // both events, and this notice overwrites the earlier one.
        text.getStringAnnotations(
            tag = "pic",
            start = index,
            end = index,
        ).firstOrNull()?.let {
            println(it.item)
            (viewModel as PasswordSetupViewModelImpl).createInput(PasswordSetupViewModel.PasswordSetupEvent.ClickPics)
            passwordWarning.value = context.resources.getString(R.string.setup_password_personal_information_collection_notice)
        }
    }
}

class SetupPasswordClickHandler4(
    private val text: AnnotatedString,
    private val viewModel: PasswordSetupViewModel,
    private val context: Context,
    private val passwordWarning: MutableState<String?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        text.getStringAnnotations(
            tag = "marketingConsent",
            start = index,
            end = index,
        ).firstOrNull()?.let {
            println(it.item)
            (viewModel as PasswordSetupViewModelImpl).createInput(PasswordSetupViewModel.PasswordSetupEvent.ClickPPSandPics)
            passwordWarning.value = context.resources.getString(R.string.ppn_personal_information_collection_notice_and_promotion_and_offer_sharing_notice)
        }
    }
}
