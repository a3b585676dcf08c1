// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * A piece of text. FontTypeface 1, 2 and 3 are sans serif, serif and monospace; any other value is
 * the default typeface.
 */
public class Label extends AndroidViewComponent {
   private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};
   private final TextView view;
   private int typeface;
   private boolean bold;

   public Label(final ComponentContainer container) {
      super(container, new TextView(container.$form()));
      view = (TextView)getView();
   }

   public void BackgroundColor(final int argb) {
      view.setBackgroundColor(argb);
   }

   public void FontBold(final boolean bold) {
      this.bold = bold;
      view.setTypeface(TYPEFACES[typeface], bold ? Typeface.BOLD : Typeface.NORMAL);
   }

   public void FontSize(final float size) {
      view.setTextSize(size);
   }

   public void FontTypeface(final int typeface) {
      this.typeface = typeface > 0 && typeface < TYPEFACES.length ? typeface : 0;
      FontBold(bold);
   }

   public void Text(final String text) {
      view.setText(text);
   }

   public void TextColor(final int argb) {
      view.setTextColor(argb);
   }
}
