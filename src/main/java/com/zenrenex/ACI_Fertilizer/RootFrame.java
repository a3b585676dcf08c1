/*
 * Routes Kawa procedure calls on Root's ModuleMethods to Root methods by selector number. Each
 * matchN checks the argument count and types, stores the arguments in the CallContext and returns
 * 0 when they fit, or a nonzero code when they do not. Each applyN casts its arguments, turning a
 * ClassCastException into a WrongType that names the procedure and the argument position, and then
 * calls form. Any selector not listed falls back to ModuleBody, so a selector must appear under
 * the arity its ModuleMethod was built with.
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
 * ModuleBody class for Form Root
 */
public class RootFrame extends ModuleBody {
  /**
   * The Root constructor sets this right after creating the frame, and every case dereferences it.
   */
  Root form;

  /**
   * Selector 9 queues a component descriptor. Selector 14 dispatches an event and boxes the
   * boolean result.
   */
  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (proc.selector) {
      case 9:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: {
        Component component;
        // Each cast is checked separately, so the WrongType names the argument that failed,
        // numbered 1 to 4.
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    }
    return super.apply4(proc, arg1, arg2, arg3, arg4);
  }

  /**
   * These are the single-argument selectors. Calls to void methods answer Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: {
        Bundle bundle;
        try {
          bundle = (Bundle) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, arg1);
        }
        this.form.onCreate(bundle);
        return Values.empty;
      }
      case 2:
        this.form.androidLogForm(arg1);
        return Values.empty;
      // Selector 4 also appears in apply2; the one-argument form uses FALSE as the default value.
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.form.lookupInFormEnvironment(symbol);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The Java boolean is mapped to the Boolean constants that Scheme reads as true and false.
        return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11:
        this.form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 12:
        this.form.sendError(arg1);
        return Values.empty;
      case 13:
        this.form.processException(arg1);
        return Values.empty;
    }
    return super.apply1(method, arg1);
  }

  /**
   * Selectors 3, 4 and 7 cast their first argument to Symbol. Selectors 8, 10 and 15 pass both
   * values through unchanged.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.form.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.form.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8:
        this.form.addToEvents(arg1, arg2);
        return Values.empty;
      case 10:
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 15:
        // The handler, or FALSE when none is bound, is returned to the caller as is.
        return this.form.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Among the zero-argument selectors, 16 to 19 are the null-value thunk, $define, form setup and
   * BackPressed. Selectors 20 to 41 are the setup thunks in pairs: even numbers are the REPL
   * versions and odd numbers the deferred ones.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 16:
        return Root.nullValue();
      case 17:
        this.form.$define();
        return Values.empty;
      case 18:
        return Root.formSetup();
      case 19:
        return this.form.backPressed();
      case 20:
        return Root.setupVerticalArrangementRepl();
      case 21:
        return Root.setupVerticalArrangement();
      case 22:
        return Root.setupHorizontalArrangementRepl();
      case 23:
        return Root.setupHorizontalArrangement();
      case 24:
        return Root.setupImageRepl();
      case 25:
        return Root.setupImage();
      case 26:
        return Root.setupLabel1Repl();
      case 27:
        return Root.setupLabel1();
      case 28:
        return Root.setupLabel2Repl();
      case 29:
        return Root.setupLabel2();
      case 30:
        return Root.setupLabel3Repl();
      case 31:
        return Root.setupLabel3();
      case 32:
        return Root.setupLabel4Repl();
      case 33:
        return Root.setupLabel4();
      case 34:
        return Root.setupLabel5Repl();
      case 35:
        return Root.setupLabel5();
      case 36:
        return Root.setupLabel6Repl();
      case 37:
        return Root.setupLabel6();
      case 38:
        return Root.setupLabel7Repl();
      case 39:
        return Root.setupLabel7();
      case 40:
        return Root.setupLabel8Repl();
      case 41:
        return Root.setupLabel8();
    }
    return super.apply0(method);
  }

  /**
   * Selectors 1, 4, 6 and 13 reject a wrongly typed argument with a nonzero code before apply1
   * runs, and selector 1 also accepts null in place of a Bundle. Selectors 2, 11 and 12 accept any
   * value.
   */
  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    switch (method.selector) {
      case 1:
        if (arg1 == null || arg1 instanceof Bundle) {
          ctx.value1 = arg1;
          // pc records how many arguments were stored in the context, here one.
          ctx.proc = method;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 2:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 4:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = method;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 6:
        if (arg1 instanceof Symbol) {
          ctx.value1 = arg1;
          ctx.proc = method;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
      case 11:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 12:
        ctx.value1 = arg1;
        ctx.proc = method;
        ctx.pc = 1;
        return 0;
      case 13:
        if (arg1 instanceof Throwable) {
          ctx.value1 = arg1;
          ctx.proc = method;
          ctx.pc = 1;
          return 0;
        }
        return -786431;
    }
    return super.match1(method, arg1, ctx);
  }

  /**
   * Selectors 3, 4 and 7 require a Symbol as the first argument. Selectors 8, 10 and 15 accept any
   * pair of values.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    switch (method.selector) {
      case 3:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 10:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
      case 15:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = method;
        ctx.pc = 2;
        return 0;
    }
    return super.match2(method, arg1, arg2, ctx);
  }

  /**
   * Every zero-argument selector here matches unconditionally, with pc set to 0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext ctx) {
    switch (method.selector) {
      case 16:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 17:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 27:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 28:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 29:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 30:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 31:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 32:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 33:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 34:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 35:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 36:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 37:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 38:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 39:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 40:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
      case 41:
        ctx.proc = method;
        ctx.pc = 0;
        return 0;
    }
    return super.match0(method, ctx);
  }

  /**
   * Selector 9 accepts any four values. Selector 14 checks its arguments in order and returns a
   * different nonzero code for the first that fails, so the error can point at that position.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (method.selector) {
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
      case 14:
        if (!(arg1 instanceof Component))
          return -786431;
        ctx.value1 = arg1;
        if (!(arg2 instanceof String))
          return -786430;
        ctx.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[]))
          return -786428;
        ctx.value4 = arg4;
        ctx.proc = method;
        ctx.pc = 4;
        return 0;
    }
    // Selectors not handled here, such as those declared with another arity, go to ModuleBody's
    // default matching.
    return super.match4(method, arg1, arg2, arg3, arg4, ctx);
  }
}
