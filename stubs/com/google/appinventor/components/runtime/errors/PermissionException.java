// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime.errors;

/**
 * The user has not granted a permission that an operation needs.
 */
public class PermissionException extends RuntimeException {
   private final String permissionNeeded;

   public PermissionException(final String permissionNeeded) {
      super("Permission denied: " + permissionNeeded);
      this.permissionNeeded = permissionNeeded;
   }

   public String getPermissionNeeded() {
      return permissionNeeded;
   }
}
