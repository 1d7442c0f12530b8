/*
 * Applies the given ConstraintLayout Measurer through setDesignInfoProvider, so an instance can be
 * passed directly wherever a semantics lambda is expected.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSemantics(val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer);
    }
}
