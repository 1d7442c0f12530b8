/*
 * Receives parsed replies from ParkEasyLoginRegistrationTask, which picks the method from its
 * login flag.
 */
package com.dalnenia.shkmalls.parkEasy.task;

import com.dalnenia.shkmalls.parkEasy.task.object.response.ParkEasyLoginRegistrationResponse;

public interface ParkEasyLoginRegistrationDelegate {
    void addLoginResponse(ParkEasyLoginRegistrationResponse response);
    void addRegistrationResponse(ParkEasyLoginRegistrationResponse response);
}
