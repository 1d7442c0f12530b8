/*
 * Maps the chat text colour and text shadow attributes into a ChatOption. Fixed defaults replace
 * any unset value: white text, a shadow offset of (0.0, 0.5) and a radius of 7.0.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import android.graphics.Color
import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.chat.TextShadow
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.ChatOption

internal object ChatOptionAttributesMapper {

    private fun TypedArray.getChatStyle(): ChatStyle {
        val chatTextColor = getInt(R.styleable.FwVideoFeedView_fw_chatTextColor, Color.WHITE)
        // Read as a string rather than a colour, so it is null when unset and no shadow colour is
        // passed. Otherwise Color.parseColor converts it and throws IllegalArgumentException for a
        // string it cannot parse.
        val chatTextShadowColor = getString(R.styleable.FwVideoFeedView_fw_chatTextShadowColor)
        val chatTextShadowOffsetX = getFloat(R.styleable.FwVideoFeedView_fw_chatTextShadowOffsetX, 0.0f)
        val chatTextShadowOffsetY = getFloat(R.styleable.FwVideoFeedView_fw_chatTextShadowOffsetY, 0.5f)
        val chatTextShadowRadius = getFloat(R.styleable.FwVideoFeedView_fw_chatTextShadowRadius, 7.0f)

        val textShadow = TextShadow(
            color = chatTextShadowColor?.let { Color.parseColor(it) },
            offsetX = chatTextShadowOffsetX,
            offsetY = chatTextShadowOffsetY,
            radius = chatTextShadowRadius,
        )
        return ChatStyle(
            textColor = chatTextColor,
            textShadow = textShadow,
        )
    }

    fun from(a: TypedArray): ChatOption {
        return ChatOption.Builder()
            .chatStyle(a.getChatStyle())
            .build()
    }
}
