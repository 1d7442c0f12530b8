package com.adobe.marketing.mobile.services.ui

import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonEventHandler
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonEventListener
import com.adobe.marketing.mobile.services.ui.floatingbutton.FloatingButtonSettings

/**
 * Floating button
 *
 * This floating button allows users to provide a UI that they want to display on top of their app
 *
 */

class FloatingButton(
    settings: FloatingButtonSettings,
    eventListener: FloatingButtonEventListener
) : Presentation<FloatingButton>(eventListener) {

    /**
     * The setter is internal, so only this module assigns it. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventHandler: FloatingButtonEventHandler
        internal set

    val settings: FloatingButtonSettings
    val eventListener: FloatingButtonEventListener

    init {
        this.settings = settings
        this.eventListener = eventListener
    }
}
