/*
 * Describes a GraphQL query that fetches app configuration for a caller-supplied AppConfigInput:
 * minimum and target versions, a redirect link, and named sections of key/value features. a()
 * gives the operation name declared in the query text from e(). c() writes the one "input"
 * variable through PlatformInputAdapter. b() supplies an adapter built from GeneralAdapter2 for
 * the GeneralAppConfigData result type. The nested classes follow the selection set one level each
 * (data, general, appConfig, config, section list, feature list), and each compares, hashes and
 * prints its fields as a plain value.
 */
package app.graphql;

import java.io.IOException;
import java.util.ArrayList;

import app.gql.input.AppConfigInput;
import app.graphql.adapter.PlatformInputAdapter;
import app.graphql.adapter2.GeneralAdapter2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type argument ties this operation to GeneralAppConfigData, so the result adapter from b()
 * and the nested classes must agree with the selection set in e().
 */
public final class GeneralAppConfigQuery implements i4.s_2<GeneralAppConfigQuery.GeneralAppConfigData> {
    /**
     * Written to the request by c() as the $input variable; the query declares it non-null
     * (GqlAppConfigInput!).
     */
    public final AppConfigInput input;

    public GeneralAppConfigQuery(AppConfigInput input) {
        this.input = input;
    }

    /**
     * Must match the operation name in e(), "GeneralAppConfigQuery", so the name and the document
     * text describe the same operation.
     */
    @Override
    public String a() {
        return "GeneralAppConfigQuery";
    }

    @Override
    public i4.p_2 b() { return i4.c_2.b(GeneralAdapter2.INSTANCE, false); }

    /**
     * Serializes the operation's variables; this query has exactly one, so only the "input" entry
     * is written.
     */
    @Override
    public void c(l4.e_2 writer, i4.g_2 customScalarAdapters) throws IOException {
        // Kotlin's check throws at once on a null adapter set, before anything reaches the writer,
        // so a failed call leaves no half-written variable.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The variable name goes out before its value; it must match $input in the query text, or
        // the server sees no value for the required variable.
        writer.E0("input");
        i4.c_2.b(PlatformInputAdapter.INSTANCE, false).a(writer, customScalarAdapters, input);
    }

    @Override
    public String d() { return "5ff253aca5ef1bb37ded5b9ba2064c68b0a433ed047b886b934f2d87b84549ae"; }
    
    /**
     * The fields selected here define the shape the nested classes below hold; adding or removing
     * a field needs a matching change to those classes and to the result adapter.
     */
    @Override
    public String e() { return "query GeneralAppConfigQuery($input: GqlAppConfigInput!) { general { appConfig(input: $input) { minVersion targetVersion redirectLink config { section { name feature { key value } } } } } }"; }

    /**
     * Root of the parsed result; its only field mirrors the top-level "general" selection.
     */
    public static final class GeneralAppConfigData implements i4.q_2.a_2 {
        public final GeneralConfig general;

        public GeneralAppConfigData(GeneralConfig general) {
            this.general = general;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GeneralAppConfigData)) {
                return false;
            }

            GeneralAppConfigData otherObj = (GeneralAppConfigData) other;
            // Kotlin's areEqual is null-safe, so two instances whose general is null compare
            // equal.
            if (!Intrinsics.areEqual(this.general, otherObj.general)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return general.hashCode();
        }

        @Override
        public String toString() { return "Data(general=" + general + ")"; }
    }    

    /**
     * Mirrors the "general" object, which holds only the appConfig selection.
     */
    public static final class GeneralConfig {
        public final AppConfig appConfig;

        public GeneralConfig(AppConfig appConfig) {
            this.appConfig = appConfig;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GeneralConfig)) {
                return false;
            }

            GeneralConfig otherObj = (GeneralConfig) other;
            if (!Intrinsics.areEqual(this.appConfig, otherObj.appConfig)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return appConfig.hashCode();
        }

        @Override
        public String toString() { return "General(appConfig=" + appConfig + ")"; }
    }    

    /**
     * Mirrors appConfig; the three strings may be null and are compared null-safely, and config
     * holds the section tree.
     */
    public static final class AppConfig {
        public final String minVersion;
        public final String targetVersion;
        public final String redirectLink;
        public final ConfigBlock config;

        public AppConfig(String minVersion, String targetVersion, String redirectLink, ConfigBlock config) {
            this.minVersion = minVersion;
            this.targetVersion = targetVersion;
            this.redirectLink = redirectLink;
            this.config = config;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AppConfig)) {
                return false;
            }

            AppConfig otherObj = (AppConfig) other;
            if (!Intrinsics.areEqual(this.minVersion, otherObj.minVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetVersion, otherObj.targetVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redirectLink, otherObj.redirectLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.config, otherObj.config)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A null string adds 0, so two instances that areEqual treats as equal (both null)
            // also hash the same; with all three strings null, result stays 0 through the first
            // three steps and ends as config.hashCode().
            int result = this.minVersion == null ? 0 : this.minVersion.hashCode();
            result = result * 31 + (this.targetVersion == null ? 0 : this.targetVersion.hashCode());
            result = result * 31 + (this.redirectLink == null ? 0 : this.redirectLink.hashCode());
            result = result * 31 + config.hashCode();
            return result;
        }

        @Override
        public String toString() { return "AppConfig(minVersion=" + minVersion + ", targetVersion=" + targetVersion + ", redirectLink=" + redirectLink + ", config=" + config + ")"; }
    }    

    /**
     * Holds the "section" list as a raw ArrayList; equality and hash follow the List contract, so
     * the same elements in a different order make a different value.
     */
    public static final class ConfigBlock {
        public final ArrayList sections;

        public ConfigBlock(ArrayList section) {
            this.sections = section;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigBlock)) {
                return false;
            }

            ConfigBlock otherObj = (ConfigBlock) other;
            // ArrayList.equals compares element by element in order, so two lists of equal
            // sections in the same order are equal.
            if (!sections.equals(otherObj.sections)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return sections.hashCode();
        }

        @Override
        public String toString() { return Lists.ListToStringHelper.joinWithSuffix(")", new StringBuilder("Config(section="), sections); }
    }    

    /**
     * One named section with its raw list of features; name and features are compared with their
     * own equals rather than areEqual.
     */
    public static final class ConfigSection {
        public final String name;
        public final ArrayList features;

        public ConfigSection(String name, ArrayList features) {
            this.name = name;
            this.features = features;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigSection)) {
                return false;
            }

            ConfigSection otherObj = (ConfigSection) other;
            if (!this.name.equals(otherObj.name)) {
                return false;
            }
            if (!this.features.equals(otherObj.features)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: name's hash times 31 plus the list's hash; an
            // empty features list contributes 1.
            int result = this.name.hashCode();
            result = result * 31 + (this.features.hashCode());
            return result;
        }

        @Override
        public String toString() { return Lists.ListToStringHelper.joinWithSuffix(")", new StringBuilder("Section(name=").append(name).append(", feature="), features); }
    }

    /**
     * One key/value pair from a section's "feature" selection.
     */
    public static final class ConfigFeature {
        public final String key;
        public final String value;

        public ConfigFeature(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigFeature)) {
                return false;
            }

            ConfigFeature otherObj = (ConfigFeature) other;
            // Both parts are compared with areEqual, so null keys or values are compared
            // null-safely.
            if (!Intrinsics.areEqual(this.key, otherObj.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, otherObj.value)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: key "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
            return key.hashCode() * 31 + value.hashCode();
        }

        @Override
        public String toString() { return Strings.StringUtils.appendWithSuffix(new StringBuilder("Feature(key=").append(key).append(", value="), value, ")"); }
    }
}
