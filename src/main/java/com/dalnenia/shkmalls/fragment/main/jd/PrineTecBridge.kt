/*
 * Groups the string names used in messages between the native side and the web page. Each group
 * holds event names, map keys and state values. TenantDetailWebFragment reads the accelerometer
 * start and stop names from incoming events and answers with CALLBACK.
 */
package com.dalnenia.shkmalls.fragment.main.jd

internal object PrineTecBridge {
    object Page {
        val GET_SAFE_AREA = "getSafeArea"
        /**
         * Holds the same string as Key.PAGE_STATE; this one names an event, while the other is a
         * map key.
         */
        val PAGE_STATE = "pageState"

        object Key {
            val SAFE_AREA_TOP = "safeAreaTop"
            val SAFE_AREA_BOTTOM = "safeAreaBottom"
            val PAGE_STATE = "pageState"
        }

        object Value {
            val DID_DISAPPEAR = "didDisappear"
            val DID_APPEAR = "didAppear"
        }
    }

    object User {
        val LOGIN_SUCCESS = "loginSuccess"
        val LOGOUT = "logout"
    }

    object Accelerometer {
        /**
         * START_EVENT and STOP_EVENT arrive as the eventName of an incoming event; CALLBACK is the
         * name of every reply sent back.
         */
        val START_EVENT = "startAccelerometerUpdates"
        val STOP_EVENT = "stopAccelerometerUpdates"
        val CALLBACK = "accelerometerCallback"

        object Key {
            val X = "x"
            val Y = "y"
            val Z = "z"
            val STATE = "state"
        }

        /**
         * DID_CHANGE goes with x, y and z readings, while NOT_SUPPORT is sent alone under STATE.
         */
        object Value {
            val DID_CHANGE = "didChange"
            val NOT_SUPPORT = "notSupport"
        }
    }

    object Common {
        val GET_CURRENT_LANGUAGE = "getCurrentLanguage"

        object Key {
            val LANGUAGE = "language"
        }
    }
}
