/*
 * Reports nesting a fragment inside a parent fragment's view through a container ID without the
 * parent's childFragmentManager; the message includes the fragment, the parent and the ID.
 */
package fragment.exception

import androidx.fragment.app.Fragment

internal class ParentNestingException(
  fragment: Fragment,
  expectedParentFragment: Fragment,
  containerId: Int
) : FragmentException(
  fragment,
  "Attempting to nest fragment " + fragment + " within the view of parent fragment "
      + expectedParentFragment + " via container with ID " + containerId
      + " without using parent's childFragmentManager"
)
