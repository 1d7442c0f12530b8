package com.zendevia.channelconn.internal.entity;

/**
 * Stateless InteractResult with no equals override. Test for it by identity against INSTANCE.
 */
public final class EmptyEntity implements InteractResult {
    public static final EmptyEntity INSTANCE = new EmptyEntity();
}
