// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * The activity that screens are built on. This stand-in has only the platform's own theme, which
 * is classic mode, so asking for classic mode changes nothing.
 */
public class AppInventorCompatActivity extends Activity {
   public static void setClassicModeFromYail(final boolean classic) {
   }
}
