/*
 * Abstract base that groups target-fragment and target-request-code read failures under
 * FragmentException.
 */
package fragment.exception

import androidx.fragment.app.Fragment

abstract class TargetException internal constructor(
  fragment: Fragment,
  message: String? = null
) : FragmentException(fragment, message)
