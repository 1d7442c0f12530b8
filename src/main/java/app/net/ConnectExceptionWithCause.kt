/*
 * A ConnectException that also carries an optional underlying cause.
 */
package app.net

import java.net.ConnectException

class ConnectExceptionWithCause(message: String, override val cause: Throwable? = null) :
  ConnectException(message)
