/*
 * Pages through a list of offers, making one MallOfferFragment per position from the offer at that
 * position; the FragmentStatePagerAdapter base creates, saves and drops page fragments as the user
 * swipes.
 */
package com.dalnenia.shkmalls.main.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dalnenia.shkmalls.main.LandingPage;
import com.dalnenia.shkmalls.offersEvents.object.Offer;

import java.util.List;

public class MallOfferAdapter extends FragmentStatePagerAdapter {
    private List<Offer> ranMallOffers;
    private LandingPage context;

    public MallOfferAdapter(FragmentManager fm, LandingPage context, List<Offer> ranMallOffers) {
        super(fm);
        this.ranMallOffers = ranMallOffers;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // LandingPage is passed only so the fragment can pick the banner for the current language.
        return MallOfferFragment.getInstance(context, ranMallOffers.get(position));
    }

    @Override
    public int getCount() {
        return ranMallOffers.size();
    }
}
