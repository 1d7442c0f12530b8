/*
 * Carries a fixed message as a MalformedInputException whose reported input length is zero.
 */
package app.charset

import java.nio.charset.MalformedInputException

open class DecodeFailureException(final override val message: String) :
    MalformedInputException(0)
