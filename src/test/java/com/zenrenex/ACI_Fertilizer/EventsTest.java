/*
 * Robolectric tests that check how the App Inventor screens behave when an event fails or has no
 * handler, and how a screen's body runs in the Companion (REPL). Each test builds a screen
 * activity and binds Handler procedures under "Screen$Event" symbols in the form environment. It
 * then fires events through EventDispatcher or a back press and checks the outcome through the
 * latest alert dialog, the latest toast, isFinishing or the arguments the handler recorded. The
 * REPL test changes a static runtime flag that all tests share and resets it in finally.
 */
package com.zenrenex.ACI_Fertilizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.Arrays;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a screen does when an event goes wrong, and the Companion's (REPL's) path through a
 * screen's body.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
   /**
    * A handler that fails with the given throwable, and remembers what it was called with.
    */
   private static final class Handler extends Procedure {
      /**
       * When null, applyN returns null normally; otherwise the same exception is thrown on every
       * call.
       */
      private final RuntimeException failure;
      /**
       * Stays null until the first call, which lets a test prove that a handler never ran.
       */
      Object[] args;

      Handler(final RuntimeException failure) {
         this.failure = failure;
      }

      @Override
      public Object applyN(final Object[] args) {
         // Recorded before throwing, so a failing call still leaves its arguments visible.
         this.args = args;
         if (failure != null) {
            throw failure;
         }
         return null;
      }
   }

   @Test
   public void aFailingOrMissingHandlerShowsTheRuntimeErrorAlert() {
      final Mono mono = Robolectric.buildActivity(Mono.class).setup().get();
      // Initialize is registered but no Mono$Initialize procedure is bound, so dispatch returns
      // false and the Runtime Error alert appears.
      EventDispatcher.registerEventForDelegation(mono, "Mono", "Initialize");
      assertFalse(EventDispatcher.dispatchEvent(mono, "Initialize"));
      final AlertDialog alert = assertAlert("Runtime Error", null);
      // Showing the alert does not end the screen; only clicking its End Application button does.
      assertFalse(mono.isFinishing());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
      alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
      // Clicking the button posts work to the main looper, which must run before isFinishing
      // becomes true.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(mono.isFinishing());

      // The YailRuntimeError's second argument becomes the alert title and its first argument the
      // message, as checked below.
      mono.addToFormEnvironment(misc.string$To$Symbol("Mono$BackPressed"), new Handler(new YailRuntimeError("No such file", "File Error")));
      mono.onBackPressed();
      assertAlert("File Error", "No such file");

      // Any other runtime exception gets the generic "Runtime Error" title, with its own message
      // as the text.
      mono.addToFormEnvironment(misc.string$To$Symbol("Mono$BackPressed"), new Handler(new IllegalStateException("broken")));
      mono.onBackPressed();
      assertAlert("Runtime Error", "broken");
   }

   @Test
   public void aPermissionFailureBecomesThePermissionDeniedEvent() {
      final Root root = Robolectric.buildActivity(Root.class).setup().get();
      // While no PermissionDenied handler is registered, the permission failure shows only as a
      // toast that names the permission.
      root.addToFormEnvironment(misc.string$To$Symbol("Root$BackPressed"), new Handler(new PermissionException("android.permission.CAMERA")));
      root.onBackPressed();
      assertTrue(ShadowToast.getTextOfLatestToast().contains("android.permission.CAMERA"));

      final Handler denied = new Handler(null);
      root.addToFormEnvironment(misc.string$To$Symbol("Root$PermissionDenied"), denied);
      // With PermissionDenied bound and registered, the same failure calls it with the form, the
      // failing event's name and the permission.
      EventDispatcher.registerEventForDelegation(root, "Root", "PermissionDenied");
      root.onBackPressed();
      assertArrayEquals(new Object[] {root, "BackPressed", "android.permission.CAMERA"}, denied.args);

      // A permission failure inside PermissionNeeded shows as a Runtime Error alert whose message
      // starts with "Permission denied: ".
      root.addToFormEnvironment(misc.string$To$Symbol("Root$PermissionNeeded"), new Handler(new PermissionException("android.permission.CAMERA")));
      EventDispatcher.registerEventForDelegation(root, "Root", "PermissionNeeded");
      EventDispatcher.dispatchEvent(root, "PermissionNeeded");
      assertAlert("Runtime Error", "Permission denied: android.permission.CAMERA");
   }

   @Test
   public void anEventUnderANameTheFormDoesNotHaveIsUnregistered() {
      final Mono mono = Robolectric.buildActivity(Mono.class).setup().get();
      final Handler handler = new Handler(null);
      EventDispatcher.registerEventForDelegation(mono, "Label9", "Click");
      // Label9 is bound to nothing in the environment, so this dispatch fails and drops the
      // registration.
      assertFalse(EventDispatcher.dispatchEvent(mono, "Click"));
      mono.addToFormEnvironment(misc.string$To$Symbol("Label9"), mono);
      mono.addToFormEnvironment(misc.string$To$Symbol("Label9$Click"), handler);
      // Binding Label9 and its handler afterwards does not help: the registration is gone, so the
      // handler never runs.
      assertFalse(EventDispatcher.dispatchEvent(mono, "Click"));
      assertEquals(null, handler.args);

      EventDispatcher.registerEventForDelegation(mono, "Label1", "Click");
      mono.addToFormEnvironment(misc.string$To$Symbol("Label1$Click"), handler);
      // Label1 is bound to some other object, so the dispatch fails, but unlike the unbound name
      // it keeps the registration.
      assertFalse("Label1 is bound to another object", EventDispatcher.dispatchEvent(mono, "Click"));
      mono.addToFormEnvironment(misc.string$To$Symbol("Label1"), mono);
      // Once Label1 is rebound to the form, the same registration dispatches.
      assertTrue("and stays registered", EventDispatcher.dispatchEvent(mono, "Click"));
   }

   @Test
   public void inTheReplABodyAppliesItselfToTheCurrentFormAtOnce() throws Throwable {
      final Mono companion = Robolectric.buildActivity(Mono.class).setup().get();
      // Static state shared with every other test, hence the reset in finally.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      try {
         // The current form must be set before anything is added to the current form's
         // environment.
         runtime.setThisForm();
         runtime.addToCurrentFormEnvironment(misc.string$To$Symbol("Root"), companion);
         // Root is not launched as an activity; in REPL mode its body applies the title and
         // components to companion, as the next checks show.
         new Root().run();
         assertEquals("Bumper Root Grow", companion.getTitle().toString());
         assertTrue(ScreensTest.texts(companion).containsAll(Arrays.asList("1-Napthyl Acetic Acid", "> 1 kg")));
         final Object label2 = runtime.lookupInCurrentFormEnvironment(misc.string$To$Symbol("Label2"));
         assertEquals(companion, ((Label)label2).getView().getContext());
         final Object handler = runtime.lookupInCurrentFormEnvironment(misc.string$To$Symbol("Root$BackPressed"));
         companion.addToFormEnvironment(misc.string$To$Symbol("Root"), companion);
         // Root's handler is copied into companion under Root's names, and Mono$BackPressed is
         // replaced by a no-op, so the screen can only finish through Root's handler.
         companion.addToFormEnvironment(misc.string$To$Symbol("Root$BackPressed"), handler);
         companion.addToFormEnvironment(misc.string$To$Symbol("Mono$BackPressed"), new Handler(null));
         companion.onBackPressed();
         assertTrue("Root's BackPressed is registered with the current form and closes it", companion.isFinishing());
      }
      finally {
         runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
      }
   }

   /**
    * Each screen's onCreate, process-exception and dispatchEvent procedures take what their methods
    * take: a saved state or none, an exception, and a component, its name, an event's name and the
    * event's arguments.
    */
   @Test
   public void aScreensProceduresTakeWhatItsMethodsTake() throws Throwable {
      // Built without setup, so calling the onCreate procedure is what sets the title; Root
      // exposes its procedures under other field names.
      final Products products = Robolectric.buildActivity(Products.class).get();
      assertProcedures(products, "Products", null, products.onCreate, products.process$Mnexception, products.dispatchEvent);
      final Mono mono = Robolectric.buildActivity(Mono.class).get();
      assertProcedures(mono, "Bumper Monozinc", new Bundle(), mono.onCreate, mono.process$Mnexception, mono.dispatchEvent);
      final Root root = Robolectric.buildActivity(Root.class).get();
      assertProcedures(root, "Bumper Root Grow", null, root.onCreate, root.processExceptionProcedure, root.dispatchEventProcedure);
      final Power power = Robolectric.buildActivity(Power.class).get();
      assertProcedures(power, "Bumper Power", new Bundle(), power.onCreate, power.process$Mnexception, power.dispatchEvent);
   }

   private static void assertProcedures(final Form form, final String title, final Bundle savedState, final Procedure onCreate,
         final Procedure processException, final Procedure dispatchEvent) throws Throwable {
      // A null saved state and an empty Bundle must both be accepted.
      onCreate.apply1(savedState);
      assertEquals(title, form.getTitle().toString());
      processException.apply1(new IllegalStateException("broken"));
      assertAlert("Runtime Error", "broken");
      final String name = form.getClass().getSimpleName();
      // The dispatch procedure takes the form, its simple class name, the event name and an empty
      // argument array, and returns TRUE when the event is handled.
      assertEquals(Boolean.TRUE, dispatchEvent.applyN(new Object[] {form, name, "BackPressed", new Object[0]}));
      assertTrue(name + "'s BackPressed closes it", form.isFinishing());
   }

   /**
    * Checks only the most recent dialog; a null message skips the message check.
    */
   private static AlertDialog assertAlert(final String title, final String message) {
      final AlertDialog alert = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
      assertTrue(alert.isShowing());
      assertEquals(title, shadowOf(alert).getTitle().toString());
      if (message != null) {
         assertEquals(message, shadowOf(alert).getMessage().toString());
      }
      return alert;
   }
}
