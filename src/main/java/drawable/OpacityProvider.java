/*
 * Declares one getter that reports an Opacity value for its implementer.
 */
package drawable;

public interface OpacityProvider {
    Opacity getOpacity();
}
