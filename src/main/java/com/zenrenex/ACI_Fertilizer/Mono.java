/*
 * Builds the Mono screen of an App Inventor app: a vertical arrangement filling the form holds a
 * horizontal arrangement with one image, then eight labels of headings and text, and a BackPressed
 * handler closes the screen. run(CallContext) describes the screen; in the REPL it creates
 * components and sets properties at once, and otherwise it only queues descriptors in four LList
 * fields. $define runs run() and then replays those queues: it binds the form, registers events,
 * creates global variables, forces queued promises, and builds components in three passes
 * (construct, set properties, Initialize). The form environment maps symbols to the form, its
 * components and its handlers, and dispatchEvent reads handlers back from it. Each ModuleMethod
 * field reaches its Java method through MonoFrame, which switches on the selector number given in
 * the constructor.
 */
package com.zenrenex.ACI_Fertilizer;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Mono extends Form implements Runnable {
   /**
    * Holds the live screen instance. run() sets it to null, and $define assigns this only after
    * run() has returned, so it stays null while the screen is being described.
    */
   public static Mono Mono;
   /**
    * Set to Boolean.FALSE by every run(CallContext); nothing else in this class reads or writes
    * it.
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields are cleared in run() and filled in $define by SlotSet using the component's
    * symbol name, so each field name must match its symbol exactly: Label1 for the symbol Label1,
    * and so on.
    */
   public Label Label1;
   public HorizontalArrangement Horizontal_Arrangement1;
   public VerticalArrangement Vertical_Arrangement1;
   public Label Label8;
   public Label Label7;
   public Label Label6;
   public Label Label5;
   public Label Label4;
   public Label Label3;
   public Label Label2;
   public Image Image1;
   /**
    * Pairs of (component symbol . event symbol), prepended by addToEvents so the newest is first;
    * $define registers them in that list order without reversing.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Two-element lists (variable symbol, value thunk), newest first; $define reverses them before
    * evaluating, so variables are created in the order they were added.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Four-element lists (container, type, name, init thunk), newest first; $define reverses them
    * so a container is constructed before the children that look it up by name.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Promises or thunks queued to run after global variables exist but before any component is
    * constructed; $define forces them oldest first.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Symbol table for this screen: the form itself under FORM_NAME, every component under its
    * name, and event handlers under their full handler names.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Separate table for global variable values, named after the form with "-global-vars" appended,
    * so for FORM_NAME Mono it is "Mono-global-vars".
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Each ModuleMethod is built in the constructor with a selector number; MonoFrame switches on
    * that number to call the matching Java method.
    */
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod android$Mnlog$Mnform;
   /**
    * Interned symbols naming this class's Scheme-visible procedures, set once in the static block.
    */
   static final SimpleSymbol LOOKUP_HANDLER_NAME;
   static final SimpleSymbol DISPATCH_EVENT_NAME;
   static final SimpleSymbol SEND_ERROR_NAME;
   static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_NAME;
   static final SimpleSymbol ADD_TO_GLOBAL_VARS_NAME;
   static final SimpleSymbol ADD_TO_COMPONENTS_NAME;
   static final SimpleSymbol ADD_TO_EVENTS_NAME;
   static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME;
   static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_NAME;
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_NAME;
   static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_NAME;
   static final SimpleSymbol ANDROID_LOG_FORM_NAME;
   /**
    * Per-component constants: the _TYPE string is the class name that $define constructs with
    * Invoke.make, the _TYPE_REPL string is passed to addComponentWithinRepl, and _NAME is the
    * component's symbol.
    */
   static final FString Label8_TYPE;
   static final IntNum Label8_WIDTH;
   static final IntNum Label8_HEIGHT;
   static final SimpleSymbol Label8_NAME;
   static final FString Label8_TYPE_REPL;
   static final FString Label7_TYPE;
   static final IntNum Label7_WIDTH;
   static final IntNum Label7_TEXT_COLOR;
   static final IntNum Label7_BACKGROUND_COLOR;
   static final SimpleSymbol Label7_NAME;
   static final FString Label7_TYPE_REPL;
   static final FString Label6_TYPE;
   static final IntNum Label6_WIDTH;
   static final SimpleSymbol Label6_NAME;
   static final FString Label6_TYPE_REPL;
   static final FString Label5_TYPE;
   static final IntNum Label5_WIDTH;
   static final IntNum Label5_TEXT_COLOR;
   static final IntNum Label5_BACKGROUND_COLOR;
   static final SimpleSymbol Label5_NAME;
   static final FString Label5_TYPE_REPL;
   static final FString Label4_TYPE;
   static final IntNum Label4_WIDTH;
   static final SimpleSymbol Label4_NAME;
   static final FString Label4_TYPE_REPL;
   static final FString Label3_TYPE;
   static final IntNum Label3_WIDTH;
   static final IntNum Label3_TEXT_COLOR;
   static final IntNum Label3_BACKGROUND_COLOR;
   static final SimpleSymbol Label3_NAME;
   static final FString Label3_TYPE_REPL;
   static final FString Label2_TYPE;
   static final IntNum Label2_WIDTH;
   static final IntNum HEIGHT_40;
   static final IntNum FONT_TYPEFACE_VALUE;
   static final SimpleSymbol FONT_TYPEFACE;
   static final IntNum FONT_SIZE_15;
   static final SimpleSymbol Label2_NAME;
   static final FString Label2_TYPE_REPL;
   static final FString Label1_TYPE;
   static final IntNum Label1_WIDTH;
   static final IntNum Label1_TEXT_COLOR;
   static final SimpleSymbol TEXT_COLOR;
   static final SimpleSymbol TEXT;
   static final IntNum FONT_SIZE_18;
   static final SimpleSymbol FONT_SIZE;
   static final SimpleSymbol FONT_BOLD;
   static final IntNum Label1_BACKGROUND_COLOR;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final SimpleSymbol Label1_NAME;
   static final FString Label1_TYPE_REPL;
   static final FString Image1_TYPE;
   static final SimpleSymbol PICTURE;
   static final SimpleSymbol Image1_NAME;
   static final FString Image1_TYPE_REPL;
   static final FString Horizontal_Arrangement1_TYPE;
   static final SimpleSymbol Horizontal_Arrangement1_NAME;
   static final FString Horizontal_Arrangement1_TYPE_REPL;
   static final FString Vertical_Arrangement1_TYPE;
   static final SimpleSymbol WIDTH;
   static final IntNum FILL_PARENT;
   static final SimpleSymbol HEIGHT;
   static final SimpleSymbol Vertical_Arrangement1_NAME;
   static final FString Vertical_Arrangement1_TYPE_REPL;
   static final SimpleSymbol BACK_PRESSED;
   static final SimpleSymbol BACK_PRESSED_HANDLER_NAME;
   static final SimpleSymbol NUMBER_TYPE;
   static final IntNum TITLE_BAR_COLOR_VALUE;
   static final SimpleSymbol TITLE_BAR_COLOR;
   static final SimpleSymbol TITLE;
   static final SimpleSymbol SCROLLABLE;
   static final SimpleSymbol TEXT_TYPE;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol BOOLEAN_TYPE;
   static final SimpleSymbol ACTION_BAR;
   static final SimpleSymbol NULL_VALUE;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol FORM_NAME;
   /**
    * These thunk holders are static yet assigned by every constructor call, so they always point
    * at ModuleMethods bound to the most recently constructed instance's frame.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod verticalArrangement1ReplInit = null;
   static ModuleMethod verticalArrangement1Init = null;
   static ModuleMethod horizontalArrangement1ReplInit = null;
   static ModuleMethod horizontalArrangement1Init = null;
   static ModuleMethod image1ReplInit = null;
   static ModuleMethod image1Init = null;
   static ModuleMethod label1ReplInit = null;
   static ModuleMethod label1Init = null;
   static ModuleMethod label2ReplInit = null;
   static ModuleMethod label2Init = null;
   static ModuleMethod label3ReplInit = null;
   static ModuleMethod label3Init = null;
   static ModuleMethod label4ReplInit = null;
   static ModuleMethod label4Init = null;
   static ModuleMethod label5ReplInit = null;
   static ModuleMethod label5Init = null;
   static ModuleMethod label6ReplInit = null;
   static ModuleMethod label6Init = null;
   static ModuleMethod label7ReplInit = null;
   static ModuleMethod label7Init = null;
   static ModuleMethod label8ReplInit = null;
   static ModuleMethod label8Init = null;
   public final ModuleMethod onCreate;
   public final ModuleMethod $define;
   public final ModuleMethod Mono$BackPressed;

   /**
    * Because of erasure the cast to T is unchecked, and T is inferred as RuntimeException at each
    * call site, so a checked Throwable passes through unwrapped without a throws clause; the
    * RuntimeException return type only lets callers write "throw rethrow(x)" to satisfy flow
    * analysis.
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Describes the whole screen and is entered only through run(), which swaps in a VoidConsumer
    * first. Every component step checks the REPL flag: in the REPL the component is made and
    * configured at once, and otherwise a descriptor is queued for $define.
    */
   public final void run(final CallContext context) throws Throwable {
      final Consumer result = context.consumer;
      // Runs the runtime module body so runtime globals, including the REPL flag read below, are
      // set before this method reads them.
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // Both environments take their names from FORM_NAME's string, so renaming that symbol
      // renames the environments.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Cleared here so a rerun of run() does not leave a stale screen reference; $define sets it
      // again afterwards.
      Mono = null;
      form$Mnname$Mnsymbol = FORM_NAME;
      // All four queues are reset to empty, so running run() again does not add duplicate entries
      // for components or events.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // In the REPL the five form properties are applied now, and only the result of the last
      // setter, the title bar colour, is written to the context's consumer.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Example_Fertilizer", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Bumper Monozinc", TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE), result);
      }
      else {
         // Outside the REPL the form properties are applied once all components exist.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }
      // The BackPressed handler is bound under the symbol Mono$BackPressed; in the REPL it goes
      // into the runtime's current form environment, and otherwise into this instance's
      // form$Mnenvironment.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER_NAME, Mono$BackPressed);
      }
      else {
         this.addToFormEnvironment(BACK_PRESSED_HANDLER_NAME, Mono$BackPressed);
      }
      // In the REPL the BackPressed event of "Mono" is delegated to the current form at once;
      // otherwise the pair (Mono . BackPressed) is queued and registered by $define after the form
      // is bound.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Mono", "BackPressed");
      }
      else {
         this.addToEvents(FORM_NAME, BACK_PRESSED);
      }
      // The first argument names the container: Vertical_Arrangement1 sits directly in the form,
      // Horizontal_Arrangement1 inside it, Image1 inside the horizontal arrangement, and every
      // label inside the vertical arrangement.
      Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, Vertical_Arrangement1_TYPE_REPL, Vertical_Arrangement1_NAME, verticalArrangement1ReplInit), result);
      }
      else {
         this.addToComponents(FORM_NAME, Vertical_Arrangement1_TYPE, Vertical_Arrangement1_NAME, verticalArrangement1Init);
      }
      // Must be queued after Vertical_Arrangement1, because after $define reverses the list the
      // container has to be constructed and bound before this child looks it up.
      Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Horizontal_Arrangement1_TYPE_REPL, Horizontal_Arrangement1_NAME, horizontalArrangement1ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Horizontal_Arrangement1_TYPE, Horizontal_Arrangement1_NAME, horizontalArrangement1Init);
      }
      Image1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement1_NAME, Image1_TYPE_REPL, Image1_NAME, image1ReplInit), result);
      }
      else {
         this.addToComponents(Horizontal_Arrangement1_NAME, Image1_TYPE, Image1_NAME, image1Init);
      }
      // Labels are queued Label1 through Label8 in this order, so $define constructs them in that
      // order after the horizontal arrangement and its image.
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label1_TYPE_REPL, Label1_NAME, label1ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label1_TYPE, Label1_NAME, label1Init);
      }
      Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label2_TYPE_REPL, Label2_NAME, label2ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label2_TYPE, Label2_NAME, label2Init);
      }
      Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label3_TYPE_REPL, Label3_NAME, label3ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label3_TYPE, Label3_NAME, label3Init);
      }
      Label4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label4_TYPE_REPL, Label4_NAME, label4ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label4_TYPE, Label4_NAME, label4Init);
      }
      Label5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label5_TYPE_REPL, Label5_NAME, label5ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label5_TYPE, Label5_NAME, label5Init);
      }
      Label6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label6_TYPE_REPL, Label6_NAME, label6ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label6_TYPE, Label6_NAME, label6Init);
      }
      Label7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label7_TYPE_REPL, Label7_NAME, label7ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label7_TYPE, Label7_NAME, label7Init);
      }
      Label8 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, Label8_TYPE_REPL, Label8_NAME, label8ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, Label8_TYPE, Label8_NAME, label8Init);
      }
      // Called last, after every component descriptor and event has been queued or created.
      runtime.initRuntime();
   }

   /**
    * Body of the formPropertiesThunk (selector 18), which run() wraps in a Promise outside the
    * REPL; it sets the same five properties as the REPL branch and returns the last setter's
    * result.
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Example_Fertilizer", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Bumper Monozinc", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE);
   }

   /**
    * Handler for the form's BackPressed event (selector 19). It first makes this the current form
    * so the close-screen primitive acts on it, then calls that primitive with empty argument and
    * type lists.
    */
   public Object Mono$BackPressed() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * Each component has two init thunks with identical bodies: the Repl one is handed to
    * addComponentWithinRepl, and the other is queued for $define's second pass. Both set height
    * and width to FILL_PARENT.
    */
   static Object initVerticalArrangement1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   static Object initVerticalArrangement1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * Only the width is set here, so the height stays at the component's default.
    */
   static Object initHorizontalArrangement1Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   static Object initHorizontalArrangement1() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * Sets the image from a packaged asset name.
    */
   static Object initImage1Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Image1_NAME, PICTURE, "monozinc2.png", TEXT_TYPE);
   }

   static Object initImage1() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Image1_NAME, PICTURE, "monozinc2.png", TEXT_TYPE);
   }

   /**
    * Heading style, shared by Label1, Label3, Label5 and Label7: background colour, bold, font
    * size 18, text and text colour, then the width. Only the value of the final setter is
    * returned.
    */
   static Object initLabel1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label1_NAME, BACKGROUND_COLOR, Label1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT, "→ Contents", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT_COLOR, Label1_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label1_NAME, WIDTH, Label1_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label1_NAME, BACKGROUND_COLOR, Label1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT, "→ Contents", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT_COLOR, Label1_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label1_NAME, WIDTH, Label1_WIDTH, NUMBER_TYPE);
   }

   /**
    * Body text style, shared by the even labels: font size 15 and height 40. Label2 is the only
    * label that also sets FontTypeface.
    */
   static Object initLabel2Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, TEXT, "> Zinc: 36%, Sulphur: 17.5%", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label2_NAME, WIDTH, Label2_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, TEXT, "> Zinc: 36%, Sulphur: 17.5%", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label2_NAME, WIDTH, Label2_WIDTH, NUMBER_TYPE);
   }

   /**
    * Same heading pattern as Label1, with its own background colour constant.
    */
   static Object initLabel3Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label3_NAME, BACKGROUND_COLOR, Label3_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT, "→ Application", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT_COLOR, Label3_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label3_NAME, WIDTH, Label3_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel3() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label3_NAME, BACKGROUND_COLOR, Label3_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT, "→ Application", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT_COLOR, Label3_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label3_NAME, WIDTH, Label3_WIDTH, NUMBER_TYPE);
   }

   /**
    * Body text label with no typeface setting; any change to these properties must be made in both
    * the Repl and the non-Repl thunk.
    */
   static Object initLabel4Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label4_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, TEXT, "> 7-10 kg /Hectare for soil application ", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label4_NAME, WIDTH, Label4_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel4() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label4_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, TEXT, "> 7-10 kg /Hectare for soil application ", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label4_NAME, WIDTH, Label4_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel5Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label5_NAME, BACKGROUND_COLOR, Label5_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT, "→ Pack Size", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT_COLOR, Label5_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label5_NAME, WIDTH, Label5_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel5() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label5_NAME, BACKGROUND_COLOR, Label5_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT, "→ Pack Size", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT_COLOR, Label5_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label5_NAME, WIDTH, Label5_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel6Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label6_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, TEXT, "> 1 kg, 25 kg.", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label6_NAME, WIDTH, Label6_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel6() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label6_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, TEXT, "> 1 kg, 25 kg.", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label6_NAME, WIDTH, Label6_WIDTH, NUMBER_TYPE);
   }

   /**
    * Heading label; its text colour constant is built the same way as the other text colours.
    */
   static Object initLabel7Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label7_NAME, BACKGROUND_COLOR, Label7_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT, "→ Key Benefits", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT_COLOR, Label7_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label7_NAME, WIDTH, Label7_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel7() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label7_NAME, BACKGROUND_COLOR, Label7_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT, "→ Key Benefits", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT_COLOR, Label7_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label7_NAME, WIDTH, Label7_WIDTH, NUMBER_TYPE);
   }

   /**
    * The long description gets Label8_HEIGHT (150) in place of the shared height of 40 used by the
    * other body labels.
    */
   static Object initLabel8Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label8_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, HEIGHT, Label8_HEIGHT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, TEXT, "Bumper Monozinc is heavy metal free and high standard Zinc Sulphate which fulfills the zinc deficiency in the soil. Zinc is a component of enzymes or a functional cofactor of a large number of enzymes including auxins.", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label8_NAME, WIDTH, Label8_WIDTH, NUMBER_TYPE);
   }

   static Object initLabel8() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label8_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, HEIGHT, Label8_HEIGHT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, TEXT, "Bumper Monozinc is heavy metal free and high standard Zinc Sulphate which fulfills the zinc deficiency in the soil. Zinc is a component of enzymes or a functional cofactor of a large number of enzymes including auxins.", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label8_NAME, WIDTH, Label8_WIDTH, NUMBER_TYPE);
   }

   /**
    * Classic mode is set before super.onCreate, so it is already in place while the Form's own
    * creation runs.
    */
   @Override
   public void onCreate(final Bundle savedInstanceState) {
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(savedInstanceState);
   }

   public void androidLogForm(final Object message) {
   }

   /**
    * Environment.put replaces any earlier binding for the same symbol, so adding a component twice
    * keeps only the second object.
    */
   public void addToFormEnvironment(final Symbol name, final Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when run() has not yet created the environment or when the symbol is
    * unbound; a symbol bound to null returns null, not the default.
    */
   public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
      final boolean hasEnvironment = form$Mnenvironment != null;
      return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Unlike lookupInFormEnvironment it reads form$Mnenvironment without a null check, so it
    * requires run() to have created the environment first.
    */
   public boolean isBoundInFormEnvironment(final Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Called by $define once per queued global variable, with the value its thunk has already
    * produced.
    */
   public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Stores a dotted pair, so $define reads the component with car and the event with cdr.
    */
   public void addToEvents(final Object componentName, final Object eventName) {
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * The element order (container, type, name, thunk) is what $define's car, cadr, caddr and
    * cadddr reads depend on.
    */
   public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }

   /**
    * Only the thunk is stored; $define calls it later, so the value is computed at definition
    * time, not when it is queued.
    */
   public void addToGlobalVars(final Object var, final Object valThunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   public void addToFormDoAfterCreation(final Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error is passed through as a null message rather than as the string "null".
    */
   public void sendError(final Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Gets the message by looking up the named part getMessage on the exception and invoking it. A
    * YailRuntimeError supplies its own error type as the alert title and anything else gets
    * "Runtime Error"; the alert's button text is "End Application".
    */
   public void processException(final Object ex) {
      try {
         final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
               "End Application");
      }
      catch (Throwable undeclared) {
         // Anything thrown while building or showing the alert leaves this method unchecked and
         // unwrapped.
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns true only when a handler ran without throwing. An unregistered component name is
    * unregistered from delegation; a name bound to a different object is refused without
    * unregistering. For example, "Mono" with "BackPressed" finds this form, which $define bound
    * under Mono, and runs Mono$BackPressed.
    */
   @Override
   public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
      boolean handled = true;
      // The name is turned into a symbol because the form environment is keyed by symbols, not
      // strings.
      final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // Compared by identity, so a component that is equal to, but not the same object as, the
         // bound one is refused.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            final Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               // The event arguments are converted to a Scheme list from index 0 and applied to
               // the handler as its arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
            }
            catch (PermissionException exception) {
               exception.printStackTrace();
               // PermissionDenied is called for any component other than this form, or for any
               // event other than "PermissionNeeded"; only a failure in the form's own
               // PermissionNeeded handler is shown as a runtime error alert instead.
               if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }
               else {
                  this.processException(exception);
               }
               handled = false;
            }
            catch (Throwable exception) {
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         }
         else {
            handled = false;
         }
      }
      else {
         // An event from a name the form does not know is unregistered, so later events of that
         // kind are no longer delegated here.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }
      return handled;
   }

   /**
    * Builds the full event name from the two strings and looks it up with a Boolean.FALSE default.
    * For dispatch to reach the back handler, the name built from Mono and BackPressed must equal
    * the symbol run() bound, Mono$BackPressed.
    */
   public Object lookupHandler(final Object componentName, final Object eventName) {
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
   }

   /**
    * The order here matters: describe, bind the form, register events, create global variables,
    * force after-creation work, then construct, configure and initialise components. A
    * YailRuntimeError during the later steps is shown as an alert, and any other throwable is
    * rethrown unchecked.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run() so the procedures and values it uses
         // resolve under Scheme rules.
         Language.setDefaults(Scheme.getInstance());
         try {
            // An Exception from run() is logged and shown, but setup continues with whatever run()
            // had queued before it failed; an Error is not caught here.
            this.run();
         }
         catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }
         Mono = this;
         // Binding the form under FORM_NAME lets Vertical_Arrangement1, whose container is Mono,
         // find its parent in the construction pass below.
         this.addToFormEnvironment(FORM_NAME, this);
         // Registered in list order, which is newest first because addToEvents prepends; here only
         // (Mono . BackPressed) is queued.
         for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            final Object eventInfo = ((Pair)rest).getCar();
            final Object componentName = lists.car.apply1(eventInfo);
            final Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
                  eventName == null ? null : eventName.toString());
         }
         try {
            // Prepended last, so after the reverse it is created after every variable run()
            // queued; this run() queues none, so it is the only entry and binds *the-null-value*
            // to null.
            this.addToGlobalVars(NULL_VALUE, nullValueThunk);
            final LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object varVal = ((Pair)rest).getCar();
               final Object var = lists.car.apply1(varVal);
               final Object valThunk = lists.cadr.apply1(varVal);
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }
            // Forced oldest first; outside the REPL the only entry is the promise that sets the
            // five form properties.
            for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               misc.force(((Pair)rest).getCar());
            }
            // Reversed once and reused by three passes, so every component exists before any init
            // thunk runs, and every init thunk runs before any Initialize call.
            final LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            // Create every component inside its container and bind it to its field.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object componentName = lists.caddr.apply1(componentInfo);
               final Object componentType = lists.cadr.apply1(componentInfo);
               final Object containerName = lists.car.apply1(componentInfo);
               // The container must already be bound: the form at 607, or an earlier component of
               // this loop. An unbound name yields Boolean.FALSE, which would then be passed to
               // the constructor as the container.
               final Object componentContainer = this.lookupInFormEnvironment((Symbol)containerName);
               // Constructs the class named by the type string, passing the container object as
               // the constructor argument.
               final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Stores the new object in the field of the same name, which the third pass reads
               // back.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object initThunk = lists.cadddr.apply1(componentInfo);
               // A descriptor whose thunk is Boolean.FALSE is skipped; every component this screen
               // queues has a thunk.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object componentName = lists.caddr.apply1(componentInfo);
               // Reads the component back from its field rather than from the environment, so the
               // field and the binding must agree.
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         }
         catch (YailRuntimeError exception) {
            // Shown as an alert; $define then returns normally, leaving the remaining components
            // unbuilt or uninitialised.
            this.processException(exception);
         }
      }
      catch (Throwable undeclared) {
         // Any other throwable from the setup steps, checked or not, propagates unchanged to the
         // caller.
         throw rethrow(undeclared);
      }
   }

   /**
    * Joins symbol names into one new symbol. For the symbols Mono and Label1, the loop builds the
    * reversed list ("Label1" "Mono"), reverseInPlace restores ("Mono" "Label1"), and string-append
    * gives the symbol MonoLabel1. Any non-symbol element makes the cast throw ClassCastException.
    */
   public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
      final LList symbols = LList.makeList(argsArray, 0);
      LList names = LList.Empty;
      Object rest = symbols;
      while (rest != LList.Empty) {
         final Pair pair = (Pair)rest;
         rest = pair.getCdr();
         names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
      }
      final Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
      return misc.string$To$Symbol((CharSequence)joined);
   }

   /**
    * Value thunk for *the-null-value* (selector 16), which $define evaluates to bind that global
    * to null.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * One MonoFrame serves every ModuleMethod of this instance, and its main field routes instance
    * methods back here. Each selector number given below must equal a case label in MonoFrame's
    * apply and match methods.
    */
   public Mono() {
      ModuleInfo.register(this);
      final MonoFrame frame = new MonoFrame();
      // Set before any ModuleMethod is created, so the frame never dispatches to a null main once
      // construction finishes.
      frame.main = this;
      onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_NAME, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_NAME, 8194);
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_NAME, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_NAME, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
      send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_NAME, 4097);
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_NAME, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER_NAME, 8194);
      // A null name makes these anonymous thunks; they are reached only through the static fields
      // the queues and REPL calls use.
      nullValueThunk = new ModuleMethod(frame, 16, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime1809595071820095982.scm:581");
      $define = new ModuleMethod(frame, 17, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
      Mono$BackPressed = new ModuleMethod(frame, 19, BACK_PRESSED_HANDLER_NAME, 0);
      verticalArrangement1ReplInit = new ModuleMethod(frame, 20, null, 0);
      verticalArrangement1Init = new ModuleMethod(frame, 21, null, 0);
      horizontalArrangement1ReplInit = new ModuleMethod(frame, 22, null, 0);
      horizontalArrangement1Init = new ModuleMethod(frame, 23, null, 0);
      image1ReplInit = new ModuleMethod(frame, 24, null, 0);
      image1Init = new ModuleMethod(frame, 25, null, 0);
      label1ReplInit = new ModuleMethod(frame, 26, null, 0);
      label1Init = new ModuleMethod(frame, 27, null, 0);
      label2ReplInit = new ModuleMethod(frame, 28, null, 0);
      label2Init = new ModuleMethod(frame, 29, null, 0);
      label3ReplInit = new ModuleMethod(frame, 30, null, 0);
      label3Init = new ModuleMethod(frame, 31, null, 0);
      label4ReplInit = new ModuleMethod(frame, 32, null, 0);
      label4Init = new ModuleMethod(frame, 33, null, 0);
      label5ReplInit = new ModuleMethod(frame, 34, null, 0);
      label5Init = new ModuleMethod(frame, 35, null, 0);
      label6ReplInit = new ModuleMethod(frame, 36, null, 0);
      label6Init = new ModuleMethod(frame, 37, null, 0);
      label7ReplInit = new ModuleMethod(frame, 38, null, 0);
      label7Init = new ModuleMethod(frame, 39, null, 0);
      label8ReplInit = new ModuleMethod(frame, 40, null, 0);
      label8Init = new ModuleMethod(frame, 41, null, 0);
   }

   /**
    * Uses Boolean.FALSE as the default, which dispatchEvent and lookupHandler rely on for unbound
    * names.
    */
   public Object lookupInFormEnvironment(final Symbol name) {
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Runnable entry point used by $define. It saves the caller's consumer and installs
    * VoidConsumer, so values that run(CallContext) writes with Values.writeValues in the REPL
    * branches are discarded.
    */
   @Override
   public void run() {
      final CallContext instance = CallContext.getInstance();
      final Consumer consumer = instance.consumer;
      instance.consumer = VoidConsumer.instance;
      Throwable thrown;
      try {
         this.run(instance);
         thrown = null;
      }
      catch (Throwable caught) {
         thrown = caught;
      }
      // The caught throwable, null on success, and the saved consumer both go to
      // ModuleBody.runCleanup instead of being handled in this method.
      ModuleBody.runCleanup(instance, thrown, consumer);
   }

   static {
      // Each SimpleSymbol passes through readResolve, which returns the canonical interned symbol,
      // so symbols with the same name here and in the runtime are the same object and environment
      // lookups match.
      try {
         ANDROID_LOG_FORM_NAME = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         SEND_ERROR_NAME = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         ADD_TO_EVENTS_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         DISPATCH_EVENT_NAME = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         ADD_TO_COMPONENTS_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         LOOKUP_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         // Every label uses the same class name for both the _TYPE and the _TYPE_REPL string.
         Label8_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label8_WIDTH = IntNum.make(-1090);
         Label8_HEIGHT = IntNum.make(150);
         Label8_NAME = (SimpleSymbol)(new SimpleSymbol("Label8")).readResolve();
         Label8_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Label7_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label7_WIDTH = IntNum.make(-1090);
         // This is a two-word IntNum with a zero high word, so the value is the unsigned reading
         // of the low word. For example {-1, 0} gives 4294967295, not -1, and the other colour
         // constants are built the same way.
         Label7_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
         Label7_BACKGROUND_COLOR = IntNum.make(new int[] {-12627531, 0});
         Label7_NAME = (SimpleSymbol)(new SimpleSymbol("Label7")).readResolve();
         Label7_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Label6_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label6_WIDTH = IntNum.make(-1090);
         Label6_NAME = (SimpleSymbol)(new SimpleSymbol("Label6")).readResolve();
         Label6_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Label5_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label5_WIDTH = IntNum.make(-1090);
         Label5_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
         Label5_BACKGROUND_COLOR = IntNum.make(new int[] {-10011977, 0});
         Label5_NAME = (SimpleSymbol)(new SimpleSymbol("Label5")).readResolve();
         Label5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Label4_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label4_WIDTH = IntNum.make(-1090);
         Label4_NAME = (SimpleSymbol)(new SimpleSymbol("Label4")).readResolve();
         Label4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Label3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label3_WIDTH = IntNum.make(-1090);
         Label3_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
         Label3_BACKGROUND_COLOR = IntNum.make(new int[] {-12303292, 0});
         Label3_NAME = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
         Label3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Label2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label2_WIDTH = IntNum.make(-1090);
         HEIGHT_40 = IntNum.make(40);
         FONT_TYPEFACE_VALUE = IntNum.make(4);
         FONT_TYPEFACE = (SimpleSymbol)(new SimpleSymbol("FontTypeface")).readResolve();
         FONT_SIZE_15 = IntNum.make(15);
         Label2_NAME = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
         Label2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Label1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         Label1_WIDTH = IntNum.make(-1090);
         Label1_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         FONT_SIZE_18 = IntNum.make(18);
         FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         Label1_BACKGROUND_COLOR = IntNum.make(new int[] {-16777216, 0});
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         Label1_NAME = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         Label1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         Image1_TYPE = new FString("com.google.appinventor.components.runtime.Image");
         PICTURE = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
         Image1_NAME = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
         Image1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
         Horizontal_Arrangement1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Horizontal_Arrangement1_NAME = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve();
         Horizontal_Arrangement1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         Vertical_Arrangement1_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         FILL_PARENT = IntNum.make(-2);
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         Vertical_Arrangement1_NAME = (SimpleSymbol)(new SimpleSymbol("Vertical_Arrangement1")).readResolve();
         Vertical_Arrangement1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         // Must be the same symbol under which run() binds the back handler and that
         // dispatchEvent's lookup builds from the form and event names.
         BACK_PRESSED_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Mono$BackPressed")).readResolve();
         NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] {-12412603, 0});
         TITLE_BAR_COLOR = (SimpleSymbol)(new SimpleSymbol("TitleBarColor")).readResolve();
         TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         SCROLLABLE = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
         // These lower-case symbols name the coercion type that setAndCoerceProperty$Ex applies to
         // each property value.
         TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         // Its name "Mono" is used as the environment name, the container of Vertical_Arrangement1
         // and the event source name, and matches the string literal passed to
         // registerEventForDelegation in run().
         FORM_NAME = (SimpleSymbol)(new SimpleSymbol("Mono")).readResolve();
      }
      catch (Throwable undeclared) {
         // A failure anywhere in the static block propagates unchecked and stops the class from
         // initialising.
         throw rethrow(undeclared);
      }
   }
}
