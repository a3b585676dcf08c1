/*
 * Routes Kawa procedure calls for the Products form to the form's Java methods, keyed by each
 * ModuleMethod's selector number. A call goes through two steps. First, a matchN method, chosen by
 * argument count, checks the selector and argument types and stores the procedure, the arguments
 * and the count in the shared CallContext. Second, the applyN method with the same count is
 * invoked and runs the form method for that selector. Selectors 16 to 48 take no arguments and
 * cover the component init procedures, the setter, the back-press handler and the button clicks.
 * The lower selectors handle the form's environment, event and error methods, and any selector not
 * handled here goes to the ModuleBody superclass.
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
 * Dispatches Kawa procedure calls for the Products form by method selector.
 * Negative match results are bad-type codes; the low bits give the argument index.
 */
public class Products$frame extends ModuleBody {
	/**
	 * Every case that calls an instance method reads this field, so it must be assigned before
	 * those selectors are applied. The static init and setter cases never touch it.
	 */
	Products $main;

	/**
	 * Accepts each zero-argument selector from 16 to 48 without any check and records the
	 * procedure with pc 0, the argument count, so the call later goes to apply0; a return of 0
	 * means the call matched.
	 */
	@Override
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		switch (moduleMethod.selector) {
		case 16:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 17:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 18:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 19:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 20:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 21:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 22:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 23:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 24:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 25:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 26:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 27:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 28:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 29:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 30:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 31:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 32:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 33:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 34:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 35:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 36:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 37:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 38:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 39:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 40:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 41:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 42:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 43:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 44:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 45:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 46:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 47:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		case 48:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			return 0;
		// Selectors outside 16 to 48 are left to ModuleBody's default handling, including those
		// that match1, match2 and match4 accept.
		default:
			return super.match0(moduleMethod, callContext);
		}
	}

	/**
	 * Accepts the two-argument selectors. Selectors 3, 4 and 7 require a Symbol first argument
	 * because apply2 casts it to Symbol, while 8, 10 and 15 take both arguments as plain objects.
	 */
	@Override
	public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2,
			CallContext callContext) {
		switch (moduleMethod.selector) {
		case 3:
			if (!(arg1 instanceof Symbol)) {
				// A non-Symbol name is rejected before anything is stored in the context, so a
				// matched call reaches apply2 with a value its Symbol cast accepts.
				return -786431;
			}
			callContext.value1 = arg1;
			callContext.value2 = arg2;
			callContext.proc = moduleMethod;
			// pc records two arguments, so value1 and value2 are the values apply2 receives.
			callContext.pc = 2;
			return 0;
		// Selector 4 is also accepted with one argument in match1; the one- and two-argument forms
		// reach different lookupInFormEnvironment overloads.
		case 4:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = arg1;
			callContext.value2 = arg2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 7:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = arg1;
			callContext.value2 = arg2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		// No type check, because addToEvents takes both values as Object.
		case 8:
			callContext.value1 = arg1;
			callContext.value2 = arg2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 10:
			callContext.value1 = arg1;
			callContext.value2 = arg2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		case 15:
			callContext.value1 = arg1;
			callContext.value2 = arg2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			return 0;
		default:
			return super.match2(moduleMethod, arg1, arg2, callContext);
		}
	}

	/**
	 * Handles the two four-argument selectors. Selector 9 passes its arguments straight through,
	 * while 14 checks each argument in order against the types dispatchEvent needs.
	 */
	@Override
	public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2,
			Object arg3, Object arg4, CallContext callContext) {
		switch (moduleMethod.selector) {
		case 9:
			callContext.value1 = arg1;
			callContext.value2 = arg2;
			callContext.value3 = arg3;
			callContext.value4 = arg4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		case 14:
			// Checks run one argument at a time and stop at the first bad one. value1 may already
			// be written when a later check fails, but the nonzero return still marks the call as
			// unmatched.
			if (!(arg1 instanceof Component)) {
				return -786431;
			}
			callContext.value1 = arg1;
			if (!(arg2 instanceof String)) {
				return -786430;
			}
			callContext.value2 = arg2;
			// Example: arguments (Component, String, Integer, Object[]) pass the first two checks
			// and return -786429 here. The code rises by one per position, from -786431 for arg1
			// to -786428 for arg4.
			if (!(arg3 instanceof String)) {
				return -786429;
			}
			callContext.value3 = arg3;
			// Only an Object[] is accepted here, so a List or other collection of event arguments
			// is rejected.
			if (!(arg4 instanceof Object[])) {
				return -786428;
			}
			callContext.value4 = arg4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			return 0;
		default:
			return super.match4(moduleMethod, arg1, arg2, arg3, arg4,
					callContext);
		}
	}

	/**
	 * Accepts the one-argument selectors. Selectors 1, 4, 6 and 13 check the type their call
	 * needs, and 2, 11 and 12 accept any value, including null.
	 */
	@Override
	public int match1(ModuleMethod moduleMethod, Object arg1,
			CallContext callContext) {
		switch (moduleMethod.selector) {
		case 1:
			// null is let through because onCreate can be called with no saved state. Casting null
			// to Bundle in apply1 then succeeds, and onCreate receives null.
			if (arg1 != null && !(arg1 instanceof Bundle)) {
				return -786431;
			}
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 2:
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 4:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 6:
			if (!(arg1 instanceof Symbol)) {
				return -786431;
			}
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 11:
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 12:
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		// A Throwable is required here, although apply1 passes the value to processException as an
		// Object without a cast, so this is the only type check that input gets in this class.
		case 13:
			if (!(arg1 instanceof Throwable)) {
				return -786431;
			}
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		default:
			return super.match1(moduleMethod, arg1, callContext);
		}
	}

	/**
	 * The init and setter cases are static and need no form instance. The BackPressed, ButtonN$Click and
	 * $define cases go through $main. Each selector here must match one accepted in match0.
	 */
	@Override
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		// Cases come in pairs per component, an initXRepl selector and then an initX selector,
		// with a $main click handler after each button pair. Example: Button1 uses 24 and 25 for
		// its init calls and 26 for Button1$Click.
		switch (moduleMethod.selector) {
		case 16:
			return Products.nullValue();
		case 17:
			// $define returns nothing, so the case answers with Values.empty as the empty result
			// the Kawa caller expects.
			this.$main.$define();
			return Values.empty;
		case 18:
			return Products.setFormProperties();
		case 19:
			return this.$main.Products$BackPressed();
		case 20:
			return Products.initVerticalArrangement1Repl();
		case 21:
			return Products.initVerticalArrangement1();
		case 22:
			return Products.initLabel1Repl();
		case 23:
			return Products.initLabel1();
		case 24:
			return Products.initButton1Repl();
		case 25:
			return Products.initButton1();
		case 26:
			return this.$main.Button1$Click();
		case 27:
			return Products.initLabel2Repl();
		case 28:
			return Products.initLabel2();
		case 29:
			return Products.initButton2Repl();
		case 30:
			return Products.initButton2();
		case 31:
			return this.$main.Button2$Click();
		case 32:
			return Products.initLabel3Repl();
		case 33:
			return Products.initLabel3();
		case 34:
			return Products.initButton3Repl();
		case 35:
			return Products.initButton3();
		case 36:
			return this.$main.Button3$Click();
		case 37:
			return Products.initLabel4Repl();
		case 38:
			return Products.initLabel4();
		case 39:
			return Products.initButton4Repl();
		case 40:
			return Products.initButton4();
		case 41:
			return this.$main.Button4$Click();
		case 42:
			return Products.initLabel5Repl();
		case 43:
			return Products.initLabel5();
		case 44:
			return Products.initButton5Repl();
		case 45:
			return Products.initButton5();
		case 46:
			return this.$main.Button5$Click();
		case 47:
			return Products.initLabel6Repl();
		case 48:
			return Products.initLabel6();
		default:
			return super.apply0(moduleMethod);
		}
	}

	@Override
	public Object apply1(ModuleMethod moduleMethod, Object arg1)
			throws Throwable {
		// Each case that needs a specific type casts arg1 again even though match1 checked it. A
		// ClassCastException becomes a WrongType that names the hyphenated procedure and argument
		// 1.
		switch (moduleMethod.selector) {
		case 1: {
			Bundle bundle;
			try {
				bundle = (Bundle) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "onCreate", 1, arg1);
			}
			// Void form methods answer with Values.empty so the caller still gets a result object.
			this.$main.onCreate(bundle);
			return Values.empty;
		}
		case 2:
			this.$main.androidLogForm(arg1);
			return Values.empty;
		case 4: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			return this.$main.lookupInFormEnvironment(symbol);
		}
		case 6: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
			}
			// The boolean from the form is boxed as one of the shared Boolean constants.
			if (this.$main.isBoundInFormEnvironment(symbol)) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}
		case 11:
			this.$main.addToFormDoAfterCreation(arg1);
			return Values.empty;
		case 12:
			this.$main.sendError(arg1);
			return Values.empty;
		case 13:
			this.$main.processException(arg1);
			return Values.empty;
		default:
			return super.apply1(moduleMethod, arg1);
		}
	}

	@Override
	public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2)
			throws Throwable {
		// Same pattern as apply1. Selectors 3, 4 and 7 cast the first argument to Symbol and
		// report failures as argument 1 of the named procedure, while 8, 10 and 15 forward both
		// values unchanged.
		switch (moduleMethod.selector) {
		case 3: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, arg1);
			}
			this.$main.addToFormEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 4: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
			}
			return this.$main.lookupInFormEnvironment(symbol, arg2);
		}
		case 7: {
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
			}
			this.$main.addToGlobalVarEnvironment(symbol, arg2);
			return Values.empty;
		}
		case 8:
			this.$main.addToEvents(arg1, arg2);
			return Values.empty;
		case 10:
			this.$main.addToGlobalVars(arg1, arg2);
			return Values.empty;
		// lookupHandler's result goes back to the caller directly, unlike 8 and 10, which answer
		// with Values.empty.
		case 15:
			return this.$main.lookupHandler(arg1, arg2);
		default:
			return super.apply2(moduleMethod, arg1, arg2);
		}
	}

	@Override
	public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2,
			Object arg3, Object arg4) throws Throwable {
		switch (moduleMethod.selector) {
		// addToComponents gets all four values uncast, matching match4, which stores them for
		// selector 9 without checks.
		case 9:
			this.$main.addToComponents(arg1, arg2, arg3, arg4);
			return Values.empty;
		// Each of the four casts has its own WrongType carrying the argument's position, 1 to 4,
		// in the same order as the checks in match4.
		case 14: {
			Component component;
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
			// dispatchEvent's boolean result is returned as a Boolean, and any exception it throws
			// passes up through apply4's throws Throwable.
			if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
				return Boolean.TRUE;
			}
			return Boolean.FALSE;
		}
		default:
			return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
		}
	}
}
