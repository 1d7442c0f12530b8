/*
 * An exception whose message also serves as its value: equals, hashCode and toString use only
 * message, and getMessage returns it.
 */
package userdata;

import sf.l_2;

import text.StringUtils;

public final class RequireLoginException extends Exception {

  public final String message;

  public RequireLoginException(String message) {
    super(message);
    this.message = message;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequireLoginException)) {
      return false;
    }
    // The stack trace and cause are ignored, so two instances thrown from different places are
    // equal if their messages match under l_2.a.
    return l_2.a(this.message, ((RequireLoginException) obj).message);
  }

  @Override
  public final int hashCode() {
    // Consistent with equals: the same message gives the same hash.
    return this.message.hashCode();
  }

  @Override
  public final String toString() {
    return StringUtils.appendWithSuffix(new StringBuilder("RequireLoginException(message="), this.message, ")");
  }
}
