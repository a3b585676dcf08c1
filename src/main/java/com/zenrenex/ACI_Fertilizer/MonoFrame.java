/*
 * Bridges generic Kawa procedure calls to the Mono screen by switching on each ModuleMethod's
 * selector number. The match methods check the argument count and types and store accepted
 * arguments in the CallContext, while the apply methods cast the arguments and call the matching
 * Mono method, boxing boolean results and returning Values.empty for void ones. Selector numbers
 * come from Mono's constructor, and any selector without a case here is handed to the ModuleBody
 * superclass. Instance methods are reached through the main back-reference, and static ones are
 * called directly on Mono.
 */
package com.zenrenex.ACI_Fertilizer;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Stateless apart from main, so one frame is shared by all of a Mono instance's ModuleMethods.
 */
public class MonoFrame extends ModuleBody {
   /**
    * Assigned by Mono's constructor right after the frame is created; cases that call instance
    * methods need it to be set.
    */
   Mono main;

   /**
    * Handles every zero-argument selector, 16 to 41. Only 17 ($define) and 19 (Mono$BackPressed)
    * need main; the others are static thunks. Because $define returns void, case 17 returns
    * Values.empty.
    */
   @Override
   public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
      switch (moduleMethod.selector) {
         case 16:
            return Mono.nullValue();
         case 17:
            this.main.$define();
            return Values.empty;
         case 18:
            return Mono.setFormProperties();
         case 19:
            return this.main.Mono$BackPressed();
         case 20:
            return Mono.initVerticalArrangement1Repl();
         case 21:
            return Mono.initVerticalArrangement1();
         case 22:
            return Mono.initHorizontalArrangement1Repl();
         case 23:
            return Mono.initHorizontalArrangement1();
         case 24:
            return Mono.initImage1Repl();
         case 25:
            return Mono.initImage1();
         case 26:
            return Mono.initLabel1Repl();
         case 27:
            return Mono.initLabel1();
         case 28:
            return Mono.initLabel2Repl();
         case 29:
            return Mono.initLabel2();
         case 30:
            return Mono.initLabel3Repl();
         case 31:
            return Mono.initLabel3();
         case 32:
            return Mono.initLabel4Repl();
         case 33:
            return Mono.initLabel4();
         case 34:
            return Mono.initLabel5Repl();
         case 35:
            return Mono.initLabel5();
         case 36:
            return Mono.initLabel6Repl();
         case 37:
            return Mono.initLabel6();
         case 38:
            return Mono.initLabel7Repl();
         case 39:
            return Mono.initLabel7();
         case 40:
            return Mono.initLabel8Repl();
         case 41:
            return Mono.initLabel8();
         default:
            return super.apply0(moduleMethod);
      }
   }

   /**
    * One-argument calls. A failed cast is rethrown as WrongType naming the procedure and argument
    * position 1, so the caller sees a Scheme type error rather than a bare ClassCastException.
    * Case 4 is the one-argument lookup whose default is Boolean.FALSE.
    */
   @Override
   public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
      switch (moduleMethod.selector) {
         case 1: {
            // A null argument is allowed, since match1 accepts null for this selector and the cast
            // of null succeeds.
            this.main.onCreate((Bundle)o);
            return Values.empty;
         }
         case 2: {
            this.main.androidLogForm(o);
            return Values.empty;
         }
         case 4: {
            try {
               return this.main.lookupInFormEnvironment((Symbol)o);
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "lookup-in-form-environment", 1, o);
            }
         }
         case 6: {
            try {
               // The Java boolean is boxed into Boolean.TRUE or Boolean.FALSE, which is how a
               // Scheme caller sees truth.
               return this.main.isBoundInFormEnvironment((Symbol)o) ? Boolean.TRUE : Boolean.FALSE;
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
            }
         }
         case 11: {
            this.main.addToFormDoAfterCreation(o);
            return Values.empty;
         }
         case 12: {
            this.main.sendError(o);
            return Values.empty;
         }
         case 13: {
            this.main.processException(o);
            return Values.empty;
         }
         default: {
            return super.apply1(moduleMethod, o);
         }
      }
   }

   /**
    * Two-argument calls. Selector 4 appears here and in apply1, so lookup-in-form-environment
    * works with or without an explicit default. Only the symbol arguments are cast; the others
    * pass through as plain objects.
    */
   @Override
   public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
      switch (moduleMethod.selector) {
         case 3: {
            try {
               this.main.addToFormEnvironment((Symbol)o, o2);
               return Values.empty;
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "add-to-form-environment", 1, o);
            }
         }
         case 4: {
            try {
               return this.main.lookupInFormEnvironment((Symbol)o, o2);
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "lookup-in-form-environment", 1, o);
            }
         }
         case 7: {
            try {
               this.main.addToGlobalVarEnvironment((Symbol)o, o2);
               return Values.empty;
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "add-to-global-var-environment", 1, o);
            }
         }
         case 8: {
            this.main.addToEvents(o, o2);
            return Values.empty;
         }
         case 10: {
            this.main.addToGlobalVars(o, o2);
            return Values.empty;
         }
         case 15: {
            return this.main.lookupHandler(o, o2);
         }
         default: {
            return super.apply2(moduleMethod, o, o2);
         }
      }
   }

   /**
    * Four-argument calls. For dispatchEvent each argument is cast in its own try, so WrongType
    * reports the exact position from 1 to 4, and its boolean result is boxed. Case 9 passes all
    * four values to addToComponents unchanged.
    */
   @Override
   public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
      switch (moduleMethod.selector) {
         case 14: {
            final Component component;
            try {
               component = (Component)o;
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "dispatchEvent", 1, o);
            }
            final String componentName;
            try {
               componentName = (String)o2;
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "dispatchEvent", 2, o2);
            }
            final String eventName;
            try {
               eventName = (String)o3;
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "dispatchEvent", 3, o3);
            }
            final Object[] args;
            try {
               args = (Object[])o4;
            }
            catch (ClassCastException ex) {
               throw new WrongType(ex, "dispatchEvent", 4, o4);
            }
            return this.main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
         }
         case 9: {
            this.main.addToComponents(o, o2, o3, o4);
            return Values.empty;
         }
         default: {
            return super.apply4(moduleMethod, o, o2, o3, o4);
         }
      }
   }

   /**
    * Every zero-argument selector is accepted unchanged: the procedure is recorded and pc is set
    * to 0. Across the match methods pc equals the argument count, 0, 1, 2 or 4.
    */
   @Override
   public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
      switch (moduleMethod.selector) {
         case 16: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 17: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 18: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 19: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 20: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 21: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 22: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 23: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 24: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 25: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 26: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 27: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 28: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 29: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 30: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 31: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 32: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 33: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 34: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 35: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 36: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 37: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 38: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 39: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 40: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         case 41: {
            callContext.proc = moduleMethod;
            callContext.pc = 0;
            return 0;
         }
         default: {
            return super.match0(moduleMethod, callContext);
         }
      }
   }

   /**
    * Type checks differ by selector: 1 accepts null or a Bundle, 4 and 6 need a Symbol, 13 needs a
    * Throwable, and 2, 11 and 12 accept anything. A failed check breaks out of the switch to the
    * shared rejection code below.
    */
   @Override
   public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
      switch (moduleMethod.selector) {
         case 1: {
            if (value1 == null || value1 instanceof Bundle) {
               callContext.value1 = value1;
               callContext.proc = moduleMethod;
               callContext.pc = 1;
               return 0;
            }
            break;
         }
         case 2: {
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         }
         case 4: {
            if (value1 instanceof Symbol) {
               callContext.value1 = value1;
               callContext.proc = moduleMethod;
               callContext.pc = 1;
               return 0;
            }
            break;
         }
         case 6: {
            if (value1 instanceof Symbol) {
               callContext.value1 = value1;
               callContext.proc = moduleMethod;
               callContext.pc = 1;
               return 0;
            }
            break;
         }
         case 11: {
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         }
         case 12: {
            callContext.value1 = value1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
         }
         case 13: {
            // The Java method takes any Object, but a call through this frame must pass a
            // Throwable for selector 13 to be accepted.
            if (value1 instanceof Throwable) {
               callContext.value1 = value1;
               callContext.proc = moduleMethod;
               callContext.pc = 1;
               return 0;
            }
            break;
         }
         default: {
            return super.match1(moduleMethod, value1, callContext);
         }
      }
      // The rejection code for a bad first argument; match4 returns the next codes up for
      // positions 2, 3 and 4.
      return -786431;
   }

   /**
    * Selectors 3, 4 and 7 need a Symbol first argument and give the same rejection code used in
    * match1; 8, 10 and 15 accept any two values.
    */
   @Override
   public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
      switch (moduleMethod.selector) {
         case 3: {
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         }
         case 4: {
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         }
         case 7: {
            if (!(value1 instanceof Symbol)) {
               return -786431;
            }
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         }
         case 8: {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         }
         case 10: {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         }
         case 15: {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
         }
         default: {
            return super.match2(moduleMethod, value1, value2, callContext);
         }
      }
   }

   /**
    * dispatchEvent's arguments are checked in order, each accepted value being stored before the
    * next check. The rejection code gives the failing position: -786431 for the first, up to
    * -786428 for the fourth. For example, a Component followed by the number 5 stores value1 and
    * then returns -786430.
    */
   @Override
   public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
      switch (moduleMethod.selector) {
         case 14: {
            if (!(value1 instanceof Component)) {
               return -786431;
            }
            callContext.value1 = value1;
            if (!(value2 instanceof String)) {
               return -786430;
            }
            callContext.value2 = value2;
            if (!(value3 instanceof String)) {
               return -786429;
            }
            callContext.value3 = value3;
            if (!(value4 instanceof Object[])) {
               return -786428;
            }
            callContext.value4 = value4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
         }
         // addToComponents takes any four values, so a malformed descriptor is only found later,
         // when $define's list accessors or casts read it.
         case 9: {
            callContext.value1 = value1;
            callContext.value2 = value2;
            callContext.value3 = value3;
            callContext.value4 = value4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
         }
         default: {
            return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
         }
      }
   }
}
