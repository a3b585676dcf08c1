/*
 * Builds and runs one screen of an App Inventor app on the Kawa Scheme runtime: a scrollable form
 * holding a vertical column with a heading label, spacer labels and five buttons. Three of the
 * buttons open other screens by name, one closes this screen and one closes the whole application.
 * The constructor wraps every method in a ModuleMethod, and $define then calls run, which
 * describes the form and its components, and replays the queued descriptions in a fixed order to
 * create and initialise the components. Events reach their handlers through dispatchEvent, which
 * finds them by name in the form environment that run and $define fill. Static symbols and thunks
 * are shared by all instances, and the latest constructor call sets the thunks.
 */
package com.zenrenex.ACI_Fertilizer;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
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
 * This is the screen "Products", where the app starts: a heading and a column of buttons that open
 * the three product screens, close this screen or close the application. Each button's Click
 * handler is bound and its event registered right after the button is described.
 *
 * Outside the REPL, run(CallContext) only queues the form properties, the handlers and their
 * events, and each component with its container and init thunk, and $define builds them. In the
 * REPL the same steps apply at once through the runtime. Component fields must keep the same names
 * as the component symbols, because $define writes them by name.
 */
public class Products extends Form implements Runnable {
   /**
    * This is null while run() fills the queues and is set to the instance right after run() in
    * $define.
    */
   public static Products Products;
   /**
    * Reset to FALSE at the start of each run(CallContext).
    */
   public Boolean $Stdebug$Mnform$St;
   /**
    * Component fields stay null from run(CallContext) until the first creation pass in $define
    * writes each one by its symbol name. The third pass reads them back the same way to hand them
    * to callInitialize.
    */
   public VerticalArrangement Vertical_Arrangement1;
   public Label Label1;
   public Button Button1;
   public Label Label2;
   public Button Button2;
   public Label Label3;
   public Button Button3;
   public Label Label4;
   public Button Button4;
   public Label Label5;
   public Button Button5;
   public Label Label6;
   /**
    * Queue of (component . event) pairs, built by addToEvents and read by $define. Each run resets
    * it to empty.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Queue of (var thunk) lists. run leaves it empty and $define adds only the null-value entry,
    * so *the-null-value* is the one global bound here, and it is bound to null.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Queue of four-element component descriptors, newest first. $define reverses it once and walks
    * the reversed list in all three of its passes.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Queue of thunks forced after events and globals are set up. Outside the REPL it holds only
    * the Promise that sets the form properties.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to the form itself, to each component and to each event handler. It is named
    * after the form and is rebuilt on every run.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * A separate environment for global variables, so their bindings never share a table with
    * component or handler names.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Each ModuleMethod wraps one method of this class so Scheme can call it. The handler wrappers
    * are the values bound in the form environment, so lookupHandler returns these wrappers rather
    * than the Java methods.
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
   public final ModuleMethod Products$BackPressed;
   public final ModuleMethod Button1$Click;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod Button3$Click;
   public final ModuleMethod Button4$Click;
   public final ModuleMethod Button5$Click;
   /**
    * Interned symbols that name the module's own procedures. The constructor passes them as
    * ModuleMethod names.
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
    * Component symbols. Each is the key its component is bound under in the form environment and,
    * through SlotSet and SlotGet, the name of the field that stores it.
    */
   static final SimpleSymbol Vertical_Arrangement1_NAME;
   static final SimpleSymbol Label1_NAME;
   static final SimpleSymbol Button1_NAME;
   static final SimpleSymbol Label2_NAME;
   static final SimpleSymbol Button2_NAME;
   static final SimpleSymbol Label3_NAME;
   static final SimpleSymbol Button3_NAME;
   static final SimpleSymbol Label4_NAME;
   static final SimpleSymbol Button4_NAME;
   static final SimpleSymbol Label5_NAME;
   static final SimpleSymbol Button5_NAME;
   static final SimpleSymbol Label6_NAME;
   /**
    * Property names passed to setAndCoerceProperty$Ex. The runtime resolves each one against the
    * target component.
    */
   static final SimpleSymbol ACTION_BAR;
   static final SimpleSymbol APP_NAME;
   static final SimpleSymbol SCROLLABLE;
   static final SimpleSymbol TITLE;
   static final SimpleSymbol TITLE_BAR_COLOR;
   static final SimpleSymbol HEIGHT;
   static final SimpleSymbol WIDTH;
   static final SimpleSymbol BACKGROUND_COLOR;
   static final SimpleSymbol FONT_BOLD;
   static final SimpleSymbol FONT_SIZE;
   static final SimpleSymbol TEXT;
   static final SimpleSymbol TEXT_COLOR;
   /**
    * BACK_PRESSED and CLICK are event names queued with addToEvents. The *_HANDLER_NAME symbols
    * are the full event names that lookupHandler rebuilds, so each event name and its handler
    * symbol must stay in step.
    */
   static final SimpleSymbol BACK_PRESSED;
   static final SimpleSymbol BACK_PRESSED_HANDLER_NAME;
   static final SimpleSymbol BUTTON1_CLICK_HANDLER_NAME;
   static final SimpleSymbol BUTTON2_CLICK_HANDLER_NAME;
   static final SimpleSymbol BUTTON3_CLICK_HANDLER_NAME;
   static final SimpleSymbol BUTTON4_CLICK_HANDLER_NAME;
   static final SimpleSymbol BUTTON5_CLICK_HANDLER_NAME;
   static final SimpleSymbol CLICK;
   /**
    * Coercion types passed beside each property value or primitive argument.
    */
   static final SimpleSymbol NUMBER_TYPE;
   static final SimpleSymbol TEXT_TYPE;
   static final SimpleSymbol BOOLEAN_TYPE;
   static final SimpleSymbol NULL_VALUE;
   static final SimpleSymbol GET_MESSAGE;
   static final SimpleSymbol FORM_NAME;
   /**
    * Fully qualified class names that Invoke.make turns into component instances in the first
    * creation pass of $define.
    */
   static final FString VERTICAL_ARRANGEMENT_TYPE;
   static final FString LABEL_TYPE;
   static final FString BUTTON_TYPE;
   /**
    * Property values. The int-array forms build an IntNum from 32-bit words, low word first, so
    * the zero second word keeps the result non-negative.
    */
   static final IntNum TITLE_BAR_COLOR_VALUE;
   static final IntNum FILL_PARENT;
   static final IntNum HEADING_BACKGROUND_COLOR;
   static final IntNum HEADING_TEXT_COLOR;
   static final IntNum FONT_SIZE_18;
   static final IntNum WIDTH_90;
   static final IntNum SPACER_HEIGHT;
   /**
    * Thunks shared by all instances. Each constructor call replaces them with ModuleMethods on its
    * own frame, and run reads them while queueing, so construction must come before run.
    */
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod formPropertiesThunk = null;
   static ModuleMethod verticalArrangement1ReplInit = null;
   static ModuleMethod verticalArrangement1Init = null;
   static ModuleMethod label1ReplInit = null;
   static ModuleMethod label1Init = null;
   static ModuleMethod button1ReplInit = null;
   static ModuleMethod button1Init = null;
   static ModuleMethod label2ReplInit = null;
   static ModuleMethod label2Init = null;
   static ModuleMethod button2ReplInit = null;
   static ModuleMethod button2Init = null;
   static ModuleMethod label3ReplInit = null;
   static ModuleMethod label3Init = null;
   static ModuleMethod button3ReplInit = null;
   static ModuleMethod button3Init = null;
   static ModuleMethod label4ReplInit = null;
   static ModuleMethod label4Init = null;
   static ModuleMethod button4ReplInit = null;
   static ModuleMethod button4Init = null;
   static ModuleMethod label5ReplInit = null;
   static ModuleMethod label5Init = null;
   static ModuleMethod button5ReplInit = null;
   static ModuleMethod button5Init = null;
   static ModuleMethod label6ReplInit = null;
   static ModuleMethod label6Init = null;

   /**
    * Throws any Throwable without declaring it, since the cast to T is erased.
    */
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable leave a method that declares none. Callers
      // write throw rethrow(x) so the compiler treats that branch as ending there.
      throw (T) thrown;
   }

   /**
    * This is the module body. It resets every queue and environment, then describes the form
    * properties, the handlers with their events, and each component with its container and init
    * thunk. Outside the REPL these are queued for $define; in the REPL each applies at once.
    */
   public final void run(final CallContext context) throws Throwable {
      // The REPL branches write the value of each final property setter and each component
      // creation here. When run(CallContext) is called through run(), this is VoidConsumer, so
      // those writes are dropped.
      final Consumer result = context.consumer;
      runtime.$instance.run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // For this form the environment is named Products, and the global one built below is named
      // Products-global-vars.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      // stringAppend yields an FString, and the null check only guards its conversion to a Java
      // String.
      global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      // Cleared here and set again only in $define after run returns, so any code reached during
      // run sees null.
      Products = null;
      form$Mnname$Mnsymbol = FORM_NAME;
      // All four queues start empty, so running the module again does not duplicate components,
      // events or globals.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      // Any value other than the FALSE object selects the REPL branch, including null.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the form properties are set at once, and the last setter's result is echoed
         // to the consumer.
         runtime.setAndCoerceProperty$Ex(FORM_NAME, ACTION_BAR, Boolean.TRUE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "ACI_Fertilizer", TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Products", TEXT_TYPE);
         Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE), result);
      }
      else {
         // Wrapping the thunk in a Promise lets $define force it once, after events and globals
         // are set up and before any component is created.
         this.addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The handler is bound under Products$BackPressed, which is the full event name that
         // lookupHandler rebuilds from Products and BackPressed.
         runtime.addToCurrentFormEnvironment(BACK_PRESSED_HANDLER_NAME, Products$BackPressed);
      }
      else {
         this.addToFormEnvironment(BACK_PRESSED_HANDLER_NAME, Products$BackPressed);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered with the current form immediately. Outside the
         // REPL, registration waits for $define, which registers it with this form.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Products", "BackPressed");
      }
      else {
         this.addToEvents(FORM_NAME, BACK_PRESSED);
      }
      // Nulled here. Outside the REPL the field stays null until the first creation pass in
      // $define writes the new component.
      Vertical_Arrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Its container is the form symbol. Every other component names Vertical_Arrangement1 as
         // its container, so this descriptor must be queued first, or the creation pass would look
         // up a container that is not yet bound.
         Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, VERTICAL_ARRANGEMENT_TYPE, Vertical_Arrangement1_NAME, verticalArrangement1ReplInit), result);
      }
      else {
         // Outside the REPL the descriptor is queued together with the non-REPL init thunk.
         this.addToComponents(FORM_NAME, VERTICAL_ARRANGEMENT_TYPE, Vertical_Arrangement1_NAME, verticalArrangement1Init);
      }
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Children are queued in screen order. After the reverse in $define they are created in
         // this same order, from Label1 down to Label6.
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label1_NAME, label1ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label1_NAME, label1Init);
      }
      Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button1_NAME, button1ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button1_NAME, button1Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // The ModuleMethod is bound under Button1$Click. When Button1 fires Click, dispatchEvent
         // finds it there through lookupHandler.
         runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_HANDLER_NAME, Button1$Click);
      }
      else {
         this.addToFormEnvironment(BUTTON1_CLICK_HANDLER_NAME, Button1$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
      }
      else {
         // Queued as (Button1 . Click), after the form's BackPressed pair and before the pairs for
         // the later buttons.
         this.addToEvents(Button1_NAME, CLICK);
      }
      Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label2 through Label6 are spacers whose init thunks set only a height.
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label2_NAME, label2ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label2_NAME, label2Init);
      }
      Button2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button2_NAME, button2ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button2_NAME, button2Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Bound under Button2$Click, the name lookupHandler builds from Button2 and Click.
         runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_HANDLER_NAME, Button2$Click);
      }
      else {
         this.addToFormEnvironment(BUTTON2_CLICK_HANDLER_NAME, Button2$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
      }
      else {
         // Queued as (Button2 . Click).
         this.addToEvents(Button2_NAME, CLICK);
      }
      Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label3_NAME, label3ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label3_NAME, label3Init);
      }
      Button3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button3_NAME, button3ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button3_NAME, button3Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BUTTON3_CLICK_HANDLER_NAME, Button3$Click);
      }
      else {
         this.addToFormEnvironment(BUTTON3_CLICK_HANDLER_NAME, Button3$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
      }
      else {
         // Queued as (Button3 . Click).
         this.addToEvents(Button3_NAME, CLICK);
      }
      Label4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label4_NAME, label4ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label4_NAME, label4Init);
      }
      Button4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button4_NAME, button4ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button4_NAME, button4Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BUTTON4_CLICK_HANDLER_NAME, Button4$Click);
      }
      else {
         this.addToFormEnvironment(BUTTON4_CLICK_HANDLER_NAME, Button4$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button4", "Click");
      }
      else {
         // Queued as (Button4 . Click).
         this.addToEvents(Button4_NAME, CLICK);
      }
      Label5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label5_NAME, label5ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label5_NAME, label5Init);
      }
      Button5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button5_NAME, button5ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, BUTTON_TYPE, Button5_NAME, button5Init);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(BUTTON5_CLICK_HANDLER_NAME, Button5$Click);
      }
      else {
         this.addToFormEnvironment(BUTTON5_CLICK_HANDLER_NAME, Button5$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button5", "Click");
      }
      else {
         // Queued as (Button5 . Click). This is the last event pair, so it heads
         // events$Mnto$Mnregister and is registered first.
         this.addToEvents(Button5_NAME, CLICK);
      }
      // Label6 is the last descriptor queued, so it heads components$Mnto$Mncreate until $define
      // reverses the list.
      Label6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(Vertical_Arrangement1_NAME, LABEL_TYPE, Label6_NAME, label6ReplInit), result);
      }
      else {
         this.addToComponents(Vertical_Arrangement1_NAME, LABEL_TYPE, Label6_NAME, label6Init);
      }
      // Runs after every description in both branches, once everything is queued or applied.
      runtime.initRuntime();
   }

   /**
    * This is the null value's thunk, and always returns null.
    */
   static Object nullValue() {
      // This becomes the value of *the-null-value* through addToGlobalVars in $define.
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
      runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "Products", TEXT_TYPE);
      // Returns the title-bar setter's result. The force call in $define ignores that value.
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_BAR_COLOR, TITLE_BAR_COLOR_VALUE, NUMBER_TYPE);
   }

   /**
    * The form is made current first, so the close-screen primitive acts on this screen.
    */
   public Object Products$BackPressed() throws Throwable {
      runtime.setThisForm();
      // The argument and type lists are empty because the close-screen primitive takes no
      // arguments.
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   /**
    * REPL init for the column. Height and width both take FILL_PARENT, and
    * initVerticalArrangement1 must set the same values.
    */
   static Object initVerticalArrangement1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * This non-REPL twin runs in the second pass of $define, after every component exists.
    */
   static Object initVerticalArrangement1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, HEIGHT, FILL_PARENT, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Vertical_Arrangement1_NAME, WIDTH, FILL_PARENT, NUMBER_TYPE);
   }

   /**
    * Heading label: background and text colours, bold text, font size 18, its caption and a
    * WIDTH_90 width, with one setter call per property. initLabel1 repeats the same calls.
    */
   static Object initLabel1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label1_NAME, BACKGROUND_COLOR, HEADING_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT, "→ Products", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label1_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Only the last setter's result is returned. The earlier calls matter only for their effect on
    * the label.
    */
   static Object initLabel1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Label1_NAME, BACKGROUND_COLOR, HEADING_BACKGROUND_COLOR, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_BOLD, Boolean.TRUE, BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, FONT_SIZE, FONT_SIZE_18, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT, "→ Products", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(Label1_NAME, TEXT_COLOR, HEADING_TEXT_COLOR, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(Label1_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Sets the caption and the WIDTH_90 width. The caption is the only thing that tells the buttons
    * apart on screen.
    */
   static Object initButton1Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button1_NAME, TEXT, "Bumper Monozinc", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button1_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initButton1() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button1_NAME, TEXT, "Bumper Monozinc", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button1_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * setThisForm makes this form current before the primitive runs. The single argument is the
    * screen name Mono, paired with a one-element type list holding text, so both lists have the
    * same length.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Mono"), LList.list1(TEXT_TYPE), "open another screen");
   }

   /**
    * Spacer: only the height is set, to SPACER_HEIGHT.
    */
   static Object initLabel2Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label2_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   static Object initLabel2() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label2_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   static Object initButton2Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button2_NAME, TEXT, "Bumper Root Grow", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button2_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initButton2() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button2_NAME, TEXT, "Bumper Root Grow", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button2_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Opens the screen named Root in the same way as Button1$Click.
    */
   public Object Button2$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Root"), LList.list1(TEXT_TYPE), "open another screen");
   }

   static Object initLabel3Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label3_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   static Object initLabel3() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label3_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   static Object initButton3Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button3_NAME, TEXT, "Bumper Power", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button3_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initButton3() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button3_NAME, TEXT, "Bumper Power", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button3_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Opens the screen named Power, with the same argument and type lists as the other open calls.
    */
   public Object Button3$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Power"), LList.list1(TEXT_TYPE), "open another screen");
   }

   static Object initLabel4Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label4_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   static Object initLabel4() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label4_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   /**
    * Captioned Back. Its Click handler closes this screen just as the back key does.
    */
   static Object initButton4Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button4_NAME, TEXT, "Back", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button4_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initButton4() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button4_NAME, TEXT, "Back", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button4_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Same call as Products$BackPressed, so the Back button and the back key behave alike.
    */
   public Object Button4$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
   }

   static Object initLabel5Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label5_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   static Object initLabel5() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label5_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   /**
    * Captioned Exit.
    */
   static Object initButton5Repl() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button5_NAME, TEXT, "Exit", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button5_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   static Object initButton5() throws Throwable {
      runtime.setAndCoerceProperty$Ex(Button5_NAME, TEXT, "Exit", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(Button5_NAME, WIDTH, WIDTH_90, NUMBER_TYPE);
   }

   /**
    * Closes the whole application rather than only this screen, unlike Button4$Click.
    */
   public Object Button5$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
   }

   /**
    * Spacer, and the last component descriptor queued.
    */
   static Object initLabel6Repl() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label6_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
   }

   static Object initLabel6() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(Label6_NAME, HEIGHT, SPACER_HEIGHT, NUMBER_TYPE);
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
      // The message is formatted, with each argument in ~A display form, before androidLogForm
      // discards it.
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
      form$Mnenvironment.put(name, object);
   }

   /**
    * Returns defaultValue when the environment does not exist yet or the name is unbound. A bound
    * name returns its value, even false or null.
    */
   public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
      // The null check lets a lookup made before run(CallContext) creates the environment fall
      // back to the default instead of throwing.
      final boolean hasEnvironment = form$Mnenvironment != null;
      return (hasEnvironment && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
   }

   /**
    * Precondition: run(CallContext) has created the form environment, since there is no null check
    * here.
    */
   public boolean isBoundInFormEnvironment(final Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Used by $define to bind each global. As with addToFormEnvironment, a repeated name replaces
    * the old value.
    */
   public void addToGlobalVarEnvironment(final Symbol name, final Object object) {
      this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
      global$Mnvar$Mnenvironment.put(name, object);
   }

   /**
    * Each entry is a (component . event) pair that $define reads with car and cdr. This list is
    * never reversed, so events are registered newest-first.
    */
   public void addToEvents(final Object componentName, final Object eventName) {
      // Example: after run the list reads (Button5 . Click), (Button4 . Click), (Button3 . Click),
      // (Button2 . Click), (Button1 . Click), (Products . BackPressed).
      events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
   }

   /**
    * Each descriptor is (container type name init-thunk). $define reads it with car, cadr, caddr
    * and cadddr, so the order of the four values must not change.
    */
   public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
      // Consing puts the newest descriptor first. $define reverses the list so creation follows
      // the order of queueing.
      components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
   }

   /**
    * Each entry is (var thunk). The thunk is called once in $define and its result is bound to
    * var.
    */
   public void addToGlobalVars(final Object var, final Object valThunk) {
      // Consing puts the newest pair first. $define reverses the list before binding, so globals
      // bind in the order they were queued.
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Thunks are forced oldest-first in $define.
    */
   public void addToFormDoAfterCreation(final Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * A null error reaches RetValManager as null.
    */
   public void sendError(final Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * The message is fetched through getMessage as a Kawa named part. Errors that are not
    * YailRuntimeError get the type "Runtime Error", and any failure while alerting is rethrown
    * unchecked.
    */
   public void processException(final Object ex) {
      try {
         // getNamedPart yields the getMessage method bound to ex, and applyToArgs calls it with no
         // arguments, so ex must provide that method.
         final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
         // The message is shown with the error type as its title and End Application as the button
         // label.
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error",
               "End Application");
      }
      catch (Throwable undeclared) {
         // rethrow passes the original throwable on, checked or not, although processException
         // declares none.
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns true only when a handler ran without throwing.
    */
   @Override
   public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
      // Starts true and is cleared on every path that does not run a handler to completion.
      boolean handled = true;
      // The registered name becomes the symbol that $define bound the component under.
      final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
      if (this.isBoundInFormEnvironment(registeredObject)) {
         // The object bound under the name must be the very object that fired the event. An event
         // from any other object with the same registered name is ignored and reported as
         // unhandled.
         if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
            // Example: Button1 and Click give the handler bound as Button1$Click.
            final Object handler = this.lookupHandler(registeredComponentName, eventName);
            try {
               // The Java args array becomes a Scheme list starting at index 0. The handlers in
               // this form take no arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
            }
            catch (PermissionException exception) {
               exception.printStackTrace();
               // For every other event, the denied permission goes to PermissionDenied. Only this
               // form's own PermissionNeeded event is reported through processException instead.
               if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                  this.PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
               }
               else {
                  this.processException(exception);
               }
               handled = false;
            }
            catch (Throwable exception) {
               // Any other failure is logged, printed and shown through processException, and the
               // event is then reported as unhandled.
               this.androidLogForm(exception.getMessage());
               exception.printStackTrace();
               this.processException(exception);
               handled = false;
            }
         }
         else {
            // The name is bound to a different object, so no handler runs.
            handled = false;
         }
      }
      else {
         // The name is not bound in this form, so its registration is dropped and later events for
         // that pair are not delivered to this form.
         EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
         handled = false;
      }
      return handled;
   }

   /**
    * Handlers are bound under the full event name built from the component and event names, e.g.
    * Products's BackPressed handler is bound as Products$BackPressed. Returns FALSE when none is bound,
    * and null names are passed on as null.
    */
   public Object lookupHandler(final Object componentName, final Object eventName) {
      // A null name stays null and is not turned into the text null.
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
         // Sets Scheme as the default language before anything in the module runs.
         Language.setDefaults(Scheme.getInstance());
         try {
            // run() discards output and resets every queue before describing the form. Only
            // Exceptions are caught here, and the build then goes on with whatever was queued.
            this.run();
         }
         catch (Exception exception) {
            this.androidLogForm(exception.getMessage());
            this.processException(exception);
         }
         // The static field is published only after run, which cleared it.
         Products = this;
         // Binding the form under its own name lets a component whose container is Products find
         // this form in the creation pass, and lets dispatchEvent match events that the form
         // fires.
         this.addToFormEnvironment(FORM_NAME, this);
         // The pairs are walked as queued, newest first: Button5 Click is registered first and
         // Products BackPressed last.
         for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            final Object eventInfo = ((Pair)rest).getCar();
            final Object componentName = lists.car.apply1(eventInfo);
            final Object eventName = lists.cdr.apply1(eventInfo);
            EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
                  eventName == null ? null : eventName.toString());
         }
         try {
            // Added after run, so this pair lands at the head of the list. The reverse below then
            // puts it last, after any globals that run queued.
            this.addToGlobalVars(NULL_VALUE, nullValueThunk);
            // Reversing makes globals bind in the order they were queued.
            final LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            for (Object rest = varValPairs; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object varVal = ((Pair)rest).getCar();
               final Object var = lists.car.apply1(varVal);
               final Object valThunk = lists.cadr.apply1(varVal);
               // The thunk is called here and its result is bound. The var must be a Symbol, or
               // the cast throws ClassCastException.
               this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
            }
            // Outside the REPL this forces the form-property Promise, so the form's properties are
            // set before any component exists.
            for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               misc.force(((Pair)rest).getCar());
            }
            // The list is reversed once and reused by all three passes: Vertical_Arrangement1
            // first, then Label1, Button1 and so on down to Label6.
            final LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object componentName = lists.caddr.apply1(componentInfo);
               final Object componentType = lists.cadr.apply1(componentInfo);
               final Object containerName = lists.car.apply1(componentInfo);
               // The container must already be bound: Products by the binding above,
               // Vertical_Arrangement1 by an earlier iteration. An unbound container name yields
               // FALSE.
               final Object componentContainer = this.lookupInFormEnvironment((Symbol)containerName);
               // Invoke.make builds the class named by the FString and passes the container to its
               // constructor.
               final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
               // Writes the field whose name equals the component symbol, so renaming either the
               // field or the symbol breaks creation.
               SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
               // Binding by name lets later children find this object as their container, and lets
               // dispatchEvent match it when it fires.
               this.addToFormEnvironment((Symbol)componentName, componentObject);
            }
            // Second pass: properties are set only once every component exists.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object initThunk = lists.cadddr.apply1(componentInfo);
               // A FALSE entry means the descriptor has no init thunk. Every descriptor queued
               // here has one.
               if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
               }
            }
            // Third pass: each component goes to callInitialize after all properties have been
            // set.
            for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
               final Object componentInfo = ((Pair)rest).getCar();
               final Object componentName = lists.caddr.apply1(componentInfo);
               this.callInitialize(SlotGet.field.apply2(this, componentName));
            }
         }
         catch (YailRuntimeError exception) {
            // Only a YailRuntimeError from the build is shown here, and the remaining passes are
            // skipped. Any other Throwable reaches the outer catch.
            this.processException(exception);
         }
      }
      catch (Throwable undeclared) {
         // Rethrown unchecked because $define declares no exceptions.
         throw rethrow(undeclared);
      }
   }

   /**
    * FALSE is the default that callers receive for unbound names.
    */
   public Object lookupInFormEnvironment(final Symbol name) {
      // dispatchEvent and the creation pass in $define use this one-argument form.
      return this.lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Output is discarded by swapping in VoidConsumer. The saved consumer and any throwable are
    * then handed to runCleanup.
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
         // Any throwable, checked or not, is captured rather than thrown, so runCleanup is always
         // reached.
         thrown = caught;
      }
      ModuleBody.runCleanup(instance, thrown, consumer);
   }

   /**
    * Each selector given here must match a case in Products$frame, which routes calls by selector. The
    * last argument packs the argument count as (max << 12) | min.
    */
   public Products() {
      // The module is registered with Kawa before its frame is built.
      ModuleInfo.register(this);
      // The frame is given this instance as $main before any ModuleMethod is created on it.
      final Products$frame frame = new Products$frame();
      frame.$main = this;
      // Example: 4097 is (1 << 12) | 1, exactly one argument. 8193 on lookup-in-form-environment
      // is (2 << 12) | 1, one or two arguments, matching its two overloads.
      onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
      android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_NAME, 4097);
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_NAME, 8194);
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_NAME, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_NAME, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_NAME, 8194);
      add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_NAME, 8194);
      // 16388 is (4 << 12) | 4: exactly four arguments, one for each part of a descriptor.
      add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_NAME, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_NAME, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_NAME, 4097);
      send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_NAME, 4097);
      process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_NAME, 16388);
      lookup$Mnhandler = new ModuleMethod(frame, 15, LOOKUP_HANDLER_NAME, 8194);
      // Thunks take no arguments, so their count is 0. These anonymous thunks pass null as their
      // name.
      nullValueThunk = new ModuleMethod(frame, 16, null, 0);
      $define = new ModuleMethod(frame, 17, "$define", 0);
      formPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
      // Each handler is named by the symbol it is bound under in the form environment.
      Products$BackPressed = new ModuleMethod(frame, 19, BACK_PRESSED_HANDLER_NAME, 0);
      verticalArrangement1ReplInit = new ModuleMethod(frame, 20, null, 0);
      verticalArrangement1Init = new ModuleMethod(frame, 21, null, 0);
      label1ReplInit = new ModuleMethod(frame, 22, null, 0);
      label1Init = new ModuleMethod(frame, 23, null, 0);
      button1ReplInit = new ModuleMethod(frame, 24, null, 0);
      button1Init = new ModuleMethod(frame, 25, null, 0);
      Button1$Click = new ModuleMethod(frame, 26, BUTTON1_CLICK_HANDLER_NAME, 0);
      label2ReplInit = new ModuleMethod(frame, 27, null, 0);
      label2Init = new ModuleMethod(frame, 28, null, 0);
      button2ReplInit = new ModuleMethod(frame, 29, null, 0);
      button2Init = new ModuleMethod(frame, 30, null, 0);
      Button2$Click = new ModuleMethod(frame, 31, BUTTON2_CLICK_HANDLER_NAME, 0);
      label3ReplInit = new ModuleMethod(frame, 32, null, 0);
      label3Init = new ModuleMethod(frame, 33, null, 0);
      button3ReplInit = new ModuleMethod(frame, 34, null, 0);
      button3Init = new ModuleMethod(frame, 35, null, 0);
      Button3$Click = new ModuleMethod(frame, 36, BUTTON3_CLICK_HANDLER_NAME, 0);
      label4ReplInit = new ModuleMethod(frame, 37, null, 0);
      label4Init = new ModuleMethod(frame, 38, null, 0);
      button4ReplInit = new ModuleMethod(frame, 39, null, 0);
      button4Init = new ModuleMethod(frame, 40, null, 0);
      Button4$Click = new ModuleMethod(frame, 41, BUTTON4_CLICK_HANDLER_NAME, 0);
      label5ReplInit = new ModuleMethod(frame, 42, null, 0);
      label5Init = new ModuleMethod(frame, 43, null, 0);
      button5ReplInit = new ModuleMethod(frame, 44, null, 0);
      button5Init = new ModuleMethod(frame, 45, null, 0);
      Button5$Click = new ModuleMethod(frame, 46, BUTTON5_CLICK_HANDLER_NAME, 0);
      label6ReplInit = new ModuleMethod(frame, 47, null, 0);
      label6Init = new ModuleMethod(frame, 48, null, 0);
   }

   static {
      try {
         // readResolve returns the interned symbol for each name. These constants are therefore
         // the same objects the runtime and the environments use, so symbol lookups match.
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
         Label1_NAME = (SimpleSymbol)(new SimpleSymbol("Label1")).readResolve();
         Button1_NAME = (SimpleSymbol)(new SimpleSymbol("Button1")).readResolve();
         Label2_NAME = (SimpleSymbol)(new SimpleSymbol("Label2")).readResolve();
         Button2_NAME = (SimpleSymbol)(new SimpleSymbol("Button2")).readResolve();
         Label3_NAME = (SimpleSymbol)(new SimpleSymbol("Label3")).readResolve();
         Button3_NAME = (SimpleSymbol)(new SimpleSymbol("Button3")).readResolve();
         Label4_NAME = (SimpleSymbol)(new SimpleSymbol("Label4")).readResolve();
         Button4_NAME = (SimpleSymbol)(new SimpleSymbol("Button4")).readResolve();
         Label5_NAME = (SimpleSymbol)(new SimpleSymbol("Label5")).readResolve();
         Button5_NAME = (SimpleSymbol)(new SimpleSymbol("Button5")).readResolve();
         Label6_NAME = (SimpleSymbol)(new SimpleSymbol("Label6")).readResolve();
         ACTION_BAR = (SimpleSymbol)(new SimpleSymbol("ActionBar")).readResolve();
         APP_NAME = (SimpleSymbol)(new SimpleSymbol("AppName")).readResolve();
         SCROLLABLE = (SimpleSymbol)(new SimpleSymbol("Scrollable")).readResolve();
         TITLE = (SimpleSymbol)(new SimpleSymbol("Title")).readResolve();
         TITLE_BAR_COLOR = (SimpleSymbol)(new SimpleSymbol("TitleBarColor")).readResolve();
         HEIGHT = (SimpleSymbol)(new SimpleSymbol("Height")).readResolve();
         WIDTH = (SimpleSymbol)(new SimpleSymbol("Width")).readResolve();
         BACKGROUND_COLOR = (SimpleSymbol)(new SimpleSymbol("BackgroundColor")).readResolve();
         FONT_BOLD = (SimpleSymbol)(new SimpleSymbol("FontBold")).readResolve();
         FONT_SIZE = (SimpleSymbol)(new SimpleSymbol("FontSize")).readResolve();
         TEXT = (SimpleSymbol)(new SimpleSymbol("Text")).readResolve();
         TEXT_COLOR = (SimpleSymbol)(new SimpleSymbol("TextColor")).readResolve();
         BACK_PRESSED = (SimpleSymbol)(new SimpleSymbol("BackPressed")).readResolve();
         BACK_PRESSED_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Products$BackPressed")).readResolve();
         BUTTON1_CLICK_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Button1$Click")).readResolve();
         BUTTON2_CLICK_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Button2$Click")).readResolve();
         BUTTON3_CLICK_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Button3$Click")).readResolve();
         BUTTON4_CLICK_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Button4$Click")).readResolve();
         BUTTON5_CLICK_HANDLER_NAME = (SimpleSymbol)(new SimpleSymbol("Button5$Click")).readResolve();
         CLICK = (SimpleSymbol)(new SimpleSymbol("Click")).readResolve();
         NUMBER_TYPE = (SimpleSymbol)(new SimpleSymbol("number")).readResolve();
         TEXT_TYPE = (SimpleSymbol)(new SimpleSymbol("text")).readResolve();
         BOOLEAN_TYPE = (SimpleSymbol)(new SimpleSymbol("boolean")).readResolve();
         NULL_VALUE = (SimpleSymbol)(new SimpleSymbol("*the-null-value*")).readResolve();
         GET_MESSAGE = (SimpleSymbol)(new SimpleSymbol("getMessage")).readResolve();
         FORM_NAME = (SimpleSymbol)(new SimpleSymbol("Products")).readResolve();
         VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
         LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] {-12412603, 0});
         FILL_PARENT = IntNum.make(-2);
         HEADING_BACKGROUND_COLOR = IntNum.make(new int[] {-16777216, 0});
         HEADING_TEXT_COLOR = IntNum.make(new int[] {-1, 0});
         FONT_SIZE_18 = IntNum.make(18);
         WIDTH_90 = IntNum.make(-1090);
         SPACER_HEIGHT = IntNum.make(10);
      }
      catch (Throwable undeclared) {
         // Any failure while building the constants leaves class initialisation as an unchecked
         // throwable.
         throw rethrow(undeclared);
      }
   }
}
