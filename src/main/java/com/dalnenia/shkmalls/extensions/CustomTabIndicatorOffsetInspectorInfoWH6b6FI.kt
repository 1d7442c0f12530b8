/*
 * Fills the layout inspector entry for customTabIndicatorOffset, naming the modifier and showing
 * the tab position as its value when given an InspectorInfo.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.ui.platform.InspectorInfo
import com.dalnenia.shkmalls.ui.base.TabPosition
import kotlin.jvm.internal.Lambda

class CustomTabIndicatorOffsetInspectorInfoWH6b6FI(
    private val tabPosition: TabPosition
) : Lambda<Unit>(1), Function1<InspectorInfo, Unit> {

    override fun invoke(invoke: InspectorInfo) {
        invoke.name = "customTabIndicatorOffset"
        invoke.value = tabPosition
    }

}
