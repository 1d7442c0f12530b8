/*
 * Pairs a request date string with a signature string.
 */
package app.config

data class APISignatureEntity(val requestDate: String, val signature: String)
