/*
 * Routes Kawa procedure calls for the DISABLED form to that form's methods, keyed on each
 * ModuleMethod's integer selector and grouped by argument count. For each count, a matchN method
 * checks the arguments, stores them in the CallContext and returns 0 or a failure code, and the
 * paired applyN performs the call. Selectors not handled here go to ModuleBody. Instance methods
 * are reached through the $main field, while the zero-argument lambda selectors call static
 * methods of DISABLED.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Dispatches calls to the form's module methods by their selector. */
public class DISABLED$frame extends ModuleBody
{
  /**
   * Form instance that the non-static cases call into; those cases dereference it directly, so it
   * must be set before any of them is applied.
   */
  DISABLED $main;

  /**
   * A failed cast becomes a WrongType naming the Scheme procedure and the 1-based argument
   * position, so a bad argument surfaces as a Kawa type error rather than a bare
   * ClassCastException. Calls with no result return Values.empty.
   */
  @Override
  public Object apply1(ModuleMethod method, Object value)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, value);
    case 1:
      this.$main.androidLogForm(value);
      return Values.empty;
    case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
    case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, value);
        }
        // Boxes the primitive result into the shared Boolean constants so the caller receives an
        // object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 10:
      this.$main.addToFormDoAfterCreation(value);
      return Values.empty;
    case 11:
      this.$main.sendError(value);
      return Values.empty;
    // Selector 12 has an empty case, so control leaves the switch and the statement after it
    // handles that selector; every unlisted selector has already returned through the default
    // branch.
    case 12:
    }
    this.$main.processException(value);
    return Values.empty;
  }

  /**
   * On a match, stores the argument, sets proc to the method and pc to the argument count, then
   * returns 0. On a type failure, returns NO_MATCH_BAD_TYPE combined with the 1-based index of the
   * failing argument, here always 1. Selectors 1, 10 and 11 accept any value.
   */
  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, value, context);
    case 1:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // For example, a string passed to selector 3 yields NO_MATCH_BAD_TYPE | 1, so argument 1 is
      // reported and apply1 does not run.
      return NO_MATCH_BAD_TYPE | 1;
    case 5:
      if ((value instanceof Symbol))
      {
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return NO_MATCH_BAD_TYPE | 1;
    case 10:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 12 falls out of the switch to the check below, which accepts only a DISABLED
    // instance.
    case 12:
    }
    if ((value instanceof DISABLED))
    {
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return NO_MATCH_BAD_TYPE | 1;
  }

  @Override
  public Object apply2(ModuleMethod method, Object value1, Object value2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, value1, value2);
    case 2:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, value1);
        }
        this.$main.addToFormEnvironment(symbol, value2);
        return Values.empty;
      }
    // Selector 3 also appears in apply1; this two-argument form passes value2 on as the second
    // argument of lookupInFormEnvironment.
    case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, value1);
        }
        Object found = this.$main.lookupInFormEnvironment(symbol, value2);
        return found;
      }
    case 6:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)value1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, value1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, value2);
        return Values.empty;
      }
    case 7:
      this.$main.addToEvents(value1, value2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(value1, value2);
      return Values.empty;
    // Empty case: selector 14 is served by the lookupHandler call after the switch, which passes
    // both arguments without any cast.
    case 14:
    }
    Object handler = this.$main.lookupHandler(value1, value2);
    return handler;
  }

  /**
   * Selectors 2, 3 and 6 require a Symbol first argument, while 7, 9 and 14 accept anything; pc 2
   * records that two values are stored.
   */
  @Override
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, value1, value2, context);
    case 2:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return NO_MATCH_BAD_TYPE | 1;
    case 3:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return NO_MATCH_BAD_TYPE | 1;
    case 6:
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return NO_MATCH_BAD_TYPE | 1;
    case 7:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
    }
    context.value1 = value1;
    context.value2 = value2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  @Override
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, value1, value2, value3, value4);
    case 8:
      this.$main.addToComponents(value1, value2, value3, value4);
      return Values.empty;
    // The four arguments are cast in order, so the first wrong one decides which position the
    // WrongType reports.
    case 13:
      Component component;
      try
      {
        component = (Component)value1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, value1);
      }
      String componentName;
      try
      {
        componentName = (String)value2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, value2);
      }
      String eventName;
      try
      {
        eventName = (String)value3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, value3);
      }
      Object[] args;
      try
      {
        args = (Object[])value4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, value4);
      }
      Object handled = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      return handled;
    }
  }

  /**
   * Selector 8 matches any four values. For selector 13 the checks run from argument 1 to 4 and
   * stop at the first mismatch; for example, a Component, a String, an Integer and an array return
   * NO_MATCH_BAD_TYPE | 3.
   */
  @Override
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, value1, value2, value3, value4, context);
    case 8:
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
    }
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
            context.proc = method;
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
  }

  /**
   * Selectors 16, 18 and 25 call instance methods on $main, with 16 returning Values.empty, while
   * the lambda selectors call static methods on DISABLED and need no instance.
   */
  @Override
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 25:
      return this.$main.Button1$Click();
    case 18:
      return this.$main.DISABLED$BackPressed();
    case 16:
      this.$main.$define();
      return Values.empty;
    case 24:
      return DISABLED.lambda9();
    case 23:
      return DISABLED.lambda8();
    case 22:
      return DISABLED.lambda7();
    case 19:
      return DISABLED.lambda4();
    case 21:
      return DISABLED.lambda6();
    case 20:
      return DISABLED.lambda5();
    case 15:
      return DISABLED.lambda2();
    // Selector 17 has no body, so it reaches the lambda3 call after the switch.
    case 17:
    }
    return DISABLED.lambda3();
  }

  /**
   * Every listed selector falls through to the same code, because a zero-argument call has nothing
   * to check; the match only records the method and pc 0.
   */
  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 19:
    case 15:
    case 16:
    case 24:
    case 23:
    case 22:
    case 21:
    case 20:
    case 17:
    case 18:
    case 25:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
