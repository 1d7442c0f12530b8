/*
 * TargetException whose message names the fragment whose target request code was read.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class TargetRequestCodeGetException(fragment: Fragment) : TargetException(
  fragment,
  "Attempting to get target request code from fragment " + fragment
)
