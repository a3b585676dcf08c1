/*
 * Builds one App Inventor screen at run time from Kawa data structures: a full-size vertical
 * arrangement holding a row with a picture and eight labels, plus a back-button handler that
 * closes the screen. run(CallContext) resets the form's queues and environments. It then either
 * applies each step at once through the runtime's REPL helpers, or queues form-property promises,
 * handler bindings, events and four-part component descriptors through the add-to methods. $define
 * drives the build: it calls run(), binds the form, registers events, creates globals, forces
 * promises, then creates, initialises and calls Initialize on the components in queue order. At
 * run time dispatchEvent finds handlers by name in the form environment and routes failures to
 * processException.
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

/**
 * This is the screen "Power", the product page of Bumper Power: its picture, then four headings
 * each followed by its text, laid out as on Mono.
 *
 * Outside the REPL, run(CallContext) only queues the form properties, the handlers and their
 * events, and each component with its container and init thunk, and $define builds them. In the
 * REPL the same steps apply at once through the runtime. Component fields must keep the same names
 * as the component symbols, because $define writes them by name.
 */
public class Power extends Form implements Runnable {
   /**
    * This is null while run() fills the queues and is set to the instance right after run() in
    * $define.
    */
   public static Power Power;
   /**
    * Set to FALSE at the start of every run(CallContext); nothing in the methods shown here reads
    * it.
    */
   public Boolean $Stdebug$Mnform$St;
   public VerticalArrangement Vertical_Arrangement1;
   public HorizontalArrangement Horizontal_Arrangement1;
   public Image Image1;
   public Label Label1;
   public Label Label2;
   public Label Label3;
   public Label Label4;
   public Label Label5;
   public Label Label6;
   public Label Label7;
   public Label Label8;
   /**
    * Queue of (component . event) pairs filled by addToEvents and drained by $define;
    * run(CallContext) resets it to the empty list before queuing anything.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Queue of (var thunk) lists; $define reverses it and binds each var in the global-var
    * environment to the value of its thunk.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Queue of (container type name init-thunk) descriptors, newest first; $define reverses it once
    * and walks the result three times.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Queue of promises forced by $define after the globals exist and before any component is
    * created, so form properties are applied first.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, to each created component and to event handlers. It is null
    * until run(CallContext) makes it, which is why only the two-argument lookup guards against
    * null.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Separate environment for global variables, named after the form with "-global-vars" appended;
    * run(CallContext) creates it afresh each time.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Callable wrappers built in the constructor; each forwards to the frame by its selector
    * number, so the Scheme side can call these instance methods by name.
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
   public final ModuleMethod onCreate;
   public final ModuleMethod $define;
   public final ModuleMethod Power$BackPressed;
   /**
    * Symbols used as the Scheme-visible names of the ModuleMethod wrappers and as keys for
    * components, properties and handlers; all are set once in the static initialiser.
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
   static final SimpleSymbol Vertical_Arrangement1_NAME;
   static final SimpleSymbol Horizontal_Arrangement1_NAME;
   static final SimpleSymbol Image1_NAME;
   static final SimpleSymbol Label1_NAME;
   static final SimpleSymbol Label2_NAME;
   static final SimpleSymbol Label3_NAME;
   static final SimpleSymbol Label4_NAME;
   static final SimpleSymbol Label5_NAME;
   static final SimpleSymbol Label6_NAME;
   static final SimpleSymbol Label7_NAME;
   static final SimpleSymbol Label8_NAME;
   static final SimpleSymbol ACTION_BAR;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol SCROLLABLE;
   static final SimpleSymbol TITLE;
   static final SimpleSymbol TITLE_BAR_COLOR;
   static final SimpleSymbol HEIGHT;
   static final SimpleSymbol WIDTH;
   static final SimpleSymbol PICTURE;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final SimpleSymbol FONT_BOLD;
   static final SimpleSymbol FONT_SIZE;
   static final SimpleSymbol TEXT;
   static final SimpleSymbol TEXT_COLOR;
   static final SimpleSymbol FONT_TYPEFACE;
   static final SimpleSymbol BACK_PRESSED;
   static final SimpleSymbol BACK_PRESSED_HANDLER_NAME;
   static final SimpleSymbol NUMBER_TYPE;
   static final SimpleSymbol TEXT_TYPE;
   static final SimpleSymbol BOOLEAN_TYPE;
   static final SimpleSymbol NULL_VALUE;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol FORM_NAME;
   /**
    * Fully qualified class names that $define passes to Invoke.make to construct each component,
    * so each must name a real class.
    */
   static final FString VERTICAL_ARRANGEMENT_TYPE;
   static final FString HORIZONTAL_ARRANGEMENT_TYPE;
   static final FString IMAGE_TYPE;
   static final FString LABEL_TYPE;
   /**
    * Property values handed to setAndCoerceProperty$Ex with NUMBER_TYPE; they are built once in
    * the static initialiser.
    */
   static final IntNum TITLE_BAR_COLOR_VALUE;
   static final IntNum FILL_PARENT;
   static final IntNum LABEL1_BACKGROUND_COLOR;
   static final IntNum LABEL3_BACKGROUND_COLOR;
   static final IntNum LABEL5_BACKGROUND_COLOR;
   static final IntNum LABEL7_BACKGROUND_COLOR;
   static final IntNum HEADING_TEXT_COLOR;
   static final IntNum FONT_SIZE_18;
   static final IntNum FONT_SIZE_15;
   static final IntNum FONT_TYPEFACE_VALUE;
   static final IntNum HEIGHT_40;
   static final IntNum LABEL8_HEIGHT;
   static final IntNum WIDTH_90;
   /**
    * These static thunk handles stay null until the constructor runs, so run(CallContext) must not
    * run before an instance exists. Each new instance replaces them with wrappers on its own
    * frame.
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

   /**
    * Throws any Throwable without declaring it, since the cast to T is erased.
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      // Returning RuntimeException lets callers write "throw rethrow(x)", so the compiler treats
      // that path as ending even though this line always throws.
      throw (T) thrown;
   }

   /**
    * This is the module body. It resets every queue and environment, then describes the form
    * properties, the handlers with their events, and each component with its container and init
    * thunk. Outside the REPL these are queued for $define; in the REPL each applies at once.
    */
   public final void run(final CallContext context) throws Throwable {
      // Results that the REPL branches write out go to this consumer; when run() drives this
      // method it is the VoidConsumer, so they are dropped.
      final Consumer result = context.consumer;
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named after FORM_NAME, so each run starts with a fresh, empty
      // environment rather than one left from an earlier run.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      Power = null;
      form$Mnname$Mnsymbol = FORM_NAME;
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      // The runtime module body runs a second time, after the queues have been reset and before
      // any form step.
      runtime.$instance.run();
      // Every branch in this method tests the REPL flag by identity against Boolean.FALSE, so any
      // other value, including null, takes the REPL branch.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "ACI_Fertilizer", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Bumper Power", TEXT_TYPE);
         // Only the last setter's result is written to the consumer; the four earlier calls
         // discard theirs.
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE), result);
      }
      else {
         // Wrapping the thunk in a Promise defers the form properties until $define forces it,
         // after the form is bound but before components exist.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the handler goes into the runtime's current form environment, because this
         // instance's queues are not drained there.
         runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER_NAME, Power$BackPressed);
      }
      else {
         // The handler is bound under Power$BackPressed, the same symbol lookupHandler builds from
         // "Power" and "BackPressed", so dispatch can find it.
         this.addToFormEnvironment(BACK_PRESSED_HANDLER_NAME, Power$BackPressed);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered for delegation at once, with the current form cast
         // to HandlesEventDispatching.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Power", "BackPressed");
      }
      else {
         // Outside the REPL only the pair (Power . BackPressed) is queued; $define registers it
         // after binding the form.
         this.addToEvents(FORM_NAME, BACK_PRESSED);
      }
      // Each component field is cleared before it is queued; $define fills it later by name
      // through SlotSet.
      Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT_TYPE, Vertical_Arrangement1_NAME, verticalArrangement1ReplInit), result);
      }
      else {
         // The container is FORM_NAME, which $define binds to this form before the creation pass,
         // so the arrangement's container lookup finds the form.
         this.addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT_TYPE, Vertical_Arrangement1_NAME, verticalArrangement1Init);
      }
      Horizontal_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, HORIZONTAL_ARRANGEMENT_TYPE, Horizontal_Arrangement1_NAME, horizontalArrangement1ReplInit), result);
      }
      else {
         // Containers are queued before their children. After the reverse in $define,
         // Vertical_Arrangement1 is created and bound before this row looks it up; queued the
         // other way round, the row would receive FALSE as its container.
         this.addToComponents(Vertical_Arrangement1_NAME, HORIZONTAL_ARRANGEMENT_TYPE, Horizontal_Arrangement1_NAME, horizontalArrangement1Init);
      }
      Image1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Horizontal_Arrangement1_NAME, IMAGE_TYPE, Image1_NAME, image1ReplInit), result);
      }
      else {
         // The picture is nested one level deeper, inside the horizontal row, so the row must
         // already be queued above it.
         this.addToComponents(Horizontal_Arrangement1_NAME, IMAGE_TYPE, Image1_NAME, image1Init);
      }
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label1_NAME, label1ReplInit), result);
      }
      else {
         // The eight labels go straight into the vertical arrangement, after the row, so they
         // appear below the picture; their queue order is their order on screen.
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label1_NAME, label1Init);
      }
      Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label2_NAME, label2ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label2_NAME, label2Init);
      }
      Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label3_NAME, label3ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label3_NAME, label3Init);
      }
      Label4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label4_NAME, label4ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label4_NAME, label4Init);
      }
      Label5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label5_NAME, label5ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label5_NAME, label5Init);
      }
      Label6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label6_NAME, label6ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label6_NAME, label6Init);
      }
      Label7 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label7_NAME, label7ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label7_NAME, label7Init);
      }
      Label8 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label8_NAME, label8ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label8_NAME, label8Init);
      }
      // The runtime is initialised only after every step above has been applied or queued.
      runtime.initRuntime();
   }

   /**
    * This is the null value's thunk, and always returns null.
    */
   static Object nullValue() {
      return null;
   }

   /**
    * This is the deferred form-property setter used outside the REPL. It must stay identical to
    * the REPL branch in run(CallContext).
    */
   static Object setFormProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "ACI_Fertilizer", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Bumper Power", TEXT_TYPE);
      // The last setter's result becomes the thunk's value and so the promise's value; $define
      // forces the promise but never reads that value.
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE);
   }

   /**
    * The form is made current first, so the close-screen primitive acts on this screen.
    */
   public Object Power$BackPressed() throws Throwable {
      // The handler ignores any arguments; the frame wrapper for it is registered with an argument
      // count of zero.
      runtime.setThisForm();
      // Empty argument and type lists are passed because the close-screen primitive takes no
      // arguments; the string is the description passed along with the call.
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * The arrangement gets FILL_PARENT for both height and width. The REPL and plain variants of
    * every init thunk set the same properties, so the screen looks the same in both modes; any
    * change to one needs the same change to its twin.
    */
   static Object initVerticalArrangement1Repl() throws Throwable {
      // Height is set before width; each call coerces the IntNum to a number before applying it to
      // the named component.
      runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   static Object initVerticalArrangement1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * The row only sets its width to FILL_PARENT and keeps its default height.
    */
   static Object initHorizontalArrangement1Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   static Object initHorizontalArrangement1() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Horizontal_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * The picture is set by asset file name as text; the file has to be packaged with the app for
    * the Image to show it.
    */
   static Object initImage1Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Image1_NAME, PICTURE, "power.png", TEXT_TYPE);
   }

   static Object initImage1() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Image1_NAME, PICTURE, "power.png", TEXT_TYPE);
   }

   /**
    * Odd-numbered labels are headings: each sets a background colour, bold, FONT_SIZE_18,
    * HEADING_TEXT_COLOR and WIDTH_90, and only the background colour and text differ between them.
    */
   static Object initLabel1Repl() throws Throwable {
      // BackgroundColor is set first; the width, set last, is the value the thunk returns.
      runtime.setAndCoerceProperty$Ex(Label1_NAME, BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT, "→ Contents", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label1_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label1_NAME, BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT, "→ Contents", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label1_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Even-numbered labels are body text with FONT_SIZE_15, HEIGHT_40 and WIDTH_90. Label2 is the
    * only one that also sets FontTypeface.
    */
   static Object initLabel2Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      // FONT_TYPEFACE_VALUE is passed as a number, like the sizes, and coerced by
      // setAndCoerceProperty$Ex.
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, TEXT, "> Bumper Power", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label2_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, FONT_TYPEFACE, FONT_TYPEFACE_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label2_NAME, TEXT, "> Bumper Power", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label2_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel3Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label3_NAME, BACKGROUND_COLOR, LABEL3_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT, "→ Application", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label3_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel3() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label3_NAME, BACKGROUND_COLOR, LABEL3_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT, "→ Application", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label3_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label3_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * This body label sets the same size, height and width as Label2 but leaves FontTypeface at its
    * default.
    */
   static Object initLabel4Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label4_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, TEXT, "> As directed on the pack", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label4_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel4() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label4_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label4_NAME, TEXT, "> As directed on the pack", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label4_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel5Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label5_NAME, BACKGROUND_COLOR, LABEL5_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT, "→ Pack Size", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label5_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel5() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label5_NAME, BACKGROUND_COLOR, LABEL5_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT, "→ Pack Size", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label5_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label5_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel6Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label6_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, TEXT, "> As printed on the pack", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label6_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel6() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label6_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, HEIGHT, HEIGHT_40, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label6_NAME, TEXT, "> As printed on the pack", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label6_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel7Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label7_NAME, BACKGROUND_COLOR, LABEL7_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT, "→ Key Benefits", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label7_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel7() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label7_NAME, BACKGROUND_COLOR, LABEL7_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT, "→ Key Benefits", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label7_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label7_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * The last body label uses LABEL8_HEIGHT instead of HEIGHT_40, so this final block gets a
    * taller fixed height than the other body labels.
    */
   static Object initLabel8Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label8_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, HEIGHT, LABEL8_HEIGHT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, TEXT, "Bumper Power: see its pack for details.", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label8_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initLabel8() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label8_NAME, FONT_SIZE, FONT_SIZE_15, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, HEIGHT, LABEL8_HEIGHT, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label8_NAME, TEXT, "Bumper Power: see its pack for details.", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label8_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Classic mode is set before super.onCreate, so it is already in effect while the base form
    * initialises.
    */
   @Override
   public void onCreate(final Bundle savedInstanceState) {
      AppInventorCompatActivity.setClassicModeFromYail(true);
      super.onCreate(savedInstanceState);
   }

   /**
    * This does nothing, so text passed in is dropped.
    */
   public void androidLogForm(final Object message) {
   }

   /**
    * Binding an existing name replaces its value.
    */
   public void addToFormEnvironment(final Symbol name, final Object object) {
      // The message is always formatted, which calls toString on the name, the environment and the
      // value, even though androidLogForm discards it.
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      // Put replaces any value already bound, so binding a component a second time under the same
      // symbol leaves only the newer one.
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when the environment does not exist yet or the name is unbound. A bound
    * name returns its value, even false or null.
    */
   public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
      final boolean hasEnvironment = form$Mnenvironment != null;
      // For example, looking up Label1 before the creation pass in $define has bound it gives back
      // defaultValue, which the one-argument overload sets to FALSE.
      return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Precondition: run(CallContext) has created the form environment, since there is no null check
    * here.
    */
   public boolean isBoundInFormEnvironment(final Symbol name) {
      // If this runs before the environment exists, calling isBound on null throws a
      // NullPointerException; dispatchEvent relies on it, so events must not arrive before
      // run(CallContext).
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Binds a global variable; unlike the form lookup there is no null guard, so this too needs
    * run(CallContext) to have created the environment.
    */
   public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
      // The log text is built and dropped just as in addToFormEnvironment.
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Each entry is a (component . event) pair that $define reads with car and cdr. This list is
    * never reversed, so events are registered newest-first.
    */
   public void addToEvents(final Object componentName, final Object eventName) {
      // After run(CallContext) outside the REPL this list is ((Power . BackPressed)); a second
      // event would be consed in front of it.
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * Each descriptor is (container type name init-thunk). $define reads it with car, cadr, caddr
    * and cadddr, so the order of the four values must not change.
    */
   public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
      // For example, Label1 is queued as (Vertical_Arrangement1
      // "com.google.appinventor.components.runtime.Label" Label1 label1Init); cons puts it ahead
      // of everything queued earlier, and $define reverses the list.
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }

   /**
    * Each entry is (var thunk). The thunk is called once in $define and its result is bound to
    * var.
    */
   public void addToGlobalVars(final Object var, final Object valThunk) {
      // Consing puts the newest pair first; $define adds *the-null-value* just before reversing,
      // so it is bound after every pair queued by run(CallContext).
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Thunks are forced oldest-first in $define.
    */
   public void addToFormDoAfterCreation(final Object thunk) {
      // Here the queue holds one promise, the form-property thunk queued by run(CallContext).
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error reaches RetValManager as null.
    */
   public void sendError(final Object error) {
      // Non-null errors are turned into text with toString before reaching RetValManager.
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * The message is fetched through getMessage as a Kawa named part. Errors that are not
    * YailRuntimeError get the type "Runtime Error", and any failure while alerting is rethrown
    * unchecked.
    */
   public void processException(final Object ex) {
      try {
         // Looking up getMessage as a named part of ex and applying it with no arguments calls
         // ex.getMessage() on whatever object was passed in.
         final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
         // A null message is passed as null. The third argument is the YailRuntimeError's own
         // error type or, for any other throwable, the fixed text "Runtime Error".
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
               "End Application");
      }
      catch (Throwable undeclared) {
         // Failures from the alert itself leave as unchecked throws, so this method declares no
         // checked exceptions.
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns true only when a handler ran without throwing.
    */
   @Override
   public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
      // Starts as true; every failing path below sets it to false, so the result is true only when
      // the handler returned normally.
      boolean handled = true;
      // The registered name is turned into a symbol so it can be looked up in the form
      // environment.
      final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      // A name with no binding in this form is unregistered below, so later events for it are no
      // longer delegated here.
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // Identity comparison: the object bound under the name must be the very component that
         // fired. A different object under the same name yields false but stays registered.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            // A name with no handler bound gives back FALSE from lookupHandler, and that value is
            // what gets applied.
            final Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               // The Java argument array becomes a Scheme list from index 0 and is spread as the
               // handler's arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
            }
            catch (PermissionException exception) {
               exception.printStackTrace();
               // Reporting goes through PermissionDenied unless this form itself raised the
               // PermissionNeeded event. For example, a PermissionException from a handler for
               // Label1 reaches PermissionDenied, while one from the form's own PermissionNeeded
               // handler goes to processException.
               if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }
               else {
                  this.processException(exception);
               }
               handled = false;
            }
            catch (Throwable exception) {
               // The message is passed to the no-op logger, the trace is printed, and the error
               // alert is shown; the event then counts as not handled.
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
         // The event is removed from delegation for this form, not just ignored once.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }
      return handled;
   }

   /**
    * Handlers are bound under the full event name built from the component and event names, e.g.
    * Power's BackPressed handler is bound as Power$BackPressed. Returns FALSE when none is bound,
    * and null names are passed on as null.
    */
   public Object lookupHandler(final Object componentName, final Object eventName) {
      // Uses the one-argument lookup, so an unbound handler name comes back as FALSE rather than
      // null.
      return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
            componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString())));
   }

   /**
    * Builds the form in a fixed order. It runs the module, publishes this instance and binds it
    * under the form name, and registers the queued events. It then creates the global variables,
    * forces the deferred thunks, and creates the components in three passes. Errors from run() are
    * reported and the build continues.
    */
   @Override
   public void $define() {
      try {
         // Scheme is made the default language before run(), so the Kawa list and apply operations
         // used below behave as Scheme.
         Language.setDefaults(Scheme.getInstance());
         try {
            // This calls the no-argument run(), which swaps in the VoidConsumer and runs the
            // module body to fill the queues.
            this.run();
         }
         catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }
         // The static field is published only now, after run() has reset it to null.
         Power = this;
         // Binding the form under FORM_NAME must come before the creation pass, since the vertical
         // arrangement names the form as its container.
         this.addToFormEnvironment(FORM_NAME, this);
         // Events are registered in list order, which is newest first because this queue is never
         // reversed.
         for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            final Object eventInfo = ((Pair)rest).getCar();
            final Object componentName = lists.car.apply1(eventInfo);
            final Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
                  eventName == null ? null : eventName.toString());
         }
         // Only YailRuntimeError is caught and reported here; it skips whatever creation steps
         // remain, while any other throwable reaches the outer catch.
         try {
            this.addToGlobalVars(NULL_VALUE, nullValueThunk);
            // Reversing gives queue order, oldest first, so each variable is bound in the order it
            // was added.
            final LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object varVal = ((Pair)rest).getCar();
               final Object var = lists.car.apply1(varVal);
               final Object valThunk = lists.cadr.apply1(varVal);
               // The var is cast to Symbol and its thunk is called with no arguments exactly once;
               // the result, here null for *the-null-value*, becomes the binding.
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }
            // Forcing the promises here applies the form properties before any component exists.
            for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               misc.force(((Pair)rest).getCar());
            }
            // The reversed list is built once and reused by all three passes, so each pass sees
            // components in the same order.
            final LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            // First pass: every component is constructed and bound before any init thunk runs, so
            // a thunk can refer to any component by name.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object componentName = lists.caddr.apply1(componentInfo);
               final Object componentType = lists.cadr.apply1(componentInfo);
               final Object containerName = lists.car.apply1(componentInfo);
               // The container is looked up by name with a FALSE default, so it must have been
               // created by an earlier descriptor or be the form itself.
               final Object componentContainer = this.lookupInFormEnvironment((Symbol)containerName);
               // Invoke.make builds an instance of the named class with the container as its
               // constructor argument, for example a Label inside Vertical_Arrangement1.
               final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // The new component is stored in the instance field whose name equals the component
               // symbol.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }
            // Second pass: init thunks run in queue order; a descriptor whose thunk is FALSE is
            // skipped, though every descriptor queued here has a thunk.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object initThunk = lists.cadddr.apply1(componentInfo);
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            // Third pass: callInitialize runs only after every component has its properties, and
            // the component is read back from its field by name.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object componentName = lists.caddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         }
         catch (YailRuntimeError exception) {
            this.processException(exception);
         }
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * FALSE is the default that callers receive for unbound names.
    */
   public Object lookupInFormEnvironment(final Symbol name) {
      // Used by dispatchEvent and lookupHandler, both of which treat FALSE as "not bound".
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Output is discarded by swapping in VoidConsumer. The saved consumer and any throwable are
    * then handed to runCleanup.
    */
   @Override
   public void run() {
      // The call context is per thread, so the consumer swap affects only the thread running this
      // method.
      final CallContext instance = CallContext.getInstance();
      final Consumer consumer = instance.consumer;
      instance.consumer = VoidConsumer.instance;
      Throwable thrown;
      try {
         // Any throwable from the module body is caught rather than propagated here, then passed
         // on with the saved consumer.
         this.run(instance);
         thrown = null;
      }
      catch (Throwable caught) {
         thrown = caught;
      }
      ModuleBody.runCleanup(instance, thrown, consumer);
   }

   /**
    * Each selector given here must match a case in Power$frame, which routes calls by selector. The
    * last argument packs the argument count as (max << 12) | min.
    */
   public Power() {
      // The instance is registered with ModuleInfo before its method wrappers are built.
      ModuleInfo.register(this);
      // The frame gets a back reference to this instance, so calls that come in through a
      // ModuleMethod reach this form's methods.
      final Power$frame frame = new Power$frame();
      frame.$main = this;
      // 4097 is (1 << 12) | 1, so exactly one argument is accepted.
      onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_NAME, 4097);
      // 8194 is (2 << 12) | 2, so exactly two arguments are accepted.
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
      // 8193 is (2 << 12) | 1, so one or two arguments are accepted, matching the two
      // lookupInFormEnvironment overloads.
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_NAME, 8194);
      // 16388 is (4 << 12) | 4, so exactly four arguments are accepted, one for each part of a
      // component descriptor.
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_NAME, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_NAME, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
      send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_NAME, 4097);
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_NAME, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER_NAME, 8194);
      // A count of 0 means no arguments, and a null name leaves the thunk anonymous; these static
      // fields are overwritten each time an instance is constructed.
      nullValueThunk = new ModuleMethod(frame, 16, null, 0);
      $define = new ModuleMethod(frame, 17, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
      // The handler wrapper carries the same Power$BackPressed symbol it is bound under, and takes
      // no arguments.
      Power$BackPressed = new ModuleMethod(frame, 19, BACK_PRESSED_HANDLER_NAME, 0);
      // Each component has a REPL and a plain init wrapper on consecutive selectors, from 20 and
      // 21 for the vertical arrangement up to 40 and 41 for Label8.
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

   static {
      try {
         // readResolve returns Object, so each symbol is cast back to SimpleSymbol after resolving
         // it by name.
         LOOKUP_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("lookup-handler")).readResolve();
         DISPATCH_EVENT_NAME = (SimpleSymbol)(new SimpleSymbol("dispatchEvent")).readResolve();
         SEND_ERROR_NAME = (SimpleSymbol)(new SimpleSymbol("send-error")).readResolve();
         ADD_TO_FORM_DO_AFTER_CREATION_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-form-do-after-creation")).readResolve();
         ADD_TO_GLOBAL_VARS_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-global-vars")).readResolve();
         ADD_TO_COMPONENTS_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-components")).readResolve();
         ADD_TO_EVENTS_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-events")).readResolve();
         ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-global-var-environment")).readResolve();
         IS_BOUND_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("is-bound-in-form-environment")).readResolve();
         LOOKUP_IN_FORM_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("lookup-in-form-environment")).readResolve();
         ADD_TO_FORM_ENVIRONMENT_NAME = (SimpleSymbol)(new SimpleSymbol("add-to-form-environment")).readResolve();
         ANDROID_LOG_FORM_NAME = (SimpleSymbol)(new SimpleSymbol("android-log-form")).readResolve();
         Vertical_Arrangement1_NAME = (SimpleSymbol)(new SimpleSymbol("Vertical_Arrangement1")).readResolve();
         Horizontal_Arrangement1_NAME = (SimpleSymbol)(new SimpleSymbol("Horizontal_Arrangement1")).readResolve();
         Image1_NAME = (SimpleSymbol)(new SimpleSymbol("Image1")).readResolve();
         Label1_NAME = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         Label2_NAME = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
         Label3_NAME = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
         Label4_NAME = (SimpleSymbol)(new SimpleSymbol("Label4")).readResolve();
         Label5_NAME = (SimpleSymbol)(new SimpleSymbol("Label5")).readResolve();
         Label6_NAME = (SimpleSymbol)(new SimpleSymbol("Label6")).readResolve();
         Label7_NAME = (SimpleSymbol)(new SimpleSymbol("Label7")).readResolve();
         Label8_NAME = (SimpleSymbol)(new SimpleSymbol("Label8")).readResolve();
         ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         SCROLLABLE = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
         TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         TITLE_BAR_COLOR = (SimpleSymbol)(new SimpleSymbol("TitleBarColor")).readResolve();
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         PICTURE = (SimpleSymbol)(new SimpleSymbol("Picture")).readResolve();
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         FONT_TYPEFACE = (SimpleSymbol)(new SimpleSymbol("FontTypeface")).readResolve();
         BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         // Must equal the full event name that EventDispatcher.makeFullEventName builds from
         // "Power" and "BackPressed", or lookupHandler will not find the handler.
         BACK_PRESSED_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Power$BackPressed")).readResolve();
         NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         // The form's symbol, whose text "Power" also names the form environment and matches the
         // literal passed when registering the REPL event.
         FORM_NAME = (SimpleSymbol)(new SimpleSymbol("Power")).readResolve();
         // Stored as Kawa strings holding fully qualified class names, because Invoke.make
         // resolves the type by name.
         VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
         LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         // IntNum.make with words {low, 0} builds a non-negative value whose low 32 bits are the
         // first word read as unsigned; for example {-1, 0} gives 4294967295.
         TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] {-12412603, 0});
         // One small integer is reused for the arrangement's height and width and the row's width.
         FILL_PARENT = IntNum.make(-2);
         LABEL1_BACKGROUND_COLOR = IntNum.make(new int[] {-16777216, 0});
         LABEL3_BACKGROUND_COLOR = IntNum.make(new int[] {-12303292, 0});
         LABEL5_BACKGROUND_COLOR = IntNum.make(new int[] {-10011977, 0});
         LABEL7_BACKGROUND_COLOR = IntNum.make(new int[] {-12627531, 0});
         HEADING_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
         FONT_SIZE_18 = IntNum.make(18);
         FONT_SIZE_15 = IntNum.make(15);
         FONT_TYPEFACE_VALUE = IntNum.make(4);
         HEIGHT_40 = IntNum.make(40);
         LABEL8_HEIGHT = IntNum.make(150);
         // Every label's width uses this single value.
         WIDTH_90 = IntNum.make(-1090);
      }
      catch (Throwable undeclared) {
         // Any failure while building the constants is rethrown unchecked and stops the class from
         // loading.
         throw rethrow(undeclared);
      }
   }
}
