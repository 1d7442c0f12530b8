/*
 * Defines three event kinds that share the WebEvent base. Each is a value holder whose equals,
 * hashCode and toString depend only on its one field. ReloadEvent requires a non-null url,
 * BrandDetailEvent wraps an int id, and ToGoRoyalEvent stores a link without checking it.
 */
package webview.model;

import K.u_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class WebEvent {

    public static final class ReloadEvent extends WebEvent {
        public final String url;

        public ReloadEvent(String url) {
            // Rejects a null url before the base constructor runs.
            Intrinsics.checkNotNullParameter(url, "url");
            super();
            this.url = url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReloadEvent)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((ReloadEvent) obj).url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return u_2.g(new StringBuilder("Reload(url="), this.url, ")");
        }
    }

    /**
     * Identifies a brand by a numeric id with no range check, so zero and negative ids are
     * accepted.
     */
    public static final class BrandDetailEvent extends WebEvent {
        public final int id;

        public BrandDetailEvent(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrandDetailEvent)) {
                return false;
            }
            return this.id == ((BrandDetailEvent) obj).id;
        }

        @Override
        public int hashCode() {
            // The hash is the id itself, so id 42 hashes to 42, which is consistent with equals
            // comparing ids.
            return this.id;
        }

        @Override
        public String toString() {
            return s.c_2.a(new StringBuilder("BrandDetail(id="), this.id, ")");
        }
    }

    public static final class ToGoRoyalEvent extends WebEvent {
        public final String link;

        public ToGoRoyalEvent(String link) {
            // Unlike ReloadEvent, the link is stored without a null check.
            this.link = link;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToGoRoyalEvent)) {
                return false;
            }
            // Compares links with areEqual, so two events whose links are both null count as
            // equal.
            return Intrinsics.areEqual(this.link, ((ToGoRoyalEvent) obj).link);
        }

        @Override
        public int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public String toString() {
            return u_2.g(new StringBuilder("ToGoRoyal(link="), this.link, ")");
        }
    }
}
