/*
 * Wraps one d_2 scope in a public final field, set once.
 */
package app.viewmodel;

import If.d_2;

public final class ScopeHolder {
    public final d_2 scope;

    public ScopeHolder(d_2 scope) {
        this.scope = scope;
    }
}
