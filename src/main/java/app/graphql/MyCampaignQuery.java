/*
 * Wraps a GraphQL query that fetches one page of campaigns under myCampaign.list for a
 * GqlMyCampaignListQueryInput. The nested classes hold the result: the list of campaign items,
 * each item's owner, and the page's sort, size and totalCount. c() writes the input under the name
 * "input" with MallQueryInputAdapter, and b() supplies MyCampaignAdapter for reading the response.
 * Each class builds equals field by field in query order and hashCode by repeated multiplication
 * by 31. Several hashCode methods dereference fields without a null check, so those fields must be
 * set before a value is hashed.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.ApiProviderType;
import app.gql.input.CampaignStatus;
import app.gql.input.CampaignType;
import app.gql.input.GqlMyCampaignListQueryInput;
import app.graphql.adapter.MallQueryInputAdapter;
import app.graphql.adapter2.MyCampaignAdapter;
import hash.HashUtils;
import strings.StringUtils;
import text.SuffixAppender;

public final class MyCampaignQuery implements i4.s_2<MyCampaignQuery.MyCampaignData> {
    /**
     * This is the sole query variable. It is final, and hashCode dereferences it, so it must not
     * be null once the query is hashed.
     */
    public final GqlMyCampaignListQueryInput input;

    public MyCampaignQuery(GqlMyCampaignListQueryInput input) {
        this.input = input;
    }

    @Override
    public String a() {
        return "MyCampaignQuery";
    }

    @Override
    public String d() {
        return "2d4ff248b08d399e71cfac80f45a1394c49f05da748675c7eac23513acc4e76e";
    }

    @Override
    public String e() {
        // Each item selects id, startDate, endDate, image, title, status, a nested owner (id,
        // name, type, icon) and type. The page selects sort, size and totalCount; the Item, Owner
        // and PageInfo classes below mirror these fields.
        return "query MyCampaignQuery($input: GqlMyCampaignListQueryInput!) { myCampaign { list(input: $input) { item { id startDate endDate image title status owner { id name type icon } type } pageInfo { sort size totalCount } } } }";
    }

    @Override
    public i4.p_2 b() {
        // The response is read through MyCampaignAdapter, using the same false flag that c()
        // passes for the input adapter.
        return i4.c_2.b(MyCampaignAdapter.INSTANCE, false);
    }

    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        // This name must match the required $input variable declared in e().
        writer.E0("input");
        // The input value is written through MallQueryInputAdapter, together with the
        // customScalarAdapters passed into c().
        i4.c_2.b(MallQueryInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MyCampaignQuery)) {
            return false;
        } else {
            MyCampaignQuery other = (MyCampaignQuery) o;
            if (!sf.l_2.a(input, other.input)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Only input is hashed; a null input throws NullPointerException here.
        return input.hashCode();
    }

    public String toString() {
        return "MyCampaignQuery(input=" + this.input + ')';
    }

    public static final class MyCampaignData implements i4.q_2.a_2 {
        public final MyCampaign myCampaign;

        public MyCampaignData(MyCampaign myCampaign) {
            this.myCampaign = myCampaign;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MyCampaignData)) {
                return false;
            } else {
                MyCampaignData other = (MyCampaignData) o;
                if (!sf.l_2.a(myCampaign, other.myCampaign)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // This gives the same value as myCampaign.hashCode(), because MyCampaign hashes only
            // its list.
            return myCampaign.list.hashCode();
        }

        public String toString() {
            // The label is Data rather than the class name.
            return "Data(myCampaign=" + this.myCampaign + ')';
        }
    }

    public static final class MyCampaign {
        public final MyCampaignList list;

        public MyCampaign(MyCampaignList list) {
            this.list = list;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof MyCampaign)) {
                return false;
            } else {
                MyCampaign other = (MyCampaign) o;
                if (!sf.l_2.a(list, other.list)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return list.hashCode();
        }

        public String toString() {
            return "MyCampaign(list=" + this.list + ')';
        }
    }

    public static final class MyCampaignList {
        /**
         * The list is a raw ArrayList, so the compiler does not check its element type. equals and
         * hashCode rely on ArrayList's own comparison, which goes element by element and depends
         * on order.
         */
        public final ArrayList item;
        public final PageInfo pageInfo;

        public MyCampaignList(ArrayList item, PageInfo pageInfo) {
            this.item = item;
            this.pageInfo = pageInfo;
        }

        public boolean equals(Object p0) {
            if (this == p0) {
                return true;
            }
            if (!(p0 instanceof MyCampaignList)) {
                return false;
            }
            MyCampaignList other = (MyCampaignList) p0;
            // item and pageInfo are called directly rather than through a helper, so a null item
            // or pageInfo on this object throws NullPointerException.
            if (!item.equals(other.item)) {
                return false;
            } else if (!pageInfo.equals(other.pageInfo)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // For example, an empty item list (an empty ArrayList hashes to 1) with a pageInfo
            // hash of 625 gives 625 + 1 * 31 = 656.
            return pageInfo.hashCode() + (item.hashCode() * 31);
        }

        public String toString() {
            // The label List follows the response field name, not the class name.
            return "List(item=" + this.item + ", pageInfo=" + this.pageInfo + ')';
        }
    }

    public static final class Item {
        public final String id;
        /**
         * startDate and endDate are primitive longs, so they are never null, and equals compares
         * them with ==.
         */
        public final long startDate;
        public final long endDate;
        public final String image;
        public final String title;
        public final CampaignStatus status;
        public final Owner owner;
        public final CampaignType type;

        public Item(String id, long startDate, long endDate, String image, String title, CampaignStatus status, Owner owner, CampaignType type) {
            this.id = id;
            this.startDate = startDate;
            this.endDate = endDate;
            this.image = image;
            this.title = title;
            this.status = status;
            this.owner = owner;
            this.type = type;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Item)) {
                return false;
            }
            Item other = (Item) o;
            String mine = id;
            String theirs = other.id;
            // Fields are checked in the order the query selects them, and the first mismatch
            // returns false at once.
            if (sf.l_2.a(mine, theirs) && startDate == other.startDate) {

                if (endDate != other.endDate) {
                    return false;
                } else {
                    mine = image;
                    theirs = other.image;
                    if (sf.l_2.a(mine, theirs)) {

                        mine = title;
                        theirs = other.title;
                        if (sf.l_2.a(mine, theirs)) {

                            // status and type are compared by reference with != rather than
                            // through equals.
                            if (status != other.status) {
                                return false;
                            } else if (!sf.l_2.a(owner, other.owner)) {
                                return false;
                            } else {
                                if (type != other.type) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            // The id hash seeds the running result and is multiplied by 31 before the dates are
            // mixed in, so id must not be null.
            int result = id.hashCode() * 31;

            long startHash = startDate;
            // This folds the high 32 bits into the low 32 before the int cast. For example,
            // 0x100000002 XOR 0x1 gives 0x100000003, whose low int is 3.
            startHash ^= startHash >>> 32;
            long endHash = endDate;
            endHash ^= endHash >>> 32;

            // Reading from the innermost term outward, the hash mixes id, startDate, endDate, then
            // image and title through HashUtils.combine, then status, owner and type, multiplying
            // by 31 between steps. A null status, owner or type throws NullPointerException.
            return type.hashCode() + ((owner.hashCode() + (HashUtils.combine(HashUtils.combine(((int) endHash + (((int) startHash + result) * 31)) * 31, image, 31), title, 31) + status.hashCode()) * 31)) * 31;
        }

        public String toString() {
            // The fields are printed in declaration order, with the label Item.
            StringBuilder sb = new StringBuilder();
            sb.append("Item(id=");
            sb.append(id);
            sb.append(", startDate=");
            sb.append(startDate);
            sb.append(", endDate=");
            sb.append(endDate);
            sb.append(", image=");
            sb.append(image);
            sb.append(", title=");
            sb.append(title);
            sb.append(", status=");
            sb.append(status);
            sb.append(", owner=");
            sb.append(owner);
            sb.append(", type=");
            sb.append(type);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Owner {
        /**
         * The owner id is a primitive int, unlike the campaign id, which is a String.
         */
        public final int id;
        public final String name;
        public final ApiProviderType type;
        public final String icon;

        /**
         * The constructor takes type before name, which differs from the field order, so callers
         * must pass arguments in this order and not in the order the fields are declared.
         */
        public Owner(int id, ApiProviderType type, String name, String icon) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.icon = icon;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Owner)) {
                return false;
            } else {
                Owner other = (Owner) o;
                // The int id is checked first. The string comparisons run only when the ids match.
                if (id != other.id) {
                    return false;
                } else {
                    String mine = name;
                    String theirs = other.name;
                    if (sf.l_2.a(mine, theirs)) {

                        if (type != other.type) {
                            return false;
                        } else {
                            mine = icon;
                            theirs = other.icon;
                            if (sf.l_2.a(mine, theirs)) {

                                return true;
                            } else {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                }
            }
        }

        public int hashCode() {
            // The id times 31 is combined with name, then type and icon are added with factor 31;
            // a null type or icon throws NullPointerException.
            return icon.hashCode() + ((type.hashCode() + HashUtils.combine(id * 31, name, 31)) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Owner(id=");
            sb.append(id);
            sb.append(", name=");
            sb.append(name);
            sb.append(", type=");
            sb.append(type);
            sb.append(", icon=");
            // The helper receives the builder, icon and the closing ")", and its result is
            // returned as the string.
            return StringUtils.appendWithSuffix(sb, icon, ")");
        }
    }

    public static final class PageInfo {
        public final String sort;
        public final int size;
        /**
         * totalCount is a nullable Integer, while size is a primitive int.
         */
        public final Integer totalCount;

        /**
         * The constructor's parameter order (size, totalCount, sort) differs from the field order.
         */
        public PageInfo(int size, Integer totalCount, String sort) {
            this.sort = sort;
            this.size = size;
            this.totalCount = totalCount;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PageInfo)) {
                return false;
            }
            PageInfo other = (PageInfo) o;
            String mine = sort;
            String theirs = other.sort;
            if (sf.l_2.a(mine, theirs)) {

                if (size != other.size) {
                    return false;
                } else {
                    if (sf.l_2.a(totalCount, other.totalCount)) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            String sortValue = sort;

            // For example, a null sort, a size of 20 and a totalCount of 5 give (0 * 31 + 20) * 31
            // + 5 = 625. A null sort or totalCount counts as 0.
            return (totalCount == null ? 0 : totalCount.hashCode()) + ((((sortValue == null ? 0 : sortValue.hashCode()) * 31) + size) * 31);
        }

        public String toString() {
            // The builder, already holding sort and size, is passed to SuffixAppender along with
            // totalCount and ")".
            return SuffixAppender.append(new StringBuilder("PageInfo(sort=").append(sort).append(", size=").append(size)
                    .append(", totalCount="), totalCount, ")");
        }
    }
}
