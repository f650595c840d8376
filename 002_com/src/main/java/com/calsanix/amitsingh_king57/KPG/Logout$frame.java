/*
 * Routes Kawa procedure calls for the Logout form by the numeric selector on each ModuleMethod.
 * Each matchN method checks the arguments of an N-argument call, stores them and the procedure in
 * the CallContext, and returns 0 or a NO_MATCH_BAD_TYPE code. Each applyN method casts the
 * arguments and calls a static lambda or a method on the Logout instance held in $main. Selectors
 * a switch does not handle go to the ModuleBody superclass, and $main must be set before any
 * selector that calls through it is applied.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Logout$frame extends ModuleBody {
    /**
     * Form instance that every non-static selector calls into; if it is unset, selectors 16, 18
     * and every selector of one or more arguments would throw NullPointerException.
     */
    Logout $main;

    /**
     * Runs zero-argument procedures; selectors 15, 17, 19 and 20 call static lambdas on Logout and
     * need no instance, while 16 and 18 go through $main.
     */
    public Object apply0(ModuleMethod method) throws Throwable
    {
        switch (method.selector)
        {
            case 15:
                return Logout.lambda2();

            case 17:
                return Logout.lambda3();

            case 18:
                return this.$main.Logout$Initialize();

            case 19:
                return Logout.lambda4();
            case 20:
                return Logout.lambda5();

            // $define returns nothing, so Values.empty is handed back as the call's "no value"
            // result.
            case 16:
                this.$main.$define();
                return Values.empty;

        }

        // Selectors with no zero-argument form defer to ModuleBody.
        return super.apply0(method);
    }

    /**
     * Runs one-argument procedures; void targets return Values.empty and boolean targets are boxed
     * as Boolean.TRUE or Boolean.FALSE.
     */
    public Object apply1(ModuleMethod method, Object arg) throws Throwable
    {
        switch (method.selector)
        {
            case 12:
                this.$main.processException(arg);
                return Values.empty;

            // Selectors 5 and 3 need a Symbol; a failed cast becomes a WrongType naming the
            // procedure and argument position 1, so the error reports the call's own procedure
            // name rather than a bare ClassCastException.
            case 5:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)arg;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "is-bound-in-form-environment", 1, arg);
                }
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }

            case 11:
                this.$main.sendError(arg);
                return Values.empty;

            case 10:
                this.$main.addToFormDoAfterCreation(arg);
                return Values.empty;

            case 3:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)arg;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "lookup-in-form-environment", 1, arg);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }

            // Selector 1 passes its argument through unchecked, matching match1, which accepts any
            // value here.
            case 1:
                this.$main.androidLogForm(arg);
                return Values.empty;
        }

        return super.apply1(method, arg);
    }

    /**
     * Accepts every zero-argument selector that apply0 handles; there are no arguments to check,
     * so each case only records the procedure and sets pc to 0.
     */
    public int match0(ModuleMethod proc, CallContext context)
    {
        switch (proc.selector)
        {
            case 15:
                context.proc = proc;
                context.pc = 0;
                return 0;

            case 17:
                context.proc = proc;
                context.pc = 0;
                return 0;

            case 18:
                context.proc = proc;
                context.pc = 0;
                return 0;

            case 19:
                context.proc = proc;
                context.pc = 0;
                return 0;

            case 20:
                context.proc = proc;
                context.pc = 0;
                return 0;

            case 16:
                context.proc = proc;
                context.pc = 0;
                return 0;

        }

        // A selector not listed here is left for ModuleBody to accept or reject.
        return super.match0(proc, context);
    }

    /**
     * Checks one-argument calls before apply1 runs; pc is set to 1 to match the argument count.
     * Selectors 11, 10 and 1 accept any value, and the others test the first argument's type.
     */
    public int match1(ModuleMethod proc, Object value1, CallContext context)
    {
        switch (proc.selector)
        {
            case 12:
                if ((value1 instanceof Logout))
                {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    return 0;
                }
                // The low bits give the 1-based position of the rejected argument, here 1,
                // combined with NO_MATCH_BAD_TYPE so the caller can report which argument was
                // wrong.
                return NO_MATCH_BAD_TYPE | 1;


            case 5:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;

            case 11:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;

            case 10:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;

            case 3:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;

            case 1:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
        }

        return super.match1(proc, value1, context);
    }

    /**
     * Runs two-argument procedures; selectors 2, 6 and 3 require a Symbol first argument, and the
     * second argument is passed on uncast.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
    {
        switch (method.selector)
        {
            case 2:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }

            case 6:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }

            // Selector 14 returns whatever lookupHandler returns, unlike 9 and 7, whose targets
            // return nothing and so yield Values.empty.
            case 14:
                return this.$main.lookupHandler(arg1, arg2);

            case 9:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;

            case 7:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;

            // Selector 3 also appears in apply1, so lookup-in-form-environment is callable with
            // one or two arguments and each arity reaches a different lookupInFormEnvironment
            // overload.
            case 3:
            {
                Symbol symbol;
                try
                {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
        }

        // Two-argument selectors not handled here fall through to ModuleBody.
        return super.apply2(method, arg1, arg2);
    }

    /**
     * Mirrors apply2's type rules so a bad first argument is rejected at match time with position
     * 1 instead of failing inside apply2.
     */
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
    {
        switch (proc.selector)
        {
            case 2:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;

            case 6:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;

            case 14:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;

            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;

            case 7:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;

            case 3:
                if ((value1 instanceof Symbol))
                {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                    return 0;
                }
                return NO_MATCH_BAD_TYPE | 1;

        }

        // Unknown two-argument selectors are left to ModuleBody.
        return super.match2(proc, value1, value2, context);
    }

    /**
     * Runs four-argument procedures; selector 13 casts each argument in turn, so the first bad one
     * stops the call.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        switch (method.selector)
        {
            case 13:
            {
                Component component;
                try
                {
                    component = (Component)arg1;
                }
                catch (ClassCastException castException)
                {
                    // Each cast failure reports its own argument position, from 1 for the
                    // Component up to 4 for the Object array, under the name dispatchEvent.
                    throw new WrongType(castException, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try
                {
                    componentName = (String)arg2;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try
                {
                    eventName = (String)arg3;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "dispatchEvent", 3, arg3);
                }
                Object[] eventArgs;
                try
                {
                    // The event arguments must arrive as a Java Object array; a Kawa list or other
                    // sequence fails this cast.
                    eventArgs = (Object[])arg4;
                }
                catch (ClassCastException castException)
                {
                    throw new WrongType(castException, "dispatchEvent", 4, arg4);
                }
                // The boolean result of dispatchEvent is boxed so the caller receives a Boolean
                // object.
                return this.$main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
            }

            // Selector 8 forwards all four arguments to addToComponents without any type check.
            case 8:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
        }

        return super.apply4(method, arg1, arg2, arg3, arg4);
    }

    /**
     * Checks four-argument calls; pc 4 matches the argument count, and only selector 13 tests
     * types.
     */
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
    {
        switch (proc.selector)
        {
            // Arguments are tested in order and each is stored only after it passes, so a call
            // with a String first argument returns NO_MATCH_BAD_TYPE | 1 without looking at the
            // rest; a call whose fourth argument is a list passes three checks and returns
            // NO_MATCH_BAD_TYPE | 4.
            case 13:
                if ((value1 instanceof Component))
                {
                    context.value1 = value1;
                    if ((value2 instanceof String))
                    {
                        context.value2 = value2;
                        if ((value3 instanceof String))
                        {
                            context.value3 = value3;
                            if ((value4 instanceof Object[]))
                            {
                                context.value4 = value4;
                                context.proc = proc;
                                context.pc = 4;
                                return 0;
                            }
                            return NO_MATCH_BAD_TYPE | 4;
                        }
                        return NO_MATCH_BAD_TYPE | 3;
                    }
                    return NO_MATCH_BAD_TYPE | 2;
                }
                return NO_MATCH_BAD_TYPE | 1;

            case 8:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;

        }

        // Four-argument selectors other than 13 and 8 fall back to ModuleBody.
        return super.match4(proc, value1, value2, value3, value4, context);
    }
}
