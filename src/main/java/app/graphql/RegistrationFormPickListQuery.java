/*
 * Defines a GraphQL query that takes no variables and reads a registration pick list, plus the
 * value classes its result is built from. The class tree follows the selection in e():
 * RegistrationFormPickListData holds a PickList with a list of DistrictV2 and a Title. Each
 * DistrictV2 holds provinces, which hold cities, which hold District entries, and regions, which
 * hold District1 entries; Title holds TitleItem entries. Every list is an ArrayList kept as
 * passed, and equals and hashCode walk the whole tree, so two results match only when every level
 * matches in the same order. The query has no state, so all instances are equal.
 */
package app.graphql;

import java.util.ArrayList;

import app.graphql.adapter2.PickListAdapter;
import collection.ListToStringHelper;
import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lists.CollectionHashUtils;
import text.StringUtils;

public final class RegistrationFormPickListQuery implements i4.s_2<RegistrationFormPickListQuery.RegistrationFormPickListData> {

    /**
     * equals calls equals on each field directly, so every field must be non-null. The districts
     * lists are compared element by element in order.
     */
    public static final class City {
        public final String cityId;
        public final String cityNameEn;
        public final String cityNameSc;
        public final String cityNameTc;
        public final ArrayList<District> districts;

        public City(String cityId, String cityNameEn, String cityNameSc, String cityNameTc, ArrayList<District> districts) {
            this.cityId = cityId;
            this.cityNameEn = cityNameEn;
            this.cityNameSc = cityNameSc;
            this.cityNameTc = cityNameTc;
            this.districts = districts;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof City)) {
                return false;
            }
            City city = (City) other;
            return this.cityId.equals(city.cityId) && this.cityNameEn.equals(city.cityNameEn) && this.cityNameSc.equals(city.cityNameSc) && this.cityNameTc.equals(city.cityNameTc) && this.districts.equals(city.districts);
        }

        @Override
        public final int hashCode() {
            // Starts from cityId's hash times 31 and folds in the En, Sc and Tc names through
            // HashUtils.addHash with multiplier 31. The districts list hash is added last,
            // unscaled.
            return this.districts.hashCode() + HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(this.cityId.hashCode() * 31, this.cityNameEn, 31), this.cityNameSc, 31), this.cityNameTc, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("City(cityId=");
            sb.append(this.cityId);
            sb.append(", cityNameEn=");
            sb.append(this.cityNameEn);
            sb.append(", cityNameSc=");
            sb.append(this.cityNameSc);
            sb.append(", cityNameTc=");
            sb.append(this.cityNameTc);
            sb.append(", districts=");
            return ListToStringHelper.appendAndBuild(")", sb, this.districts);
        }
    }

    /**
     * Has the same shape as District1 but is a distinct type, so the instanceof check in equals
     * keeps a District from equalling a District1 with identical fields.
     */
    public static final class District {
        public final String districtId;
        public final String districtNameEn;
        public final String districtNameSc;
        public final String districtNameTc;

        public District(String districtId, String districtNameEn, String districtNameSc, String districtNameTc) {
            this.districtId = districtId;
            this.districtNameEn = districtNameEn;
            this.districtNameSc = districtNameSc;
            this.districtNameTc = districtNameTc;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof District)) {
                return false;
            }
            District district = (District) other;
            // areEqual accepts nulls, yet hashCode below dereferences districtId and
            // districtNameTc, so those two need values before hashing.
            return Intrinsics.areEqual(this.districtId, district.districtId) && Intrinsics.areEqual(this.districtNameEn, district.districtNameEn) && Intrinsics.areEqual(this.districtNameSc, district.districtNameSc) && Intrinsics.areEqual(this.districtNameTc, district.districtNameTc);
        }

        @Override
        public final int hashCode() {
            // Combines districtId, districtNameEn and districtNameSc through HashUtils.addHash,
            // then adds districtNameTc's hash unscaled.
            return this.districtNameTc.hashCode() + HashUtils.addHash(HashUtils.addHash(this.districtId.hashCode() * 31, this.districtNameEn, 31), this.districtNameSc, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("District(districtId=");
            sb.append(this.districtId);
            sb.append(", districtNameEn=");
            sb.append(this.districtNameEn);
            sb.append(", districtNameSc=");
            sb.append(this.districtNameSc);
            sb.append(", districtNameTc=");
            return StringUtils.appendAndBuild(sb, this.districtNameTc, ")");
        }
    }

    /**
     * Appears under Region.districts, while District appears under City.districts. Equality and
     * hashing follow the same rules as District, including non-null districtId and districtNameTc
     * for hashing.
     */
    public static final class District1 {
        public final String districtId;
        public final String districtNameEn;
        public final String districtNameSc;
        public final String districtNameTc;

        public District1(String districtId, String districtNameEn, String districtNameSc, String districtNameTc) {
            this.districtId = districtId;
            this.districtNameEn = districtNameEn;
            this.districtNameSc = districtNameSc;
            this.districtNameTc = districtNameTc;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof District1)) {
                return false;
            }
            District1 district1 = (District1) other;
            return Intrinsics.areEqual(this.districtId, district1.districtId) && Intrinsics.areEqual(this.districtNameEn, district1.districtNameEn) && Intrinsics.areEqual(this.districtNameSc, district1.districtNameSc) && Intrinsics.areEqual(this.districtNameTc, district1.districtNameTc);
        }

        @Override
        public final int hashCode() {
            return this.districtNameTc.hashCode() + HashUtils.addHash(HashUtils.addHash(this.districtId.hashCode() * 31, this.districtNameEn, 31), this.districtNameSc, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("District1(districtId=");
            sb.append(this.districtId);
            sb.append(", districtNameEn=");
            sb.append(this.districtNameEn);
            sb.append(", districtNameSc=");
            sb.append(this.districtNameSc);
            sb.append(", districtNameTc=");
            return StringUtils.appendAndBuild(sb, this.districtNameTc, ")");
        }
    }

    /**
     * Each entry of pickList.districtV2 holds the province tree and the region tree side by side,
     * plus its own residential id and names.
     */
    public static final class DistrictV2 {
        public final ArrayList<Province> provinces;
        public final ArrayList<Region> regions;
        public final String residentialId;
        public final String residentialNameEn;
        public final String residentialNameSc;
        public final String residentialNameTc;

        /**
         * The constructor takes the id and names first and the two lists last, while the fields
         * and toString put provinces and regions first, so positional callers must follow this
         * signature.
         */
        public DistrictV2(String residentialId, String residentialNameEn, String residentialNameSc, String residentialNameTc, ArrayList<Province> provinces, ArrayList<Region> regions) {
            this.provinces = provinces;
            this.regions = regions;
            this.residentialId = residentialId;
            this.residentialNameEn = residentialNameEn;
            this.residentialNameSc = residentialNameSc;
            this.residentialNameTc = residentialNameTc;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DistrictV2)) {
                return false;
            }
            DistrictV2 districtV2 = (DistrictV2) other;
            // The two lists are compared before the id and names. All six fields must be non-null,
            // because each is called directly.
            return this.provinces.equals(districtV2.provinces) && this.regions.equals(districtV2.regions) && this.residentialId.equals(districtV2.residentialId) && this.residentialNameEn.equals(districtV2.residentialNameEn) && this.residentialNameSc.equals(districtV2.residentialNameSc) && this.residentialNameTc.equals(districtV2.residentialNameTc);
        }

        @Override
        public final int hashCode() {
            // Starts from the provinces hash times 31 and folds in regions with
            // CollectionHashUtils.addHash. It then folds in residentialId and the En and Sc names
            // with HashUtils.addHash and adds residentialNameTc's hash last.
            return this.residentialNameTc.hashCode() + HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(CollectionHashUtils.addHash(this.regions, this.provinces.hashCode() * 31, 31), this.residentialId, 31), this.residentialNameEn, 31), this.residentialNameSc, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("DistrictV2(provinces=");
            // The lists are appended with ArrayList.toString, which prints each nested entry in
            // turn, so one DistrictV2 can produce a long string.
            sb.append(this.provinces);
            sb.append(", regions=");
            sb.append(this.regions);
            sb.append(", residentialId=");
            sb.append(this.residentialId);
            sb.append(", residentialNameEn=");
            sb.append(this.residentialNameEn);
            sb.append(", residentialNameSc=");
            sb.append(this.residentialNameSc);
            sb.append(", residentialNameTc=");
            return StringUtils.appendAndBuild(sb, this.residentialNameTc, ")");
        }
    }

    /**
     * Pairs the list of DistrictV2 entries with one Title. Both fields must be non-null for equals
     * and hashCode.
     */
    public static final class PickList {
        public final ArrayList<DistrictV2> districtV2;
        public final Title title;

        public PickList(ArrayList<DistrictV2> districtV2, Title title) {
            this.districtV2 = districtV2;
            this.title = title;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PickList)) {
                return false;
            }
            PickList pickList = (PickList) other;
            return this.districtV2.equals(pickList.districtV2) && this.title.equals(pickList.title);
        }

        @Override
        public final int hashCode() {
            // The title hash plus 31 times the list hash. With an empty list (hash 1) and a Title
            // holding an empty list (hash 1), the result is 1 + 31 = 32.
            return this.title.hashCode() + (this.districtV2.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PickList(districtV2=");
            sb.append(this.districtV2);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The middle level of the province tree, holding cities. As with DistrictV2, the constructor
     * takes the list last while the field is declared first.
     */
    public static final class Province {
        public final ArrayList<City> cities;
        public final String provinceId;
        public final String provinceNameEn;
        public final String provinceNameSc;
        public final String provinceNameTc;

        public Province(String provinceId, String provinceNameEn, String provinceNameSc, String provinceNameTc, ArrayList<City> cities) {
            this.cities = cities;
            this.provinceId = provinceId;
            this.provinceNameEn = provinceNameEn;
            this.provinceNameSc = provinceNameSc;
            this.provinceNameTc = provinceNameTc;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Province)) {
                return false;
            }
            Province province = (Province) other;
            // Compares cities before the id and names; every field must be non-null.
            return this.cities.equals(province.cities) && this.provinceId.equals(province.provinceId) && this.provinceNameEn.equals(province.provinceNameEn) && this.provinceNameSc.equals(province.provinceNameSc) && this.provinceNameTc.equals(province.provinceNameTc);
        }

        @Override
        public final int hashCode() {
            // Starts from the cities hash times 31, folds in provinceId and the En and Sc names
            // with HashUtils.addHash, then adds provinceNameTc's hash.
            return this.provinceNameTc.hashCode() + HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(this.cities.hashCode() * 31, this.provinceId, 31), this.provinceNameEn, 31), this.provinceNameSc, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Province(cities=");
            sb.append(this.cities);
            sb.append(", provinceId=");
            sb.append(this.provinceId);
            sb.append(", provinceNameEn=");
            sb.append(this.provinceNameEn);
            sb.append(", provinceNameSc=");
            sb.append(this.provinceNameSc);
            sb.append(", provinceNameTc=");
            return StringUtils.appendAndBuild(sb, this.provinceNameTc, ")");
        }
    }

    /**
     * The middle level of the region tree, holding District1 entries. Its constructor also takes
     * the list last.
     */
    public static final class Region {
        public final ArrayList<District1> districts;
        public final String regionId;
        public final String regionNameEn;
        public final String regionNameSc;
        public final String regionNameTc;

        public Region(String regionId, String regionNameEn, String regionNameSc, String regionNameTc, ArrayList<District1> districts) {
            this.districts = districts;
            this.regionId = regionId;
            this.regionNameEn = regionNameEn;
            this.regionNameSc = regionNameSc;
            this.regionNameTc = regionNameTc;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Region)) {
                return false;
            }
            Region region = (Region) other;
            return this.districts.equals(region.districts) && this.regionId.equals(region.regionId) && this.regionNameEn.equals(region.regionNameEn) && this.regionNameSc.equals(region.regionNameSc) && this.regionNameTc.equals(region.regionNameTc);
        }

        @Override
        public final int hashCode() {
            // Uses the same folding order as Province: the districts hash times 31, then the id
            // and two names, then regionNameTc's hash added.
            return this.regionNameTc.hashCode() + HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(this.districts.hashCode() * 31, this.regionId, 31), this.regionNameEn, 31), this.regionNameSc, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Region(districts=");
            sb.append(this.districts);
            sb.append(", regionId=");
            sb.append(this.regionId);
            sb.append(", regionNameEn=");
            sb.append(this.regionNameEn);
            sb.append(", regionNameSc=");
            sb.append(this.regionNameSc);
            sb.append(", regionNameTc=");
            return StringUtils.appendAndBuild(sb, this.regionNameTc, ")");
        }
    }

    /**
     * The root of the result. hashCode dereferences pickList, so it needs a value before hashing.
     */
    public static final class RegistrationFormPickListData implements i4.q_2.a_2 {
        public final PickList pickList;

        public RegistrationFormPickListData(PickList pickList) {
            this.pickList = pickList;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegistrationFormPickListData)) {
                return false;
            }
            return Intrinsics.areEqual(this.pickList, ((RegistrationFormPickListData) other).pickList);
        }

        @Override
        public final int hashCode() {
            return this.pickList.hashCode();
        }

        @Override
        public final String toString() {
            // The label is Data, not the class name.
            StringBuilder sb = new StringBuilder("Data(pickList=");
            sb.append(this.pickList);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps the titles list, so equals and hashCode are those of the ArrayList and the order of
     * entries matters.
     */
    public static final class Title {
        public final ArrayList<TitleItem> titles;

        public Title(ArrayList<TitleItem> titles) {
            this.titles = titles;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Title)) {
                return false;
            }
            return this.titles.equals(((Title) other).titles);
        }

        @Override
        public final int hashCode() {
            // Equals the list hash: 1 for an empty list, or 31 + h for a single TitleItem with
            // hash h.
            return this.titles.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Title(titles=");
            return ListToStringHelper.appendAndBuild(")", sb, this.titles);
        }
    }

    /**
     * id is a primitive int while the three titles are Strings. equals accepts null titles, but
     * hashCode dereferences titleTc.
     */
    public static final class TitleItem {
        public final int id;
        public final String titleEn;
        public final String titleSc;
        public final String titleTc;

        public TitleItem(int id, String titleEn, String titleSc, String titleTc) {
            this.id = id;
            this.titleEn = titleEn;
            this.titleSc = titleSc;
            this.titleTc = titleTc;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TitleItem)) {
                return false;
            }
            TitleItem titleItem = (TitleItem) other;
            return this.id == titleItem.id && Intrinsics.areEqual(this.titleEn, titleItem.titleEn) && Intrinsics.areEqual(this.titleSc, titleItem.titleSc) && Intrinsics.areEqual(this.titleTc, titleItem.titleTc);
        }

        @Override
        public final int hashCode() {
            // Starts from id*31, folds in titleEn and titleSc with HashUtils.addHash, then adds
            // titleTc's hash.
            return this.titleTc.hashCode() + HashUtils.addHash(HashUtils.addHash(this.id * 31, this.titleEn, 31), this.titleSc, 31);
        }

        @Override
        public final String toString() {
            // The label reads Title1, not TitleItem, so log output uses that name.
            StringBuilder sb = new StringBuilder("Title1(id=");
            sb.append(this.id);
            sb.append(", titleEn=");
            sb.append(this.titleEn);
            sb.append(", titleSc=");
            sb.append(this.titleSc);
            sb.append(", titleTc=");
            return StringUtils.appendAndBuild(sb, this.titleTc, ")");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The query has no fields, so any two instances are equal; hashCode below gives them all
        // one value.
        return other != null && other.getClass() == RegistrationFormPickListQuery.class;
    }

    // Operation name.
    @Override
    public final String a() {
        return "RegistrationFormPickList";
    }

    // Operation id.
    @Override
    public final String d() {
        // Returns the same fixed constant on every call.
        return "491766fca17ea832dff48239ca814b7d84a465becba7c62647e5ee80f44c2e08";
    }

    // Query document.
    @Override
    public final String e() {
        // The nesting here is what the class tree follows. Both district lists select the same
        // four fields, matching the shared shape of District and District1.
        return "query RegistrationFormPickList { pickList { districtV2 { provinces { cities { cityId cityNameEn cityNameSc cityNameTc districts { districtId districtNameEn districtNameSc districtNameTc } } provinceId provinceNameEn provinceNameSc provinceNameTc } regions { districts { districtId districtNameEn districtNameSc districtNameTc } regionId regionNameEn regionNameSc regionNameTc } residentialId residentialNameEn residentialNameSc residentialNameTc } title { titles { id titleEn titleSc titleTc } } } }";
    }

    // Response data adapter.
    @Override
    public final i4.p_2 b() {
        // Hands PickListAdapter to i4.c_2.b for the response data.
        return i4.c_2.b(PickListAdapter.INSTANCE, false);
    }

    @Override
    public final int hashCode() {
        // Hashes the Kotlin class object, which every instance shares, in line with equals.
        return Reflection.getOrCreateKotlinClass(RegistrationFormPickListQuery.class).hashCode();
    }

    // Writes the variables; this query has none.
    @Override
    public final void c(l4.e_2 writer, i4.g_2 customScalarAdapters) {
        // writer is not touched; the call only throws when customScalarAdapters is null.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    }
}
