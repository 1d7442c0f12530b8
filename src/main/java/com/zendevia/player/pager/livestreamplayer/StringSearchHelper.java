/*
 * Static helper passing a string and two ints to b_2.e, with the string moved to the last
 * argument.
 */
package com.zendevia.player.pager.livestreamplayer;

public abstract class StringSearchHelper {

    public static int findIndex(String searchedString, int offset, int index) {
        return androidx.compose.animation.b_2.e(offset, index, searchedString);
    }
}
