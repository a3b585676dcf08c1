/*
 * Runs the app as a scripted session that prints what each screen shows, instead of asserting. A
 * deque of activity controllers acts as the back stack: open pauses and stops the top screen and
 * pushes the new one. After each step (a tap or Back), the main looper is idled, then the code
 * checks, in this order, for a started screen, for a finished one, and otherwise reprints the
 * current screen. Closing pops and destroys the top screen, then restarts and resumes the one
 * below. Whatever screen is on top at the end is drawn to a PNG.
 */
package com.zenrenex.ACI_Fertilizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android's launcher does, under Robolectric as the device. With
 * -Dsteps="Bumper Monozinc,key:back" it then taps the view showing each text, or presses Back for
 * key:back, as a user would. It prints what each screen shows and saves the last one in
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
   /**
    * Controllers are kept rather than bare activities, so that each screen's lifecycle can still
    * be driven after it is covered or finished. peek() is the screen on top.
    */
   private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

   @Test
   public void start() throws Exception {
      final Context context = RuntimeEnvironment.getApplication();
      final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      open(launch);
      // With no property, the single empty step is skipped. Steps are split on commas, so a text
      // that contains a comma can't be tapped. Steps are also skipped once every screen has
      // closed.
      for (final String step : System.getProperty("steps", "").split(",")) {
         if (step.isEmpty() || screens.isEmpty()) {
            continue;
         }
         final Activity screen = screens.peek().get();
         System.out.println("> " + step);
         if (step.equals("key:back")) {
            screen.onBackPressed();
         }
         else if (!tap(screen.getWindow().getDecorView(), step)) {
            System.out.println("nothing shows \"" + step + "\"");
         }
         // Runs work posted to the main looper, for example by a click handler, before the step's
         // result is checked.
         shadowOf(Looper.getMainLooper()).idle();
         // Checked before finishing, so a step that starts a screen is handled as opening it,
         // whether or not the current screen also finishes.
         final Intent started = shadowOf(screen).getNextStartedActivity();
         if (started != null) {
            open(started);
         }
         else if (screen.isFinishing()) {
            System.out.println(screen.getClass().getSimpleName() + " has finished");
            // Takes the finished screen through the rest of its lifecycle before dropping it.
            screens.pop().pause().stop().destroy();
            if (!screens.isEmpty()) {
               // The screen below returns through restart and resume, as on a device;
               // Form.onResume also makes it the active form again.
               show(screens.peek().restart().resume().get());
            }
         }
         else {
            // Nothing opened or closed, so the same screen is printed again to show what the step
            // changed.
            show(screen);
         }
      }
      if (!screens.isEmpty()) {
         // Only when a screen is left; if Back closed them all, no picture is saved.
         save(screens.peek().get());
      }
   }

   private void open(final Intent intent) throws Exception {
      // asSubclass throws ClassCastException when the named class is not an Activity.
      final Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      if (!screens.isEmpty()) {
         // The covered screen is paused and stopped here, so that the later restart().resume()
         // call follows a valid lifecycle.
         screens.peek().pause().stop();
      }
      // setup runs create through resume, and Form's onCreate makes the new screen the active
      // form.
      screens.push(Robolectric.buildActivity(type, intent).setup());
      show(screens.peek().get());
   }

   private static void show(final Activity screen) {
      System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
      texts(screen.getWindow().getDecorView());
      // getLatestAlertDialog is the latest dialog made during the run, so isShowing keeps a
      // dismissed dialog from being printed again.
      final AlertDialog alert = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
      if (alert != null && alert.isShowing()) {
         System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
      }
   }

   private static void texts(final View view) {
      // isShown leaves out views that are hidden, whether directly or through a parent.
      if (view instanceof TextView && view.isShown() && ((TextView)view).getText().length() > 0) {
         System.out.println("  " + ((TextView)view).getText());
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            texts(((ViewGroup)view).getChildAt(i));
         }
      }
   }

   private static boolean tap(final View view, final String text) {
      if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView)view).getText())) {
         // performClick is true only when a click listener ran. A matching text without one
         // returns false, and the search goes on to later views.
         return view.performClick();
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            if (tap(((ViewGroup)view).getChildAt(i), text)) {
               return true;
            }
         }
      }
      return false;
   }

   private static void save(final Activity screen) throws Exception {
      final View decor = screen.getWindow().getDecorView();
      // Needs the decor view laid out: a width or height of 0 makes createBitmap throw.
      final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(bitmap));
      // The path is relative to the working directory; if target is missing, FileOutputStream
      // throws. PNG is lossless, so the quality value 100 is ignored.
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("saved target/screen.png");
   }
}
