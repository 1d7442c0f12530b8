/*
 * Shows one offer banner as a rounded image page and routes taps on it. getInstance stores the
 * offer as JSON, plus the banner URL for the current language, in the argument bundle. onCreate
 * reads both back, onCreateView captures the host activity, and onViewCreated draws a rounded
 * default image, loads the banner and sets the click handler. A tap on a special offer with titles
 * opens a service screen through SideMenu; any other tap opens the offer detail screen and
 * finishes the host.
 */
package com.dalnenia.shkmalls.main.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.syralio.object.Device;
import com.dalnenia.shkmalls.R;
import com.dalnenia.shkmalls.activity.Base;
import com.dalnenia.shkmalls.luckyDraw.LuckyDrawView;
import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.main.SideMenu;
import com.dalnenia.shkmalls.object.Common;
import com.dalnenia.shkmalls.object.SHKPMallServices;
import com.dalnenia.shkmalls.offersEvents.OffersDetail;
import com.dalnenia.shkmalls.offersEvents.object.Offer;
import com.dalnenia.shkmalls.util.CustomPicasso;
import com.dalnenia.shkmalls.util.RoundedTransformation;
import com.dalnenia.shkmalls.util.SHKPMallUtil;

public class MallOfferFragment extends Fragment  {
    /**
     * Held per instance. It is reassigned in each onCreateView to the current host activity.
     */
    private Context context;
    private String imageResource;
    private String offerJson;

    /**
     * Data travels as strings in the arguments Bundle, which the framework restores when it
     * recreates the fragment, so no Offer object has to survive that.
     */
    public static MallOfferFragment getInstance(LandingPage context, Offer offer) {
        MallOfferFragment fragment = new MallOfferFragment();

        Gson gson = new Gson();
        String offerMall = gson.toJson(offer);

        Bundle bundle = new Bundle();
        bundle.putString("image_source", offer.getHomepageBanner().get(SHKPMallUtil.getCurrentLangId(context)));
        bundle.putString("offerJson", offerMall);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only for fragments built through getInstance.
        imageResource = getArguments().getString("image_source");
        offerJson = getArguments().getString("offerJson");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        return inflater.inflate(R.layout.malloffer_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The image fills the screen width minus two margins at a 600:400 ratio; with width 1000,
        // 1000 * 400 / 600 is 666 in integer arithmetic, and adding 0.5 before the cast still
        // gives 666.
        int imgWidth = Device.screenWidth - ((Base) context).getMargin() * 2;
        int imgHeight = (int) ((imgWidth * 400 / 600) + 0.5);
        // The rounded default offer picture is set as the background, so it shows until the banner
        // loaded into the image covers it.
        Bitmap bitmap = SHKPMallUtil.getBitmap(context, R.drawable.default_offer);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        drawable.setCornerRadius(Common.radious);
        drawable.setAntiAlias(true);
        ImageView imageView = ((ImageView) view.findViewById(R.id.fragment_image));
        imageView.setBackground(drawable);

        // Gson returns null for a null JSON string, and the null check in the listener covers that
        // case.
        final Offer offer = new Gson().fromJson(offerJson, Offer.class);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a special offer whose title map is non-empty goes to the service screen;
                // the title is read for the current language.
                if (offer != null &&
                        offer.getSpecialOffer() != null &&
                        offer.getSpecialOffer().getSpecialOfferTitle().size() > 0 &&
                        offer.getOfferType() == Offer.SPECIAL_OFFER) {
                    SHKPMallServices services = new SHKPMallServices();
                    services.setServiceId(17);
                    services.setServiceIcon(SHKPMallUtil.getBitmap(context, R.drawable.ico_voting_red));
                    services.setServiceIconSelected(SHKPMallUtil.getBitmap(context, R.drawable.ico_voting_white));
                    services.setServiceNameRid(0);
                    services.setServiceName(offer.getSpecialOffer().getSpecialOfferTitle().get(SHKPMallUtil.getCurrentLangId(context)));
                    services.setServiceCls(LuckyDrawView.class);
                    new SideMenu(context).goCls(services, false);
                } else {
                    // The detail screen gets the raw JSON and the origin tag; the host is finished
                    // afterwards, so context must be an Activity.
                    Intent intent = new Intent(context, OffersDetail.class);
                    intent.putExtra("Offer", offerJson);
                    intent.putExtra("come_from", "LandingPage");
                    context.startActivity(intent);
                    ((Activity) context).finish();
                }
            }
        });
        // The banner is fetched only when the inflated layout gave the view no image; it is
        // cropped to imgWidth by imgHeight and rounded with the same radius as the default
        // picture.
        if(imageView.getDrawable() == null) {
            CustomPicasso.getInstance(context).load(SHKPMallUtil.checkImageUrl(imageResource))
                    .transform(new RoundedTransformation(Common.radious, 0))
                    .resize(imgWidth, imgHeight)
                    .centerCrop()
                    .into(imageView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
