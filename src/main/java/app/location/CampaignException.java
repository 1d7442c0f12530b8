/*
 * Error value that carries a single CampaignStatus2 and compares, hashes and prints by that status
 * alone.
 */
package app.location;

import app.campaign3.CampaignStatus2;

public final class CampaignException extends AppError
{

    public CampaignException(CampaignStatus2 status)
    {
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof CampaignException))
            return false;
        CampaignException other = (CampaignException) obj;
        // Equality uses == on status, so two exceptions are equal only when they hold the very
        // same status object, or when both hold null.
        return status == other.status;
    }

    @Override
    public final int hashCode()
    {
        CampaignStatus2 status2 = status;
        // A null status hashes to 0, consistent with two null-status instances being equal.
        if(status2 == null)
        {
            return 0;
        } else
        {
            return status2.hashCode();
        }
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("CampaignException(status=")).append(status).append(")").toString();
    }

    public final CampaignStatus2 status;
}
