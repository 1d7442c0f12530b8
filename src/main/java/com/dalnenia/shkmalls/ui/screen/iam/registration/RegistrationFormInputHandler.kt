/*
 * Stores a form value into primaryState, then sends RegistrationFormViewModelImpl an event that
 * combines it with a partner value from secondaryState. Paired handlers (year and month, the two
 * English name parts, the two Chinese name parts) must therefore be built with each other's states
 * swapped. Kind 6 and all remaining kinds share an email text and focus pair.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModelImpl
import model.parking.BirthMonth

// kind selects which registration form field this handler updates
class RegistrationFormInputHandler(
	val viewModel: RegistrationFormViewModel,
	val primaryState: MutableState<Any?>,
	val secondaryState: MutableState<Any?>,
	val kind: Int
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				// Here secondaryState holds the BirthMonth. Before a month is chosen it is null,
				// and the event carries the year with a null month.
				val year = p1 as RegistrationYear
				primaryState.value = year

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.Birth(
						(primaryState.value as RegistrationYear?)?.targetYear,
						(secondaryState.value as BirthMonth?)?.month
					)
				)
			}

			1 -> {
				val month = p1 as BirthMonth
				primaryState.value = month

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.Birth(
						(secondaryState.value as RegistrationYear?)?.targetYear,
						month.month
					)
				)
			}

			// Kinds 2 to 5 cast secondaryState to a non-null String, so the partner name state
			// must already hold a String, not null, or the cast throws.
			2 -> {
				val input = p1 as String
				primaryState.value = input

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.EnglishName(
						input,
						secondaryState.value as String
					)
				)
			}

			3 -> {
				val input = p1 as String
				primaryState.value = input

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.EnglishName(
						secondaryState.value as String,
						input
					)
				)
			}

			4 -> {
				val input = p1 as String
				primaryState.value = input

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.ChineseName(
						input,
						secondaryState.value as String
					)
				)
			}

			5 -> {
				val input = p1 as String
				primaryState.value = input

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.ChineseName(
						secondaryState.value as String,
						input
					)
				)
			}

			// The focus flag is read from primaryState, which must be a non-null Boolean. The text
			// is stored only after the event is sent, so the event takes its text from input.
			6 -> {
				val input = p1 as String

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.EmailAddress(
						input,
						primaryState.value as Boolean
					)
				)

				secondaryState.value = input
			}

			else -> {
				// On any focus change the stored email is resent with the new flag, and an email
				// that was never set (null) becomes an empty string.
				val focusState = p1 as FocusState

				val input = focusState.isFocused
				primaryState.value = input

				(viewModel as RegistrationFormViewModelImpl).createInput(
					event =
					RegistrationFormViewModel.RegistrationFormEvent.EmailAddress(
						(secondaryState.value as String?).orEmpty(),
						primaryState.value as Boolean
					)
				)
			}
		}
	}
}
