/*
 * Opens operations by id, sends interface method calls with Bundle parameters, and closes
 * operations by id.
 */
package app.util4;

import app.bits.ChangedBitsHelper;
import app.messages.MessageOptions;

import android.os.Bundle;

public interface MessageChannel {
    ChangedBitsHelper open(String opId, MessageOptions options);
    void send(String interfaceName, String methodName, Bundle params);
    void close(String opId);
}
