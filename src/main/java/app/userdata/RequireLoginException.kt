/*
 * Exception carrying a message; as a data class, instances compare equal by that message.
 */
package app.userdata

data class RequireLoginException(override val message: String) : Exception(message)
