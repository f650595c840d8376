package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatcher for the SelectGame form's procedures. Each ModuleMethod carries a numeric selector,
 * and every matchN/applyN pair must list the same selectors for the same argument count, or a call
 * falls through to the ModuleBody defaults instead of reaching the form.
 */
public class SelectGame$frame extends ModuleBody {
    /**
     * Form instance that receives the non-static calls. It must be set before any selector that
     * goes through $main is applied, or those cases throw NullPointerException. Selectors that
     * call the static lambdas do not touch it.
     */
    SelectGame $main;

    /**
     * Runs the zero-argument procedures. Selector numbers do not follow the lambda numbering (19
     * calls lambda6 and 20 calls lambda5; 23 calls lambda10 and 24 calls lambda9), so keep each
     * selector paired with its current target when editing.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object apply0;
        switch (moduleMethod.selector) {
            case 15:
                apply0 = SelectGame.lambda2();
                break;
            // $define returns nothing, so Values.empty stands in as the Scheme-visible result. The
            // other void calls in this class do the same.
            case 16:
                this.$main.$define();
                apply0 = Values.empty;
                break;
            case 17:
                apply0 = SelectGame.lambda3();
                break;
            case 18:
                apply0 = SelectGame.lambda4();
                break;
            case 19:
                apply0 = SelectGame.lambda6();
                break;
            case 20:
                apply0 = SelectGame.lambda5();
                break;
            case 21:
                apply0 = SelectGame.lambda7();
                break;
            case 22:
                apply0 = SelectGame.lambda8();
                break;
            case 23:
                apply0 = SelectGame.lambda10();
                break;
            case 24:
                apply0 = SelectGame.lambda9();
                break;
            case 25:
                apply0 = SelectGame.lambda11();
                break;
            case 26:
                // Selector 27 is skipped between 26 and 28 because it takes four arguments and is
                // dispatched in apply4.
                apply0 = this.$main.SelectGame$BackPressed();
                break;
            case 28:
                apply0 = this.$main.SelectGame$Initialize();
                break;
            case 29:
                apply0 = SelectGame.lambda12();
                break;
            case 30:
                apply0 = SelectGame.lambda13();
                break;
            case 31:
                apply0 = SelectGame.lambda14();
                break;
            case 32:
                apply0 = SelectGame.lambda15();
                break;
            case 33:
                apply0 = this.$main.HorizontalArrangement2$Click();
                break;
            case 34:
                apply0 = SelectGame.lambda16();
                break;
            case 35:
                apply0 = SelectGame.lambda17();
                break;
            case 36:
                apply0 = SelectGame.lambda18();
                break;
            case 37:
                apply0 = SelectGame.lambda19();
                break;
            case 38:
                apply0 = SelectGame.lambda20();
                break;
            case 39:
                apply0 = SelectGame.lambda21();
                break;
            case 40:
                apply0 = SelectGame.lambda22();
                break;
            case 41:
                apply0 = SelectGame.lambda23();
                break;
            case 42:
                apply0 = SelectGame.lambda24();
                break;
            case 43:
                apply0 = SelectGame.lambda25();
                break;
            case 44:
                apply0 = SelectGame.lambda26();
                break;
            case 45:
                apply0 = SelectGame.lambda27();
                break;
            case 46:
                apply0 = SelectGame.lambda28();
                break;
            case 47:
                apply0 = SelectGame.lambda29();
                break;
            case 48:
                apply0 = this.$main.Button1$Click();
                break;
            case 49:
                apply0 = SelectGame.lambda30();
                break;
            case 50:
                apply0 = SelectGame.lambda31();
                break;
            case 51:
                apply0 = SelectGame.lambda32();
                break;
            case 52:
                apply0 = SelectGame.lambda33();
                break;
            case 53:
                apply0 = this.$main.Button2$Click();
                break;
            case 54:
                apply0 = SelectGame.lambda34();
                break;
            case 55:
                apply0 = SelectGame.lambda35();
                break;
            case 56:
                apply0 = SelectGame.lambda36();
                break;
            case 57:
                apply0 = SelectGame.lambda37();
                break;
            case 58:
                apply0 = this.$main.Button3$Click();
                break;
            case 59:
                apply0 = SelectGame.lambda38();
                break;
            case 60:
                apply0 = SelectGame.lambda39();
                break;
            case 61:
                apply0 = SelectGame.lambda40();
                break;
            case 62:
                apply0 = SelectGame.lambda41();
                break;
            case 63:
                apply0 = this.$main.Button4$Click();
                break;
            case 64:
                apply0 = SelectGame.lambda42();
                break;
            case 65:
                apply0 = SelectGame.lambda43();
                break;
            case 66:
                apply0 = SelectGame.lambda44();
                break;
            case 67:
                apply0 = SelectGame.lambda45();
                break;
            case 68:
                apply0 = this.$main.Button5$Click();
                break;
            case 69:
                apply0 = SelectGame.lambda46();
                break;
            case 70:
                apply0 = SelectGame.lambda47();
                break;
            case 71:
                apply0 = this.$main.Button6$Click();
                break;
            case 72:
                apply0 = SelectGame.lambda48();
                break;
            case 73:
                apply0 = SelectGame.lambda49();
                break;
            case 74:
                apply0 = SelectGame.lambda50();
                break;
            case 75:
                apply0 = SelectGame.lambda51();
                break;
            case 76:
                apply0 = this.$main.Clock1$Timer();
                break;
            case 77:
                apply0 = SelectGame.lambda52();
                break;
            case 78:
                apply0 = SelectGame.lambda53();
                break;
            case 79:
                apply0 = this.$main.Clock2$Timer();
                break;
            case 80:
                apply0 = SelectGame.lambda54();
                break;
            case 81:
                apply0 = SelectGame.lambda55();
                break;
            case 82:
                apply0 = this.$main.Clock3$Timer();
                break;
            case 83:
                apply0 = SelectGame.lambda56();
                break;
            case 84:
                apply0 = SelectGame.lambda57();
                break;
            // Unknown selectors are passed to ModuleBody, so a selector missing here is never
            // silently ignored by this class.
            default:
                apply0 = super.apply0(moduleMethod);
                break;
        }
        return apply0;
    }

    /**
     * Accepts zero-argument calls for exactly the selectors handled in apply0. Adding a case to
     * apply0 without adding it here leaves it unreachable through this path.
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
                // Recording the procedure with pc = 0 tells the caller that no argument slots were
                // filled. Returning 0 signals a match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                match0 = 0;
                break;
            default:
                match0 = super.match0(moduleMethod, callContext);
                break;
        }
        return match0;
    }

    /**
     * Checks one-argument calls before apply1 runs them. Selectors 1, 10 and 11 accept any value.
     * The others reject a wrong type here, before any cast happens.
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
                if (!(obj instanceof Symbol)) {
                    // Mismatch codes step by one per argument position. This value marks the first
                    // argument as the bad one, and match4 uses the following values for positions
                    // two to four.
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
     * Runs one-argument procedures. Selector 3 also appears in apply2, so
     * lookup-in-form-environment can be called with or without a second argument.
     */
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        Object apply1;
        switch (moduleMethod.selector) {
            case 1:
                this.$main.androidLogForm(obj);
                apply1 = Values.empty;
                break;
            case 3: {
                SelectGame selectGame2 = this.$main;
                Symbol symbol;
                // The cast is wrapped so that a wrong argument surfaces as a WrongType error
                // naming the Scheme procedure and the 1-based argument position, not as a bare
                // ClassCastException.
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                apply1 = selectGame2.lookupInFormEnvironment(symbol);
                break;
            }
            case 5: {
                SelectGame selectGame3 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed to Boolean.TRUE or Boolean.FALSE so Scheme code
                // receives a boolean object.
                apply1 = selectGame3.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(obj);
                apply1 = Values.empty;
                break;
            case 11:
                this.$main.sendError(obj);
                apply1 = Values.empty;
                break;
            case 12:
                this.$main.processException(obj);
                apply1 = Values.empty;
                break;
            default:
                apply1 = super.apply1(moduleMethod, obj);
                break;
        }
        return apply1;
    }

    /**
     * Runs two-argument procedures. Only the first argument is cast, and the second is passed
     * through unchanged.
     */
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Object lookupHandler;
        switch (moduleMethod.selector) {
            case 2: {
                SelectGame selectGame2 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                selectGame2.addToFormEnvironment(symbol, obj2);
                lookupHandler = Values.empty;
                break;
            }
            case 3: {
                SelectGame selectGame3 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e2) {
                    throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
                }
                // This is the two-argument form of selector 3. It passes obj2 on to
                // lookupInFormEnvironment as its second argument.
                lookupHandler = selectGame3.lookupInFormEnvironment(symbol, obj2);
                break;
            }
            case 6: {
                SelectGame selectGame4 = this.$main;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e3) {
                    throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
                }
                selectGame4.addToGlobalVarEnvironment(symbol, obj2);
                lookupHandler = Values.empty;
                break;
            }
            case 7:
                this.$main.addToEvents(obj, obj2);
                lookupHandler = Values.empty;
                break;
            case 9:
                this.$main.addToGlobalVars(obj, obj2);
                lookupHandler = Values.empty;
                break;
            case 14:
                lookupHandler = this.$main.lookupHandler(obj, obj2);
                break;
            default:
                lookupHandler = super.apply2(moduleMethod, obj, obj2);
                break;
        }
        return lookupHandler;
    }

    /**
     * Checks two-argument calls. For selectors 2, 3 and 6 only the first argument must be a
     * Symbol, and pc = 2 records that both value slots were filled.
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
            // These selectors take any two values, so no type test is done before recording them.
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
     * Runs four-argument procedures. Selector 27 is the form's ErrorOccurred handler and is
     * reached only through this four-argument path.
     */
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        Object SelectGame$ErrorOccurred;
        switch (moduleMethod.selector) {
            case 8:
                this.$main.addToComponents(obj, obj2, obj3, obj4);
                SelectGame$ErrorOccurred = Values.empty;
                break;
            case 13: {
                SelectGame selectGame2 = this.$main;
                Component component;
                // Each argument is cast in order, and the WrongType reports its 1-based position
                // (1 to 4), so the first failing cast decides the error.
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
                // The boolean result of dispatchEvent is boxed for the Scheme side.
                SelectGame$ErrorOccurred = selectGame2.dispatchEvent(component, str, str2, args) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            case 27:
                SelectGame$ErrorOccurred = this.$main.SelectGame$ErrorOccurred(obj, obj2, obj3, obj4);
                break;
            default:
                SelectGame$ErrorOccurred = super.apply4(moduleMethod, obj, obj2, obj3, obj4);
                break;
        }
        return SelectGame$ErrorOccurred;
    }

    /**
     * Checks four-argument calls. Selectors 8 and 27 accept any values. Selector 13 tests each
     * argument in order and stops at the first one that fails.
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
                // The returned code identifies the failing position: -786431 for the first
                // argument, then -786430, -786429 and -786428 for the second to fourth. Slots
                // before the failure are already filled when it returns.
                if (!(obj instanceof Component)) {
                    match4 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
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
                                // The procedure and pc = 4 are recorded only after all four tests
                                // pass.
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                match4 = 0;
                                break;
                            }
                        }
                    }
                }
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
                match4 = super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
                break;
        }
        return match4;
    }
}
