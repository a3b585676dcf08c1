// Stand-in for App Inventor's component runtime (not served at the API the screens use).
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.ActivityManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.lang.reflect.Method;

/**
 * A screen. onCreate lays out an empty column and has the screen build itself in $define; the
 * screen then gets its own events, such as BackPressed, through the EventDispatcher.
 */
public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout column;

   /**
    * The screen that the user sees, which the YAIL runtime takes as its current form.
    */
   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      setContentView(column);
      $define();
   }

   @Override
   protected void onResume() {
      super.onResume();
      activeForm = this;
   }

   public abstract void $define();

   /**
    * Back goes to the screen's BackPressed handler; only with none does the activity go back itself.
    */
   @Override
   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         super.onBackPressed();
      }
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public void $add(final AndroidViewComponent component) {
      column.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
   }

   public void ActionBar(final boolean visible) {
      final ActionBar bar = getActionBar();
      if (bar != null && visible) {
         bar.show();
      }
      else if (bar != null) {
         bar.hide();
      }
   }

   public void AppName(final String name) {
      setTaskDescription(new ActivityManager.TaskDescription(name));
   }

   /**
    * A scrollable screen holds its column in a ScrollView.
    */
   public void Scrollable(final boolean scrollable) {
      ((ViewGroup)column.getParent()).removeView(column);
      if (scrollable) {
         final ScrollView scroller = new ScrollView(this);
         scroller.addView(column);
         setContentView(scroller);
      }
      else {
         setContentView(column);
      }
   }

   public void Title(final String title) {
      setTitle(title);
   }

   public void TitleBarColor(final int argb) {
      final ActionBar bar = getActionBar();
      if (bar != null) {
         bar.setBackgroundDrawable(new ColorDrawable(argb));
      }
   }

   /**
    * Runs the component's Initialize method, where it has one.
    */
   public void callInitialize(final Object component) throws Exception {
      for (final Method method : component.getClass().getMethods()) {
         if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
            method.invoke(component);
         }
      }
   }

   /**
    * Raises the screen's PermissionDenied event; where no handler takes it, a Toast tells the user.
    */
   public void PermissionDenied(final Component component, final String functionName, final String permissionName) {
      if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
         Toast.makeText(this, "Permission " + permissionName + " was denied for " + functionName, Toast.LENGTH_LONG).show();
      }
   }
}
