/*
 * Forwards password text changes to PasswordSetupViewModelImpl and mirrors them into a
 * MutableState. The two public constructors differ only in argument order, and that order picks
 * kind 0 (new password event) or kind 1 (re-entered password event).
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModelImpl

class PasswordSetupInputHandler private constructor(
	val kind: Int,
	val viewModel: PasswordSetupViewModel,
	val passwordState: MutableState<String>,
	val strengthState: State<String?>
) : (Any?) -> Unit {
	constructor(
		viewModel: PasswordSetupViewModel,
		strengthState: State<String?>,
		passwordState: MutableState<String>
	) : this(0, viewModel, passwordState, strengthState)

	constructor(
		viewModel: PasswordSetupViewModel,
		passwordState: MutableState<String>,
		strengthState: State<String?>
	) : this(1, viewModel, passwordState, strengthState)

	/**
	 * viewModel must actually be a PasswordSetupViewModelImpl, or both branches throw
	 * ClassCastException.
	 */
	override fun invoke(p1: Any?) {
		val input = p1 as String

		when (kind) {
			// The event is sent before passwordState changes, so a read of that state made
			// synchronously inside createInput still sees the previous text; kind 1 writes the
			// state first.
			0 -> {
				(viewModel as PasswordSetupViewModelImpl).createInput(
					event =
					PasswordSetupViewModel.PasswordSetupEvent.InputNewPassword(
						input,
						strengthState.value
					)
				)

				passwordState.value = input
			}

			else -> {
				passwordState.value = input

				(viewModel as PasswordSetupViewModelImpl).createInput(
					event =
					PasswordSetupViewModel.PasswordSetupEvent.ReEnterPassword(
						input,
						strengthState.value
					)
				)
			}
		}
	}
}
