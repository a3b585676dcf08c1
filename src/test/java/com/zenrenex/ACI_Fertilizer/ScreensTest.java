/*
 * Drives the real screens under Robolectric and asserts what they show and where their buttons
 * lead; each test builds fresh activities, so no state carries from one test to the next. launch
 * goes through the package manager's launcher intent, so the manifest's choice of first screen is
 * tested too. texts flattens a screen's text views in depth-first order, so the expected lists
 * follow the order in which the components were added. titleBarColour and assertPage read the
 * colours, picture and heading styles that the screen code sets through the components.
 */
package com.zenrenex.ACI_Fertilizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screens as the app joins them: the launcher opens Products, its buttons open the product
 * pages, and Back closes a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

   @Test
   public void theLauncherOpensProductsWithItsHeadingAndButtons() {
      // Comes from the launcher intent, not from naming Products, so this fails if the manifest
      // launches some other screen.
      final Form products = launch();
      assertEquals(Products.class, products.getClass());
      assertEquals("Products", products.getTitle().toString());
      // Buttons are TextViews too, so their captions appear in the list, in layout order.
      assertEquals(Arrays.asList("→ Products", "Bumper Monozinc", "Bumper Root Grow", "Bumper Power", "Back", "Exit"), texts(products));
      // Compared as the exact signed ARGB int that ColorDrawable.getColor gives, so a changed
      // TitleBarColor on Products must change this number as well.
      assertEquals(-12412603, titleBarColour(products));
   }

   @Test
   public void productsButtonsOpenTheScreensOrCloseThem() {
      final Products products = (Products)launch();
      // The arrays are paired by index: Button1 must start Mono, Button2 Root and Button3 Power.
      final View[] opening = {products.Button1.getView(), products.Button2.getView(), products.Button3.getView()};
      final Class<?>[] opened = {Mono.class, Root.class, Power.class};
      for (int i = 0; i < opening.length; i++) {
         opening[i].performClick();
         // getNextStartedActivity takes the intent off the queue, so each pass sees only the
         // intent that its own click caused.
         assertEquals(opened[i].getName(), shadowOf(products).getNextStartedActivity().getComponent().getClassName());
      }
      // Back (Button4) must finish Products; the finishing screen can't be reused, so Exit is
      // tried on a fresh launch.
      products.Button4.getView().performClick();
      assertTrue(products.isFinishing());
      final Products again = (Products)launch();
      again.Button5.getView().performClick();
      assertTrue(again.isFinishing());
      // The loop already took the three intents it caused, so a non-null here would mean Exit
      // started a screen while closing.
      assertEquals(null, shadowOf(again).getNextStartedActivity());
   }

   @Test
   public void monoShowsBumperMonozinc() {
      // setup runs create through resume; Mono is built bare, with no intent from Products.
      final Mono mono = Robolectric.buildActivity(Mono.class).setup().get();
      // Odd-numbered labels are the headings, and the text list alternates heading and body; the
      // colours pair with the labels by index. 0xFF3F6FB5 is the colour that the picture's pixel
      // at (80, 50) must match within 7 per channel.
      assertPage(mono, "Bumper Monozinc", mono.Image1, 0xFF3F6FB5, Arrays.asList("→ Contents", "> Zinc: 36%, Sulphur: 17.5%",
            "→ Application", "> 7-10 kg /Hectare for soil application ", "→ Pack Size", "> 1 kg, 25 kg.", "→ Key Benefits",
            "Bumper Monozinc is heavy metal free and high standard Zinc Sulphate which fulfills the zinc deficiency in the soil. "
            + "Zinc is a component of enzymes or a functional cofactor of a large number of enzymes including auxins."),
            new Label[] {mono.Label1, mono.Label3, mono.Label5, mono.Label7}, new int[] {0xFF000000, 0xFF444444, -10011977, -12627531});
      assertEquals(-12412603, titleBarColour(mono));
   }

   @Test
   public void rootShowsBumperRootGrow() {
      final Root root = Robolectric.buildActivity(Root.class).setup().get();
      assertPage(root, "Bumper Root Grow", root.Image1, 0xFF2E8B57, Arrays.asList("→ Contents", "1-Napthyl Acetic Acid",
            "→ Application", ">>> 8-10 kg/Hectare for soil application", "→ Pack Size", "> 1 kg", "→ Key Benefits",
            "Bumper Root Grow promotes the formation of plant adventitious roots, rooting for the promotion of seed. "
            + "It promotes fruit and the rapid expansion of root tubers."),
            new Label[] {root.Label1, root.Label3, root.Label5, root.Label7}, new int[] {-16738680, -316703059, -5807360, 0xFF000000});
      // Root's title bar colour is checked against a different number from the one used for
      // Products and Mono.
      assertEquals(-12743360, titleBarColour(root));
   }

   @Test
   public void powerOpensFromProductsAndShowsBumperPower() {
      final Products products = (Products)launch();
      products.Button3.getView().performClick();
      final Intent intent = shadowOf(products).getNextStartedActivity();
      // Power is built from the intent that Button3 really started, so any extras or flags on that
      // intent reach the screen under test.
      final Power power = Robolectric.buildActivity(Power.class, intent).setup().get();
      assertPage(power, "Bumper Power", power.Image1, 0xFFE07B00, Arrays.asList("→ Contents", "> Bumper Power",
            "→ Application", "> As directed on the pack", "→ Pack Size", "> As printed on the pack", "→ Key Benefits",
            "Bumper Power: see its pack for details."),
            new Label[] {power.Label1, power.Label3, power.Label5, power.Label7}, new int[] {0xFF000000, 0xFF444444, -10011977, -12627531});
   }

   @Test
   public void backClosesEveryScreen() {
      for (final Class<? extends Activity> screen : Arrays.asList(Products.class, Mono.class, Root.class, Power.class)) {
         // Each screen is built fresh. onBackPressed goes through Form's BackPressed dispatch, and
         // only falls back to the platform's finish when no handler takes it.
         final Activity activity = Robolectric.buildActivity(screen).setup().get();
         activity.onBackPressed();
         // The screen's simple name is the failure message, so a failing run names the screen that
         // stayed open.
         assertTrue(screen.getSimpleName(), activity.isFinishing());
      }
   }

   static Form launch() {
      final Context context = RuntimeEnvironment.getApplication();
      // With no launcher activity declared, getLaunchIntentForPackage gives null, and the next
      // line fails with a NullPointerException.
      final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      try {
         // asSubclass throws ClassCastException for a non-Activity class, and the Form cast throws
         // for an activity that isn't a Form.
         return (Form)Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
               .setup().get();
      }
      catch (ClassNotFoundException exception) {
         // Wrapped so that a missing class fails the test without a throws clause on every caller.
         throw new AssertionError(exception);
      }
   }

   /**
    * The texts that the screen's content shows, in order.
    */
   static List<String> texts(final Activity screen) {
      final List<String> texts = new ArrayList<>();
      // Starting at the content view leaves out the action bar, so the screen title is never part
      // of the list.
      collect(screen.findViewById(android.R.id.content), texts);
      return texts;
   }

   private static void collect(final View view, final List<String> texts) {
      // Visits a view before its children (pre-order). Empty texts are skipped, so a label with no
      // text leaves no entry. Hidden views still count, because isShown is not checked.
      if (view instanceof TextView && ((TextView)view).getText().length() > 0) {
         texts.add(((TextView)view).getText().toString());
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
            collect(((ViewGroup)view).getChildAt(i), texts);
         }
      }
   }

   private static int titleBarColour(final Activity screen) {
      // The action bar container's id is looked up by name at run time, because it is not a public
      // constant in android.R.id.
      final int id = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
      // Reads the container view's private mBackground field by reflection; a background that is
      // not a ColorDrawable fails the cast.
      return ((ColorDrawable)ReflectionHelpers.getField(screen.getWindow().getDecorView().findViewById(id), "mBackground")).getColor();
   }

   /**
    * Headings are bold white text on their colour, 90% of the screen wide; the picture is the
    * asset's, decoded.
    */
   private static void assertPage(final Form screen, final String title, final Image image, final int pictureColour,
         final List<String> texts, final Label[] headings, final int[] headingColours) {
      assertEquals(title, screen.getTitle().toString());
      assertEquals(texts, texts(screen));
      // The picture must already be decoded into a BitmapDrawable. If the asset failed to load,
      // getDrawable is null and this line throws.
      final Bitmap picture = ((BitmapDrawable)((ImageView)image.getView()).getDrawable()).getBitmap();
      assertEquals(160, picture.getWidth());
      // (80, 50) is a single sample: the horizontal middle of the expected 160-pixel width.
      final int pixel = picture.getPixel(80, 50);
      // Alpha is ignored and each of red, green and blue may differ by at most 7. For example,
      // 0xFF4170B3 against 0xFF3F6FB5 differs by 2, 1 and 2, so it passes. The message gives the
      // pixel in hex.
      assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(pictureColour)) < 8
            && Math.abs(Color.green(pixel) - Color.green(pictureColour)) < 8 && Math.abs(Color.blue(pixel) - Color.blue(pictureColour)) < 8);
      final int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
      for (int i = 0; i < headings.length; i++) {
         final TextView heading = (TextView)headings[i].getView();
         // setBackgroundColor leaves a ColorDrawable; any other background fails the cast.
         assertEquals(headingColours[i], ((ColorDrawable)heading.getBackground()).getColor());
         assertEquals(Color.WHITE, heading.getCurrentTextColor());
         assertEquals(Typeface.BOLD, heading.getTypeface().getStyle());
         // This is the same truncating arithmetic that AndroidViewComponent.pixels uses for a 90
         // percent length, so equality is exact. For example, a 411-pixel screen gives 411 * 90 /
         // 100 = 369.
         assertEquals(screenWidth * 90 / 100, heading.getLayoutParams().width);
      }
   }
}
