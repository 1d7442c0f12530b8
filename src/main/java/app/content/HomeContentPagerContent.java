/*
 * Holds every argument of one HomeContentPager call so that the call can be made again later with
 * the same values. k receives the composer and an Integer whose value it ignores. It recomputes
 * both change words through B7.b_2.C and passes the stored fields to
 * HomeContentPagerKt.HomeContentPager in constructor order. Every field is final and set once in
 * the constructor, and k only reads them.
 */
package app.content;

import androidx.fragment.app.FragmentManager;

import app.advertise.FeedCategory;
import app.prinetec.ImageLoader;

import java.util.List;

public final class HomeContentPagerContent implements rf.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final FeedCategory category;
    public final List categories;
    public final List recommendBanners;
    public final List followingBanners;
    public final List nearbyBanners;
    public final ImageLoader imageLoader;
    public final FragmentManager fragmentManager;
    public final boolean isLoading;
    public final boolean showLocationPrompt;
    public final List events;
    public final rf.l_2 onCategoryChange;
    public final rf.l_2 onBannerClick;
    public final rf.a_2 onLocationPromptClick;
    /**
     * changed and changed1 are two packed int words passed through unchanged in meaning. Only
     * changed gets bit 0 forced on before conversion in k.
     */
    public final int changed;
    public final int changed1;

    public HomeContentPagerContent(androidx.compose.ui.e_2 modifier, FeedCategory category, List categories,
            List recommendBanners, List followingBanners, List nearbyBanners, ImageLoader imageLoader,
            FragmentManager manager, boolean isLoading, boolean showLocationPrompt, List events,
            rf.l_2 onCategoryChange, rf.l_2 onBannerClick, rf.a_2 onLocationPromptClick, int changed, int changed1) {
        this.modifier = modifier;
        this.category = category;
        this.categories = categories;
        this.recommendBanners = recommendBanners;
        this.followingBanners = followingBanners;
        this.nearbyBanners = nearbyBanners;
        this.imageLoader = imageLoader;
        // The constructor parameter is called manager but is stored in fragmentManager, and k
        // reads it back under that field name.
        fragmentManager = manager;
        this.isLoading = isLoading;
        this.showLocationPrompt = showLocationPrompt;
        this.events = events;
        this.onCategoryChange = onCategoryChange;
        this.onBannerClick = onBannerClick;
        this.onLocationPromptClick = onLocationPromptClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object k(Object o, Object o1) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o;
        ((Integer) o1).getClass();
        // For example, changed = 6 becomes 6 | 1 = 7 before conversion, and changed = 7 stays 7.
        // changed1 is converted with no bit added.
        int updatedChanged = B7.b_2.C(changed | 1);
        int updatedChanged1 = B7.b_2.C(changed1);
        List categories = this.categories;
        FragmentManager manager = fragmentManager;
        rf.l_2 onBannerClick = this.onBannerClick;
        rf.a_2 onLocationPromptClick = this.onLocationPromptClick;
        // The argument order must match HomeContentPager's parameters exactly. Several neighbours
        // share the raw type List (categories and the three banner lists), so swapping them would
        // still compile but pass the wrong data.
        HomeContentPagerKt.HomeContentPager(modifier, category, categories, recommendBanners, followingBanners,
                nearbyBanners, imageLoader, manager, isLoading, showLocationPrompt, events, onCategoryChange,
                onBannerClick, onLocationPromptClick, composer, updatedChanged, updatedChanged1);
        return cf.E_2.a;
    }
}
