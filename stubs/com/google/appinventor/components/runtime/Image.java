// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * A picture from the app's assets.
 */
public class Image extends AndroidViewComponent {
   public Image(final ComponentContainer container) {
      super(container, new ImageView(container.$form()));
   }

   public void Picture(final String path) {
      try (InputStream in = container.$form().getAssets().open(path)) {
         ((ImageView)getView()).setImageBitmap(BitmapFactory.decodeStream(in));
      }
      catch (IOException exception) {
         Log.e("Image", "Unable to load " + path, exception);
      }
   }
}
