// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

/**
 * A button: a tap raises its Click event.
 */
public class Button extends AndroidViewComponent {
   public Button(final ComponentContainer container) {
      super(container, new android.widget.Button(container.$form()));
      getView().setOnClickListener(view -> Click());
   }

   public void Click() {
      EventDispatcher.dispatchEvent(this, "Click");
   }

   public void Text(final String text) {
      ((android.widget.Button)getView()).setText(text);
   }
}
