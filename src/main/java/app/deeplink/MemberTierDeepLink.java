/*
 * Stateless singleton that builds a link string by setting a fixed scheme, the authority "profile"
 * and the path segment "tier" on a Link.Builder and returning its toString.
 */
package app.deeplink;

import uri.Link;

public final class MemberTierDeepLink {

  public static final MemberTierDeepLink INSTANCE = new MemberTierDeepLink();

  @Override
  public final boolean equals(final Object other) {
    if(this == other) {
      return true;
    } else {
      boolean same;
      if(other instanceof MemberTierDeepLink) {
        same = true;
      } else {
        same = false;
      }

      return same;
    }
  }

  @Override
  public final int hashCode() {
    // Every MemberTierDeepLink equals every other, so one constant hash keeps hashCode consistent
    // with equals.
    return 1386577187;
  }

  @Override
  public final String toString() {
    return "MemberTierDeepLink";
  }

  /**
   * Uses a new builder on each call, so the result never depends on shared state.
   */
  public static String buildDeepLink() {
    Link.Builder builder = new Link.Builder();
    builder.scheme = "openSHKMall";
    builder.authority("profile");
    builder.appendPath("tier");
    return builder.toString();
  }
}
