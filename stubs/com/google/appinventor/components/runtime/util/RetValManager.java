// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * The channel back to the Companion. With no Companion connected here, what would go to it goes to
 * the Android log.
 */
public class RetValManager {
   public static void sendError(final String error) {
      Log.e("RetValManager", "error: " + error);
   }
}
