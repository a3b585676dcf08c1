// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * An arrangement: a container that lines its components up in a row or a column.
 */
public abstract class HVArrangement extends AndroidViewComponent implements ComponentContainer {
   protected HVArrangement(final ComponentContainer container, final int orientation) {
      super(container, new LinearLayout(container.$form()));
      ((LinearLayout)getView()).setOrientation(orientation);
   }

   @Override
   public Form $form() {
      return container.$form();
   }

   @Override
   public void $add(final AndroidViewComponent component) {
      ((LinearLayout)getView()).addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
   }
}
