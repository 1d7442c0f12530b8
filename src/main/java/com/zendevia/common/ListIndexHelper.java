/*
 * Forwards the list, offset and index unchanged to ComposeCameraAdapter.hashListWithSeeds and
 * returns its int result.
 */
package com.zendevia.common;

import apollo.adapter.ComposeCameraAdapter;

import java.util.List;

public abstract class ListIndexHelper {
    public static int searchList(final List list, final int offset, final int indexOfList) {
        return ComposeCameraAdapter.hashListWithSeeds(list, offset, indexOfList);
    }
}
