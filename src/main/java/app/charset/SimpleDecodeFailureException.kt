/*
 * Concrete decode failure that only passes its message up to DecodeFailureException.
 */
package app.charset

class SimpleDecodeFailureException(message: String) : DecodeFailureException(message)
