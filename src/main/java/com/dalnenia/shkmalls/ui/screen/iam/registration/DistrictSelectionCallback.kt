/*
 * Handles a three-argument selection callback by kind. Kinds 0 and 1 write a clicked district
 * selector, a selector-or-null and a String into three MutableState fields. Other kinds use the
 * same untyped fields as an element, a BufferedChannel and a scope, and each field is cast only
 * inside its own branch.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import androidx.compose.runtime.MutableState
import app.function.ComposableFunction3
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.f_2
import kotlinx.coroutines.internal.u
import kotlinx.coroutines.selects.i_2

class DistrictSelectionCallback(
	val stateOrChannel: Any?,
	val stateOrChannel2: Any?,
	val kind: Int,
	val stateOrScope: Any?
) : ComposableFunction3<Any?, Any?, Any?, Unit> {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
		when (kind) {
			0 -> {
				val clickedSelector = p1 as DistrictSelector
				// Null arrives here when DistrictSelectorClickHandler found the clicked selector
				// already current, so a repeated click clears this second state while the first
				// state keeps the selector.
				val previousSelector = p2 as DistrictSelector?
				val provinceName = p3 as String

				(stateOrChannel as MutableState<DistrictSelector?>).value = clickedSelector
				(stateOrChannel2 as MutableState<DistrictSelector?>).value = previousSelector
				(stateOrScope as MutableState<String?>).value = provinceName
			}

			1 -> {
				val clickedSelector = p1 as DistrictSelector
				val previousSelector = p2 as DistrictSelector?
				val regionName = p3 as String

				(stateOrChannel as MutableState<DistrictSelector?>).value = clickedSelector
				(stateOrChannel2 as MutableState<DistrictSelector?>).value = previousSelector
				(stateOrScope as MutableState<String?>).value = regionName
			}

			else -> {
				// Channel cancellation: hands the held element to the channel's handler unless it is the marker symbol
				val marker = f_2.l
				// The check compares by reference, so an object that is equal to the marker but
				// not the same instance is still handed on.
				if (stateOrChannel !== marker) {
					u.a(
						(stateOrChannel2 as BufferedChannel<*>).b,
						stateOrChannel,
						(stateOrScope as i_2<*>).context
					)
				}
			}
		}
	}
}
