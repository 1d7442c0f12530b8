/*
 * Holds four fixed tab name strings as a shared constant Set.
 */
package app.pages;

import df.L_2;

import java.util.Set;

public final class BottomTabNames {
    public static final Set<String> tabNames = L_2.o(new String[]{"home", "reward", "shopDeals", "me"});
}
