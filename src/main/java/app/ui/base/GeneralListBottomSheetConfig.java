/*
 * Value object pairing an optional title with a list of ListItem entries and a fixed 0.7f height
 * ratio; equals, hashCode and toString are all derived from those three fields.
 */
package app.ui.base;

import app.ui.list.ListItem;

import java.util.List;

public final class GeneralListBottomSheetConfig {
    public final String title;
    public final List<ListItem> items;
    public final float maxHeightRatio;

    public GeneralListBottomSheetConfig(String title, List items) {
        sf.l_2.f(items, "items");
        this.title = title;
        this.items = items;
        // Fixed for every instance built by the two-argument constructor, so two configs from it
        // can differ only by title or items.
        this.maxHeightRatio = 0.7f;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralListBottomSheetConfig)) {
            return false;
        }
        GeneralListBottomSheetConfig generalListBottomSheetConfig = (GeneralListBottomSheetConfig) other;
        // Float.compare agrees with the floatToIntBits used in hashCode, so objects that compare
        // equal also produce equal hashes.
        return sf.l_2.a(this.title, generalListBottomSheetConfig.title) && sf.l_2.a(this.items, generalListBottomSheetConfig.items) && Float.compare(this.maxHeightRatio, generalListBottomSheetConfig.maxHeightRatio) == 0;
    }

    @Override
    public int hashCode() {
        // Computed as (title hash, 0 when null, * 31 + items.hashCode()) * 31 +
        // floatToIntBits(maxHeightRatio).
        int titleHash = (this.title == null ? 0 : this.title.hashCode()) * 31;
        int itemsHash = (this.items.hashCode() + titleHash) * 31;
        return Float.floatToIntBits(this.maxHeightRatio) + itemsHash;
    }

    @Override
    public String toString() {
        return "GeneralListBottomSheetConfig(title=" + this.title + ", items=" + this.items + ", maxHeightRatio=" + this.maxHeightRatio + ")";
    }

    public GeneralListBottomSheetConfig() {
        // Throwing null raises a NullPointerException, so no instance ever comes from this
        // constructor.
        throw null;
    }
}
