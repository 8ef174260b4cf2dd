/*
 * Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: there is no JS engine here, so
 * evalString logs the script under the tag "JSBridge", showing what the game would receive.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("JSBridge", value);
    }
}
