/*
 * Reads the CTA button delay from styled attributes. An integer selects seconds or percentage, and
 * the default duration depends on the chosen unit.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.CtaOption

internal object CtaOptionAttributesMapper {

    private const val DEFAULT_CTA_DELAY_UNIT_TYPE_INDEX = 0

    private fun TypedArray.getCtaDelay(): CtaDelay {
        val ctaDelayUnitType = getInt(
            R.styleable.FwVideoFeedView_fw_ctaButtonDelayUnitType,
            DEFAULT_CTA_DELAY_UNIT_TYPE_INDEX
        )
        val delayUnit = when (ctaDelayUnitType) {
            0 -> CtaDelayUnit.SECONDS
            1 -> CtaDelayUnit.PERCENTAGE
            else -> error("Illegal CTA delay unit")
        }

        // The default is chosen only after the unit is known. Unit index 1 with no duration gives
        // CtaDelay(0.2, PERCENTAGE), while no attributes at all give CtaDelay(3.0, SECONDS). Any
        // unit index other than 0 or 1 has already thrown above.
        val defaultDelayDuration = when (delayUnit) {
            CtaDelayUnit.SECONDS -> 3.0F
            CtaDelayUnit.PERCENTAGE -> 0.2F
        }

        val delayDuration = getFloat(
            R.styleable.FwVideoFeedView_fw_ctaButtonDelayDuration,
            defaultDelayDuration
        )

        return CtaDelay(delayDuration, delayUnit)
    }

    fun from(a: TypedArray): CtaOption {
        return CtaOption.Builder()
            .ctaDelay(a.getCtaDelay())
            .build()
    }
}
