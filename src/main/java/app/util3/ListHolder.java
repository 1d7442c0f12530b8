/*
 * Wraps one mutable list, created empty for each instance.
 */
package app.util3;

import java.util.ArrayList;

public final class ListHolder {

    public final ArrayList items;

    public ListHolder() {
        this.items = new ArrayList();
    }
}
