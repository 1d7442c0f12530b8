/*
 * Three concrete social link kinds, Facebook, Instagram and Weibo, each wrapping one url string.
 * The base stores the url and returns it from getUrl. Each subclass stores the same string again
 * in its own url field, which hides the base field when accessed through the subclass type, and
 * overrides getUrl to return that field. Equality is defined per subclass, so links of different
 * kinds never compare equal, even with the same url.
 */
package app.mall.model;

import K.u_2;

import sf.Intrinsics;

public abstract class SocialLink {
    public final String url;

    public SocialLink(String str) {
        this.url = str;
    }

    public String getUrl() {
        return this.url;
    }

    public static final class Facebook extends SocialLink {
        /**
         * Hides SocialLink.url; both fields hold the constructor argument, so either read gives
         * the same value.
         */
        public final String url;

        public Facebook(String str) {
            super(str);
            this.url = str;
        }

        @Override
        public final String getUrl() {
            return this.url;
        }

        @Override
        public final boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Facebook)) {
                return false;
            }
            // Only another Facebook can match: Facebook("x") and Instagram("x") are not equal,
            // even though their hashCode values are both the url's hash.
            return Intrinsics.a(this.url, ((Facebook) obj).url);
        }

        @Override
        public final int hashCode() {
            // A null url makes this throw NullPointerException.
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("FACEBOOK(url=");
            return u_2.g(sb, this.url, ")");
        }
    }

    /**
     * Same shape as Facebook: its own url field, equality only with other Instagram links, and
     * hashing by url.
     */
    public static final class Instagram extends SocialLink {
        public final String url;

        public Instagram(String str) {
            super(str);
            this.url = str;
        }

        @Override
        public final String getUrl() {
            return this.url;
        }

        @Override
        public final boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Instagram)) {
                return false;
            }
            return Intrinsics.a(this.url, ((Instagram) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("INSTAGRAM(url=");
            return u_2.g(sb, this.url, ")");
        }
    }

    /**
     * Follows the Facebook and Instagram pattern, using the WEIBO label.
     */
    public static final class Weibo extends SocialLink {
        public final String url;

        public Weibo(String str) {
            super(str);
            this.url = str;
        }

        @Override
        public final String getUrl() {
            return this.url;
        }

        @Override
        public final boolean equals(Object obj) {

            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Weibo)) {
                return false;
            }
            return Intrinsics.a(this.url, ((Weibo) obj).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("WEIBO(url=");
            return u_2.g(sb, this.url, ")");
        }
    }
}
