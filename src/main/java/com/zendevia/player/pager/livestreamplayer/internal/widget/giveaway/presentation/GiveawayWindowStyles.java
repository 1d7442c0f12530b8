/*
 * Groups one-line platform calls that style a typeface, a bottom app bar and a window. Each method
 * changes the object it is given, and only the typeface method returns a value.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation;

import android.graphics.Typeface;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class GiveawayWindowStyles {

    public static Typeface createSemiBoldTypeface(Typeface baseTypeface) {
        Typeface create;
        // Uses weight 600 on the 100–1000 font weight scale with italic set to false, keeping the
        // base typeface's family.
        create = Typeface.create(baseTypeface, 600, false);
        return create;
    }

    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        // Colour 0 is fully transparent, so the ambient shadow gets no tint.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void clearNavigationBarDivider(Window window) {
        window.setNavigationBarDividerColor(0);
    }

    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 2;
    }
}
