/*
 * Fills a lazy list with the password setup screen: a title, the password and re-entry fields, the
 * terms and strength section, and a 24 dp spacer, in that order. Every state and helper is held in
 * fields and passed through to the item composables. reEnterError, passwordError and viewModel go
 * to both field items, so an error state written by one item can be read by the other.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel

class PasswordSetupLazyListBuilder(
	val reEnterError: MutableState<*>,
	val viewModel: PasswordSetupViewModel,
	val passwordHasFocus: State<*>,
	val password: MutableState<*>,
	val passwordInteractionSource: MutableInteractionSource,
	val passwordFocusRequester: FocusRequester,
	val passwordVisible: State<*>,
	val passwordError: MutableState<*>,
	val reEnterHasFocus: State<*>,
	val reEnter: MutableState<*>,
	val reEnterInteractionSource: MutableInteractionSource,
	val reEnterFocusRequester: FocusRequester,
	val reEnterVisible: State<*>,
	val isTermsChecked: MutableState<*>,
	val termsText: AnnotatedString,
	val context: Context,
	val termsError: MutableState<*>,
	val strength: MutableState<*>,
	val linkText: AnnotatedString
) : (LazyListScope) -> Unit {
	/**
	 * Items are added without keys, so the lazy list identifies them by position, and inserting an
	 * item ahead of one shifts the index of every item after it.
	 */
	override fun invoke(scope: LazyListScope) {
		scope.item(content = { SetupPasswordText() })
		scope.item {
			// The password and re-entry fields each receive a separate interaction source, focus
			// requester, focus state and visibility state.
			passwordSetupItem1(
				reEnterError = reEnterError,
				viewModel = viewModel,
				passwordHasFocus = passwordHasFocus,
				password = password,
				passwordInteractionSource = passwordInteractionSource,
				passwordFocusRequester = passwordFocusRequester,
				passwordVisible = passwordVisible,
				passwordError = passwordError,
				reEnterHasFocus = reEnterHasFocus,
				reEnter = reEnter,
				reEnterInteractionSource = reEnterInteractionSource,
				reEnterFocusRequester = reEnterFocusRequester,
				reEnterVisible = reEnterVisible
			)
		}
		scope.item {
			PasswordSetupItem2(
				isTermsChecked = isTermsChecked,
				viewModel = viewModel,
				reEnterError = reEnterError,
				passwordError = passwordError,
				termsText = termsText,
				context = context,
				termsError = termsError,
				strength = strength,
				linkText = linkText
			)
		}
		scope.item(content = { Spacer(modifier = Modifier.height(24.dp)) })
	}
}
