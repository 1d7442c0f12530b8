/*
 * Marker subtype of BaseType for generic banners, with no members of its own.
 */
package app.data.detail;

import app.data.common.BaseType;

public final class GenericBannerType extends BaseType {}
