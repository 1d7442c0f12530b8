/*
 * Defines three directory tabs, shop, list and map, each a fieldless singleton reached through
 * INSTANCE and compared by identity.
 */
package app.mall2;

public interface DirectoryTab {
    final class ShopTab implements DirectoryTab {
        public final static ShopTab INSTANCE = new ShopTab();
    }

    final class ListTab implements DirectoryTab {
        public final static ListTab INSTANCE = new ListTab();
    }

    final class MapTab implements DirectoryTab {
        public final static MapTab INSTANCE = new MapTab();
    }
}
