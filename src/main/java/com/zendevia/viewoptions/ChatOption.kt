package com.zendevia.viewoptions

import com.zendevia.common.chat.ChatStyle

/**
 * Contains customization options that apply to the `chatWidget`.
 *
 * Customize chat message appearance including text styling, username colors,
 * background, and layout settings.
 * Create using the [Builder] pattern.
 */
class ChatOption private constructor(
    /**
     * Styling options for the chat widget including text appearance and background.
     *
     * Leave empty to use the default chat style.
     */
    val chatStyle: ChatStyle? = null,
) {

    /**
     * Builder for constructing [ChatOption] with optional parameters.
     */
    class Builder {

        private var chatStyle: ChatStyle? = null

        /**
         * Sets the chat widget styling options.
         */
        fun chatStyle(chatStyle: ChatStyle?) =
            apply { this.chatStyle = chatStyle }

        /**
         * Builds a [ChatOption] with the configured settings.
         */
        fun build(): ChatOption {
            // Null is passed through as is, and no default style is filled in here. Each call
            // returns a new ChatOption.
            return ChatOption(
                chatStyle = chatStyle,
            )
        }
    }
}
