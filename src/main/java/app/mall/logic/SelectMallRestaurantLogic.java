package app.mall.logic;

/**
 * Adds nothing to MallListLogic, so favouriteRepository used by DirectoryMallMapContinuation is
 * inherited from it.
 */
public final class SelectMallRestaurantLogic extends MallListLogic {
}
