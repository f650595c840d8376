/*
 * Routes Kawa procedure calls for the USER_DISABLED form by the integer selector on each
 * ModuleMethod. The match methods accept or reject an argument list for a selector and record it
 * in the CallContext, and the apply methods then run that selector's body. Bodies are either
 * static USER_DISABLED lambdas or calls on the form instance in $main, with void results answered
 * by Values.empty and booleans boxed to Boolean constants. Besides the fixed arities 0, 1, 2 and
 * 4, selector 21 arrives as an argument array through matchN and applyN and is handed to the form
 * as five separate values.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches the USER_DISABLED form's module procedures by their selector. */
public class USER_DISABLED$frame extends ModuleBody {
    /**
     * Form instance used by every branch that calls through $main (16 and 18 in apply0, and the
     * instance calls in apply1, apply2, apply4 and applyN). It must be set before those selectors
     * run, or they throw NullPointerException.
     */
    USER_DISABLED $main;

    /**
     * One-argument matcher: 1, 10, 11 and 22 accept any value, 3 and 5 need a Symbol, and 12 needs
     * a USER_DISABLED instance. Each rejection is reported as NO_MATCH_BAD_TYPE | 1, naming
     * argument position 1. On success the value goes to value1 with pc = 1.
     */
    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            if (moduleMethod.selector == 3) {
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;
            } else if (moduleMethod.selector == 5) {
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;
            } else if (moduleMethod.selector == 10 || moduleMethod.selector == 11) {
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            } else if (moduleMethod.selector == 12) {
                // Selector 12 matches only this form's own class; apply1 passes obj to
                // processException without a cast.
                if (obj instanceof USER_DISABLED) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;
            } else if (moduleMethod.selector == 22) {
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            } else {
                return super.match1(moduleMethod, obj, callContext);
            }
        }
        // Only selector 1 reaches here; it takes any argument.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Two-argument matcher: 2, 3 and 6 check only that the first argument is a Symbol, so a
        // rejection always reports position 1. Selectors 7, 9 and 14 accept any pair.
        if (moduleMethod.selector != 2) {
            if (moduleMethod.selector != 3) {
                if (moduleMethod.selector != 6) {
                    if (moduleMethod.selector == 7 || moduleMethod.selector == 9 || moduleMethod.selector == 14) {
                        callContext.value1 = obj;
                        callContext.value2 = obj2;
                        callContext.proc = moduleMethod;
                        callContext.pc = 2;
                        return 0;
                    }
                    return super.match2(moduleMethod, obj, obj2, callContext);
                } else if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                } else {
                    return NO_MATCH_BAD_TYPE | 1;
                }
            } else if (obj instanceof Symbol) {
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            } else {
                return NO_MATCH_BAD_TYPE | 1;
            }
        } else if (obj instanceof Symbol) {
            callContext.value1 = obj;
            callContext.value2 = obj2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else {
            return NO_MATCH_BAD_TYPE | 1;
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Accepts 15 to 20, 23 and 24, exactly the zero-argument branches in apply0. Selectors 21
        // and 22 are absent because this form takes them with an argument array and with one
        // argument. Only proc and pc = 0 are stored.
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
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
            default:
                // The inner switch just continues the case list before falling back to the
                // ModuleBody default.
                switch (moduleMethod.selector) {
                    case 23:
                        callContext.proc = moduleMethod;
                        callContext.pc = 0;
                        return 0;
                    case 24:
                        callContext.proc = moduleMethod;
                        callContext.pc = 0;
                        return 0;
                    default:
                        return super.match0(moduleMethod, callContext);
                }
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 15, 17, 19, 20, 23 and 24 return static lambda values. Selector 16 runs
        // $define on the form and yields Values.empty. Selector 18 returns the form's Initialize
        // result.
        if (moduleMethod.selector == 15) {
            return USER_DISABLED.lambda2();
        } else if (moduleMethod.selector == 16) {
            this.$main.$define();
            return Values.empty;
        } else if (moduleMethod.selector == 17) {
            return USER_DISABLED.lambda3();
        } else if (moduleMethod.selector == 18) {
            return this.$main.USER_DISABLED$Initialize();
        } else {
            if (moduleMethod.selector == 19) {
                return USER_DISABLED.lambda4();
            } else if (moduleMethod.selector == 20) {
                return USER_DISABLED.lambda5();
            } else if (moduleMethod.selector == 23) {
                return USER_DISABLED.lambda6();
            } else if (moduleMethod.selector == 24) {
                return USER_DISABLED.lambda7();
            } else {
                return super.apply0(moduleMethod);
            }
        }
    }

    /**
     * Each branch mirrors a match1 case. Symbol casts are repeated so that a direct call with a
     * wrong type still raises a WrongType naming the procedure and argument 1, rather than a bare
     * ClassCastException.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 1) {
            this.$main.androidLogForm(obj);
            return Values.empty;
        } else if (moduleMethod.selector == 3) {
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, obj);
            }
            return this.$main.lookupInFormEnvironment(symbol);
        } else {
            if (moduleMethod.selector == 5) {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed to the shared Boolean constants for the Scheme caller.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            } else if (moduleMethod.selector == 10) {
                this.$main.addToFormDoAfterCreation(obj);
                return Values.empty;
            } else if (moduleMethod.selector == 11) {
                this.$main.sendError(obj);
                return Values.empty;
            } else if (moduleMethod.selector == 12) {
                this.$main.processException(obj);
                return Values.empty;
            } else if (moduleMethod.selector == 22) {
                // The handler's return value is passed back to the caller unchanged, unlike the
                // void branches above, which give Values.empty.
                return this.$main.FirebaseAuth1$FirebaseAuthError(obj);
            } else {
                return super.apply1(moduleMethod, obj);
            }
        }
    }

    /**
     * Selector 3 here is the two-argument form of the lookup, passing obj2 to
     * lookupInFormEnvironment as well. Selectors 7, 9 and 14 forward both arguments uncast.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        if (moduleMethod.selector == 2) {
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, obj);
            }
            this.$main.addToFormEnvironment(symbol, obj2);
            return Values.empty;
        } else if (moduleMethod.selector == 3) {
            Symbol symbol;
            try {
                symbol = (Symbol) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, obj);
            }
            return this.$main.lookupInFormEnvironment(symbol, obj2);
        } else {
            if (moduleMethod.selector == 6) {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.$main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            } else if (moduleMethod.selector == 7) {
                this.$main.addToEvents(obj, obj2);
                return Values.empty;
            } else if (moduleMethod.selector == 9) {
                this.$main.addToGlobalVars(obj, obj2);
                return Values.empty;
            } else if (moduleMethod.selector == 14) {
                return this.$main.lookupHandler(obj, obj2);
            } else {
                return super.apply2(moduleMethod, obj, obj2);
            }
        }
    }

    /**
     * Only 8 and 13 have four-argument bodies in this form. For 13 the four casts run in order,
     * and the first failure throws a WrongType with its position; an Integer in place of the
     * component name gives dispatchEvent, argument 2.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        if (moduleMethod.selector == 8) {
            this.$main.addToComponents(obj, obj2, obj3, obj4);
            return Values.empty;
        } else if (moduleMethod.selector == 13) {
            Component component;
            try {
                component = (Component) obj;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, obj);
            }
            String componentName;
            try {
                componentName = (String) obj2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 2, obj2);
            }
            String eventName;
            try {
                eventName = (String) obj3;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 3, obj3);
            }
            Object[] args;
            try {
                args = (Object[]) obj4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, obj4);
            }
            // dispatchEvent's boolean is boxed to Boolean.TRUE or Boolean.FALSE.
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        } else {
            return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Selector 8 accepts any four arguments. For 13 the checks stop at the first mismatch and
     * return NO_MATCH_BAD_TYPE with that 1-based position. Value slots before the failing one may
     * already be written, but proc and pc are set only when all four pass.
     */
    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        int selector = moduleMethod.selector;
        if (selector != 8) {
            if (selector != 13) {
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
            }
            if (obj instanceof Component) {
                callContext.value1 = obj;
                if (obj2 instanceof String) {
                    callContext.value2 = obj2;
                    if (obj3 instanceof String) {
                        callContext.value3 = obj3;
                        if (obj4 instanceof Object[]) {
                            callContext.value4 = obj4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        return NO_MATCH_BAD_TYPE | 4;
                    }
                    return NO_MATCH_BAD_TYPE | 3;
                }
                return NO_MATCH_BAD_TYPE | 2;
            }
            return NO_MATCH_BAD_TYPE | 1;
        }
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
    }

    /**
     * Selector 21 reads objArr[0] through objArr[4] and passes them as five separate arguments.
     * matchN accepts the array without checking its length, so an array of four or fewer throws
     * ArrayIndexOutOfBoundsException here, and elements after the fifth are not used.
     */
    @Override // gnu.expr.ModuleBody
    public Object applyN(ModuleMethod moduleMethod, Object[] objArr) throws Throwable {
        if (moduleMethod.selector == 21) {
            return this.$main.FirebaseAuth1$FirebaseAuthUserData(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4]);
        }
        return super.applyN(moduleMethod, objArr);
    }

    @Override // gnu.expr.ModuleBody
    public int matchN(ModuleMethod moduleMethod, Object[] objArr, CallContext callContext) {
        // The whole argument array is kept in values rather than in value1 to value4, and pc is
        // set to 5, unlike the 0 to 4 used by the fixed-arity matchers. No count or type check is
        // made.
        if (moduleMethod.selector == 21) {
            callContext.values = objArr;
            callContext.proc = moduleMethod;
            callContext.pc = 5;
            return 0;
        }
        return super.matchN(moduleMethod, objArr, callContext);
    }
}
