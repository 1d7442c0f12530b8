/*
 * Implements a mutable set on a ConcurrentHashMap whose keys are the elements and whose values are
 * all Unit. Every operation delegates to the map or its key view.
 */
package com.zendevia.datatracking.internal.utility

import java.util.concurrent.ConcurrentHashMap

internal class ConcurrentSet<E> : MutableSet<E> {

    override val size: Int get() = map.size

    private val map = ConcurrentHashMap<E, Unit>()

    override fun add(element: E): Boolean = map.put(element, Unit) == null

    /**
     * Calls add on every element before checking the results, so later elements are still added
     * after one succeeds. The result is true if at least one element was new.
     */
    override fun addAll(elements: Collection<E>): Boolean = elements.map { add(it) }.any { it }

    override fun clear() = map.clear()

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun containsAll(elements: Collection<E>): Boolean = map.keys.containsAll(elements)

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): MutableIterator<E> = map.keys.iterator()

    override fun remove(element: E): Boolean = map.remove(element) != null

    override fun removeAll(elements: Collection<E>): Boolean = elements.map { remove(it) }.any { it }

    /**
     * Removes keys not found in elements. For example, keys {a, b, c} with elements [b] removes a
     * and c and returns true.
     */
    override fun retainAll(elements: Collection<E>): Boolean = removeAll(map.keys.minus(elements.toSet()))
}
