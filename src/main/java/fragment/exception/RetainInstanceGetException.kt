/*
 * RetainInstanceException whose message names the fragment that a retain-instance read was
 * attempted on.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class RetainInstanceGetException(fragment: Fragment) : RetainInstanceException(
  fragment,
  "Attempting to get retain instance for fragment " + fragment
)
