package app.repository;

import app.logon.PostLogonProvider;

/**
 * Has only a no-arg constructor; its behavior comes from PostLogonProvider.
 */
public final class RewardCategoryService extends PostLogonProvider {
    public RewardCategoryService(){
        super();
    }
}
