// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * An arrangement of components in a row.
 */
public class HorizontalArrangement extends HVArrangement {
   public HorizontalArrangement(final ComponentContainer container) {
      super(container, LinearLayout.HORIZONTAL);
   }
}
