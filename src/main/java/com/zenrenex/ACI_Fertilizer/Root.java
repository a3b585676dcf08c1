/*
 * Builds one App Inventor screen on the Kawa Scheme runtime: a vertical arrangement holding a
 * horizontal arrangement with an image, then eight labels that alternate a bold heading style with
 * a body text style, plus a BackPressed handler that closes the screen. run(CallContext) takes one
 * of two paths, chosen by whether runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not FALSE. On that REPL
 * branch it sets properties and adds components at once; otherwise it only queues form setup,
 * events and component descriptors in the instance lists. $define calls run(), then drains those
 * queues in a fixed order. Each ModuleMethod carries a selector number that RootFrame uses to
 * route a Scheme call back to the matching method here.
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
 * The class of the form.
 */
public class Root extends Form implements Runnable {
  /**
   * Zero-argument procedures are built in the constructor. Although they are static, every new
   * Root reassigns them to its own RootFrame, so they always route to the most recently
   * constructed instance. RootFrame.apply0 handles them under selectors 16, 18 and 20 to 41.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formSetupThunk = null;
  /**
   * Each component has two setup thunks. The Repl one is handed to addComponentWithinRepl, and the
   * Deferred one is stored as the fourth element of its component descriptor. Every pair runs
   * exactly the same property sets, so a change to one must be repeated in the other.
   */
  static ModuleMethod verticalArrangementSetupRepl = null;
  static ModuleMethod verticalArrangementSetupDeferred = null;
  static ModuleMethod horizontalArrangementSetupRepl = null;
  static ModuleMethod horizontalArrangementSetupDeferred = null;
  static ModuleMethod imageSetupRepl = null;
  static ModuleMethod imageSetupDeferred = null;
  static ModuleMethod label1SetupRepl = null;
  static ModuleMethod label1SetupDeferred = null;
  static ModuleMethod label2SetupRepl = null;
  static ModuleMethod label2SetupDeferred = null;
  static ModuleMethod label3SetupRepl = null;
  static ModuleMethod label3SetupDeferred = null;
  static ModuleMethod label4SetupRepl = null;
  static ModuleMethod label4SetupDeferred = null;
  static ModuleMethod label5SetupRepl = null;
  static ModuleMethod label5SetupDeferred = null;
  static ModuleMethod label6SetupRepl = null;
  static ModuleMethod label6SetupDeferred = null;
  static ModuleMethod label7SetupRepl = null;
  static ModuleMethod label7SetupDeferred = null;
  static ModuleMethod label8SetupRepl = null;
  static ModuleMethod label8SetupDeferred = null;
  /**
   * These are the names of the Scheme-callable procedures, given to the ModuleMethods created in
   * the constructor.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * These per-component constants are filled in the static initializer. The Class and ClassRepl
   * strings hold the same fully qualified runtime class name: one goes into the deferred
   * descriptor and the other into addComponentWithinRepl.
   */
  static final FString label8Class;
  static final IntNum label8Width;
  static final IntNum label8Height;
  static final SimpleSymbol label8Name;
  static final FString label8ClassRepl;
  static final FString label7Class;
  static final IntNum label7Width;
  static final IntNum label7TextColor;
  static final IntNum label7BackgroundColor;
  static final SimpleSymbol label7Name;
  static final FString label7ClassRepl;
  static final FString label6Class;
  static final IntNum label6Width;
  static final SimpleSymbol label6Name;
  static final FString label6ClassRepl;
  static final FString label5Class;
  static final IntNum label5Width;
  static final IntNum label5TextColor;
  static final IntNum label5BackgroundColor;
  static final SimpleSymbol label5Name;
  static final FString label5ClassRepl;
  static final FString label4Class;
  static final IntNum label4Width;
  static final SimpleSymbol label4Name;
  static final FString label4ClassRepl;
  static final FString label3Class;
  static final IntNum label3Width;
  static final IntNum label3TextColor;
  static final IntNum label3BackgroundColor;
  static final SimpleSymbol label3Name;
  static final FString label3ClassRepl;
  static final FString label2Class;
  static final IntNum label2Width;
  /**
   * These values are shared by the body labels. All four body labels use bodyFontSize. Label2,
   * Label4 and Label8 use bodyFontTypeface, and Label2, Label4 and Label6 use bodyLabelHeight.
   */
  static final IntNum bodyLabelHeight;
  static final IntNum bodyFontTypeface;
  static final SimpleSymbol fontTypefaceProperty;
  static final IntNum bodyFontSize;
  static final SimpleSymbol label2Name;
  static final FString label2ClassRepl;
  static final FString label1Class;
  static final IntNum label1Width;
  static final IntNum label1TextColor;
  static final SimpleSymbol textColorProperty;
  static final SimpleSymbol textProperty;
  /**
   * This size is applied to Label1, Label3, Label5 and Label7, each together with FontBold set to
   * true.
   */
  static final IntNum headingFontSize;
  static final SimpleSymbol fontSizeProperty;
  static final SimpleSymbol fontBoldProperty;
  static final IntNum label1BackgroundColor;
  static final SimpleSymbol backgroundColorProperty;
  static final SimpleSymbol label1Name;
  static final FString label1ClassRepl;
  static final FString imageClass;
  static final SimpleSymbol pictureProperty;
  static final SimpleSymbol imageName;
  static final FString imageClassRepl;
  static final FString horizontalArrangementClass;
  static final SimpleSymbol horizontalArrangementName;
  static final FString horizontalArrangementClassRepl;
  static final FString verticalArrangementClass;
  static final SimpleSymbol widthProperty;
  /**
   * This value is passed as Width for both arrangements and as Height for the vertical
   * arrangement.
   */
  static final IntNum lengthFillParent;
  static final SimpleSymbol heightProperty;
  static final SimpleSymbol verticalArrangementName;
  static final FString verticalArrangementClassRepl;
  /**
   * backPressedProcName is the key under which backPressedProcedure is stored in the form
   * environment. dispatchEvent finds the handler only if lookupHandler builds exactly this symbol
   * from the component name Root and the event name BackPressed.
   */
  static final SimpleSymbol backPressedEvent;
  static final SimpleSymbol backPressedProcName;
  /**
   * These type tags tell setAndCoerceProperty$Ex how to coerce each value before it is assigned.
   */
  static final SimpleSymbol numberType;
  static final IntNum titleBarColor;
  static final SimpleSymbol titleBarColorProperty;
  static final SimpleSymbol titleProperty;
  static final SimpleSymbol scrollableProperty;
  static final SimpleSymbol textType;
  static final SimpleSymbol appNameProperty;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol actionBarProperty;
  /**
   * This global variable is bound in $define to whatever nullValueThunk returns, which is null.
   */
  static final SimpleSymbol nullValueSymbol;
  /**
   * processException uses this symbol to reach the exception's getMessage member through Kawa's
   * named-part lookup.
   */
  static final SimpleSymbol getMessageSymbol;
  /**
   * rootSymbol is the form's own name. It names the form environment, it is the container of
   * Vertical_Arrangement1, it is the target of the form-level property sets, and it is the key
   * that $define binds to this instance.
   */
  static final SimpleSymbol rootSymbol;
  /**
   * $define sets these fields reflectively through SlotSet, using the component's name symbol.
   * Each field name must therefore match its name symbol exactly, or the creation pass and the
   * callInitialize pass cannot find the field.
   */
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
  public VerticalArrangement Vertical_Arrangement1;
  /**
   * run() fills these queues through the add-to methods when it is not on the REPL branch. Each
   * add conses onto the front, so a queue holds its newest entry first. $define reverses the
   * component, global and after-creation queues to get back the order of the calls.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * run() creates this environment. It maps symbols to the components, to this form and to handler
   * procedures. lookupInFormEnvironment tolerates it still being null, but addToFormEnvironment
   * and isBoundInFormEnvironment need run() to have set it first.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * These are Scheme-callable wrappers around the instance methods. The integer given to each
   * constructor is the selector that RootFrame switches on, and each must match a case there under
   * the right arity.
   */
  public final ModuleMethod onCreate;
  public final ModuleMethod androidLogFormProcedure;
  public final ModuleMethod addToFormEnvironmentProcedure;
  public final ModuleMethod lookupInFormEnvironmentProcedure;
  public final ModuleMethod isBoundInFormEnvironmentProcedure;
  public final ModuleMethod addToGlobalVarEnvironmentProcedure;
  public final ModuleMethod addToEventsProcedure;
  public final ModuleMethod addToComponentsProcedure;
  public final ModuleMethod addToGlobalVarsProcedure;
  public final ModuleMethod addToFormDoAfterCreationProcedure;
  public final ModuleMethod sendErrorProcedure;
  public final ModuleMethod processExceptionProcedure;
  public final ModuleMethod dispatchEventProcedure;
  public final ModuleMethod lookupHandlerProcedure;
  public final ModuleMethod defineProcedure;
  public final ModuleMethod backPressedProcedure;
  public Boolean debugForm;
  /**
   * This field points at the live form. run() clears it to null, and $define sets it to this once
   * run() returns, even when run() threw an Exception.
   */
  public static Root Root;

  /**
   * On the REPL branch, the results of property sets and component additions are written to the
   * context's consumer. The no-argument run() swaps that consumer for VoidConsumer, so those
   * results are discarded.
   */
  public final void run(CallContext ctx) throws Throwable {
    Consumer result = ctx.consumer;
    // The Scheme runtime module body runs before any runtime helper below is used.
    runtime.$instance.run();
    this.debugForm = Boolean.FALSE;
    // The two environments get distinct names: the form symbol Root gives "Root", and the
    // global-variable environment gets "Root-global-vars". This keeps globals apart from
    // components and handlers.
    this.formEnvironment = Environment.make(misc.symbol$To$String(rootSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(rootSymbol), "-global-vars");
    this.globalVarEnvironment = Environment.make((globalVarsName == null ? null : globalVarsName.toString()));
    Root = null;
    this.formNameSymbol = rootSymbol;
    // All four queues are reset to empty, so a repeated run does not keep entries from an earlier
    // run.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // On the REPL branch the five form properties are set right away. Otherwise the same sets are
    // wrapped in a Promise over formSetupThunk, and $define forces it after creating the global
    // variables.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(rootSymbol, actionBarProperty, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(rootSymbol, appNameProperty, "Crop_Guide", textType);
      runtime.setAndCoerceProperty$Ex(rootSymbol, scrollableProperty, Boolean.TRUE, booleanType);
      runtime.setAndCoerceProperty$Ex(rootSymbol, titleProperty, "Bumper Root Grow", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(rootSymbol, titleBarColorProperty, titleBarColor, numberType), result);
    } else {
      addToFormDoAfterCreation(new Promise(formSetupThunk));
    }
    // The BackPressed handler is bound in the current form's environment on the REPL branch.
    // Otherwise it goes into this instance's formEnvironment, which run() has just created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedProcName, backPressedProcedure);
    } else {
      addToFormEnvironment(backPressedProcName, backPressedProcedure);
    }
    // On the REPL branch, the event is registered at once with the runtime's current form as the
    // delegate. Otherwise it is only queued, and $define registers it with this form.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation(
          (HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "Root",
          "BackPressed");
    } else {
      addToEvents(rootSymbol, backPressedEvent);
    }
    // Each component field is cleared before the component is added, and $define later fills it
    // reflectively. The first argument names the container: Vertical_Arrangement1 sits in Root,
    // Horizontal_Arrangement1 and all the labels sit in Vertical_Arrangement1, and Image1 sits in
    // Horizontal_Arrangement1.
    this.Vertical_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            rootSymbol,
            verticalArrangementClassRepl,
            verticalArrangementName,
            verticalArrangementSetupRepl),
          result);
    } else {
      addToComponents(
          rootSymbol,
          verticalArrangementClass,
          verticalArrangementName,
          verticalArrangementSetupDeferred);
    }
    // This is queued after Vertical_Arrangement1. When $define creates components in queue order
    // and looks each container up by name, the container is then already in the form environment.
    this.Horizontal_Arrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            horizontalArrangementClassRepl,
            horizontalArrangementName,
            horizontalArrangementSetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          horizontalArrangementClass,
          horizontalArrangementName,
          horizontalArrangementSetupDeferred);
    }
    // Image1 must come after Horizontal_Arrangement1, its container, for the same lookup reason.
    // Moving it earlier would make the container lookup return FALSE.
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            horizontalArrangementName,
            imageClassRepl,
            imageName,
            imageSetupRepl),
          result);
    } else {
      addToComponents(
          horizontalArrangementName,
          imageClass,
          imageName,
          imageSetupDeferred);
    }
    // The labels are queued Label1 through Label8, so $define creates, configures and initializes
    // them in that order, after both arrangements and the image.
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label1ClassRepl,
            label1Name,
            label1SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label1Class,
          label1Name,
          label1SetupDeferred);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label2ClassRepl,
            label2Name,
            label2SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label2Class,
          label2Name,
          label2SetupDeferred);
    }
    // Label3, Label5 and Label7 follow Label1's heading pattern, while Label4, Label6 and Label8
    // follow Label2's body pattern.
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label3ClassRepl,
            label3Name,
            label3SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label3Class,
          label3Name,
          label3SetupDeferred);
    }
    this.Label4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label4ClassRepl,
            label4Name,
            label4SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label4Class,
          label4Name,
          label4SetupDeferred);
    }
    this.Label5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label5ClassRepl,
            label5Name,
            label5SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label5Class,
          label5Name,
          label5SetupDeferred);
    }
    this.Label6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label6ClassRepl,
            label6Name,
            label6SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label6Class,
          label6Name,
          label6SetupDeferred);
    }
    this.Label7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label7ClassRepl,
            label7Name,
            label7SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label7Class,
          label7Name,
          label7SetupDeferred);
    }
    // Label8 is last in the queue, so it is the last component whose setup thunk and
    // callInitialize run in $define.
    this.Label8 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(
          runtime.addComponentWithinRepl(
            verticalArrangementName,
            label8ClassRepl,
            label8Name,
            label8SetupRepl),
          result);
    } else {
      addToComponents(
          verticalArrangementName,
          label8Class,
          label8Name,
          label8SetupDeferred);
    }
    // The runtime is initialized only after every component has been added or queued.
    runtime.initRuntime();
  }

  /**
   * This is the deferred twin of the REPL branch in run(). It sets ActionBar, AppName, Scrollable,
   * Title and TitleBarColor on the form in that order, and returns the result of the last set,
   * which the Promise keeps once forced.
   */
  static Object formSetup() throws Throwable {
    runtime.setAndCoerceProperty$Ex(rootSymbol, actionBarProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rootSymbol, appNameProperty, "Crop_Guide", textType);
    runtime.setAndCoerceProperty$Ex(rootSymbol, scrollableProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(rootSymbol, titleProperty, "Bumper Root Grow", textType);
    return runtime.setAndCoerceProperty$Ex(rootSymbol, titleBarColorProperty, titleBarColor, numberType);
  }

  /**
   * This handler is stored under backPressedProcName. setThisForm makes this form current before
   * the close-screen primitive is called with empty argument and type lists.
   */
  public Object backPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }

  /**
   * The REPL and deferred versions here are identical. Changing a property in only one of them
   * would make a screen built on the REPL branch differ from one built through $define.
   */
  static Object setupVerticalArrangementRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangementName, heightProperty, lengthFillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(verticalArrangementName, widthProperty, lengthFillParent, numberType);
  }

  /**
   * Height is set first and then Width, both to lengthFillParent. Like every setup thunk, it
   * returns the value of its last set.
   */
  static Object setupVerticalArrangement() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangementName,
        heightProperty, lengthFillParent,
        numberType);
    return runtime.setAndCoerceProperty$Ex(verticalArrangementName,
        widthProperty,
        lengthFillParent,
        numberType);
  }

  /**
   * Only Width is set for the horizontal arrangement; no Height is set here.
   */
  static Object setupHorizontalArrangementRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangementName,
        widthProperty,
        lengthFillParent,
        numberType);
  }

  static Object setupHorizontalArrangement() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangementName,
        widthProperty,
        lengthFillParent,
        numberType);
  }

  /**
   * Picture is set to the asset name root.jpg, coerced as text.
   */
  static Object setupImageRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(imageName,
      pictureProperty,
      "root.jpg",
      textType);
  }

  static Object setupImage() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(imageName,
      pictureProperty,
      "root.jpg",
      textType);
  }

  /**
   * The heading style is applied in this order: background colour, bold, headingFontSize, text,
   * text colour, then width.
   */
  static Object setupLabel1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorProperty, label1BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "→ Contents", textType);
    runtime.setAndCoerceProperty$Ex(label1Name, textColorProperty, label1TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, label1Width, numberType);
  }

  static Object setupLabel1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Name, backgroundColorProperty, label1BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label1Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label1Name, textProperty, "→ Contents", textType);
    runtime.setAndCoerceProperty$Ex(label1Name, textColorProperty, label1TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Name, widthProperty, label1Width, numberType);
  }

  /**
   * The body style is applied in this order: bodyFontSize, bodyFontTypeface and bodyLabelHeight,
   * then text and width.
   */
  static Object setupLabel2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontTypefaceProperty, bodyFontTypeface, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, heightProperty, bodyLabelHeight, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, textProperty, "1-Napthyl Acetic Acid", textType);
    return runtime.setAndCoerceProperty$Ex(label2Name, widthProperty, label2Width, numberType);
  }

  static Object setupLabel2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontTypefaceProperty, bodyFontTypeface, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, heightProperty, bodyLabelHeight, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, textProperty, "1-Napthyl Acetic Acid", textType);
    return runtime.setAndCoerceProperty$Ex(label2Name, widthProperty, label2Width, numberType);
  }

  /**
   * This heading keeps Label1's order of sets and differs only in its text and its own colour
   * constants.
   */
  static Object setupLabel3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Name, backgroundColorProperty, label3BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, textProperty, "→ Application", textType);
    runtime.setAndCoerceProperty$Ex(label3Name, textColorProperty, label3TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label3Name, widthProperty, label3Width, numberType);
  }

  static Object setupLabel3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Name, backgroundColorProperty, label3BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, textProperty, "→ Application", textType);
    runtime.setAndCoerceProperty$Ex(label3Name, textColorProperty, label3TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label3Name, widthProperty, label3Width, numberType);
  }

  /**
   * This body label matches Label2 apart from its text.
   */
  static Object setupLabel4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label4Name, fontTypefaceProperty, bodyFontTypeface, numberType);
    runtime.setAndCoerceProperty$Ex(label4Name, heightProperty, bodyLabelHeight, numberType);
    runtime.setAndCoerceProperty$Ex(label4Name, textProperty, ">>> 8-10 kg/Hectare for soil application", textType);
    return runtime.setAndCoerceProperty$Ex(label4Name, widthProperty, label4Width, numberType);
  }

  static Object setupLabel4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label4Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label4Name, fontTypefaceProperty, bodyFontTypeface, numberType);
    runtime.setAndCoerceProperty$Ex(label4Name, heightProperty, bodyLabelHeight, numberType);
    runtime.setAndCoerceProperty$Ex(label4Name, textProperty, ">>> 8-10 kg/Hectare for soil application", textType);
    return runtime.setAndCoerceProperty$Ex(label4Name, widthProperty, label4Width, numberType);
  }

  static Object setupLabel5Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Name, backgroundColorProperty, label5BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label5Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label5Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label5Name, textProperty, "→ Pack Size", textType);
    runtime.setAndCoerceProperty$Ex(label5Name, textColorProperty, label5TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label5Name, widthProperty, label5Width, numberType);
  }

  static Object setupLabel5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label5Name, backgroundColorProperty, label5BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label5Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label5Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label5Name, textProperty, "→ Pack Size", textType);
    runtime.setAndCoerceProperty$Ex(label5Name, textColorProperty, label5TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label5Name, widthProperty, label5Width, numberType);
  }

  /**
   * Among the body labels, Label6 is the only one that sets no FontTypeface.
   */
  static Object setupLabel6Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label6Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label6Name, heightProperty, bodyLabelHeight, numberType);
    runtime.setAndCoerceProperty$Ex(label6Name, textProperty, "> 1 kg", textType);
    return runtime.setAndCoerceProperty$Ex(label6Name, widthProperty, label6Width, numberType);
  }

  static Object setupLabel6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label6Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label6Name, heightProperty, bodyLabelHeight, numberType);
    runtime.setAndCoerceProperty$Ex(label6Name, textProperty, "> 1 kg", textType);
    return runtime.setAndCoerceProperty$Ex(label6Name, widthProperty, label6Width, numberType);
  }

  static Object setupLabel7Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label7Name, backgroundColorProperty, label7BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label7Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label7Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label7Name, textProperty, "→ Key Benefits", textType);
    runtime.setAndCoerceProperty$Ex(label7Name, textColorProperty, label7TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label7Name, widthProperty, label7Width, numberType);
  }

  static Object setupLabel7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label7Name, backgroundColorProperty, label7BackgroundColor, numberType);
    runtime.setAndCoerceProperty$Ex(label7Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label7Name, fontSizeProperty, headingFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label7Name, textProperty, "→ Key Benefits", textType);
    runtime.setAndCoerceProperty$Ex(label7Name, textColorProperty, label7TextColor, numberType);
    return runtime.setAndCoerceProperty$Ex(label7Name, widthProperty, label7Width, numberType);
  }

  /**
   * Label8 takes label8Height instead of bodyLabelHeight. Its Text is a single string joined from
   * two literals.
   */
  static Object setupLabel8Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label8Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label8Name, fontTypefaceProperty, bodyFontTypeface, numberType);
    runtime.setAndCoerceProperty$Ex(label8Name, heightProperty, label8Height, numberType);
    runtime.setAndCoerceProperty$Ex(label8Name, textProperty, "Bumper Root Grow promotes the formation of plant adventitious roots, " +
        "rooting for the promotion of seed. It promotes fruit and the rapid expansion of root tubers.",
        textType);
    return runtime.setAndCoerceProperty$Ex(label8Name, widthProperty, label8Width, numberType);
  }

  static Object setupLabel8() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label8Name, fontSizeProperty, bodyFontSize, numberType);
    runtime.setAndCoerceProperty$Ex(label8Name, fontTypefaceProperty, bodyFontTypeface, numberType);
    runtime.setAndCoerceProperty$Ex(label8Name, heightProperty, label8Height, numberType);
    runtime.setAndCoerceProperty$Ex(label8Name, textProperty, "Bumper Root Grow promotes the formation of plant adventitious roots, " +
        "rooting for the promotion of seed. It promotes fruit and the rapid expansion of root tubers.",
        textType);
    return runtime.setAndCoerceProperty$Ex(label8Name, widthProperty, label8Width, numberType);
  }

  /**
   * Classic mode is set before super.onCreate, so it is already in force when Form.onCreate runs.
   */
  @Override
  public void onCreate(Bundle icicle) {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(icicle);
  }

  /**
   * The body is empty, so every message passed in is dropped, although callers still build their
   * formatted strings before calling.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * The binding is logged first and then added. Putting a name that is already bound replaces the
   * earlier value.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.formEnvironment, object));
    this.formEnvironment.put(name, object);
  }

  /**
   * defaultValue is returned when the environment does not exist yet or the name is unbound. With
   * the one-argument overload, a name bound to FALSE therefore looks the same as a miss.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return (this.formEnvironment != null && this.formEnvironment.isBound(name)) ? this.formEnvironment.get(name) : defaultValue;
  }

  /**
   * This overload defaults to FALSE. dispatchEvent calls it only after isBoundInFormEnvironment
   * has confirmed the binding.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  /**
   * This has no null check, unlike lookupInFormEnvironment, so it must not be called before run()
   * has created formEnvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) { return this.formEnvironment.isBound(name); }

  /**
   * Global variables live in their own environment, so a global and a component with the same name
   * do not overwrite each other.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.globalVarEnvironment, object));
    this.globalVarEnvironment.put(name, object);
  }

  /**
   * This stores a (component . event) pair, and $define reads it back with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) { this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister); }

  /**
   * The descriptor layout is (container type name thunk). $define reads it by position with car,
   * cadr, caddr and cadddr, so this order must not change.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) { this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate); }

  /**
   * The value thunk is only stored here; $define applies it once and binds the result.
   */
  public void addToGlobalVars(Object var, Object valThunk) { this.globalVarsToCreate = lists.cons(LList.list2(var, valThunk), this.globalVarsToCreate); }

  /**
   * $define runs these entries with misc.force, so callers pass Promises such as the one over
   * formSetupThunk.
   */
  public void addToFormDoAfterCreation(Object thunk) { this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation); }

  /**
   * The error is converted to its string form, and null is passed through as null.
   */
  public void sendError(Object error) { RetValManager.sendError((error == null ? null : error.toString())); }

  /**
   * The exception's getMessage is called through a Kawa named-part lookup, and a RuntimeErrorAlert
   * is shown. A YailRuntimeError supplies its own error type as the title; any other exception is
   * titled "Runtime Error".
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      RuntimeErrorAlert.alert(this, (message == null ? null : message.toString()), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable throwable) {
      // rethrow lets checked Throwables from the Scheme calls escape without a throws clause.
      throw rethrow(throwable);
    }
  }

  /**
   * This returns true only when the handler ran without throwing. The component must be bound
   * under its registered name and be the very same object, checked by identity. A name that is not
   * bound at all also has its delegation unregistered, so later events of that name skip this
   * form.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    boolean handled = true;
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      Object registeredComponent = lookupInFormEnvironment(registeredObject);
      if (registeredComponent == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The Java argument array is turned into a Scheme list from index 0 and spread as the
          // handler's arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        } catch (PermissionException exception) {
          exception.printStackTrace();
          // A permission failure in this form's own PermissionNeeded event is shown as an error
          // alert. Any other permission failure is passed to PermissionDenied together with the
          // permission that was needed.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(exception);
          } else {
            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
          }
          handled = false;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      } else {
        handled = false;
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * The full event name is built from the component and event names, interned as a symbol and
   * looked up. The result is FALSE when no handler is bound under it.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()))));
  }

  /**
   * The order of steps matters. run() fills the queues; then the events are registered, the
   * globals created, the deferred form setup forced, and the components built in three passes. An
   * Exception from run() is reported, but setup continues with whatever had been queued; a
   * YailRuntimeError in the later steps skips the rest of them and is reported.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default Kawa language before any Scheme code in run() executes.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // The form binds itself under rootSymbol, so that the first component, whose container is
      // Root, finds it during the creation pass.
      Root = this;
      addToFormEnvironment(rootSymbol, this);
      // The event queue is not reversed, so registrations happen newest first.
      for (Object events = this.eventsToRegister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, (componentName == null ? null : componentName.toString()), (eventName == null ? null : eventName.toString()));
      }
      try {
        // *the-null-value* is consed on after run()'s globals, so after reversal it is created
        // last. Each value thunk is applied once, and its result is bound in the global-variable
        // environment.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        LList varValPairs = lists.reverse(this.globalVarsToCreate);
        for (Object pairs = varValPairs; pairs != LList.Empty; pairs = ((Pair) pairs).getCdr()) {
          Object varVal = ((Pair) pairs).getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
        }
        // The after-creation thunks are forced after the globals exist and before any component is
        // created.
        for (Object thunks = lists.reverse(this.formDoAfterCreation); thunks != LList.Empty; thunks = ((Pair) thunks).getCdr()) {
          misc.force(((Pair) thunks).getCar());
        }
        // The first pass creates each component inside its container, looked up by name, and
        // stores the new object both in the field of the same name and in the form environment.
        // For example, Image1's container Horizontal_Arrangement1 is already bound when Image1's
        // turn comes, because it was queued earlier.
        LList componentDescriptors = lists.reverse(this.componentsToCreate);
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          addToFormEnvironment((Symbol) componentName, componentObject);
        }
        // The second pass runs each setup thunk only after every component exists. A thunk equal
        // to FALSE is skipped.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        // The third pass calls callInitialize on each component, read back from its field, after
        // all properties have been applied.
        for (Object descriptors = componentDescriptors; descriptors != LList.Empty; descriptors = ((Pair) descriptors).getCdr()) {
          Object componentInfo = ((Pair) descriptors).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The names of the given symbols are concatenated and the result is interned. For example, the
   * symbols Label and 1 give Label1. Names are collected in reverse order and reversed in place
   * before string-append, and every argument must be a Symbol or the cast fails.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    for (Object rest = symbols; rest != LList.Empty; rest = ((Pair) rest).getCdr())
      names = Pair.make(misc.symbol$To$String((Symbol) ((Pair) rest).getCar()), names);
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    return misc.string$To$Symbol((CharSequence) appended);
  }

  /**
   * This is the value thunk for *the-null-value*, reached through nullValueThunk.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * VoidConsumer is swapped in, so values written by run(ctx) are discarded. Then the saved
   * consumer and any caught error are handed to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(instance);
      error = null;
    } catch (Throwable throwable) {
      error = throwable;
    }
    ModuleBody.runCleanup(instance, error, consumer);
  }

  /**
   * Because of the unchecked cast, T is inferred as RuntimeException at call sites, so checked
   * exceptions pass through undeclared. The return type lets callers write throw rethrow(x) and
   * keep the compiler's flow analysis satisfied.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // readResolve returns the interned symbol, so each field here is the same object as any other
    // symbol of that name. Environment lookups and identity comparisons then work across code.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      label8Class = new FString("com.google.appinventor.components.runtime.Label");
      label8Width = IntNum.make(-1090);
      label8Height = IntNum.make(130);
      label8Name = (SimpleSymbol) new SimpleSymbol("Label8").readResolve();
      label8ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label7Class = new FString("com.google.appinventor.components.runtime.Label");
      label7Width = IntNum.make(-1090);
      label7TextColor = IntNum.make(new int[] { -1, 0 });
      label7BackgroundColor = IntNum.make(new int[] { -16777216, 0 });
      label7Name = (SimpleSymbol) new SimpleSymbol("Label7").readResolve();
      label7ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label6Class = new FString("com.google.appinventor.components.runtime.Label");
      label6Width = IntNum.make(-1090);
      label6Name = (SimpleSymbol) new SimpleSymbol("Label6").readResolve();
      label6ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label5Class = new FString("com.google.appinventor.components.runtime.Label");
      label5Width = IntNum.make(-1090);
      label5TextColor = IntNum.make(new int[] { -1, 0 });
      label5BackgroundColor = IntNum.make(new int[] { -5807360, 0 });
      label5Name = (SimpleSymbol) new SimpleSymbol("Label5").readResolve();
      label5ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label4Class = new FString("com.google.appinventor.components.runtime.Label");
      label4Width = IntNum.make(-1090);
      label4Name = (SimpleSymbol) new SimpleSymbol("Label4").readResolve();
      label4ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label3Class = new FString("com.google.appinventor.components.runtime.Label");
      label3Width = IntNum.make(-1090);
      label3TextColor = IntNum.make(new int[] { -1, 0 });
      label3BackgroundColor = IntNum.make(new int[] { -316703059, 0 });
      label3Name = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label2Class = new FString("com.google.appinventor.components.runtime.Label");
      label2Width = IntNum.make(-1090);
      bodyLabelHeight = IntNum.make(40);
      bodyFontTypeface = IntNum.make(4);
      fontTypefaceProperty = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      bodyFontSize = IntNum.make(15);
      label2Name = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      label1Class = new FString("com.google.appinventor.components.runtime.Label");
      label1Width = IntNum.make(-1090);
      label1TextColor = IntNum.make(new int[] { -1, 0 });
      textColorProperty = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      headingFontSize = IntNum.make(18);
      fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldProperty = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      label1BackgroundColor = IntNum.make(new int[] { -16738680, 0 });
      backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      label1Name = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1ClassRepl = new FString("com.google.appinventor.components.runtime.Label");
      imageClass = new FString("com.google.appinventor.components.runtime.Image");
      pictureProperty = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      imageName = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      imageClassRepl = new FString("com.google.appinventor.components.runtime.Image");
      horizontalArrangementClass = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangementName = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
      horizontalArrangementClassRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      verticalArrangementClass = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      lengthFillParent = IntNum.make(-2);
      heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      verticalArrangementName = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
      verticalArrangementClassRepl = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      backPressedEvent = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      // This must equal the full event name that lookupHandler builds for component Root and event
      // BackPressed, or dispatchEvent finds no handler.
      backPressedProcName = (SimpleSymbol) new SimpleSymbol("Root$BackPressed").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      titleBarColor = IntNum.make(new int[] { -12743360, 0 });
      titleBarColorProperty = (SimpleSymbol) new SimpleSymbol("TitleBarColor").readResolve();
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      scrollableProperty = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      actionBarProperty = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      // This is the name of the global variable that $define creates from nullValueThunk.
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      rootSymbol = (SimpleSymbol) new SimpleSymbol("Root").readResolve();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The constructor registers the module and builds the RootFrame that routes calls back to this
   * instance. It then creates one ModuleMethod per selector from 1 to 41, apart from 5. The last
   * constructor argument is the numArgs value Kawa uses when matching a call.
   */
  public Root() {
    ModuleInfo.register(this);
    RootFrame frame = new RootFrame();
    // frame.form must be set before any ModuleMethod is invoked, because every RootFrame case
    // calls through it.
    frame.form = this;
    this.onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
    this.androidLogFormProcedure = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.addToFormEnvironmentProcedure = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironmentProcedure = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironmentProcedure = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironmentProcedure = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEventsProcedure = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.addToComponentsProcedure = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.addToGlobalVarsProcedure = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreationProcedure = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.sendErrorProcedure = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.processExceptionProcedure = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEventProcedure = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.lookupHandlerProcedure = new ModuleMethod(frame, 15, lookupHandlerSymbol, 8194);
    // The static thunks are overwritten here each time a Root is constructed.
    nullValueThunk = new ModuleMethod(frame, 16, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1809595071820095982.scm:581");
    this.defineProcedure = new ModuleMethod(frame, 17, "$define", 0);
    formSetupThunk = new ModuleMethod(frame, 18, null, 0);
    this.backPressedProcedure = new ModuleMethod(frame, 19, backPressedProcName, 0);
    verticalArrangementSetupRepl = new ModuleMethod(frame, 20, null, 0);
    verticalArrangementSetupDeferred = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangementSetupRepl = new ModuleMethod(frame, 22, null, 0);
    horizontalArrangementSetupDeferred = new ModuleMethod(frame, 23, null, 0);
    imageSetupRepl = new ModuleMethod(frame, 24, null, 0);
    imageSetupDeferred = new ModuleMethod(frame, 25, null, 0);
    label1SetupRepl = new ModuleMethod(frame, 26, null, 0);
    label1SetupDeferred = new ModuleMethod(frame, 27, null, 0);
    label2SetupRepl = new ModuleMethod(frame, 28, null, 0);
    label2SetupDeferred = new ModuleMethod(frame, 29, null, 0);
    label3SetupRepl = new ModuleMethod(frame, 30, null, 0);
    label3SetupDeferred = new ModuleMethod(frame, 31, null, 0);
    label4SetupRepl = new ModuleMethod(frame, 32, null, 0);
    label4SetupDeferred = new ModuleMethod(frame, 33, null, 0);
    label5SetupRepl = new ModuleMethod(frame, 34, null, 0);
    label5SetupDeferred = new ModuleMethod(frame, 35, null, 0);
    label6SetupRepl = new ModuleMethod(frame, 36, null, 0);
    label6SetupDeferred = new ModuleMethod(frame, 37, null, 0);
    label7SetupRepl = new ModuleMethod(frame, 38, null, 0);
    label7SetupDeferred = new ModuleMethod(frame, 39, null, 0);
    label8SetupRepl = new ModuleMethod(frame, 40, null, 0);
    label8SetupDeferred = new ModuleMethod(frame, 41, null, 0);
  }
}
