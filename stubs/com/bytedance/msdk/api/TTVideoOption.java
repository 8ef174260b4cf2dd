/*
 * Stand-in for the ad mediation SDK, which no registry serves: 
 * the video options a slot carries; the stand-in plays no video, so they hold nothing.
 */
package com.bytedance.msdk.api;

public class TTVideoOption {
}
