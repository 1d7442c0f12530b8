/*
 * Defines no members beyond a no-argument constructor; all behaviour is LogonProvider's.
 */
package app.repository;

import app.logon.LogonProvider;

public final class IpeService extends LogonProvider {
    public IpeService(){
        super();
    }
}
