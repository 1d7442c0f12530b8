/*
 * TargetException whose message names the fragment whose target fragment was read.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class TargetFragmentGetException(fragment: Fragment) : TargetException(
  fragment,
  "Attempting to get target fragment from fragment " + fragment
)
