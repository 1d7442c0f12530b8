/*
 * Either the shared AllSelection marker or an ItemSelection holding an item id and a nullable
 * name, both with value equality.
 */
package app.restaurant.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class ShopSelection {

    public static final class AllSelection extends ShopSelection {
        public static final AllSelection instance = new AllSelection();

        public boolean equals(Object other) {
            // Any AllSelection compares equal, and all of them hash to the same constant.
            return this == other || (other instanceof AllSelection);
        }

        public int hashCode() {
            return -707894335;
        }

        public String toString() {
            return "All";
        }
    }

    public static final class ItemSelection extends ShopSelection {
        public final int itemId;
        public final String itemName;

        public ItemSelection(int itemId, String itemName) {
            this.itemId = itemId;
            this.itemName = itemName;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemSelection)) {
                return false;
            }
            ItemSelection itemSelection = (ItemSelection) other;
            // Both the id and the name must match; two null names count as equal.
            return this.itemId == itemSelection.itemId && Intrinsics.areEqual(this.itemName, itemSelection.itemName);
        }

        public int hashCode() {
            // A null name adds 0, so itemId 2 with no name hashes to 62.
            return (Integer.hashCode(this.itemId) * 31) + (this.itemName == null ? 0 : this.itemName.hashCode());
        }

        public String toString() {
            return "Item(id=" + this.itemId + ", name=" + this.itemName + ")";
        }
    }
}
