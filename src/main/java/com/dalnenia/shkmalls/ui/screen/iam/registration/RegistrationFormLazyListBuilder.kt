/*
 * Builds the registration form as a lazy list of up to nine items, each a composable that receives
 * from this object's fields the states it needs. Items 1 to 8 are always added, and the district
 * entry depends on residentialInput. Several states are shared: firstName goes to items 2, 3 and
 * 5, and focusManager goes to all items except 1, 5, 8 and 9. A write in one item is therefore
 * visible to the others.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.viewmodel.iam.registrationform.RegistrationFormViewModel

class RegistrationFormLazyListBuilder(
	val selectedInput: State<*>,
	val focusManager: FocusManager,
	val viewModel: RegistrationFormViewModel,
	val lastName: MutableState<*>,
	val firstName: MutableState<*>,
	val chineseLastName: MutableState<*>,
	val chineseFirstName: MutableState<*>,
	val email: MutableState<*>,
	val selectedYear: MutableState<*>,
	val selectedMonth: MutableState<*>,
	val selectedDay: MutableState<*>,
	val emailFocused: MutableState<*>,
	val selectedDistrict: State<*>,
	val selectedRegion: State<*>,
	val floor: MutableState<*>,
	val flat: MutableState<*>,
	val selectedBlock: MutableState<*>,
	val buildingName: MutableState<*>,
	val estateName: State<*>,
	val parkingPhaseName: MutableState<*>,
	val provinceName: MutableState<*>,
	val regionName: State<*>,
	val residentialInput: State<*>,
	val districtName: State<*>,
	val navigationController: NavController
) : (LazyListScope) -> Unit {
	/**
	 * Items have no keys, so the list tracks them by position. The conditional district item is
	 * last, so its appearing or disappearing shifts no other index.
	 */
	override fun invoke(scope: LazyListScope) {
		scope.item { registrationFormItem1(selectedInput = selectedInput) }
		scope.item {
			registrationFormItem2(
				focusManager = focusManager,
				viewModel = viewModel,
				lastName = lastName,
				firstName = firstName,
				chineseLastName = chineseLastName,
				chineseFirstName = chineseFirstName,
				email = email
			)
		}
		scope.item {
			registrationFormItem3(
				focusManager = focusManager,
				viewModel = viewModel,
				selectedYear = selectedYear,
				firstName = firstName,
				selectedMonth = selectedMonth,
				selectedDay = selectedDay,
				emailFocused = emailFocused
			)
		}
		scope.item {
			registrationFormItem4(
				viewModel = viewModel,
				focusManager = focusManager,
				selectedDistrict = selectedDistrict,
				selectedRegion = selectedRegion
			)
		}
		scope.item {
			registrationFormItem5(
				viewModel = viewModel,
				floor = floor,
				flat = flat,
				firstName = firstName
			)
		}
		scope.item {
			registrationFormItem6(
				focusManager = focusManager,
				selectedBlock = selectedBlock,
				buildingName = buildingName
			)
		}
		scope.item {
			registrationFormItem7(
				focusManager = focusManager,
				estateName = estateName,
				parkingPhaseName = parkingPhaseName,
				provinceName = provinceName
			)
		}
		// residentialInput goes to item 8 as well as the district item, so both read the same
		// selection.
		scope.item {
			registrationFormItem8(
				regionName = regionName,
				viewModel = viewModel,
				residentialInput = residentialInput
			)
		}

		// The district selector entry is only shown once the residential input has a district list
		val input = residentialInput.value as RegistrationFormSelectedInput.ResidentialInput?
		val districts: List<DistrictSelector>? = input?.residential?.children
		// A non-null but empty children list still adds the item; only null residential data or
		// null children leave it out.
		if (districts != null) {
			scope.item {
				registrationFormItem9(
					districtName = districtName,
					navigationController = navigationController,
					residentialInput = residentialInput
				)
			}
		}
	}
}
