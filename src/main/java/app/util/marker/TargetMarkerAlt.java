/*
 * Marker annotation with no members, for parameters, methods and fields, with default retention.
 */
package app.util.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface TargetMarkerAlt {
}
