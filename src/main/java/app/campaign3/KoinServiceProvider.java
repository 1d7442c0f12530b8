/*
 * Resolves a CampaignDataStore from the held a_2 instance each time b() is called, passing null as
 * the first two arguments of c.
 */
package app.campaign3;

import Rg.a_2;

public final class KoinServiceProvider implements rf.a_2 {
    public final a_2 koin;

    public KoinServiceProvider(a_2 koin) {
        this.koin = koin;
    }

    @Override
    public final Object b() {
        sf.e_2 classReference = sf.A_2.a(CampaignDataStore.class);
        return this.koin.c(null, null, classReference);
    }

}
