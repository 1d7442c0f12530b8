/*
 * Defines a GraphQL query that takes one brand id and reads that brand's id, isLinkAccount and
 * accountBindingLink, together with value classes for the result. The brandId field feeds the
 * $brandId variable: c() passes it to the writer under that name, and equals and hashCode use it
 * alone. The result classes follow the selection in e(): BrandDetailPartnerStateData holds a
 * BrandDetailEDirectory, then a BrandDetailExploreBrand, then one Detail. b() hands
 * EDirectoryAdapter14 to i4.c_2.b for the response data.
 */
package app.graphql;

import java.io.IOException;

import app.graphql.adapter2.EDirectoryAdapter14;
import format.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class BrandDetailPartnerStateQuery implements i4.s_2<BrandDetailPartnerStateQuery.BrandDetailPartnerStateData> {
    /**
     * This is the query's only state. e() declares $brandId as Int!, and a primitive int, which
     * cannot be null, fits that.
     */
    public final int brandId;

    /**
     * hashCode dereferences exploreBrand, so it needs a value before hashing, even though equals
     * tolerates null.
     */
    public static final class BrandDetailEDirectory {
        public final BrandDetailExploreBrand exploreBrand;

        public BrandDetailEDirectory(BrandDetailExploreBrand exploreBrand) {
            this.exploreBrand = exploreBrand;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandDetailEDirectory)) {
                return false;
            }
            return Intrinsics.areEqual(this.exploreBrand, ((BrandDetailEDirectory) other).exploreBrand);
        }

        @Override
        public final int hashCode() {
            return this.exploreBrand.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EDirectory(exploreBrand=");
            sb.append(this.exploreBrand);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * hashCode reads detail directly, so the Detail must be present before hashing.
     */
    public static final class BrandDetailExploreBrand {
        public final Detail detail;

        public BrandDetailExploreBrand(Detail detail) {
            this.detail = detail;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandDetailExploreBrand)) {
                return false;
            }
            return Intrinsics.areEqual(this.detail, ((BrandDetailExploreBrand) other).detail);
        }

        @Override
        public final int hashCode() {
            return this.detail.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ExploreBrand(detail=");
            sb.append(this.detail);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The toString label is Data, not the class name.
     */
    public static final class BrandDetailPartnerStateData implements i4.q_2.a_2 {
        public final BrandDetailEDirectory eDirectory;

        public BrandDetailPartnerStateData(BrandDetailEDirectory eDirectory) {
            this.eDirectory = eDirectory;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BrandDetailPartnerStateData)) {
                return false;
            }
            return Intrinsics.areEqual(this.eDirectory, ((BrandDetailPartnerStateData) other).eDirectory);
        }

        @Override
        public final int hashCode() {
            return this.eDirectory.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Data(eDirectory=");
            sb.append(this.eDirectory);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * isLinkAccount is a boxed Boolean and accountBindingLink a String; equals and hashCode handle
     * either being null. Only id is a primitive.
     */
    public static final class Detail {
        public final int id;
        public final String accountBindingLink;
        public final Boolean isLinkAccount;

        /**
         * The arguments come in the order id, isLinkAccount, accountBindingLink, which differs
         * from the field declaration order, so positional callers must follow this signature.
         */
        public Detail(int id, Boolean isLinkAccount, String accountBindingLink) {
            this.id = id;
            this.isLinkAccount = isLinkAccount;
            this.accountBindingLink = accountBindingLink;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Detail)) {
                return false;
            }
            Detail detail = (Detail) other;
            return this.id == detail.id && Intrinsics.areEqual(this.isLinkAccount, detail.isLinkAccount) && Intrinsics.areEqual(this.accountBindingLink, detail.accountBindingLink);
        }

        @Override
        public final int hashCode() {
            // Combines the fields as (id*31 + hash(isLinkAccount))*31 + hash(accountBindingLink),
            // using 0 for a null. For example, id 1, TRUE (hash 1231) and a null link give (31 +
            // 1231)*31 = 39122.
            int i = this.id * 31;
            Boolean bool = this.isLinkAccount;
            int hashCode = (i + (bool == null ? 0 : bool.hashCode())) * 31;
            String str = this.accountBindingLink;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Detail(id=");
            sb.append(this.id);
            sb.append(", isLinkAccount=");
            sb.append(this.isLinkAccount);
            sb.append(", accountBindingLink=");
            return StringUtils.appendAndBuild(sb, this.accountBindingLink, ")");
        }
    }

    public BrandDetailPartnerStateQuery(int brandId) {
        this.brandId = brandId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandDetailPartnerStateQuery)) {
            return false;
        }
        // Only brandId decides equality, so two queries for the same brand are equal.
        return this.brandId == ((BrandDetailPartnerStateQuery) other).brandId;
    }

    // Query document.
    @Override
    public final String e() {
        // The $brandId name here matches the name c() gives the writer.
        return "query BrandDetailPartnerStateQuery($brandId: Int!) { eDirectory { exploreBrand { detail(brandId: $brandId) { id isLinkAccount accountBindingLink } } } }";
    }

    // Operation name.
    @Override
    public final String a() {
        return "BrandDetailPartnerStateQuery";
    }

    // Response data adapter.
    @Override
    public final i4.p_2 b() {
        return i4.c_2.b(EDirectoryAdapter14.INSTANCE, false);
    }

    // Operation id.
    @Override
    public final String d() {
        // Returns the same fixed constant on every call.
        return "d823a507e318b51bbd4b315f3f2dc39a8c6d3a0b1f18b4c3ff2bbcb68686a4de";
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, so equal brandIds give equal hashes; brandId 7 hashes to 7.
        return this.brandId;
    }

    // Writes the brandId variable.
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // Throws when customScalarAdapters is null, before anything reaches the writer.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The name goes to the writer first; the call on the next line then passes brandId with
        // the same adapters.
        writer.E0("brandId");
        i4.c_2.b.a(writer, customScalarAdapters, this.brandId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrandDetailPartnerStateQuery(brandId=");
        return StringBuilders.appendAndBuild(sb, this.brandId, ")");
    }
}
