/*
 * Lets callers replace a stored entrance string through one method, whichever class holds it.
 */
package ixberix;

public interface EntranceSetter {
    void setEntrance(String entrance);
}
