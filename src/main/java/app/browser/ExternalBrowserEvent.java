/*
 * An immutable value that holds a single URL; url must be non-null, and equality and the hash code
 * depend on url alone.
 */
package app.browser;

import builders.StringBuilders;

import checks.Intrinsics;

public final class ExternalBrowserEvent {
    public final String url;

    public ExternalBrowserEvent(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(o instanceof ExternalBrowserEvent)) {
            return false;
        }
        ExternalBrowserEvent other = (ExternalBrowserEvent) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as ExternalBrowserEvent(url=...), with the URL between the parentheses.
        return StringBuilders.finish(new StringBuilder("ExternalBrowserEvent(url="), url, ")");
    }
}
