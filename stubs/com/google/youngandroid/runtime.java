// Stand-in for App Inventor's YAIL runtime (not served at the API the screens use).
package com.google.youngandroid;

import android.app.Activity;
import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

/**
 * The YAIL runtime module that compiled screens call: the current form, property setting with
 * YAIL's coercions, the Companion's (REPL's) environment and the screen primitives.
 */
public class runtime implements Runnable {
   public static final runtime $instance = new runtime();
   /**
    * FALSE in a built app. The Companion sets it, so that a screen's body applies itself at once.
    */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   public static Object $Stthis$Mnform$St;
   /**
    * The Companion's environment, where it binds the current form's name to the form.
    */
   static final Environment currentFormEnvironment = Environment.make("current-form-environment");
   static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookupInFormEnvironment").readResolve();

   public static final Procedure close$Mnscreen = new Procedure() {
      @Override
      public Object applyN(final Object[] args) {
         ((Activity)$Stthis$Mnform$St).finish();
         return Values.empty;
      }
   };

   /**
    * Starts the screen of that name, a class in the app's package.
    */
   public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
      @Override
      public Object applyN(final Object[] args) {
         final Activity form = (Activity)$Stthis$Mnform$St;
         form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + args[0]));
         return Values.empty;
      }
   };

   public static final Procedure close$Mnapplication = new Procedure() {
      @Override
      public Object applyN(final Object[] args) {
         ((Activity)$Stthis$Mnform$St).finishAffinity();
         return Values.empty;
      }
   };

   /**
    * The module body. Its definitions are the static fields above, made when the class is loaded.
    */
   @Override
   public void run() {
   }

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static Object addToCurrentFormEnvironment(final Symbol name, final Object value) {
      currentFormEnvironment.put(name, value);
      return Values.empty;
   }

   /**
    * In the REPL, names are the Companion's; in the app they are the current form's own. An unbound
    * name gives FALSE.
    */
   public static Object lookupInCurrentFormEnvironment(final Symbol name) throws Throwable {
      if ($Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         return currentFormEnvironment.isBound(name) ? currentFormEnvironment.get(name) : Boolean.FALSE;
      }
      return Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, LOOKUP_IN_FORM_ENVIRONMENT), name);
   }

   /**
    * Builds the component in its container at once, binds its name and sets its properties.
    */
   public static Object addComponentWithinRepl(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) throws Throwable {
      final Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol)containerName));
      addToCurrentFormEnvironment((Symbol)componentName, component);
      return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
   }

   /**
    * Calls the component's property setter of that name with the value coerced to the YAIL type.
    * The component is a name to look up in the current form's environment, or the component itself.
    */
   public static Object setAndCoerceProperty$Ex(final Object component, final Object propertyName, final Object value, final Object type) throws Throwable {
      final Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol)component) : component;
      return Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2(target, propertyName), coerce(value, type));
   }

   /**
    * Applies the primitive to its arguments, each coerced to its YAIL type.
    */
   public static Object callYailPrimitive(final Object primitive, final Object args, final Object types, final Object codeName) throws Throwable {
      final List<Object> values = new ArrayList<>();
      for (Object arg = args, type = types; arg instanceof Pair; arg = ((Pair)arg).getCdr(), type = ((Pair)type).getCdr()) {
         values.add(coerce(((Pair)arg).getCar(), ((Pair)type).getCar()));
      }
      return Scheme.apply.apply2(primitive, LList.makeList(values.toArray(), 0));
   }

   /**
    * number, text and boolean; a value that cannot be had as its type is a runtime error.
    */
   static Object coerce(final Object value, final Object type) {
      switch (type.toString()) {
         case "number":
            if (value instanceof Number) {
               return value;
            }
            try {
               return Double.valueOf(String.valueOf(value));
            }
            catch (NumberFormatException exception) {
               throw new YailRuntimeError("The value " + value + " is not a number", "Bad Argument");
            }
         case "text":
            return value == null ? "" : value.toString();
         case "boolean":
            if (value instanceof Boolean) {
               return value;
            }
            throw new YailRuntimeError("The value " + value + " is not true or false", "Bad Argument");
         default:
            return value;
      }
   }
}
