/*
 * Routes calls from the Kawa runtime to the Power form by numeric selector. For each argument
 * count, a matchN method checks the argument types for a selector. On success it stores the
 * arguments, the method and the count in the CallContext and returns 0. The paired applyN method
 * casts the arguments and forwards them to the form or to a static Power method, turning a failed
 * cast into a WrongType error that names the procedure and the 1-based argument position. Void
 * calls answer Values.empty, and any selector not handled here falls through to the ModuleBody
 * superclass.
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
 * Dispatches the form's module methods by selector to the owning {@link Power} form.
 */
public class Power$frame extends ModuleBody
{
  /**
   * Form that receives every instance call. It is not assigned here, so it must be set before any
   * selector other than the static ones (16, 18 and 20 to 41) is applied, or the call fails with a
   * NullPointerException.
   */
  Power $main;
  
  
  /**
   * Handles one-argument selectors 1, 2, 4, 6, 11, 12 and 13. Only 1, 4 and 6 cast their argument;
   * the rest pass it on as a plain Object.
   */
  public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
      switch (moduleMethod.selector) {
          case 1: {
              Bundle bundle;
              try {
                  // A null Bundle casts without error, which is consistent with match1 accepting
                  // null for this selector.
                  bundle = (Bundle)o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "onCreate", 1, o);
              }
              this.$main.onCreate(bundle);
              return Values.empty;
          }
          case 13: {
              // No cast is made here; the Throwable check for this selector exists only in match1.
              this.$main.processException(o);
              return Values.empty;
          }
          case 12: {
              this.$main.sendError(o);
              return Values.empty;
          }
          case 6: {
              Symbol symbol;
              try {
                  symbol = (Symbol)o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "is-bound-in-form-environment", 1, o);
              }
              // The boolean result is boxed as the shared Boolean.TRUE or Boolean.FALSE so the
              // runtime receives an Object.
              return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          }
          // Selector 4 also appears in apply2, where the same procedure takes a second argument
          // that goes to the two-argument lookup overload.
          case 4: {
              Symbol symbol;
              try {
                  symbol = (Symbol)o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, o);
              }
              return this.$main.lookupInFormEnvironment(symbol);
          }
          case 11: {
              // Selectors 11 and 2, like 12 above, forward their argument without any type check,
              // and their result is always Values.empty.
              this.$main.addToFormDoAfterCreation(o);
              return Values.empty;
          }
          case 2: {
              this.$main.androidLogForm(o);
              return Values.empty;
          }
          default: {
              // Any other selector is left to the ModuleBody implementation.
              return super.apply1(moduleMethod, o);
          }
      }
  }
  
  // Returns 0 on a match; a negative code marks the first argument that has the wrong type.
  public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
      switch (moduleMethod.selector) {
          case 1: {
              // Null passes this check because it is tested before instanceof, which would reject
              // it. The Throwable and Symbol checks below have no such clause, so null fails them.
              if (o == null || o instanceof Bundle) {
                  // value1 and proc hold the argument and the target for the later apply, and pc
                  // records the argument count, here 1.
                  callContext.value1 = o;
                  callContext.proc = moduleMethod;
                  callContext.pc = 1;
                  return 0;
              }
              // For example, selector 1 given a String returns -786431 and leaves the CallContext
              // untouched.
              return -786431;
          }
          case 13: {
              if (o instanceof Throwable) {
                  callContext.value1 = o;
                  callContext.proc = moduleMethod;
                  callContext.pc = 1;
                  return 0;
              }
              return -786431;
          }
          case 12: {
              // Selectors 12, 11 and 2 accept any argument, including null, so they always match.
              callContext.value1 = o;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
          }
          case 6: {
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.proc = moduleMethod;
                  callContext.pc = 1;
                  return 0;
              }
              return -786431;
          }
          case 4: {
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.proc = moduleMethod;
                  callContext.pc = 1;
                  return 0;
              }
              return -786431;
          }
          case 11: {
              callContext.value1 = o;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
          }
          case 2: {
              callContext.value1 = o;
              callContext.proc = moduleMethod;
              callContext.pc = 1;
              return 0;
          }
          default: {
              return super.match1(moduleMethod, o, callContext);
          }
      }
  }
  
  /**
   * Handles two-argument selectors. Selectors 3, 4 and 7 require a Symbol first argument, while 8,
   * 10 and 15 forward both values as they are. Only 15 and 4 return the form's result; the others
   * answer Values.empty.
   */
  public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
      switch (moduleMethod.selector) {
          case 8: {
              this.$main.addToEvents(o, o2);
              return Values.empty;
          }
          case 10: {
              this.$main.addToGlobalVars(o, o2);
              return Values.empty;
          }
          case 7: {
              Symbol symbol;
              try {
                  symbol = (Symbol)o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-global-var-environment", 1, o);
              }
              this.$main.addToGlobalVarEnvironment(symbol, o2);
              return Values.empty;
          }
          case 15: {
              // The result of lookupHandler is returned as is instead of being replaced with
              // Values.empty.
              return this.$main.lookupHandler(o, o2);
          }
          case 4: {
              Symbol symbol;
              try {
                  symbol = (Symbol)o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "lookup-in-form-environment", 1, o);
              }
              return this.$main.lookupInFormEnvironment(symbol, o2);
          }
          case 3: {
              Symbol symbol;
              try {
                  symbol = (Symbol)o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "add-to-form-environment", 1, o);
              }
              this.$main.addToFormEnvironment(symbol, o2);
              return Values.empty;
          }
          default: {
              return super.apply2(moduleMethod, o, o2);
          }
      }
  }
  
  /**
   * Mirrors apply2: for selectors 7, 4 and 3 only the first argument is type-checked, the second
   * is never checked, and pc is set to 2 on every match.
   */
  public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
      switch (moduleMethod.selector) {
          case 8: {
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.proc = moduleMethod;
              callContext.pc = 2;
              return 0;
          }
          case 10: {
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.proc = moduleMethod;
              callContext.pc = 2;
              return 0;
          }
          case 7: {
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.value2 = o2;
                  callContext.proc = moduleMethod;
                  callContext.pc = 2;
                  return 0;
              }
              return -786431;
          }
          case 15: {
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.proc = moduleMethod;
              callContext.pc = 2;
              return 0;
          }
          case 4: {
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.value2 = o2;
                  callContext.proc = moduleMethod;
                  callContext.pc = 2;
                  return 0;
              }
              return -786431;
          }
          case 3: {
              if (o instanceof Symbol) {
                  callContext.value1 = o;
                  callContext.value2 = o2;
                  callContext.proc = moduleMethod;
                  callContext.pc = 2;
                  return 0;
              }
              return -786431;
          }
          default: {
              return super.match2(moduleMethod, o, o2, callContext);
          }
      }
  }
  
  /**
   * Handles the two four-argument selectors. Selector 9 forwards all four values uncast, while 14
   * casts each one in order and reports the first failing position, 1 to 4, in WrongType.
   */
  public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
      switch (moduleMethod.selector) {
          case 9: {
              this.$main.addToComponents(o, o2, o3, o4);
              return Values.empty;
          }
          case 14: {
              Component component;
              try {
                  component = (Component)o;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 1, o);
              }
              String componentName;
              try {
                  componentName = (String)o2;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 2, o2);
              }
              String eventName;
              try {
                  eventName = (String)o3;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 3, o3);
              }
              Object[] args;
              try {
                  // An array of a reference type such as String[] also casts to Object[], while a
                  // primitive array such as int[] fails here.
                  args = (Object[])o4;
              } catch (ClassCastException e) {
                  throw new WrongType(e, "dispatchEvent", 4, o4);
              }
              return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          }
          default: {
              return super.apply4(moduleMethod, o, o2, o3, o4);
          }
      }
  }
  
  /**
   * Selector 14 checks all four types and returns a different code for each position. Selector 9
   * accepts any values.
   */
  public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
      switch (moduleMethod.selector) {
          case 9: {
              callContext.value1 = o;
              callContext.value2 = o2;
              callContext.value3 = o3;
              callContext.value4 = o4;
              callContext.proc = moduleMethod;
              callContext.pc = 4;
              return 0;
          }
          case 14: {
              if (!(o instanceof Component)) {
                  return -786431;
              }
              // Each value slot is written as soon as its own check passes. A failure at a later
              // argument therefore leaves the earlier slots filled, while proc and pc are set only
              // after all four checks pass.
              callContext.value1 = o;
              if (!(o2 instanceof String)) {
                  return -786430;
              }
              callContext.value2 = o2;
              if (!(o3 instanceof String)) {
                  // Worked example: a Component, a String, an Integer and an Object[] fail at this
                  // third check and return -786429, one more than the code for a failure at the
                  // second argument.
                  return -786429;
              }
              callContext.value3 = o3;
              if (!(o4 instanceof Object[])) {
                  return -786428;
              }
              callContext.value4 = o4;
              callContext.proc = moduleMethod;
              callContext.pc = 4;
              return 0;
          }
          default: {
              return super.match4(moduleMethod, o, o2, o3, o4, callContext);
          }
      }
  }
  
  /**
   * Handles zero-argument selectors 16 to 41, most of which call static Power methods and return
   * their results. Selectors 20 to 41 come in pairs: each even selector calls a Repl variant and
   * the next odd one calls the plain init method for the same component.
   */
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
      switch (moduleMethod.selector) {
          case 16: {
              // Static calls like this one do not read $main, so they work even before the field
              // is set.
              return Power.nullValue();
          }
          case 18: {
              return Power.setFormProperties();
          }
          case 20: {
              return Power.initVerticalArrangement1Repl();
          }
          case 21: {
              return Power.initVerticalArrangement1();
          }
          case 22: {
              return Power.initHorizontalArrangement1Repl();
          }
          case 23: {
              return Power.initHorizontalArrangement1();
          }
          case 24: {
              return Power.initImage1Repl();
          }
          case 25: {
              return Power.initImage1();
          }
          case 26: {
              return Power.initLabel1Repl();
          }
          case 27: {
              return Power.initLabel1();
          }
          case 28: {
              return Power.initLabel2Repl();
          }
          case 29: {
              return Power.initLabel2();
          }
          case 30: {
              return Power.initLabel3Repl();
          }
          case 31: {
              return Power.initLabel3();
          }
          case 32: {
              return Power.initLabel4Repl();
          }
          case 33: {
              return Power.initLabel4();
          }
          case 34: {
              return Power.initLabel5Repl();
          }
          case 35: {
              return Power.initLabel5();
          }
          case 36: {
              return Power.initLabel6Repl();
          }
          case 37: {
              return Power.initLabel6();
          }
          case 38: {
              return Power.initLabel7Repl();
          }
          case 39: {
              return Power.initLabel7();
          }
          case 40: {
              return Power.initLabel8Repl();
          }
          case 41: {
              return Power.initLabel8();
          }
          // Unlike the static selectors around it, 17 and 19 go through $main.
          case 17: {
              // $define returns nothing, so Values.empty is answered in its place.
              this.$main.$define();
              return Values.empty;
          }
          case 19: {
              // The value returned by Power$BackPressed is passed straight back to the runtime.
              return this.$main.Power$BackPressed();
          }
          default: {
              return super.apply0(moduleMethod);
          }
      }
  }
  
  /**
   * Accepts every selector from 16 to 41 with no checks, because there are no arguments. pc is set
   * to 0, and no value slot is touched.
   */
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
      switch (moduleMethod.selector) {
          case 16:
          case 17:
          case 18:
          case 19:
          case 20:
          case 21:
          case 22:
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
          case 28:
          case 29:
          case 30:
          case 31:
          case 32:
          case 33:
          case 34:
          case 35:
          case 36:
          case 37:
          case 38:
          case 39:
          case 40:
          case 41: {
              callContext.proc = moduleMethod;
              callContext.pc = 0;
              return 0;
          }
          default: {
              // Selectors 1 to 15 have no zero-argument form in this class, so they fall through
              // to the superclass like any unknown selector.
              return super.match0(moduleMethod, callContext);
          }
      }
  }
}
