/*
 * Pairs an access key id with its access key secret.
 */
package app.config

data class APISignature(val accessKeyId: String, val accessKeySecret: String)
