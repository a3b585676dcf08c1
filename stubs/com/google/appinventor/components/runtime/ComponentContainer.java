// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

/**
 * What a component is built inside: the screen or an arrangement.
 */
public interface ComponentContainer {
   Form $form();

   void $add(AndroidViewComponent component);
}
