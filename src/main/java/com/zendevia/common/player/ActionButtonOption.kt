/*
 * Immutable pair of optional action and cancel buttons, built only through the nested Builder
 * because the constructor is private.
 */
package com.zendevia.common.player

import com.zendevia.common.widget.ActionButton

class ActionButtonOption private constructor(
    val actionButton: ActionButton?,
    val cancelButton: ActionButton?
) {

    class Builder {
        private var actionButton: ActionButton? = null
        private var cancelButton: ActionButton? = null

        fun actionButton(actionButton: ActionButton?): Builder = apply {
            this.actionButton = actionButton
        }

        fun cancelButton(cancelButton: ActionButton?): Builder = apply {
            this.cancelButton = cancelButton
        }

        /**
         * A button left unset stays null in the result, and build does not reset the builder, so
         * it can produce further instances.
         */
        fun build(): ActionButtonOption {
            return ActionButtonOption(
                actionButton = actionButton,
                cancelButton = cancelButton
            )
        }
    }
}
