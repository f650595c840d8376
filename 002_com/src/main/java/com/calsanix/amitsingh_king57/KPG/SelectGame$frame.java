/*
 * Routes calls on numbered procedures of the SelectGame form to the Java code that implements
 * them, using the Kawa ModuleBody protocol. For each arity (zero, one, two or four arguments), a
 * matchN method checks the arguments for a selector, stores them in the CallContext and returns 0
 * to accept, or returns a negative code to reject. The paired applyN method then switches on the
 * same selector and runs the target: a static SelectGame lambda, an instance method on $main, or a
 * form-environment helper. Selectors a method does not handle fall through to the ModuleBody
 * superclass.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Every selector number is fixed: the same number must mean the same target in the match and apply
 * methods of one arity, or an accepted call would run the wrong code. Selector 3 is the only
 * number handled at two arities, once with one argument and once with two.
 */
public class SelectGame$frame extends ModuleBody {
    /**
     * This is the form instance that instance-method targets run on. It is read but never assigned
     * in this class, so it must be set before any selector that uses it is dispatched; otherwise
     * those cases throw a NullPointerException.
     */
    SelectGame $main;

    /**
     * Runs a zero-argument procedure once match0 has accepted it. Each case either calls a static
     * SelectGame lambda or an instance method on $main. Selector 27 is absent because its target
     * takes four arguments and is handled in apply4.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 15:
                result = SelectGame.lambda2();
                break;
            case 16:
                // The define step returns nothing, so Values.empty is returned as the procedure's
                // result in place of a Java void.
                this.$main.$define();
                result = Values.empty;
                break;
            case 17:
                result = SelectGame.lambda3();
                break;
            case 18:
                result = SelectGame.lambda4();
                break;
            case 19:
                result = SelectGame.lambda6();
                break;
            case 20:
                result = SelectGame.lambda5();
                break;
            case 21:
                result = SelectGame.lambda7();
                break;
            case 22:
                result = SelectGame.lambda8();
                break;
            case 23:
                result = SelectGame.lambda10();
                break;
            case 24:
                result = SelectGame.lambda9();
                break;
            case 25:
                result = SelectGame.lambda11();
                break;
            case 26:
                // Event handlers such as BackPressed, Initialize, the Click handlers and the Clock
                // Timer handlers run on the $main instance rather than statically, so they see
                // that form's state.
                result = this.$main.SelectGame$BackPressed();
                break;
            case 28:
                result = this.$main.SelectGame$Initialize();
                break;
            case 29:
                result = SelectGame.lambda12();
                break;
            case 30:
                result = SelectGame.lambda13();
                break;
            case 31:
                result = SelectGame.lambda14();
                break;
            case 32:
                result = SelectGame.lambda15();
                break;
            case 33:
                result = this.$main.HorizontalArrangement2$Click();
                break;
            case 34:
                result = SelectGame.lambda16();
                break;
            case 35:
                result = SelectGame.lambda17();
                break;
            case 36:
                result = SelectGame.lambda18();
                break;
            case 37:
                result = SelectGame.lambda19();
                break;
            case 38:
                result = SelectGame.lambda20();
                break;
            case 39:
                result = SelectGame.lambda21();
                break;
            case 40:
                result = SelectGame.lambda22();
                break;
            case 41:
                result = SelectGame.lambda23();
                break;
            case 42:
                result = SelectGame.lambda24();
                break;
            case 43:
                result = SelectGame.lambda25();
                break;
            case 44:
                result = SelectGame.lambda26();
                break;
            case 45:
                result = SelectGame.lambda27();
                break;
            case 46:
                result = SelectGame.lambda28();
                break;
            case 47:
                result = SelectGame.lambda29();
                break;
            case 48:
                result = this.$main.Button1$Click();
                break;
            case 49:
                result = SelectGame.lambda30();
                break;
            case 50:
                result = SelectGame.lambda31();
                break;
            case 51:
                result = SelectGame.lambda32();
                break;
            case 52:
                result = SelectGame.lambda33();
                break;
            case 53:
                result = this.$main.Button2$Click();
                break;
            case 54:
                result = SelectGame.lambda34();
                break;
            case 55:
                result = SelectGame.lambda35();
                break;
            case 56:
                result = SelectGame.lambda36();
                break;
            case 57:
                result = SelectGame.lambda37();
                break;
            case 58:
                result = this.$main.Button3$Click();
                break;
            case 59:
                result = SelectGame.lambda38();
                break;
            case 60:
                result = SelectGame.lambda39();
                break;
            case 61:
                result = SelectGame.lambda40();
                break;
            case 62:
                result = SelectGame.lambda41();
                break;
            case 63:
                result = this.$main.Button4$Click();
                break;
            case 64:
                result = SelectGame.lambda42();
                break;
            case 65:
                result = SelectGame.lambda43();
                break;
            case 66:
                result = SelectGame.lambda44();
                break;
            case 67:
                result = SelectGame.lambda45();
                break;
            case 68:
                result = this.$main.Button5$Click();
                break;
            case 69:
                result = SelectGame.lambda46();
                break;
            case 70:
                result = SelectGame.lambda47();
                break;
            case 71:
                result = this.$main.Button6$Click();
                break;
            case 72:
                result = SelectGame.lambda48();
                break;
            case 73:
                result = SelectGame.lambda49();
                break;
            case 74:
                result = SelectGame.lambda50();
                break;
            case 75:
                result = SelectGame.lambda51();
                break;
            case 76:
                result = this.$main.Clock1$Timer();
                break;
            case 77:
                result = SelectGame.lambda52();
                break;
            case 78:
                result = SelectGame.lambda53();
                break;
            case 79:
                result = this.$main.Clock2$Timer();
                break;
            case 80:
                result = SelectGame.lambda54();
                break;
            case 81:
                result = SelectGame.lambda55();
                break;
            case 82:
                result = this.$main.Clock3$Timer();
                break;
            case 83:
                result = SelectGame.lambda56();
                break;
            case 84:
                result = SelectGame.lambda57();
                break;
            default:
                // Any selector not listed, including those that take arguments, is passed to
                // ModuleBody, which decides how to handle the unknown zero-argument call.
                result = super.apply0(moduleMethod);
                break;
        }
        return result;
    }

    /**
     * Accepts a zero-argument call for exactly the selectors that apply0 handles: 15 to 84 without
     * 27. The two lists must stay in step; a selector accepted here but missing from apply0 would
     * reach the superclass at apply time.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        int match0;
        switch (moduleMethod.selector) {
            case 15:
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
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
                // Recording the method in proc and 0 in pc tells the caller which procedure to run
                // and that no argument slots are filled. Returning 0 signals that the call is
                // accepted.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                match0 = 0;
                break;
            default:
                // For an unlisted selector, the superclass result is returned unchanged, including
                // any rejection code.
                match0 = super.match0(moduleMethod, callContext);
                break;
        }
        return match0;
    }

    /**
     * Checks a one-argument call. Selectors 1, 10 and 11 accept any object. Selectors 3 and 5
     * require a Symbol, and selector 12 requires a SelectGame instance. On success the argument
     * goes into value1 and pc is set to 1.
     */
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        int match1;
        switch (moduleMethod.selector) {
            case 1:
            case 10:
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                match1 = 0;
                break;
            case 3:
                // A non-Symbol argument is rejected before anything is written to callContext, so
                // a rejected call leaves proc and value1 as they were.
                if (!(obj instanceof Symbol)) {
                    match1 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    match1 = 0;
                    break;
                }
            case 5:
                if (!(obj instanceof Symbol)) {
                    match1 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    match1 = 0;
                    break;
                }
            // The type required here is SelectGame, not Throwable, even though apply1 passes the
            // value to processException. A caller must therefore hand in an object of that class
            // for match1 to accept it.
            case 12:
                if (!(obj instanceof SelectGame)) {
                    match1 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    match1 = 0;
                    break;
                }
            default:
                match1 = super.match1(moduleMethod, obj, callContext);
                break;
        }
        return match1;
    }

    /**
     * Runs a one-argument procedure accepted by match1. Calls to void helpers return Values.empty,
     * and the boolean test is boxed so it can be returned as an Object.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(obj);
                result = Values.empty;
                break;
            case 3: {
                Symbol symbol;
                // The cast is repeated here even though match1 already checked the type. A call
                // that reaches apply1 without passing match1 still fails with a WrongType that
                // names the procedure and argument position 1, rather than with a bare
                // ClassCastException.
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                // Example: calling selector 3 with one Symbol goes through match1 (pc 1) and then
                // here to the one-argument lookup. Calling it with a Symbol and a second value
                // goes through match2 and apply2 to the two-argument overload instead.
                result = this.$main.lookupInFormEnvironment(symbol);
                break;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, obj);
                }
                // isBoundInFormEnvironment returns a primitive boolean, which is mapped to the
                // shared Boolean.TRUE or Boolean.FALSE object for the Object result.
                result = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                result = Values.empty;
                break;
            case 11:
                this.$main.sendError(obj);
                result = Values.empty;
                break;
            case 12:
                this.$main.processException(obj);
                result = Values.empty;
                break;
            default:
                result = super.apply1(moduleMethod, obj);
                break;
        }
        return result;
    }

    /**
     * Runs a two-argument procedure. Selectors 2, 3 and 6 take a Symbol first, cast with the same
     * WrongType reporting as apply1. Selectors 7, 9 and 14 pass both values through uncast. Only
     * selectors 3 and 14 produce a value; the others return Values.empty.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.$main.addToFormEnvironment(symbol, obj2);
                result = Values.empty;
                break;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                }
                // This is the two-argument form of the lookup, with obj2 passed as the second
                // argument to the overload. The one-argument form is handled in apply1.
                result = this.$main.lookupInFormEnvironment(symbol, obj2);
                break;
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                result = Values.empty;
                break;
            }
            case 7:
                this.$main.addToEvents(obj, obj2);
                result = Values.empty;
                break;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                result = Values.empty;
                break;
            case 14:
                // lookupHandler's result is returned as is, so whatever it yields, including null,
                // becomes the procedure's value.
                result = this.$main.lookupHandler(obj, obj2);
                break;
            default:
                result = super.apply2(moduleMethod, obj, obj2);
                break;
        }
        return result;
    }

    /**
     * Checks a two-argument call. The first argument must be a Symbol for selectors 2, 3 and 6,
     * while 7, 9 and 14 accept any pair. On success both values are stored and pc is set to 2.
     */
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        int match2;
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj instanceof Symbol)) {
                    match2 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    match2 = 0;
                    break;
                }
            case 3:
                if (!(obj instanceof Symbol)) {
                    match2 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    match2 = 0;
                    break;
                }
            case 6:
                if (!(obj instanceof Symbol)) {
                    match2 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    match2 = 0;
                    break;
                }
            // These three selectors do no type checks here, and apply2 does not cast their
            // arguments either. Any mismatch therefore surfaces only inside the called method.
            case 7:
            case 9:
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                match2 = 0;
                break;
            default:
                match2 = super.match2(moduleMethod, obj, obj2, callContext);
                break;
        }
        return match2;
    }

    /**
     * Runs a four-argument procedure. Selector 8 forwards all four values uncast. Selector 13
     * casts each argument in turn and reports the first failing one by its 1-based position.
     * Selector 27 calls the form's ErrorOccurred handler with the raw values.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                result = Values.empty;
                break;
            // The casts run in argument order, so when several arguments are wrong, only the first
            // bad position is reported. For example, a non-String second argument raises WrongType
            // with position 2 even if the fourth is also wrong.
            case 13: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e4) {
                    throw new WrongType(e4, "dispatchEvent", 1, obj);
                }
                String str;
                try {
                    str = (String) obj2;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "dispatchEvent", 2, obj2);
                }
                String str2;
                try {
                    str2 = (String) obj3;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // dispatchEvent's boolean result is boxed to a shared Boolean so the caller
                // receives an Object.
                result = this.$main.dispatchEvent(component, str, str2, args) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            case 27:
                result = this.$main.SelectGame$ErrorOccurred(obj, obj2, obj3, obj4);
                break;
            default:
                result = super.apply4(moduleMethod, obj, obj2, obj3, obj4);
                break;
        }
        return result;
    }

    /**
     * Checks a four-argument call. Selectors 8 and 27 accept any values. Selector 13 checks
     * Component, String, String and Object[] in order and stores each value as it passes.
     */
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        int match4;
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                match4 = 0;
                break;
            case 13:
                // The checks are nested, so each later argument is examined only after the earlier
                // ones pass. Example: with a Component first and an Integer second, value1 is
                // already stored when -786430 is returned. value2 to value4 and proc stay
                // untouched.
                if (!(obj instanceof Component)) {
                    match4 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
                        // Each rejection code here is one more than the previous check's (-786431,
                        // -786430, -786429, -786428), so the returned value identifies which of
                        // the four arguments failed.
                        match4 = -786430;
                        break;
                    } else {
                        callContext.value2 = obj2;
                        if (!(obj3 instanceof String)) {
                            match4 = -786429;
                            break;
                        } else {
                            callContext.value3 = obj3;
                            if (!(obj4 instanceof Object[])) {
                                match4 = -786428;
                                break;
                            } else {
                                callContext.value4 = obj4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                match4 = 0;
                                break;
                            }
                        }
                    }
                }
            // The error handler takes its four arguments untyped, so every call at this arity is
            // accepted and stored. Any type handling is left to SelectGame$ErrorOccurred.
            case 27:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                match4 = 0;
                break;
            default:
                // Four-argument calls for any other selector go to the superclass, which returns
                // its own accept or reject code.
                match4 = super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
                break;
        }
        return match4;
    }
}
