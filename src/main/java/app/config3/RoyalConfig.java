/*
 * Stateless config value: every instance is equal to every other, all share one constant hash, and
 * all print the same fixed text.
 */
package app.config3;

public final class RoyalConfig {

    public RoyalConfig() {
    }

    /**
     * The int argument is ignored, so this builds the same value as the no-argument constructor.
     */
    public RoyalConfig(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoyalConfig)) return false;
        ((RoyalConfig) other).getClass();

        return true;
    }

    @Override
    public final int hashCode() {
        return -745845716;
    }

    @Override
    public final String toString() {
        return "RoyalConfig(brandId=1874, url=https://api.mall.example/vip-queuing/goRoyal_oneclick/index.html)";
    }

}
