/*
 * Bundles four unrelated callbacks whose behavior depends on the runtime type of target. apply
 * reports a streaming status, c processes a configuration event for a campaign or identity
 * extension, chosen by type, and evaluate clamps its input before calling a wrapped curve. Every
 * method casts target to the class it expects, so using one with a different target type throws
 * ClassCastException.
 */
package app.curves;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.adobe.marketing.mobile.campaign.CampaignExtension;
import com.adobe.marketing.mobile.identity.IdentityExtension;

import app.imaging.ImageSupport;
import campaignconfig.ConfigResponse;
import datareader.ConfigReader;
import files.FileStore;
import identity.ChangeListener;
import identity.IdentityConfig;
import identity.PrivacyDefaults;
import java.io.File;
import java.util.Map;
import mapping.Mapper;
import ranges.FloatRangeHelper;
import rules.RuleLoadResult;
import services.KeyValueStore;
import services.Module;
import services.ModuleBinding;
import services.PreferenceCollection;
import services.SdkLog;
import services.Services;
import status.StatusHolder;
import status.StatusListener;
import strings.TextUtils;

public final class EventDispatcher implements Curve, Mapper, ExtensionEventListener {
	public final int type;
	public final Object target;

	public EventDispatcher(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public Object apply(Object input) {
		// The input is ignored; the listener always receives STREAMING and the result is always
		// null.
		StatusHolder.Status request = StatusHolder.Status.STREAMING;
		((StatusListener) target).onStatus(request);
		return null;
	}

	@Override
	public void c(Event event) {
		Object extension = target;
		// type 2 handles the campaign configuration response, any other type the identity one
		switch (type) {
			case 2:
				((CampaignExtension)extension).getClass();
				// A campaign event with null or empty data is logged and dropped before any state
				// changes.
				if (event.e == null || event.e.isEmpty()) {
					SdkLog.warning("Campaign", "CampaignExtension", "processConfigurationResponse - Configuration response event is null");
					return;
				}

				((CampaignExtension)extension).k(event);
				// Cached rules are loaded from campaign_rules.zip's folder only while j is false;
				// j is then set, so later responses skip this branch while it stays true.
				if (!((CampaignExtension)extension).j) {
					FileStore store = (FileStore) ((CampaignExtension)extension).e;
					if (store.findFile("campaign" + File.separator + "campaignRules", "campaign_rules.zip") != null) {
						var rulesFile = store.findFile("campaign" + File.separator + "campaignRules", "rules.json");
						String result = ImageSupport.readStreamToString(rulesFile.openStream());
						((CampaignExtension)extension).f.loadRules(new RuleLoadResult(result, RuleLoadResult.Status.SUCCESS));
						((CampaignExtension)extension).j = true;
					}

				}

				// The privacy status comes from the extension's stored response snapshot g, not
				// from the event data directly.
				ConfigResponse snapshot = ((CampaignExtension)extension).g;
				MobilePrivacyStatus privacyStatus = snapshot.privacyStatus;
				((CampaignExtension)extension).c.handlePrivacyChange(privacyStatus);
				if (privacyStatus.equals(MobilePrivacyStatus.OPT_OUT)) {
					SdkLog.debug("Campaign", "CampaignExtension", "processPrivacyOptOut -  Clearing out cached data.");
					((CampaignExtension)extension).i = "";
					((CampaignExtension)extension).d.getClass();
					CampaignExtension.h();
					PreferenceCollection collection = ((CampaignExtension)extension).i();
					// When the named collection is missing, the method returns after the warning,
					// so only the cleared collection is committed.
					if (collection == null) {
						SdkLog.warning("Campaign", "CampaignExtension", "clearCampaignNamedCollection -  Campaign Named Collection is not available to be cleared.");
						return;
					}

					collection.editor.clear();
					collection.commit();
				} else {
					// Rules are downloaded only when k is already set and the snapshot allows
					// downloading. Otherwise k is set to true, so a later response that allows
					// downloading takes the l() path.
					if (((CampaignExtension)extension).k && snapshot.isDownloadAllowed()) {
						((CampaignExtension)extension).k = false;
						((CampaignExtension)extension).l();
						return;
					}

					SdkLog.warning("Campaign", "CampaignExtension", "processConfigurationResponse -  Campaign extension is not configured to download campaign rules.");
					((CampaignExtension)extension).k = true;
				}
				break;
			default:
				((IdentityExtension)extension).getClass();
				Map<String, Object> data = event.e;
				// Identity handling needs the event data; null ends processing with no changes.
				if (data == null) {
					return;
				}

				// A new IdentityConfig is kept only when the data holds a non-empty
				// experienceCloud.org value.
				if (!TextUtils.isEmpty(ConfigReader.readString("experienceCloud.org", null, data))) {
					((IdentityExtension)extension).c = new IdentityConfig(data);
				}

				MobilePrivacyStatus defaultPrivacy = PrivacyDefaults.DEFAULT_PRIVACY;
				// Missing global.privacy falls back to the g value of
				// PrivacyDefaults.DEFAULT_PRIVACY.
				MobilePrivacyStatus status = MobilePrivacyStatus.e(ConfigReader.readString("global.privacy", defaultPrivacy.g, data));
				if (((IdentityExtension)extension).b != null) {
					((IdentityExtension)extension).b.handlePrivacyChange(status);
				}
				// An opt-out without an audience.server key builds a config from the data and
				// passes it to t only if that config itself reports OPT_OUT.
				if (status.equals(MobilePrivacyStatus.OPT_OUT) && !data.containsKey("audience.server")) {
					IdentityConfig config = new IdentityConfig(data);
					if (config.privacy.equals(MobilePrivacyStatus.OPT_OUT)) {
						((IdentityExtension)extension).t(config);
					}

				}

				MobilePrivacyStatus newStatus = MobilePrivacyStatus.e(ConfigReader.readString("global.privacy", defaultPrivacy.g, data));
				// An unchanged privacy status returns here, which also skips creating the binding
				// at the end of this case.
				if (((IdentityExtension)extension).m == newStatus) {
					return;
				}

				((IdentityExtension)extension).m = newStatus;
				SdkLog.debug("Identity", "IdentityExtension", "processPrivacyChange : Processed privacy change request. New privacy status is: (%s).", ((IdentityExtension)extension).m.g);
				ExtensionApi api = ((IdentityExtension)extension).a;
				// On opt-out the cached identifiers are nulled and the synced marker is removed
				// before the shared state is published through api.b; otherwise the state is
				// published only when e is empty and n(event, false) succeeds.
				if (((IdentityExtension)extension).m == MobilePrivacyStatus.OPT_OUT) {
					((IdentityExtension)extension).e = null;
					((IdentityExtension)extension).f = null;
					((IdentityExtension)extension).h = null;
					((IdentityExtension)extension).i = null;
					((IdentityExtension)extension).l = null;
					KeyValueStore aidStore = ((IdentityExtension)extension).d;
					if (aidStore != null) {
						((PreferenceCollection) aidStore).remove("ADOBEMOBILE_AID_SYNCED");
					}

					((IdentityExtension)extension).v(null);
					((IdentityExtension)extension).s();
					api.b(event, ((IdentityExtension)extension).q());
				} else if (TextUtils.isEmpty(((IdentityExtension)extension).e) && ((IdentityExtension)extension).n(event, false)) {
					api.b(event, ((IdentityExtension)extension).q());
				}

				// The module binding is created once, the first time processing reaches this point
				// without one.
				if (((IdentityExtension)extension).b == null) {
					Module module = Services.Holder.instance.registry.getModule("com.adobe.module.identity");
					((IdentityExtension)extension).b = new ModuleBinding(module, new ChangeListener(((IdentityExtension)extension)));
				}

				break;
		}

	}

	@Override
	public double evaluate(double x) {
		// With min 0 and max 1, x = 1.5 is clamped to 1 before the wrapped curve runs.
		ClampedCurve clamped = (ClampedCurve) target;
		double clampedX = FloatRangeHelper.clamp(x, clamped.min, clamped.max);
		return clamped.curve.evaluate(clampedX);
	}
}
