/*
 * Holds the StaticContentPopupAdsQuery GraphQL query. It takes no variables and fetches the list
 * general.popupAds, with id, name, imageUrl and redirectLink for each entry. Data holds General,
 * General holds the raw list, and PopupAd holds the four selected fields of one ad. Since the
 * query object has no fields, any two instances are equal and hash alike.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.GeneralAdapter7;

public final class StaticContentPopupAdsQuery implements i4.s_2<StaticContentPopupAdsQuery.Data> {
    @Override
    public final String a() {
        return "StaticContentPopupAdsQuery";
    }

    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(GeneralAdapter7.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        return "47e6ad352f7a15f609b1fd68dc3b12b0f73834635efddbb0dc4cf9e5d8bf9b65";
    }

    @Override
    public final String e() {
        return "query StaticContentPopupAdsQuery { general { popupAds { id name imageUrl redirectLink } } }";
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by exact runtime class, since there is no state to compare.
        return o != null && o.getClass() == StaticContentPopupAdsQuery.class;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the class alone, so all instances share it.
        return sf.A_2.a(StaticContentPopupAdsQuery.class).hashCode();
    }

    public static final class Data implements i4.q_2.a_2 {
        public final General general;

        public Data(General general) {
            this.general = general;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!sf.l_2.a(this.general, other.general)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes the list directly, matching General.hashCode; a null general or list throws
            // NullPointerException.
            return this.general.popupAds.hashCode();
        }

        public final String toString() {
            return "Data(general=" + this.general + ")";
        }
    }

    public static final class General {
        /**
         * A raw ArrayList, so equals and hashCode use ArrayList's element-by-element,
         * order-sensitive versions.
         */
        public final ArrayList popupAds;

        public General(ArrayList popupAds) {
            this.popupAds = popupAds;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof General)) return false;
            General other = (General) o;
            if (!this.popupAds.equals(other.popupAds)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return this.popupAds.hashCode();
        }

        public final String toString() {
            return G.c_2.b(")", new StringBuilder("General(popupAds="), this.popupAds);
        }
    }

    public static final class PopupAd {
        /**
         * A primitive int, compared with != and used as the starting value of the hash.
         */
        public final int id;
        public final String name;
        public final String imageUrl;
        public final String redirectLink;

        public PopupAd(int id, String name, String imageUrl, String redirectLink) {
            this.id = id;
            this.name = name;
            this.imageUrl = imageUrl;
            this.redirectLink = redirectLink;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PopupAd)) return false;
            PopupAd other = (PopupAd) o;
            if (this.id != other.id) return false;
            if (!sf.l_2.a(this.name, other.name)) return false;
            if (!sf.l_2.a(this.imageUrl, other.imageUrl)) return false;
            if (!sf.l_2.a(this.redirectLink, other.redirectLink)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Starts from id * 31 and folds in name and imageUrl, then adds redirectLink's hash
            // without a further multiply, or 0 when redirectLink is null. For example, id 2 starts
            // the fold at 62.
            int hashCode = D5.x0_2.c(D5.x0_2.c(this.id * 31, this.name, 31), this.imageUrl, 31);
            String str = this.redirectLink;
            return hashCode + (str == null ? 0 : str.hashCode());
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("PopupAd(id=");
            sb2.append(this.id);
            sb2.append(", name=");
            sb2.append(this.name);
            sb2.append(", imageUrl=");
            sb2.append(this.imageUrl);
            sb2.append(", redirectLink=");
            return K.u_2.g(sb2, this.redirectLink, ")");
        }
    }
}
