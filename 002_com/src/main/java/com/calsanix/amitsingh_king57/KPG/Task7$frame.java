/*
 * Routes Kawa procedure calls for the Task7 form by the integer selector each ModuleMethod
 * carries. The matchN methods check the argument count and types for a selector and store the
 * method and arguments in the CallContext; the applyN methods then run that selector's body. A
 * match result of 0 means accepted, and NO_MATCH_BAD_TYPE combined with an argument position means
 * a rejected type, while unlisted selectors fall through to the ModuleBody defaults. Bodies either
 * return a static Task7 lambda or forward to the form instance in $main, with void calls answered
 * by Values.empty and booleans boxed to Boolean constants.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches the Task7 form's module procedures by their selector. */
public class Task7$frame extends ModuleBody {
    /**
     * Form instance that every branch calling through $main acts on (selectors 16 and 21 in
     * apply0, and those in apply1, apply2 and apply4). It must be set before any of those
     * selectors runs, or the call throws NullPointerException; the static lambda selectors never
     * read it.
     */
    Task7 $main;

    /**
     * Zero-argument bodies: 15, 17 to 20 and 23 to 26 return the value of a static Task7 lambda,
     * 16 runs $define on the form, and 21 returns the form's Initialize result. match0 accepts
     * exactly this set, so a call that passed matching always reaches a branch here.
     */
    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        if (moduleMethod.selector == 15) {
            return Task7.lambda2();
        } else if (moduleMethod.selector == 16) {
            // $define returns nothing, so Values.empty is given back as the procedure's result.
            this.$main.$define();
            return Values.empty;
        } else if (moduleMethod.selector == 17) {
            return Task7.lambda3();
        } else if (moduleMethod.selector == 18) {
            return Task7.lambda5();
        } else if (moduleMethod.selector == 19) {
            return Task7.lambda4();
        } else if (moduleMethod.selector == 20) {
            return Task7.lambda6();
        } else if (moduleMethod.selector == 21) {
            return this.$main.Task7$Initialize();
        } else if (moduleMethod.selector == 23) {
            return Task7.lambda7();
        } else if (moduleMethod.selector == 24) {
            return Task7.lambda8();
        } else if (moduleMethod.selector == 25) {
            return Task7.lambda9();
        } else if (moduleMethod.selector == 26) {
            return Task7.lambda10();
        } else {
            // Selectors not handled here are passed to the ModuleBody default.
            return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // A zero-argument call needs no type checks, so only proc and pc = 0 are stored, and 0
        // reports a match. pc records the arity, which tells the later dispatch to use apply0.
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
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // The inner switch only continues the case list. Selector 22 is left out because
                // Task7 handles it with four arguments, so a zero-argument call to 22 falls to the
                // default.
                switch (moduleMethod.selector) {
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
                    default:
                        return super.match0(moduleMethod, callContext);
                }
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // One-argument matcher: 1, 10 and 11 accept any value, 3 and 5 require a Symbol, and 12
        // requires a Task7 instance. A rejected value yields NO_MATCH_BAD_TYPE | 1, where the low
        // bits name argument position 1. On success the value goes to value1 and pc becomes 1.
        if (moduleMethod.selector != 1) {
            if (moduleMethod.selector != 3) {
                if (moduleMethod.selector != 5) {
                    if (moduleMethod.selector == 10 || moduleMethod.selector == 11) {
                        callContext.value1 = obj;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    } else if (moduleMethod.selector != 12) {
                        return super.match1(moduleMethod, obj, callContext);
                    } else {
                        // Selector 12 matches only a Task7 object; apply1 forwards obj to
                        // processException without a cast.
                        if (!(obj instanceof Task7)) {
                            return NO_MATCH_BAD_TYPE | 1;
                        }
                        callContext.value1 = obj;
                        callContext.proc = moduleMethod;
                        callContext.pc = 1;
                        return 0;
                    }
                } else if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                } else {
                    return NO_MATCH_BAD_TYPE | 1;
                }
            } else if (obj instanceof Symbol) {
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            } else {
                return NO_MATCH_BAD_TYPE | 1;
            }
        }
        // Reached only for selector 1, which takes any argument.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    @Override // gnu.expr.ModuleBody
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Two-argument matcher: 2, 3 and 6 check only that the first argument is a Symbol, so a
        // rejection always reports position 1. Selectors 7, 9 and 14 take any pair.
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

    /**
     * Each branch mirrors a match1 case. Where match1 required a Symbol, the cast is repeated here
     * and a ClassCastException becomes a WrongType that names the procedure and argument 1. A
     * direct apply1 call that skips matching therefore still raises a Scheme type error: passing a
     * String to selector 3 gives WrongType for lookup-in-form-environment, argument 1.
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
                // The Java boolean from the form is boxed to the shared Boolean constants for the
                // Scheme caller.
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
            } else {
                return super.apply1(moduleMethod, obj);
            }
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        // Selector 3 here is the two-argument form of the lookup, with obj2 passed as the second
        // argument to lookupInFormEnvironment. The one-argument form is handled in apply1.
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

    @Override // gnu.expr.ModuleBody
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        // Selector 13 casts its four arguments in order, and the first failing cast throws a
        // WrongType carrying that argument's position, 1 to 4. For example, a Component, a String,
        // an Integer and an array produce a WrongType for dispatchEvent, argument 3. Selectors 8
        // and 22 pass their arguments on uncast.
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
            return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        } else if (moduleMethod.selector == 22) {
            return this.$main.Task7$ErrorOccurred(obj, obj2, obj3, obj4);
        } else {
            return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        // Selectors 8 and 22 accept any four arguments. For 13 the checks run left to right and
        // stop at the first mismatch, returning NO_MATCH_BAD_TYPE with that position; a non-String
        // third argument gives | 3. Earlier value slots may already be written by then, but proc
        // and pc are set only when all four checks pass.
        int selector = moduleMethod.selector;
        if (selector != 8 && selector != 22) {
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
}
