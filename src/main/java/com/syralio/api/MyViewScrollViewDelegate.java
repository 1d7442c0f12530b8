package com.syralio.api;

/**
 * Callbacks fired as a scroll view reaches its left edge, middle or right edge.
 */
public interface MyViewScrollViewDelegate {
    /**
     * Implement this to do something when it scrolls to the left edge.
     */
    public abstract void scrolledToLeft();

    /**
     * Implement this to do something when it scrolls to the middle.
     */
    public abstract void scrolledToMiddle();

    /**
     * Implement this to do something when it scrolls to the right edge.
     */
    public abstract void scrolledToRight();
}
