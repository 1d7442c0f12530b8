/*
 * Field-free settings value: every instance equals every other, hashCode is one constant, and
 * toString always prints the same fixed description.
 */
package app.campaign.ui;

public final class ExpandableWebViewConfig {

    public ExpandableWebViewConfig() {

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpandableWebViewConfig)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 297442;
    }

    @Override
    public final String toString() {
        return "ExpandableWebViewConfig(animateDuration=300, initialHeight=255, isExpanded=false)";
    }

    /**
     * The int argument is ignored.
     */
    public ExpandableWebViewConfig(int i) {}
}
