/*
 * RetainInstanceException whose message names the fragment whose retain-instance setting was
 * attempted.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class SetRetainInstanceException(fragment: Fragment) : RetainInstanceException(
  fragment,
  "Attempting to set retain instance for fragment " + fragment
)
