/*
 * Abstract base that groups retain-instance get and set failures under FragmentException.
 */
package fragment.exception

import androidx.fragment.app.Fragment

abstract class RetainInstanceException internal constructor(
  fragment: Fragment,
  message: String? = null
) : FragmentException(fragment, message)
