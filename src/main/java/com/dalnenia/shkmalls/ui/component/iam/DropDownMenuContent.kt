/*
 * Fills a lazy list with one item per entry in items. kind picks how each entry and the shared
 * state are cast and which item builder draws them: 0 for registration years, 1 for birth months,
 * and any other value for country codes.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationYear
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import kotlin.jvm.internal.Ref
import model.parking.BirthMonth

@Suppress("UNCHECKED_CAST")
class DropDownMenuContent(
    private val items: List<Any>?,
    private val state: Any?,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            // Kinds 0 and 1 need a non-null list, because the !! throws on null. The country code
            // branch skips a null list and adds no items.
            0 -> items!!.forEach { item ->
                scope.item { birthYearItem(item as RegistrationYear, state as MutableState<RegistrationYear>) }
            }

            1 -> items!!.forEach { item ->
                scope.item { birthMonthItem(item as BirthMonth, state as MutableState<BirthMonth>) }
            }

            else -> items?.forEach { item ->
                scope.item {
                    // Country codes take their state wrapped in a Ref.ObjectRef rather than as a
                    // bare MutableState.
                    countryCodeItem(item as CountryCode, state as Ref.ObjectRef<MutableState<CountryCode>>)
                }
            }
        }
    }
}
