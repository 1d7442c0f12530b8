/*
 * Abstract unchecked base error that keeps the related fragment in a public field beside its
 * message.
 */
package fragment.errors;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {
  public final Fragment fragment;
  
  public FragmentException(Fragment fragment, String message) {
    super(message);
    this.fragment = fragment;
  }
}
