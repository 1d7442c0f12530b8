/*
 * Supplies cover-flow layout settings: image size, spacing, reflection gap and ratio, and
 * animation duration.
 */
package com.syralio.api;

public interface CoverFlowConfigable {

    public abstract int imageWidth();

    public abstract int imageHeight();

    public abstract int spacing();

    public abstract boolean withReflection();

    public abstract int reflectionGap();

    public abstract float reflectionRatio();

    public abstract int animationDuration();

}
