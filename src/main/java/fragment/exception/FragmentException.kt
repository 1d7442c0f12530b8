/*
 * Abstract unchecked base exception that keeps the offending Fragment; subclasses supply the
 * message.
 */
package fragment.exception

import androidx.fragment.app.Fragment

abstract class FragmentException internal constructor(
  val fragment: Fragment,
  message: String? = null
) : RuntimeException(message)
