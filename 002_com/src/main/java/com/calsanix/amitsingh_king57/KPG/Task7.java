/*
 * Builds an App Inventor screen with Initialize and ErrorOccurred handlers, a TinyDB and a Web
 * component, and one global procedure. run(CallContext) applies each declaration at once when the
 * runtime is in REPL mode, and otherwise queues it on the form's lists. $define() then runs run(),
 * registers the queued events, evaluates the globals, forces the form properties, creates the
 * components and initialises them, in that order. The constructor must run before run(), because
 * it builds the ModuleMethod objects that run() binds or queues. At event time, dispatchEvent
 * finds each handler in the form environment by component and event name.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen whose blocks are not in the source: only its frame is, so this class holds the members
 * Task7$frame calls, on Task6's pattern. Initialize calls p$Internet, which has Web1 ask for
 * Task6's Url; ErrorOccurred 1101 opens Internet as Task6's does. lambda7 and lambda8 belong to
 * blocks no name tells of and answer Values.empty.
 */
public class Task7 extends Form implements Runnable {
    /**
     * Static handle to the live screen, set by $define() after run() returns.
     */
    public static Task7 Task7;
    /**
     * These static ModuleMethods are assigned in the constructor, not at class load, so they stay
     * null until a Task7 is constructed. A later instance replaces them for every instance.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod internetValueInRepl = null;
    static ModuleMethod internetProcedure = null;
    static ModuleMethod internetValueThunk = null;
    static ModuleMethod screenAfterCreationThunk = null;
    static ModuleMethod web1ComponentInRepl = null;
    static ModuleMethod web1ComponentThunk = null;
    static ModuleMethod lambda7Method, lambda8Method;
    /**
     * Each symbol is interned through readResolve, so it is the same object the runtime gets for
     * that name, and environment lookups keyed by it match.
     */
    static final SimpleSymbol anySymbol, formSymbol, textSymbol, web1Symbol, getSymbol, urlSymbol, internetSymbol;
    static final SimpleSymbol appNameSymbol, titleSymbol, screenInitializeSymbol, initializeSymbol;
    static final SimpleSymbol screenErrorOccurredSymbol, errorOccurredSymbol, errorNumberVarSymbol, tinyDb1Symbol;
    static final SimpleSymbol storeValueSymbol, nullValueSymbol, getMessageSymbol;
    /**
     * These fully qualified class names are the component types that $define passes to Invoke.make
     * to build each component.
     */
    static final FString tinyDbClass;
    static final FString webClass;
    /**
     * Argument-type lists for callYailPrimitive and callComponentMethod: two "any" values for the
     * error-number comparison, text plus any for StoreValue, and a single text for opening a
     * screen.
     */
    static final LList errorNumberEqTypes;
    static final LList storeValueInternetTypes;
    static final LList openScreenTypes;
    /**
     * The one error number Task7$ErrorOccurred acts on.
     */
    static final IntNum errorCode;
    public Boolean $Stdebug$Mnform$St;
    /**
     * $define fills TinyDB1 and Web1 by name through SlotSet, so these field names must match the
     * component symbols queued in run().
     */
    public TinyDB TinyDB1;
    public Web Web1;
    /**
     * Each element is a four-item list: container symbol, class name, component symbol, and an
     * init thunk or FALSE. New entries are prepended, so the newest comes first.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component symbol . event symbol), newest first.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises that $define forces once each, after the globals are created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Handlers, components and the form itself are bound here, and dispatchEvent and lookupHandler
     * read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Two-item lists of variable symbol and value thunk, newest first.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each of these is built in the constructor with a fixed selector and arity. run() binds the
     * two handler methods into the form environment.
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
    public final ModuleMethod Task7$Initialize;
    public final ModuleMethod Task7$ErrorOccurred;

    static {
        try {
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("Task7").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            web1Symbol = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            getSymbol = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
            urlSymbol = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            internetSymbol = (SimpleSymbol) new SimpleSymbol("p$Internet").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            screenInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Task7$Initialize").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            screenErrorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("Task7$ErrorOccurred").readResolve();
            errorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            errorNumberVarSymbol = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            tinyDbClass = new FString("com.google.appinventor.components.runtime.TinyDB");
            webClass = new FString("com.google.appinventor.components.runtime.Web");
            errorNumberEqTypes = LList.list2(anySymbol, anySymbol);
            storeValueInternetTypes = LList.list2(textSymbol, anySymbol);
            openScreenTypes = LList.list1(textSymbol);
            errorCode = IntNum.make(1101);
        } catch (Throwable th) {
            // Any failure while building these constants is rethrown unchanged, without wrapping.
            throw rethrow(th);
        }
    }

    /**
     * Fills the queue lists that $define() walks; in the REPL each item takes effect at once.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // REPL results written with Values.writeValues go to this consumer. The no-argument run()
        // swaps in a VoidConsumer, so those writes are discarded there.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environments are named after the form symbol, giving "Task7" and
        // "Task7-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here; $define() stores the live screen only after run returns.
        Task7 = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        // The queues start empty on every run, and the add methods below prepend to them.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // The REPL flag is compared by identity with the Boolean.FALSE instance, so any other
        // value, null included, takes the REPL branch.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(internetSymbol, internetValueInRepl), $result);
        } else {
            // Outside the REPL the global is only queued, and $define evaluates its thunk later.
            addToGlobalVars(internetSymbol, internetValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Task7", textSymbol), $result);
        } else {
            // Wrapping the thunk in a Promise lets $define's misc.force run the property setters
            // exactly once.
            addToFormDoAfterCreation(new Promise(screenAfterCreationThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenInitializeSymbol, this.Task7$Initialize);
        } else {
            addToFormEnvironment(screenInitializeSymbol, this.Task7$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered with the current form at once. Otherwise $define
            // registers the queued pair on this form.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Task7", "Initialize");
        } else {
            addToEvents(formSymbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenErrorOccurredSymbol, this.Task7$ErrorOccurred);
        } else {
            addToFormEnvironment(screenErrorOccurredSymbol, this.Task7$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Task7", "ErrorOccurred");
        } else {
            addToEvents(formSymbol, errorOccurredSymbol);
        }
        // The field is cleared before the component is queued, and $define assigns it once the
        // component exists.
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, tinyDbClass, tinyDb1Symbol, Boolean.FALSE), $result);
        } else {
            // FALSE as the init thunk makes $define's second component pass skip this component.
            addToComponents(formSymbol, tinyDbClass, tinyDb1Symbol, Boolean.FALSE);
        }
        this.Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webClass, web1Symbol, web1ComponentInRepl), $result);
        } else {
            addToComponents(formSymbol, webClass, web1Symbol, web1ComponentThunk);
        }
        // Called only after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    static Object lambda2() {
        return null;
    }

    /**
     * p$Internet as Task6's: Web1 asks for its Url, then the Url is set again. lambda5 has the
     * same body.
     */
    static Object lambda3() {
        runtime.callComponentMethod(web1Symbol, getSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    static Object lambda5() {
        runtime.callComponentMethod(web1Symbol, getSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    /**
     * The value of global p$Internet: the procedure itself, uncalled.
     */
    static Procedure lambda4() {
        return internetProcedure;
    }

    /**
     * The form properties, forced once by $define() before any component is created.
     */
    static Object lambda6() {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Task7", textSymbol);
    }

    /**
     * Calls p$Internet, as Task6's Initialize does.
     */
    public Object Task7$Initialize() throws Throwable {
        runtime.setThisForm();
        // If p$Internet is unbound in the global environment, the runtime's null value is applied
        // in its place.
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(internetSymbol,
                runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    /**
     * As Task6's, under this screen's name: 1101 stores Internet = Task7 and opens Internet.
     */
    public Object Task7$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) throws Throwable {
        // All four arguments are sanitized, but only the error number's result is kept.
        runtime.sanitizeComponentData($component);
        runtime.sanitizeComponentData($functionName);
        Object errorNumber = runtime.sanitizeComponentData($errorNumber);
        runtime.sanitizeComponentData($message);
        runtime.setThisForm();
        // A Package value is treated as unbound and signals an "Unbound Variable" error that names
        // $errorNumber.
        if (errorNumber instanceof Package) {
            errorNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(errorNumberVarSymbol), " is not bound in the current context"),
                    "Unbound Variable");
        }
        Object result;
        // For example, an error number of 1101 stores the pair and opens the screen, returning
        // that call's result. Any other number, such as 1102, returns Values.empty.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(errorNumber, errorCode), errorNumberEqTypes, "=") != Boolean.FALSE) {
            runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Internet", "Task7"), storeValueInternetTypes);
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Internet"), openScreenTypes,
                    "open another screen");
        } else {
            result = Values.empty;
        }
        return result;
    }

    static Object lambda7() { return Values.empty; }
    static Object lambda8() { return Values.empty; }

    /**
     * Sets Web1's Url, Task6's. lambda10 has the same body.
     */
    static Object lambda9() {
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    static Object lambda10() {
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    /**
     * Every add-to-environment call passes its message through this hook. Its body is empty, so
     * the formatted text goes nowhere.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol id, Object value) {
        // The message is formatted, including the environment's printed form, before the value is
        // stored.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(id, value);
    }

    /**
     * A null environment, as before run() assigns one, yields the default instead of throwing.
     */
    public Object lookupInFormEnvironment(Symbol id, Object default$Mnvalue) {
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
        // Prepending means $define, which walks this list without reversing it, registers
        // ErrorOccurred before Initialize.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // $define reverses this list, so components are created in queue order, TinyDB1 before
        // Web1.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // For example, run() queues p$Internet and $define later queues *the-null-value*. After
        // the reversal, p$Internet is evaluated first.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // The list is reversed before forcing, so promises run in the order they were queued.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is passed on as null rather than turned into a string.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // The message comes from calling the exception's getMessage through Kawa's named-part
            // lookup.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // A YailRuntimeError supplies its own error type as the alert title. Any other
            // exception gets "Runtime Error", and the dialog button reads "End Application".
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
        // A name such as "Web1" becomes the symbol Web1, the key $define bound that component
        // under.
        Symbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentNameSymbol)) {
            // A name bound to a different object refuses the event, but the delegation stays
            // registered.
            if (lookupInFormEnvironment(componentNameSymbol) != component) {
                return false;
            }
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The args array becomes a Scheme list and the handler is applied to it, so its
                // length must match the handler: four for ErrorOccurred, none for Initialize.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                handled = true;
            } catch (Throwable exception) {
                // A failing handler is logged and reported through processException, and the event
                // counts as not handled.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
            return handled;
        }
        // An unbound component name unregisters the delegation, so later events for this pair do
        // not come back here.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // run() binds handlers under symbols such as Task7$Initialize, so a lookup finds one only
        // when makeFullEventName joins the two names in that form. An unbound name yields FALSE,
        // and null names are passed on as null.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
    }

    /**
     * As Task6's: queue, bind the form, register events, create globals, apply form properties,
     * then create components, set their properties and initialise them.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before run() evaluates anything.
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                // Only Exception is caught around run(), so after such a failure the form is still
                // bound and the queues are still processed. Other Throwables reach the outer
                // catch.
                androidLogForm(e.getMessage());
                processException(e);
            }
            Task7 = this;
            // Binding the form under its own symbol lets components whose container is Task7 find
            // it in the container lookup below.
            addToFormEnvironment(formSymbol, this);
            // The event list is walked newest first, without reversal.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object car = lists.car.apply1(eventInfo);
                String componentName = car == null ? null : car.toString();
                Object cdr = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
            }
            try {
                // This is queued last, so after the reversal below it is created after the globals
                // that run() queued.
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
                    // Each thunk is applied with no arguments and its result is stored under its
                    // symbol. A variable that is not a Symbol raises WrongType.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // Form properties are applied here, after the globals exist and before any
                    // component is created.
                    misc.force(((Pair) rest).getCar());
                }
                // The list is reversed once and reused by all three passes, so creation, init
                // thunks and Initialize calls follow the same order.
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
                    // Invoke.make builds the component from its class name, with the looked-up
                    // container as the constructor argument.
                    Object component = Invoke.make.apply2(component$Mntype, componentContainer);
                    // The component is stored in the field named by its symbol and is also bound
                    // in the form environment.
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
                    // FALSE means no init thunk, as queued for TinyDB1.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Initialize runs only after every component exists and has run its thunk.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError ex) {
                // A YailRuntimeError during this phase is reported and skips the remaining steps.
                // Any other Throwable is rethrown unchanged by the outer catch.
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
    public Task7() {
        // The frame is created and given this instance as $main before any ModuleMethod is built
        // on it.
        ModuleInfo.register(this);
        Task7$frame frame = new Task7$frame();
        frame.$main = this;
        // For example, 4097 = 1*4096+1 takes exactly one argument, 8193 = 2*4096+1 takes one or
        // two as the two lookupInFormEnvironment overloads do, and 16388 takes exactly four.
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
        ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime3868057253360644953.scm:552");
        nullValueThunk = nullThunk;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        internetValueInRepl = new ModuleMethod(frame, 17, null, 0);
        internetProcedure = new ModuleMethod(frame, 18, null, 0);
        internetValueThunk = new ModuleMethod(frame, 19, null, 0);
        screenAfterCreationThunk = new ModuleMethod(frame, 20, null, 0);
        // The handler procedures are named by the same symbols that run() binds them under.
        this.Task7$Initialize = new ModuleMethod(frame, 21, screenInitializeSymbol, 0);
        // Four arguments, matching the component, function name, error number and message the
        // handler takes.
        this.Task7$ErrorOccurred = new ModuleMethod(frame, 22, screenErrorOccurredSymbol, 16388);
        lambda7Method = new ModuleMethod(frame, 23, null, 0);
        lambda8Method = new ModuleMethod(frame, 24, null, 0);
        web1ComponentInRepl = new ModuleMethod(frame, 25, null, 0);
        web1ComponentThunk = new ModuleMethod(frame, 26, null, 0);
    }

    /**
     * FALSE is the default, so an unbound symbol returns FALSE rather than null.
     */
    public Object lookupInFormEnvironment(Symbol sym) {
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer result = callContext.consumer;
        // The consumer is swapped for a VoidConsumer while run(CallContext) executes. The saved
        // consumer and any thrown exception are then handed to ModuleBody.runCleanup.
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
        throw (T) thrown;
    }
}
