/*
 * Final logic class adding no members to ParkingStatusRedeemScopeComponent.
 */
package com.dalnenia.shkmalls.share.logic.parking;

public final class PrivoRoLogic extends ParkingStatusRedeemScopeComponent {
}
