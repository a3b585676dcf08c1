// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps, for each screen, which component names want which events, and hands each event to the
 * screen once for every name registered for it.
 */
public class EventDispatcher {
   private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

   public static void registerEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
      registry.computeIfAbsent(dispatcher, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
   }

   public static void unregisterEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
      registeredNames(dispatcher, eventName).remove(componentName);
   }

   /**
    * Returns true when some registered name's handler ran without throwing.
    */
   public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
      final HandlesEventDispatching dispatcher = component.getDispatchDelegate();
      boolean handled = false;
      for (final String componentName : new ArrayList<>(registeredNames(dispatcher, eventName))) {
         handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
      }
      return handled;
   }

   public static String makeFullEventName(final String componentName, final String eventName) {
      return componentName + "$" + eventName;
   }

   private static Set<String> registeredNames(final HandlesEventDispatching dispatcher, final String eventName) {
      return registry.getOrDefault(dispatcher, new HashMap<>()).getOrDefault(eventName, new LinkedHashSet<>());
   }
}
