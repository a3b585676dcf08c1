// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

/**
 * A component of a screen. Its events go to the screen that it belongs to.
 */
public interface Component {
   HandlesEventDispatching getDispatchDelegate();
}
