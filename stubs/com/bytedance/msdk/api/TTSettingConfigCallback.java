/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * told when the mediation config has been fetched.
 */
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
