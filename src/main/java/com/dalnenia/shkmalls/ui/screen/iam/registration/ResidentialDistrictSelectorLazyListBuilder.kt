/*
 * Fills a lazy list with a single district selector item and passes all eight states through
 * unchanged. Six of them are MutableState that the item may write, while the selected province and
 * region names are read-only State.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ResidentialDistrictSelectorLazyListBuilder(
	val selectedProvinceName: State<*>,
	val selectedRegionName: State<*>,
	val provinceName: MutableState<*>,
	val regionName: MutableState<*>,
	val districtName: MutableState<*>,
	val districtSearch: MutableState<*>,
	val selectedDistrictName: MutableState<*>,
	val expanded: MutableState<*>
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		scope.item {
			residentialDistrictSelectorItem(
				selectedProvinceName = selectedProvinceName,
				selectedRegionName = selectedRegionName,
				provinceName = provinceName,
				regionName = regionName,
				districtName = districtName,
				districtSearch = districtSearch,
				selectedDistrictName = selectedDistrictName,
				expanded = expanded
			)
		}
	}
}
