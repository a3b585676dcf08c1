// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * A component shown as an Android view inside its container. Lengths are -1 automatic, -2 fill
 * parent, -1000 - N for N percent of the screen, and otherwise pixels.
 */
public abstract class AndroidViewComponent implements Component {
   protected final ComponentContainer container;
   private final View view;

   protected AndroidViewComponent(final ComponentContainer container, final View view) {
      this.container = container;
      this.view = view;
      container.$add(this);
   }

   public View getView() {
      return view;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return container.$form();
   }

   public void Width(final int width) {
      final DisplayMetrics screen = view.getResources().getDisplayMetrics();
      view.getLayoutParams().width = pixels(width, screen.widthPixels);
      view.requestLayout();
   }

   public void Height(final int height) {
      final DisplayMetrics screen = view.getResources().getDisplayMetrics();
      view.getLayoutParams().height = pixels(height, screen.heightPixels);
      view.requestLayout();
   }

   private static int pixels(final int length, final int screenLength) {
      if (length == -1) {
         return ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      if (length == -2) {
         return ViewGroup.LayoutParams.MATCH_PARENT;
      }
      return length <= -1000 ? screenLength * (-1000 - length) / 100 : length;
   }
}
