/*
 * Holds built-in default settings as static constants: commerce and event tracking configs, built
 * once in the static initializer, and a map of multi-stream layouts for one to four streams, where
 * each count maps to a list with that many layout entries.
 */
package com.zendevia.environmentsettings.internal;

import com.zendevia.environmentsettings.CommerceTrackingConfig;
import com.zendevia.environmentsettings.EventTrackingConfig;
import com.zendevia.environmentsettings.MultiStreamConfigLayout;

import java.util.Map;

import kotlin.Pair;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class DefaultEnvironmentSettings {
    /**
     * Both config fields are assigned only in the static block, which runs when the class is first
     * initialized.
     */
    public static final CommerceTrackingConfig commerceTrackingConfig;
    public static final EventTrackingConfig eventTrackingConfig;
    // Stream layouts keyed by the number of streams shown at once.
    public static final Map<Integer, List<MultiStreamConfigLayout>> layoutsByStreamCount = MapsKt.mapOf(new Pair(1, CollectionsKt.listOf(new MultiStreamConfigLayout(1.0d, 1.0d, 0.0d, 0.0d))), new Pair(2, CollectionsKt.listOf(new MultiStreamConfigLayout[]{new MultiStreamConfigLayout(0.5d, 1.0d, 0.0d, 0.0d), new MultiStreamConfigLayout(0.5d, 1.0d, 0.0d, 0.5d)})), new Pair(3, CollectionsKt.listOf(new MultiStreamConfigLayout[]{new MultiStreamConfigLayout(0.5d, 0.5d, 0.0d, 0.0d), new MultiStreamConfigLayout(0.5d, 0.5d, 0.5d, 0.0d), new MultiStreamConfigLayout(0.5d, 1.0d, 0.0d, 0.5d)})), new Pair(4, CollectionsKt.listOf(new MultiStreamConfigLayout[]{new MultiStreamConfigLayout(0.5d, 0.5d, 0.0d, 0.0d), new MultiStreamConfigLayout(0.5d, 0.5d, 0.5d, 0.0d), new MultiStreamConfigLayout(0.5d, 0.5d, 0.0d, 0.5d), new MultiStreamConfigLayout(0.5d, 0.5d, 0.5d, 0.5d)})));

    static {
        // One shared empty list fills the first argument of both configs and both arguments of the
        // event config.
        List emptyList = CollectionsKt.emptyList();
        // The second argument lists wildcard patterns using '*', and the last lists UTM campaign
        // parameter names plus prefix patterns.
        commerceTrackingConfig = new CommerceTrackingConfig(emptyList, CollectionsKt.listOf(new String[]{"session:*", "system:*", "feed:*", "*:*_impression"}), 8766, 8766, CollectionsKt.listOf(new String[]{"utm_source", "utm_medium", "utm_campaign", "utm_content", "utm_term", "fwreferrer-*", "fw_*"}));
        eventTrackingConfig = new EventTrackingConfig(emptyList, emptyList);
    }
}
