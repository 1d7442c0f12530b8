/*
 * Reads identity settings from a configuration map once, in the constructor, into three final
 * fields: org id, server and privacy status.
 */
package identity;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

import data.MapReader;

import java.util.Map;

import strings.StringChecks;

public final class IdentityConfig {
  public final MobilePrivacyStatus privacy;
  
  public final String server;
  
  public final String orgId;
  
  public IdentityConfig(Map<String, Object> configData) {
    // The org id stays null when the key is absent.
    this.orgId = MapReader.readString("experienceCloud.org", null, configData);
    // This default covers a missing key; the next line covers an empty value.
    String server = MapReader.readString("experienceCloud.server", "dpm.demdex.net", configData);
    // An empty configured server falls back to the default one
    this.server = !StringChecks.isNullOrEmpty(server) ? server : "dpm.demdex.net";
    // A missing privacy key falls back to a value taken from the UNKNOWN default status.
    this.privacy = MobilePrivacyStatus.fromString(MapReader.readString("global.privacy", PrivacyDefaults.UNKNOWN_PRIVACY.g, configData));
  }
}
