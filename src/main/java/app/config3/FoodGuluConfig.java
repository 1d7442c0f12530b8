/*
 * Field-less marker whose instances are all equal, share one constant hash, and print a fixed web
 * address and token placeholder text.
 */
package app.config3;

public final class FoodGuluConfig {
    public FoodGuluConfig() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FoodGuluConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2143220167;
    }

    @Override
    public final String toString() {
        return "FoodGuluConfig(guluWebUrl=https://portal.thegulu.com, token=YOUR_GULU_TOKEN)";
    }

    /**
     * Same result as the no-argument constructor.
     */
    public FoodGuluConfig(int i) {
    }
}
