package com.adobe.marketing.mobile.messaging

/**
 * Thrown when the UI template construction fails
 */
class UiTemplateConstructionFailedException(message: String) : Exception(message)
