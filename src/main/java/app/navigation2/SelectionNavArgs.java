/*
 * Defines the selection route argument, which moves a CampaignRewardsSelection between a Bundle
 * and JSON. In the Bundle it is stored as a Parcelable; JSON is parsed through the shared Gson
 * with CampaignRewardsSelectionTypeToken. Built with false, it passes both the key and the value
 * to sf.l_2.f before storing, and it hands the parsed object to sf.l_2.e.
 */
package app.navigation2;

import android.os.Bundle;

import app.json.GsonHolder;

import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection;

public final class SelectionNavArgs {
    public static final N2.z_2 selectionArg = new N2.z_2(false) {
        @Override
        public Object a(Bundle bundle, String key) {
            sf.l_2.f(bundle, "bundle");
            sf.l_2.f(key, "key");
            //noinspection deprecation
            return (CampaignRewardsSelection) bundle.getParcelable(key);
        }

        @Override
        public Object d(String value) {
            Object objFromJson = GsonHolder.gson.fromJson(value, new CampaignRewardsSelectionTypeToken().getType());
            sf.l_2.e(objFromJson, "fromJson(...)");
            return (CampaignRewardsSelection) objFromJson;
        }

        @Override
        public void e(Bundle bundle, String key, Object value) {
            CampaignRewardsSelection selection = (CampaignRewardsSelection) value;
            sf.l_2.f(key, "key");
            sf.l_2.f(selection, "value");
            bundle.putParcelable(key, selection);
        }

        @Override
        public String b() {
            return "selection";
        }
    };
}
