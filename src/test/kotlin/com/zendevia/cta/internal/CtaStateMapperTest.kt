/*
 * Maps each CTA reveal step to a CtaButtonUiState through toViewStyle and compares the whole
 * state.
 */
package com.zendevia.cta.internal

import org.junit.Assert.assertEquals
import org.junit.Test

/** How each step of the CTA reveal shows on the button. */
class CtaStateMapperTest {

    @Test
    fun eachRevealStepMapsToTheButtonsLook() {
        // NoAnimationState gives the default state.
        assertEquals(CtaButtonUiState(), NoAnimationState.toViewStyle())
        assertEquals(CtaButtonUiState(true, 0.4f, "Shop", 7), DelayAndColorAnimation("Shop", 0.4f, 7).toViewStyle())
        // Highlighted and Hidden both fix the second field at 1f and differ only in the first
        // flag.
        assertEquals(CtaButtonUiState(true, 1f, "Shop", 9), HighlightedAnimation("Shop", 9).toViewStyle())
        assertEquals(CtaButtonUiState(false, 1f, "Shop", 9), HiddenAnimation("Shop", 9).toViewStyle())
    }
}
