/*
 * Reports adding a fragment through a <fragment> tag; the message embeds the fragment and the
 * container, which may be null.
 */
package fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

internal class FragmentTagException(
  fragment: Fragment,
  container: ViewGroup?
) : FragmentException(
  fragment,
  "Attempting to use <fragment> tag to add fragment "
      + fragment + " to container " + container
)
