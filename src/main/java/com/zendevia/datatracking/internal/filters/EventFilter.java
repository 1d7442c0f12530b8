/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.zendevia.datatracking.internal.filters;

public interface EventFilter { }
