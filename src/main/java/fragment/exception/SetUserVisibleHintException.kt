/*
 * Extends FragmentException directly; the message reports the attempted hint value, true or false,
 * and the fragment.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class SetUserVisibleHintException(fragment: Fragment, hint: Boolean) : FragmentException(
  fragment,
  "Attempting to set user visible hint to " + hint + " for fragment " + fragment
)
