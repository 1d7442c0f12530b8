/*
 * Draws the password setup page inside a caller's box: a cropped background image, a full-width
 * divider while loading is false, and a lazy list filled by a SetupPasswordListContent built from
 * the form states. The caller creates every state holder, focus requester and interaction source
 * and passes them in once. This class reads only loadingState itself and wires the rest into the
 * list content.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.PasswordCheckResult
import com.dalnenia.shkmalls.share.data.iam.PasswordValidationChecking
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider

/**
 * Content of the full-page loading box on the password setup screen:
 * background image, a divider row while not loading, and the form list.
 */
internal class SetupPasswordBoxContent(
    private val listState: LazyListState,
    private val hintVisibleState: MutableState<Boolean>,
    private val passwordState: MutableState<String>,
    private val viewModel: PasswordSetupViewModel,
    private val checksState: State<Boolean>,
    private val validationChecks: State<List<PasswordValidationChecking>?>,
    private val focusedState: MutableState<Boolean>,
    private val passwordStrengthState: State<PasswordCheckResult?>,
    private val confirmPasswordInputState: MutableState<String>,
    private val submitEnabledState: State<Boolean>,
    private val errorVisibleState: MutableState<Boolean>,
    private val termsAnnotatedText: AnnotatedString,
    private val context: Context,
    private val consentState: MutableState<Boolean>,
    private val privacyText: AnnotatedString,
    private val loadingState: State<Boolean>,
    private val passwordInteractionSource: MutableInteractionSource,
    private val passwordFocusRequester: FocusRequester,
    private val confirmInteractionSource: MutableInteractionSource,
    private val confirmFocusRequester: FocusRequester,
    private val emailState: MutableState<String>
) {
    /**
     * Children emitted here stack in the enclosing box in call order, so the list draws over the
     * divider and the background.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Crop scales the image until it covers the box, and TopCenter keeps its top edge in view,
        // so overflow is cut from the bottom and sides; clipToBounds stops that overflow from
        // drawing past the box.
        Image(
            painter = painterResource(R.drawable.bg_general),
            contentDescription = "background",
            modifier = Modifier.fillMaxSize().clipToBounds(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // Reading loadingState.value here recomposes this content when loading toggles, so the
        // divider is hidden while loading and comes back afterwards.
        if (!loadingState.value) {
            Row(modifier = Modifier.fillMaxWidth()) {
                GenericDivider(Modifier.fillMaxWidth())
            }
        }
        // The keys are the state holders, not their values, so typing or toggling does not rebuild
        // the list content; a new one is made only when a holder, the view model, a text or the
        // context is replaced.
        val listContent = remember(
            hintVisibleState,
            passwordState,
            viewModel,
            checksState,
            validationChecks,
            focusedState,
            passwordStrengthState,
            confirmPasswordInputState,
            submitEnabledState,
            errorVisibleState,
            termsAnnotatedText,
            context,
            consentState,
            privacyText
        ) {
            // The argument order differs from this class's constructor, so any new parameter must
            // be matched by position.
            SetupPasswordListContent(
                passwordState,
                viewModel,
                checksState,
                hintVisibleState,
                passwordInteractionSource,
                passwordFocusRequester,
                passwordStrengthState,
                confirmPasswordInputState,
                submitEnabledState,
                focusedState,
                confirmInteractionSource,
                confirmFocusRequester,
                validationChecks,
                errorVisibleState,
                termsAnnotatedText,
                context,
                emailState,
                consentState,
                privacyText
            )
        }
        // listState comes from the caller, so scroll position outlives this content; the 100dp
        // bottom padding adds empty space after the last item so it can scroll clear of the bottom
        // edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 100.dp),
            content = listContent
        )
    }
}
