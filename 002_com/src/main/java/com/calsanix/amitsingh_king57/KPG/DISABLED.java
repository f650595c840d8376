/*
 * An App Inventor screen run on the Kawa Scheme runtime, holding one button and no other
 * components. The constructor builds the ModuleMethod objects, some of them kept in static fields.
 * $define() then calls run(), which queues the form properties, the Back and Click handlers, their
 * event registrations and Button1's creation in per-instance lists; when the runtime is a REPL,
 * run() applies each of these at once instead. $define() afterwards walks the lists in a fixed
 * order. dispatchEvent() routes each delegated event through the form environment to the handler
 * bound under the full event name. The static DISABLED field and the static thunks are shared by
 * every instance.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen whose blocks are not in the source: only its frame is, so this class holds the members
 * DISABLED$frame calls, on Task6's pattern. Button1 closes the application and Back this screen;
 * lambda4 to lambda7 belong to blocks no name tells of and answer Values.empty.
 */
public class DISABLED extends Form implements Runnable {
    /**
     * Static handle to the live screen, set by $define() after run() returns.
     */
    public static DISABLED DISABLED;
    /**
     * Set by the constructor and used by run(), which queues them or hands them to the REPL, so a
     * DISABLED must have been constructed before run() reads them.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod screenAfterCreationThunk = null;
    static ModuleMethod button1ComponentInRepl = null;
    static ModuleMethod button1ComponentThunk = null;
    /**
     * Built by the constructor with frame indexes 19 to 22.
     */
    static ModuleMethod lambda4Method, lambda5Method, lambda6Method, lambda7Method;
    /**
     * Symbols for the names this screen binds, looks up or passes to the runtime when setting
     * properties.
     */
    static final SimpleSymbol formSymbol, textSymbol, appNameSymbol, titleSymbol, screenBackPressedSymbol;
    static final SimpleSymbol backPressedSymbol, button1Symbol, textPropSymbol, button1ClickSymbol, clickSymbol;
    static final SimpleSymbol nullValueSymbol, getMessageSymbol;
    static final FString buttonClass;
    /**
     * Debug flag for the form; run() sets it to false.
     */
    public Boolean $Stdebug$Mnform$St;
    public Button Button1;
    /**
     * Each entry is a four-item list of container, type name, component name, and init thunk or
     * false. Entries are consed on, so the newest comes first.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component . event), with the newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises that $define() forces in queue order, after globals are created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps names to this form, its components and its handlers. Component creation and
     * dispatchEvent() both look names up here.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * ModuleMethod views of the members so that Scheme code can call them. Each one carries the
     * index the frame uses to pick which member to run.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod DISABLED$BackPressed;
    public final ModuleMethod Button1$Click;

    static {
        // readResolve answers the interned symbol for each name, so every SimpleSymbol with the
        // same name is one object. Environment lookups by the symbols bound in run() rely on this.
        try {
            formSymbol = (SimpleSymbol) new SimpleSymbol("DISABLED").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            screenBackPressedSymbol = (SimpleSymbol) new SimpleSymbol("DISABLED$BackPressed").readResolve();
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            textPropSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            buttonClass = new FString("com.google.appinventor.components.runtime.Button");
        } catch (Throwable th) {
            // rethrow lets the Throwable out of the initializer without a checked-exception
            // declaration.
            throw rethrow(th);
        }
    }

    /**
     * Fills the queue lists that $define() walks; in the REPL each item takes effect at once.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Kept so that REPL-mode results can be written out; outside the REPL nothing is written
        // to it.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Each run starts from fresh environments named after the screen, so bindings from an
        // earlier run are dropped. The global environment gets "-global-vars" appended, giving
        // "DISABLED-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here; $define() sets it again once run() has returned.
        DISABLED = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        // All four queues start empty. Each addTo... call below prepends, so $define() reverses
        // the lists it needs in order.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the two form properties are set at once and their result is written out.
        // Otherwise a Promise wrapping screenAfterCreationThunk is queued for $define() to force.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "DISABLED", textSymbol), $result);
        } else {
            addToFormDoAfterCreation(new Promise(screenAfterCreationThunk));
        }
        // Binds the Back handler under "DISABLED$BackPressed", the full event name that
        // lookupHandler() builds from "DISABLED" and "BackPressed".
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenBackPressedSymbol, this.DISABLED$BackPressed);
        } else {
            addToFormEnvironment(screenBackPressedSymbol, this.DISABLED$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "DISABLED", "BackPressed");
        } else {
            addToEvents(formSymbol, backPressedSymbol);
        }
        // Cleared so that the field holds a Button only after $define() creates one and stores it
        // by name.
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, buttonClass, button1Symbol, button1ComponentInRepl), $result);
        } else {
            // The form symbol is the container. $define() looks it up in the form environment,
            // where it has bound this screen before creating any component.
            addToComponents(formSymbol, buttonClass, button1Symbol, button1ComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button1ClickSymbol, this.Button1$Click);
        } else {
            addToFormEnvironment(button1ClickSymbol, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            addToEvents(button1Symbol, clickSymbol);
        }
        runtime.initRuntime();
    }

    static Object lambda2() {
        return null;
    }

    /**
     * The form properties, forced once by $define() before any component is created.
     */
    static Object lambda3() {
        // AppName is set before Title, and the Title setter's result is what the thunk answers.
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "DISABLED", textSymbol);
    }

    /**
     * Back closes this screen.
     */
    public Object DISABLED$BackPressed() throws Throwable {
        // setThisForm makes this screen the runtime's current form before the primitive runs.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    static Object lambda4() { return Values.empty; }
    static Object lambda5() { return Values.empty; }
    static Object lambda6() { return Values.empty; }
    static Object lambda7() { return Values.empty; }

    /**
     * Sets Button1's Text. lambda9 has the same body.
     */
    static Object lambda8() {
        return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropSymbol, "Text for Button1", textSymbol);
    }

    static Object lambda9() {
        return runtime.setAndCoerceProperty$Ex(button1Symbol, textPropSymbol, "Text for Button1", textSymbol);
    }

    /**
     * Closes the application.
     */
    public Object Button1$Click() throws Throwable {
        // Same pattern as Back, but the primitive is "close application" rather than "close
        // screen".
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Receives every log line the other members format and drops it; callers still build the
     * string first.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol id, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.form$Mnenvironment, value));
        // put replaces any earlier binding of the same symbol, so rebinding a name keeps only the
        // latest value.
        this.form$Mnenvironment.put(id, value);
    }

    public Object lookupInFormEnvironment(Symbol id, Object default$Mnvalue) {
        // Also covers a null environment, so a lookup made before run() answers the default
        // instead of failing.
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(id);
        return bound ? this.form$Mnenvironment.get(id) : default$Mnvalue;
    }

    public boolean isBoundInFormEnvironment(Symbol id) {
        return this.form$Mnenvironment.isBound(id);
    }

    public void addToGlobalVarEnvironment(Symbol id, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(id, value);
    }

    public void addToEvents(Object component, Object eventName) {
        // Prepends the pair (component . eventName). After the two calls in run(), the list is
        // ((Button1 . Click) (DISABLED . BackPressed)).
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // $define() reads the four items back by position with car, cadr, caddr and cadddr.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Prepends (var thunk); $define() applies the thunk and binds var to the value it answers.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepends the thunk; $define() reverses the list so the first one queued is forced first.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's string form, or null for a null error, to RetValManager.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Calls the object's getMessage through Kawa's named-part lookup, so any object with
            // that method works, not only a Throwable.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // A YailRuntimeError supplies its own error type, and anything else is titled "Runtime
            // Error". The alert's button reads "End Application".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * As Task6's: true only when a handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = false;
        // The name becomes an interned symbol so that it matches the keys the form environment
        // holds.
        Symbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentNameSymbol)) {
            // A name bound to a different object is not this form's component. The event is
            // refused, but its delegation stays registered.
            if (lookupInFormEnvironment(componentNameSymbol) != component) {
                return false;
            }
            // If no handler is bound, the lookup answers Boolean.FALSE. Applying that throws,
            // which lands in the catch below and leaves handled false.
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The event's arguments are passed as a Scheme list built from the array.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                handled = true;
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
            return handled;
        }
        // The name is not bound at all, so this form has nothing for that component and stops
        // delegating that event to itself.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Joins the two parts into the full event name; "Button1" and "Click" give the
        // Button1$Click symbol that run() bound.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
    }

    /**
     * As Task6's: queue, bind the form, register events, create globals, apply form properties,
     * then create components, set their properties and initialise them.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() calls into the runtime.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Published only after run(), which cleared it, has returned.
            DISABLED = this;
            // Binds the screen's own name to this screen before any component is created, because
            // each component's container is looked up by that name.
            addToFormEnvironment(formSymbol, this);
            // The event list is walked as stored, without reversing, and each (component . event)
            // pair is registered with this form as its handler.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object car = lists.car.apply1(eventInfo);
                String componentName = car == null ? null : car.toString();
                Object cdr = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
            }
            try {
                // Queued last, so after reversing it is created after any globals queued by run();
                // this screen's run() queues none.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object val$Mnthunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                // Forces the queued form-property Promise, so AppName and Title are set before any
                // component exists.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // Reversed once and walked three times. First every component is created and
                // bound, then the init thunks run, then each component is initialized, so an init
                // thunk may refer to any component.
                LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object component$Mntype = lists.cadr.apply1(componentInfo);
                    Object container = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) container;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, container);
                    }
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Calls the component class's constructor with the container; for Button1 that
                    // is a Button built with this screen.
                    Object component = Invoke.make.apply2(component$Mntype, componentContainer);
                    // Stores the component in the field of the same name, Button1, which the last
                    // pass reads back.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(nameSymbol, component);
                }
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    lists.caddr.apply1(componentInfo);
                    Object init$Mnthunk = lists.cadddr.apply1(componentInfo);
                    // An init thunk of false means there are no property settings to apply.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Registers the module and builds every ModuleMethod on one frame, with the arities the
     * frame's match methods accept (max*4096 + min; -4096 takes any count).
     */
    public DISABLED() {
        // Records this instance with Kawa's module registry before any ModuleMethod is built.
        ModuleInfo.register(this);
        DISABLED$frame frame = new DISABLED$frame();
        // The frame calls back into this screen through $main.
        frame.$main = this;
        // The arity codes decode as max*4096 + min. 4097 is exactly one argument, 8194 exactly
        // two, 8193 one or two (matching both lookupInFormEnvironment overloads), 16388 exactly
        // four, and 0 none.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
        // Index 15 is the nameless thunk that $define() queues for *the-null-value*.
        ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime3868057253360644953.scm:552");
        nullValueThunk = nullThunk;
        // Every static thunk assigned below is overwritten by each construction, so it always
        // points at the frame of the most recently constructed screen.
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        screenAfterCreationThunk = new ModuleMethod(frame, 17, null, 0);
        this.DISABLED$BackPressed = new ModuleMethod(frame, 18, screenBackPressedSymbol, 0);
        lambda4Method = new ModuleMethod(frame, 19, null, 0);
        lambda5Method = new ModuleMethod(frame, 20, null, 0);
        lambda6Method = new ModuleMethod(frame, 21, null, 0);
        lambda7Method = new ModuleMethod(frame, 22, null, 0);
        button1ComponentInRepl = new ModuleMethod(frame, 23, null, 0);
        button1ComponentThunk = new ModuleMethod(frame, 24, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 25, button1ClickSymbol, 0);
    }

    public Object lookupInFormEnvironment(Symbol sym) {
        // Unbound names answer Boolean.FALSE, which the component pass and lookupHandler() pass on
        // unchanged.
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer result = callContext.consumer;
        // run(CallContext) writes to a VoidConsumer here, so REPL results are dropped on this
        // path. The saved consumer and any throwable are then handed to runCleanup.
        callContext.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run(callContext);
            th = null;
        } catch (Throwable e) {
            th = e;
        }
        ModuleBody.runCleanup(callContext, th, result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is to a type parameter and checks nothing, so the Throwable is thrown as it is
        // without being declared. Callers write throw rethrow(th) so that the statement ends the
        // path.
        throw (T) thrown;
    }
}
