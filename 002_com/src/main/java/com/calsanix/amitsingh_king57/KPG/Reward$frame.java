/*
 * Routes calls on ModuleMethod objects to code in Reward, keyed by each method's integer selector
 * and by how many arguments the call passes (zero, one, two or four). Each arity has a
 * matchN/applyN pair from Kawa's ModuleBody protocol: matchN checks argument types, stores the
 * arguments plus ctx.proc and ctx.pc in the CallContext and returns 0, or returns a NO_MATCH code.
 * applyN then does the call, either as an instance method on the Reward held in $main or as a
 * static Reward.lambdaN method. Any selector a switch does not list goes to the ModuleBody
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
 * Each selector that appears in an apply method also appears in the matching match method with the
 * same arity. A selector added to one must be added to the other, or matching and calling will
 * disagree.
 */
public class Reward$frame extends ModuleBody {
    /**
     * The Reward instance whose instance methods the selectors call, such as $define, event
     * handlers and environment helpers. It must be set before any such selector runs, or the call
     * fails with a NullPointerException; selectors that call static Reward.lambdaN methods do not
     * read it.
     */
    Reward $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        Object result;
        // Selectors with no arguments. Most call static Reward.lambdaN methods, where the suffix
        // does not follow the selector (selector 21 calls lambda8 and selector 22 calls lambda7).
        // Selectors 16, 28, 29, 35, 62, 67, 108 and 125 call instance methods on $main instead.
        switch (method.selector) {
            case 15:
                result = Reward.lambda2();
                break;
            case 16:
                // $define returns nothing, so the call returns Values.empty, Kawa's empty
                // multiple-value result.
                this.$main.$define();
                result = Values.empty;
                break;
            case 17:
                result = Reward.lambda3();
                break;
            case 18:
                result = Reward.lambda4();
                break;
            case 19:
                result = Reward.lambda5();
                break;
            case 20:
                result = Reward.lambda6();
                break;
            case 21:
                result = Reward.lambda8();
                break;
            case 22:
                result = Reward.lambda7();
                break;
            case 25:
                result = Reward.lambda10();
                break;
            case 26:
                result = Reward.lambda12();
                break;
            case 27:
                result = Reward.lambda13();
                break;
            case 28:
                // Form-level handlers such as Initialize and BackPressed run on the $main
                // instance, not as static lambdas, because they need that form's state.
                result = this.$main.Reward$Initialize();
                break;
            case 29:
                result = this.$main.Reward$BackPressed();
                break;
            case 31:
                result = Reward.lambda14();
                break;
            case 32:
                result = Reward.lambda15();
                break;
            case 33:
                result = Reward.lambda16();
                break;
            case 34:
                result = Reward.lambda17();
                break;
            case 35:
                result = this.$main.Back$Click();
                break;
            case 36:
                result = Reward.lambda18();
                break;
            case 37:
                result = Reward.lambda19();
                break;
            case 38:
                result = Reward.lambda20();
                break;
            case 39:
                result = Reward.lambda21();
                break;
            case 40:
                result = Reward.lambda22();
                break;
            case 41:
                result = Reward.lambda23();
                break;
            case 42:
                result = Reward.lambda24();
                break;
            case 43:
                result = Reward.lambda25();
                break;
            case 44:
                result = Reward.lambda26();
                break;
            case 45:
                result = Reward.lambda27();
                break;
            case 46:
                result = Reward.lambda28();
                break;
            case 47:
                result = Reward.lambda29();
                break;
            case 48:
                result = Reward.lambda30();
                break;
            case 49:
                result = Reward.lambda31();
                break;
            case 50:
                result = Reward.lambda32();
                break;
            case 51:
                result = Reward.lambda33();
                break;
            case 52:
                result = Reward.lambda34();
                break;
            case 53:
                result = Reward.lambda35();
                break;
            case 54:
                result = Reward.lambda36();
                break;
            case 55:
                result = Reward.lambda37();
                break;
            case 56:
                result = Reward.lambda38();
                break;
            case 57:
                result = Reward.lambda39();
                break;
            case 58:
                result = Reward.lambda40();
                break;
            case 59:
                result = Reward.lambda41();
                break;
            case 60:
                result = Reward.lambda42();
                break;
            case 61:
                result = Reward.lambda43();
                break;
            case 62:
                result = this.$main.Walletto$Click();
                break;
            case 63:
                result = Reward.lambda44();
                break;
            case 64:
                result = Reward.lambda45();
                break;
            case 65:
                result = Reward.lambda46();
                break;
            case 66:
                result = Reward.lambda47();
                break;
            case 67:
                result = this.$main.Withdrwbuttun$Click();
                break;
            case 68:
                result = Reward.lambda48();
                break;
            case 69:
                result = Reward.lambda49();
                break;
            case 70:
                result = Reward.lambda50();
                break;
            case 71:
                result = Reward.lambda51();
                break;
            case 72:
                result = Reward.lambda52();
                break;
            case 73:
                result = Reward.lambda53();
                break;
            case 74:
                result = Reward.lambda54();
                break;
            case 75:
                result = Reward.lambda55();
                break;
            case 76:
                result = Reward.lambda56();
                break;
            case 77:
                result = Reward.lambda57();
                break;
            case 78:
                result = Reward.lambda58();
                break;
            case 79:
                result = Reward.lambda59();
                break;
            case 80:
                result = Reward.lambda60();
                break;
            case 81:
                result = Reward.lambda61();
                break;
            case 82:
                result = Reward.lambda62();
                break;
            case 83:
                result = Reward.lambda63();
                break;
            case 84:
                result = Reward.lambda64();
                break;
            case 85:
                result = Reward.lambda65();
                break;
            case 86:
                result = Reward.lambda66();
                break;
            case 87:
                result = Reward.lambda67();
                break;
            case 88:
                result = Reward.lambda68();
                break;
            case 89:
                result = Reward.lambda69();
                break;
            case 90:
                result = Reward.lambda70();
                break;
            case 91:
                result = Reward.lambda71();
                break;
            case 92:
                result = Reward.lambda72();
                break;
            case 93:
                result = Reward.lambda73();
                break;
            case 94:
                result = Reward.lambda74();
                break;
            case 95:
                result = Reward.lambda75();
                break;
            case 96:
                result = Reward.lambda76();
                break;
            case 97:
                result = Reward.lambda77();
                break;
            case 98:
                result = Reward.lambda78();
                break;
            case 99:
                result = Reward.lambda79();
                break;
            case 100:
                result = Reward.lambda80();
                break;
            case 101:
                result = Reward.lambda81();
                break;
            case 102:
                result = Reward.lambda82();
                break;
            case 103:
                result = Reward.lambda83();
                break;
            case 104:
                result = Reward.lambda84();
                break;
            case 105:
                result = Reward.lambda85();
                break;
            case 106:
                result = Reward.lambda86();
                break;
            case 107:
                result = Reward.lambda87();
                break;
            case 108:
                result = this.$main.SubmtModde2$Click();
                break;
            case 109:
                result = Reward.lambda88();
                break;
            case 110:
                result = Reward.lambda89();
                break;
            case 111:
                result = Reward.lambda90();
                break;
            case 112:
                result = Reward.lambda91();
                break;
            case 113:
                result = Reward.lambda92();
                break;
            case 114:
                result = Reward.lambda93();
                break;
            case 115:
                result = Reward.lambda94();
                break;
            case 116:
                result = Reward.lambda95();
                break;
            case 117:
                result = Reward.lambda96();
                break;
            case 118:
                result = Reward.lambda97();
                break;
            case 119:
                result = Reward.lambda98();
                break;
            case 120:
                result = Reward.lambda99();
                break;
            case 121:
                result = Reward.lambda100();
                break;
            case 122:
                result = Reward.lambda101();
                break;
            case 123:
                result = Reward.lambda102();
                break;
            case 124:
                result = Reward.lambda103();
                break;
            case 125:
                result = this.$main.Submit_Mode_1$Click();
                break;
            case 126:
                result = Reward.lambda104();
                break;
            case 127:
                result = Reward.lambda105();
                break;
            case 133:
                result = Reward.lambda106();
                break;
            case 134:
                result = Reward.lambda107();
                break;
            default:
                // Selectors 23, 24, 30 and 128 to 132 are absent from this switch because they
                // take arguments; a zero-argument call to one of them falls through to ModuleBody.
                result = super.apply0(method);
                break;
        }
        return result;
    }

    /**
     * Accepts a zero-argument call only for the selectors that apply0 handles. No argument types
     * need checking, so a match always succeeds for these selectors.
     */
    public int match0(ModuleMethod proc, CallContext ctx) {
        int code;
        switch (proc.selector) {
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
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
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
            case 111:
            case 112:
            case 113:
            case 114:
            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 133:
            case 134:
                // Saving proc and setting pc to the argument count (0 here) records the call in
                // the CallContext so it can be finished later. The returned 0 means the arguments
                // matched.
                ctx.proc = proc;
                ctx.pc = 0;
                code = 0;
                break;
            default:
                // Any other selector goes to ModuleBody's default, which reports a mismatch for
                // arities this class does not support.
                code = super.match0(proc, ctx);
                break;
        }
        return code;
    }

    /**
     * Single-argument entry point. Methods that return nothing give back Values.empty, and boolean
     * results are boxed as Boolean.TRUE or Boolean.FALSE so Scheme code receives an object.
     */
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            // Selector 3 is lookup-in-form-environment with one argument. apply2 also handles
            // selector 3 with a second argument, so one procedure accepts both call shapes.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    // Wraps a failed cast in WrongType, giving the procedure name and the 1-based
                    // argument position. A caller that skipped match1 then still gets a typed
                    // argument error instead of a bare ClassCastException.
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // isBoundInFormEnvironment returns a Java boolean, which this boxes into the
                // Boolean constants.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 11:
                this.$main.sendError(arg1);
                return Values.empty;
            case 12:
                // Passes arg1 uncast. match1 only accepts an argument here if it is a Reward, but
                // apply1 itself does not check that.
                this.$main.processException(arg1);
                return Values.empty;
            case 23:
                // Selectors 23 and 24 are the only static lambdas that take an argument. They
                // return whatever lambda9 and lambda11 produce, unchanged.
                return Reward.lambda9(arg1);
            case 24:
                return Reward.lambda11(arg1);
            // Selectors 129 to 132 are component event handlers on $main that take one argument,
            // the picked or chosen value passed in by the event.
            case 129:
                return this.$main.Dialogs1$AfterListPick(arg1);
            case 130:
                return this.$main.wallet$AfterChoosing(arg1);
            case 131:
                return this.$main.notimode1$AfterChoosing(arg1);
            case 132:
                return this.$main.NotiMode_2$AfterChoosing(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    /**
     * Type rules for single-argument calls: selectors 1, 10, 11, 23, 24 and 129 to 132 accept any
     * object, selectors 3 and 5 need a Symbol, and selector 12 needs a Reward.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1:
            case 10:
            case 11:
            case 23:
            case 24:
            case 129:
            case 130:
            case 131:
            case 132:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                return 0;
            case 3:
            case 5:
                // Checks with instanceof before storing anything, so a bad argument leaves
                // ctx.value1 unset.
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                // OR-ing the argument position into NO_MATCH_BAD_TYPE tells the caller that
                // argument 1 has the wrong type. For example, a String passed to selector 5
                // returns NO_MATCH_BAD_TYPE | 1.
                return NO_MATCH_BAD_TYPE | 1;
            case 12:
                // Selector 12 only matches when the argument is a Reward instance. Any other
                // object, including another form type, is rejected as a bad type in position 1.
                if (arg1 instanceof Reward) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;
            default:
                return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Two-argument entry point. Selectors 2, 3 and 6 cast the first argument to Symbol, and the
     * others pass both arguments through unchanged.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            // Selector 2 stores arg2 under the Symbol in arg1 through addToFormEnvironment.
            // Selector 6 does the same through addToGlobalVarEnvironment, and both return
            // Values.empty.
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // With two arguments, lookupInFormEnvironment gets arg2 as an extra parameter,
                // unlike the one-argument form handled by selector 3 in apply1.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            // Selectors 7 and 9 register pairs through addToEvents and addToGlobalVars without any
            // type checks, matching match2, which accepts any objects for them.
            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 14:
                // lookupHandler's result is returned unchanged to the caller.
                return this.$main.lookupHandler(arg1, arg2);
            case 128:
                // GotValue handler on $main: the database event passes its two values straight
                // through.
                return this.$main.FirebaseDB1$GotValue(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    /**
     * Only the first argument is type-checked, and only for selectors 2, 3 and 6. The second
     * argument is always stored as-is, because every two-argument target here takes it as a plain
     * Object.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 2:
            case 3:
            case 6:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.value2 = arg2;
                    ctx.proc = proc;
                    ctx.pc = 2;
                    return 0;
                }
                // Returned when arg1 is not a Symbol. ctx.value2 stays unset because the check
                // runs before any store.
                return NO_MATCH_BAD_TYPE | 1;
            case 7:
            case 9:
            case 14:
            case 128:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                // pc records the argument count, 2 here, matching the values stored in value1 and
                // value2.
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Four-argument entry point. Selector 8 registers a component, selector 13 dispatches an
     * event, and selector 30 is the form's ErrorOccurred handler.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 8:
                // addToComponents takes all four arguments as Objects with no casts, so match4
                // accepts any values for selector 8.
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            // Casts each dispatchEvent argument in order. The first cast that fails throws
            // WrongType naming its position (1 to 4), so later arguments are not checked.
            case 13: {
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
                // Boxes dispatchEvent's boolean result so the Scheme caller gets a Boolean object.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 30:
                // The ErrorOccurred handler takes four untyped arguments, and its return value is
                // passed back unchanged.
                return this.$main.Reward$ErrorOccurred(arg1, arg2, arg3, arg4);
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Four-argument type rules: selectors 8 and 30 accept anything, while selector 13 needs a
     * Component, two Strings and an Object array, in that order.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            case 8:
            case 30:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                return 0;
            // The nested checks store each argument in ctx as soon as it passes, so a failure can
            // leave earlier slots filled while ctx.proc stays unset. For example, a Component, a
            // String and then an Integer store value1 and value2 and return NO_MATCH_BAD_TYPE | 3.
            case 13:
                if (arg1 instanceof Component) {
                    ctx.value1 = arg1;
                    if (arg2 instanceof String) {
                        ctx.value2 = arg2;
                        if (arg3 instanceof String) {
                            ctx.value3 = arg3;
                            if (arg4 instanceof Object[]) {
                                ctx.value4 = arg4;
                                ctx.proc = proc;
                                ctx.pc = 4;
                                return 0;
                            }
                            // The fourth argument must be an Object[]. A list or any other
                            // collection type fails here with position 4.
                            return NO_MATCH_BAD_TYPE | 4;
                        }
                        return NO_MATCH_BAD_TYPE | 3;
                    }
                    return NO_MATCH_BAD_TYPE | 2;
                }
                // The first argument was not a Component, so nothing is stored in ctx.
                return NO_MATCH_BAD_TYPE | 1;
            default:
                return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }
}
