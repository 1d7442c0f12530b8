/*
 * Describes a GraphQL query with no variables that fetches the list of onboarding images, together
 * with the response types for its result. c() writes no variables, matching the query text from
 * e(), which declares none. The class has no fields, so every instance equals every other: equals
 * checks only the exact class, and hashCode is derived from the class. The response nests general,
 * then an onboardingImage list whose entries StaticContentOnboardingImage models with id, title,
 * content and imageUrl.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.GeneralAdapter5;
import hashing.HashUtils;
import liststrings.ListToStringHelper;
import strings.StringUtils;

public final class StaticContentOnboardingImageQuery implements i4.s_2<StaticContentOnboardingImageQuery.StaticContentOnboardingImageData> {
    @Override
    public final String a() {
        // Matches the operation name declared in the text from e().
        return "StaticContentOnboardingImageQuery";
    }

    @Override
    public final i4.p_2 b() {
        // GeneralAdapter5 wrapped by i4.c_2.b with false serves as the adapter for the response
        // root.
        return i4.c_2.b(GeneralAdapter5.INSTANCE, false);
    }

    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
    }

    @Override
    public final String d() {
        // A fixed 64-character hexadecimal string, returned unchanged on every call.
        return "f9ee8d5ffb74ee47e05b939e56ea39b8e4b9003422ddf3a570b800cc1d071959";
    }

    @Override
    public final String e() {
        final String d = "query StaticContentOnboardingImageQuery { general { onboardingImage { id title content imageUrl } } }";
        return d;
    }

    @Override
    public final boolean equals(Object other) {
        // An exact class check rather than instanceof. Because the class is final, both give the
        // same answer for non-null input.
        if (other == null) return false;
        if (other.getClass() != StaticContentOnboardingImageQuery.class) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived only from the class object, so all instances share one hash, matching equals.
        return sf.A_2.a(StaticContentOnboardingImageQuery.class).hashCode();
    }

    public static final class StaticContentOnboardingImageData implements i4.q_2.a_2 {
        public final StaticContentOnboardingImageGeneral general;

        public StaticContentOnboardingImageData(StaticContentOnboardingImageGeneral general) {
            this.general = general;
        }

        @Override
        public final boolean equals(Object other) {
            StaticContentOnboardingImageQuery.StaticContentOnboardingImageData staticContentOnboardingImageData;
            if (this == other) return true;
            if (!(other instanceof StaticContentOnboardingImageQuery.StaticContentOnboardingImageData)) return false;
            staticContentOnboardingImageData = (StaticContentOnboardingImageQuery.StaticContentOnboardingImageData) other;
            if (!sf.l_2.a(general, staticContentOnboardingImageData.general)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes general.onboardingImage directly, the same value
            // StaticContentOnboardingImageGeneral.hashCode returns, so it agrees with equals on
            // general.
            return general.onboardingImage.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(general=" + general + ")";
        }
    }

    public static final class StaticContentOnboardingImageGeneral {
        /**
         * Raw ArrayList of image entries, compared and hashed as an ordered list.
         */
        public final ArrayList onboardingImage;

        public StaticContentOnboardingImageGeneral(ArrayList onboardingImage) {
            this.onboardingImage = onboardingImage;
        }

        @Override
        public final boolean equals(Object other) {
            StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral staticContentOnboardingImageGeneral;
            if (this == other) return true;
            if (!(other instanceof StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral)) return false;
            else {
                staticContentOnboardingImageGeneral = (StaticContentOnboardingImageQuery.StaticContentOnboardingImageGeneral) other;
                if (!onboardingImage.equals(staticContentOnboardingImageGeneral.onboardingImage)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            return onboardingImage.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("General(onboardingImage=");
            return ListToStringHelper.joinList(")", sb, onboardingImage);
        }
    }

    /**
     * One onboarding entry with the four fields the query selects, assigned in selection order.
     */
    public static final class StaticContentOnboardingImage {
        public final int id;
        public final String title;
        public final String content;
        public final String imageUrl;

        public StaticContentOnboardingImage(int id, String title, String content, String imageUrl) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.imageUrl = imageUrl;
        }

        @Override
        public final boolean equals(Object other) {
            StaticContentOnboardingImageQuery.StaticContentOnboardingImage staticContentOnboardingImage;
            if (this == other) return true;
            if (!(other instanceof StaticContentOnboardingImageQuery.StaticContentOnboardingImage)) return false;
            else {
                staticContentOnboardingImage = (StaticContentOnboardingImageQuery.StaticContentOnboardingImage) other;
                if (id != staticContentOnboardingImage.id) return false;
                if (!sf.l_2.a(title, staticContentOnboardingImage.title)) return false;
                if (!sf.l_2.a(content, staticContentOnboardingImage.content)) return false;
                if (!sf.l_2.a(imageUrl, staticContentOnboardingImage.imageUrl)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int sInt = id;

            int hashMask = 31;
            // Worked example: id 3 starts the fold at 93. title and content are then mixed in
            // through HashUtils.combine with 31, and imageUrl's hash is added last without a
            // multiply.
            int totalHash = sInt * hashMask;
            totalHash = HashUtils.combine(totalHash, title, 31);
            totalHash = HashUtils.combine(totalHash, content, 31);
            // imageUrl.hashCode() is called directly, so imageUrl is expected to be non-null here.
            totalHash += imageUrl.hashCode();
            return totalHash;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OnboardingImage(id=");
            sb.append(id);
            sb.append(", title=");
            sb.append(title);
            sb.append(", content=");
            sb.append(content);
            sb.append(", imageUrl=");
            // StringUtils.appendLast adds imageUrl and the closing parenthesis.
            return StringUtils.appendLast(sb, imageUrl, ")");
        }
    }
}
