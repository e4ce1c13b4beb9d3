/*
 * Enum of four network conditions with no fields or behavior.
 */
package com.prilanor.android.system;

/** 网络状态：不可用、移动网络、WiFi、无网络。 */
public enum NetState {
    UNAVAILABLE, ISP, WIFI, NONE
}
