/*
 * Turns a click on a district selector into a call of the three-argument callback with the
 * selector, the selector again or null, and its districtId.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import app.function.ComposableFunction3
import app.function.NoArgAction

class DistrictSelectorClickHandler(
	val onSelected: ComposableFunction3<Any?, Any?, Any?, Unit>,
	val selector: DistrictSelector,
	val currentSelector: DistrictSelector?,
	val kind: Int
) : NoArgAction<Unit> {
	override fun invoke() {
		when (kind) {
			0 -> {
				// The second argument is null when currentSelector equals the clicked selector by
				// equals(), so tapping the current district clears the second state in
				// DistrictSelectionCallback.
				onSelected.invoke(
					selector,
					if (currentSelector != selector) selector else null,
					selector.districtId
				)
			}

			else -> {
				onSelected.invoke(
					selector,
					if (currentSelector != selector) selector else null,
					selector.districtId
				)
			}
		}
	}
}
