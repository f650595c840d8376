/*
 * Defines one App Inventor screen as a Kawa module. The constructor builds a ModuleMethod for each
 * helper and handler on one shared frame object. $define() calls run(), which in the REPL applies
 * each property, handler binding and event registration at once, and otherwise queues them in four
 * LList fields. $define() then walks those queues in a fixed order: bind the form, register
 * events, create globals, force the after-creation promise, then create, configure and initialise
 * the one queued component, TinyDB1. At runtime dispatchEvent maps a component and event name to
 * the handler bound in form-environment and applies it to the event's arguments, and errors from
 * handlers or setup go to processException, which shows an alert.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Screen whose blocks are not in the source: only its frame is, so this class holds the members
 * SelectGame$frame calls, on Task6's pattern. Back closes this screen and ErrorOccurred 1101 opens
 * Internet as Task6's does. Initialize, the clicks, the three clocks' timers and the other lambdas
 * belong to blocks no name tells of and answer Values.empty.
 */
public class SelectGame extends Form implements Runnable {
    /**
     * Static handle to the live screen, set by $define() after run() returns.
     */
    public static SelectGame SelectGame;
    /**
     * Built by the constructor as frame id 15 with arity 0. $define() applies it and binds the
     * result to *the-null-value* in the global-variable environment.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Built by the constructor as frame id 25. Outside the REPL run() wraps it in a Promise on the
     * after-creation queue, and $define() forces that promise after globals are created and before
     * any component exists.
     */
    static ModuleMethod screenAfterCreationThunk = null;
    /**
     * These anonymous ModuleMethods are built by the constructor with frame ids from 17 to 84 and
     * arity 0; their numbers do not follow the order of their ids, for example lambda6Method is id
     * 19 and lambda5Method is id 20.
     */
    static ModuleMethod lambda3Method, lambda4Method, lambda6Method, lambda5Method, lambda7Method, lambda8Method;
    static ModuleMethod lambda10Method, lambda9Method, lambda12Method, lambda13Method, lambda14Method, lambda15Method;
    static ModuleMethod lambda16Method, lambda17Method, lambda18Method, lambda19Method, lambda20Method, lambda21Method;
    static ModuleMethod lambda22Method, lambda23Method, lambda24Method, lambda25Method, lambda26Method, lambda27Method;
    static ModuleMethod lambda28Method, lambda29Method, lambda30Method, lambda31Method, lambda32Method, lambda33Method;
    static ModuleMethod lambda34Method, lambda35Method, lambda36Method, lambda37Method, lambda38Method, lambda39Method;
    static ModuleMethod lambda40Method, lambda41Method, lambda42Method, lambda43Method, lambda44Method, lambda45Method;
    static ModuleMethod lambda46Method, lambda47Method, lambda48Method, lambda49Method, lambda50Method, lambda51Method;
    static ModuleMethod lambda52Method, lambda53Method, lambda54Method, lambda55Method, lambda56Method, lambda57Method;
    /**
     * Interned in the static block and used as keys in form-environment or as component and event
     * names in the event queue.
     */
    static final SimpleSymbol anySymbol, formSymbol, textSymbol, appNameSymbol, titleSymbol, screenBackPressedSymbol;
    static final SimpleSymbol backPressedSymbol, screenErrorOccurredSymbol, errorOccurredSymbol, errorNumberVarSymbol;
    static final SimpleSymbol tinyDb1Symbol, storeValueSymbol, screenInitializeSymbol, horizontalArrangement2ClickSymbol;
    static final SimpleSymbol button1ClickSymbol, button2ClickSymbol, button3ClickSymbol, button4ClickSymbol;
    static final SimpleSymbol button5ClickSymbol, button6ClickSymbol, clock1TimerSymbol, clock2TimerSymbol;
    static final SimpleSymbol clock3TimerSymbol, nullValueSymbol, getMessageSymbol, initializeSymbol, clickSymbol;
    static final SimpleSymbol horizontalArrangement2Symbol, button1Symbol, button2Symbol, button3Symbol, button4Symbol;
    static final SimpleSymbol button5Symbol, button6Symbol, timerSymbol, clock1Symbol, clock2Symbol, clock3Symbol;
    /**
     * Component type handed to Invoke.make when $define() creates TinyDB1, so it must name a class
     * with a constructor that takes the container.
     */
    static final FString tinyDbClass;
    /**
     * Coercion types for the "=" call in ErrorOccurred, one per operand, both any.
     */
    static final LList errorNumberEqTypes;
    /**
     * Coercion types for TinyDB1.StoreValue: the tag as text and the value as any.
     */
    static final LList storeValueInternetTypes;
    /**
     * Coercion type for the single screen-name argument of open another screen.
     */
    static final LList openScreenTypes;
    /**
     * The only error number ErrorOccurred acts on; any other number falls through to Values.empty.
     */
    static final IntNum errorCode;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Set to null by run() and filled by $define() through SlotSet, using the field name TinyDB1
     * queued with the component, so the field and queued name must match.
     */
    public TinyDB TinyDB1;
    /**
     * Each item is a four-element list of container, type, name and init thunk; cons puts the
     * newest item first, so $define() reverses it to create components in queue order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component and event name, newest first; $define() walks this list without reversing
     * it.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises to force after globals exist; reversed by $define() so they run in the order
     * queued.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Holds the form itself, each created component under its name, and each handler under its
     * Component$Event symbol; lookupInFormEnvironment falls back to a default when a name is
     * unbound.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Named "SelectGame-global-vars" by run(); holds *the-null-value* and any other queued global.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Pairs of variable symbol and value thunk; $define() adds *the-null-value* to it, reverses it
     * and applies each thunk.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Built in the constructor on the same frame, each under its own id, so Scheme code can call
     * these helpers as procedures.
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
    /**
     * Each handler ModuleMethod carries the symbol it is bound under, such as Button1$Click;
     * lookupHandler finds it through that binding, so the symbol and the binding in run() must
     * stay in step.
     */
    public final ModuleMethod SelectGame$BackPressed;
    public final ModuleMethod SelectGame$ErrorOccurred;
    public final ModuleMethod SelectGame$Initialize;
    public final ModuleMethod HorizontalArrangement2$Click;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button3$Click;
    public final ModuleMethod Button4$Click;
    public final ModuleMethod Button5$Click;
    public final ModuleMethod Button6$Click;
    public final ModuleMethod Clock1$Timer;
    public final ModuleMethod Clock2$Timer;
    public final ModuleMethod Clock3$Timer;

    static {
        try {
            // readResolve returns the shared interned symbol for each name, so these keys match
            // symbols made elsewhere when used in environment lookups.
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("SelectGame").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            screenBackPressedSymbol = (SimpleSymbol) new SimpleSymbol("SelectGame$BackPressed").readResolve();
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screenErrorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("SelectGame$ErrorOccurred").readResolve();
            errorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            errorNumberVarSymbol = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            screenInitializeSymbol = (SimpleSymbol) new SimpleSymbol("SelectGame$Initialize").readResolve();
            horizontalArrangement2ClickSymbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2$Click").readResolve();
            button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            button2ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            button3ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            button4ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            button5ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
            button6ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
            clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            clock2TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
            clock3TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock3$Timer").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            horizontalArrangement2Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            button2Symbol = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            button3Symbol = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            button4Symbol = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            button5Symbol = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
            button6Symbol = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
            timerSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clock2Symbol = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
            clock3Symbol = (SimpleSymbol) new SimpleSymbol("Clock3").readResolve();
            // Kept as a string, not a Class; Invoke.make resolves it when $define() creates the
            // component.
            tinyDbClass = new FString("com.google.appinventor.components.runtime.TinyDB");
            errorNumberEqTypes = LList.list2(anySymbol, anySymbol);
            storeValueInternetTypes = LList.list2(textSymbol, anySymbol);
            openScreenTypes = LList.list1(textSymbol);
            // IntNum.make keeps the value as a Kawa integer so yail-equal compares it numerically
            // with the incoming error number.
            errorCode = IntNum.make(1101);
        } catch (Throwable th) {
            // Any failure here, including a failed cast, leaves the static block as the thrown
            // exception itself, not wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Fills the queue lists that $define() walks; in the REPL each item takes effect at once.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // Values written by Values.writeValues in the REPL branches go to this consumer; when
        // called from run() it is VoidConsumer, so they are dropped.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // The environment is named after the symbol's text, "SelectGame".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        // The name built just above is "SelectGame-global-vars"; the null check only guards the
        // toString call.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // The static handle stays null while setup runs; $define() sets it to this instance only
        // after run() returns.
        SelectGame = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        // Each queue starts empty, so a second call to run() does not leave entries from an
        // earlier call for $define() to process again.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL the properties are applied to the current form at once, and Title's result
        // is written to the consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "SelectGame", textSymbol), $result);
        } else {
            // Outside the REPL the same two property sets are deferred through a Promise, so they
            // run once, when $define() forces it.
            addToFormDoAfterCreation(new Promise(screenAfterCreationThunk));
        }
        // Each handler is set up the same way: first bound under its Component$Event symbol, then
        // registered for its event. In the REPL both go to the runtime's current form; otherwise
        // they go to this form's environment and event queue.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenBackPressedSymbol, this.SelectGame$BackPressed);
        } else {
            addToFormEnvironment(screenBackPressedSymbol, this.SelectGame$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the current form from the runtime is cast to HandlesEventDispatching, so
            // it must be a form that dispatches events.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SelectGame", "BackPressed");
        } else {
            // Queued as a (component . event) pair; $define() registers it with the
            // EventDispatcher later.
            addToEvents(formSymbol, backPressedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenErrorOccurredSymbol, this.SelectGame$ErrorOccurred);
        } else {
            addToFormEnvironment(screenErrorOccurredSymbol, this.SelectGame$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SelectGame", "ErrorOccurred");
        } else {
            addToEvents(formSymbol, errorOccurredSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenInitializeSymbol, this.SelectGame$Initialize);
        } else {
            addToFormEnvironment(screenInitializeSymbol, this.SelectGame$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SelectGame", "Initialize");
        } else {
            addToEvents(formSymbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(horizontalArrangement2ClickSymbol, this.HorizontalArrangement2$Click);
        } else {
            addToFormEnvironment(horizontalArrangement2ClickSymbol, this.HorizontalArrangement2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "HorizontalArrangement2", "Click");
        } else {
            addToEvents(horizontalArrangement2Symbol, clickSymbol);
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
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button2ClickSymbol, this.Button2$Click);
        } else {
            addToFormEnvironment(button2ClickSymbol, this.Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            addToEvents(button2Symbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button3ClickSymbol, this.Button3$Click);
        } else {
            addToFormEnvironment(button3ClickSymbol, this.Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
        } else {
            addToEvents(button3Symbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button4ClickSymbol, this.Button4$Click);
        } else {
            addToFormEnvironment(button4ClickSymbol, this.Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
        } else {
            addToEvents(button4Symbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button5ClickSymbol, this.Button5$Click);
        } else {
            addToFormEnvironment(button5ClickSymbol, this.Button5$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5", "Click");
        } else {
            addToEvents(button5Symbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(button6ClickSymbol, this.Button6$Click);
        } else {
            addToFormEnvironment(button6ClickSymbol, this.Button6$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button6", "Click");
        } else {
            addToEvents(button6Symbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
        } else {
            addToFormEnvironment(clock1TimerSymbol, this.Clock1$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
        } else {
            addToEvents(clock1Symbol, timerSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock2TimerSymbol, this.Clock2$Timer);
        } else {
            addToFormEnvironment(clock2TimerSymbol, this.Clock2$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock2", "Timer");
        } else {
            addToEvents(clock2Symbol, timerSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(clock3TimerSymbol, this.Clock3$Timer);
        } else {
            addToFormEnvironment(clock3TimerSymbol, this.Clock3$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock3", "Timer");
        } else {
            addToEvents(clock3Symbol, timerSymbol);
        }
        // The field starts null; outside the REPL it is filled only when $define() creates the
        // component.
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, tinyDbClass, tinyDb1Symbol, Boolean.FALSE), $result);
        } else {
            // Queued with container SelectGame and an init thunk of FALSE, so $define() skips the
            // property-setting pass for it.
            addToComponents(formSymbol, tinyDbClass, tinyDb1Symbol, Boolean.FALSE);
        }
        // Called after every binding and queue entry above is in place.
        runtime.initRuntime();
    }

    static Object lambda2() {
        return null;
    }

    static Object lambda3() { return Values.empty; }
    static Object lambda4() { return Values.empty; }
    static Object lambda6() { return Values.empty; }
    static Object lambda5() { return Values.empty; }
    static Object lambda7() { return Values.empty; }
    static Object lambda8() { return Values.empty; }
    static Object lambda10() { return Values.empty; }
    static Object lambda9() { return Values.empty; }

    /**
     * The form properties, forced once by $define() before any component is created.
     */
    static Object lambda11() {
        // AppName is set before Title; both values are coerced as text.
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "SelectGame", textSymbol);
    }

    /**
     * Back closes this screen.
     */
    public Object SelectGame$BackPressed() throws Throwable {
        // Makes this screen the runtime's current form before the close-screen primitive runs, so
        // the primitive acts on this screen.
        runtime.setThisForm();
        // The primitive takes no arguments, so both the argument list and the type list are empty.
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * As Task6's, under this screen's name: 1101 stores Internet = SelectGame and opens Internet.
     */
    public Object SelectGame$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) throws Throwable {
        // Each argument goes through sanitizeComponentData; only the error number's result is kept
        // for the test below.
        runtime.sanitizeComponentData($component);
        runtime.sanitizeComponentData($functionName);
        Object errorNumber = runtime.sanitizeComponentData($errorNumber);
        runtime.sanitizeComponentData($message);
        // Sets this screen as current before the TinyDB and open-screen calls, which act through
        // the runtime.
        runtime.setThisForm();
        if (errorNumber instanceof Package) {
            errorNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(errorNumberVarSymbol), " is not bound in the current context"),
                    "Unbound Variable");
        }
        Object result;
        // Any result other than Boolean.FALSE counts as a match. For example, an error number of
        // 1101 matches, while 1102 leads to the else branch.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(errorNumber, errorCode), errorNumberEqTypes, "=") != Boolean.FALSE) {
            // The call goes by name through the runtime, so TinyDB1 must be bound in
            // form-environment under the symbol TinyDB1, which $define() does when it creates the
            // component.
            runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Internet", "SelectGame"), storeValueInternetTypes);
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Internet"), openScreenTypes,
                    "open another screen");
        } else {
            // For every other error number, nothing is stored and no screen opens, and the handler
            // returns Values.empty.
            result = Values.empty;
        }
        return result;
    }

    /**
     * Like each event handler below except BackPressed and ErrorOccurred, this returns
     * Values.empty at once, so dispatchEvent still reports the event as handled.
     */
    public Object SelectGame$Initialize() { return Values.empty; }
    static Object lambda12() { return Values.empty; }
    static Object lambda13() { return Values.empty; }
    static Object lambda14() { return Values.empty; }
    static Object lambda15() { return Values.empty; }
    public Object HorizontalArrangement2$Click() { return Values.empty; }
    static Object lambda16() { return Values.empty; }
    static Object lambda17() { return Values.empty; }
    static Object lambda18() { return Values.empty; }
    static Object lambda19() { return Values.empty; }
    static Object lambda20() { return Values.empty; }
    static Object lambda21() { return Values.empty; }
    static Object lambda22() { return Values.empty; }
    static Object lambda23() { return Values.empty; }
    static Object lambda24() { return Values.empty; }
    static Object lambda25() { return Values.empty; }
    static Object lambda26() { return Values.empty; }
    static Object lambda27() { return Values.empty; }
    static Object lambda28() { return Values.empty; }
    static Object lambda29() { return Values.empty; }
    public Object Button1$Click() { return Values.empty; }
    static Object lambda30() { return Values.empty; }
    static Object lambda31() { return Values.empty; }
    static Object lambda32() { return Values.empty; }
    static Object lambda33() { return Values.empty; }
    public Object Button2$Click() { return Values.empty; }
    static Object lambda34() { return Values.empty; }
    static Object lambda35() { return Values.empty; }
    static Object lambda36() { return Values.empty; }
    static Object lambda37() { return Values.empty; }
    public Object Button3$Click() { return Values.empty; }
    static Object lambda38() { return Values.empty; }
    static Object lambda39() { return Values.empty; }
    static Object lambda40() { return Values.empty; }
    static Object lambda41() { return Values.empty; }
    public Object Button4$Click() { return Values.empty; }
    static Object lambda42() { return Values.empty; }
    static Object lambda43() { return Values.empty; }
    static Object lambda44() { return Values.empty; }
    static Object lambda45() { return Values.empty; }
    public Object Button5$Click() { return Values.empty; }
    static Object lambda46() { return Values.empty; }
    static Object lambda47() { return Values.empty; }
    public Object Button6$Click() { return Values.empty; }
    static Object lambda48() { return Values.empty; }
    static Object lambda49() { return Values.empty; }
    static Object lambda50() { return Values.empty; }
    static Object lambda51() { return Values.empty; }
    public Object Clock1$Timer() { return Values.empty; }
    static Object lambda52() { return Values.empty; }
    static Object lambda53() { return Values.empty; }
    public Object Clock2$Timer() { return Values.empty; }
    static Object lambda54() { return Values.empty; }
    static Object lambda55() { return Values.empty; }
    public Object Clock3$Timer() { return Values.empty; }
    static Object lambda56() { return Values.empty; }
    static Object lambda57() { return Values.empty; }

    public void androidLogForm(Object message) {
    }

    /**
     * Environment.put replaces any earlier value for the same symbol, so binding a component name
     * twice keeps only the later object.
     */
    public void addToFormEnvironment(Symbol id, Object value) {
        // The log message is formatted before androidLogForm is called.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(id, value);
    }

    public Object lookupInFormEnvironment(Symbol id, Object default$Mnvalue) {
        // The null check lets lookups made before run() has built the environment return the
        // default instead of failing.
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(id);
        return bound ? this.form$Mnenvironment.get(id) : default$Mnvalue;
    }

    public boolean isBoundInFormEnvironment(Symbol id) {
        // Reads form-environment directly, so it expects run() to have created the environment.
        return this.form$Mnenvironment.isBound(id);
    }

    public void addToGlobalVarEnvironment(Symbol id, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(id, value);
    }

    public void addToEvents(Object component, Object eventName) {
        // Prepends the pair, so the last event added is the first one $define() registers.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // The four elements are read back in $define() by car (container), cadr (type), caddr
        // (name) and cadddr (init thunk), so the order here is fixed.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Read back by car for the symbol and cadr for the thunk.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // The thunk is a Promise in run()'s use, which misc.force evaluates.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Sends the string form of the error; a null error is passed on as null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // The message is fetched by looking up getMessage as a named part and applying it with
            // no arguments, so this works for any object that has getMessage.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // A YailRuntimeError supplies its own error type as the alert title; any other
            // exception is titled "Runtime Error". The dismiss button text is "End Application".
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            // Any failure while building the alert is rethrown unchanged.
            throw rethrow(th);
        }
    }

    /**
     * As Task6's: true only when a handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = false;
        // Component names are bound in form-environment as symbols, so the string is turned into a
        // symbol before lookup.
        Symbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentNameSymbol)) {
            // A bound name that now refers to a different object than the one that fired the event
            // is treated as not handled.
            if (lookupInFormEnvironment(componentNameSymbol) != component) {
                return false;
            }
            // The handler is found under the full event name built from the component and event
            // names, which must equal the symbols run() binds, such as Button1$Click.
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The event's argument array becomes a Scheme list, so a handler gets them as
                // separate arguments; ErrorOccurred's arity needs exactly four.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                handled = true;
            } catch (Throwable exception) {
                // The exception is logged and shown through processException and is not rethrown,
                // so the event returns false.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
            return handled;
        }
        // A component name that is not bound in this form's environment has its event registration
        // removed here, so the dispatcher stops sending that event to this form.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names become null strings before the full event name is built.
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
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Set only once run() has finished.
            SelectGame = this;
            // The form is bound under its own name before components are created, because each
            // component's container, SelectGame for TinyDB1, is looked up here.
            addToFormEnvironment(formSymbol, this);
            // The events list is not reversed, so registration runs newest first; for example
            // Clock3 Timer, queued last by run(), is registered before SelectGame BackPressed.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object car = lists.car.apply1(eventInfo);
                String componentName = car == null ? null : car.toString();
                Object cdr = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
            }
            try {
                // Added last to the list of globals, but the list is reversed below, so
                // *the-null-value* is created after any global queued earlier.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object val$Mnthunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        // A queued variable that is not a Symbol fails here with a WrongType
                        // naming add-to-global-var-environment.
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is applied once and its result is bound, so later reads get
                    // the stored value without running the thunk again.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                // The after-creation promises run after globals exist and before components exist;
                // here that sets AppName to "live" and Title to "SelectGame".
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // The reversed list is kept and walked three times, so every component is created
                // and bound before any init thunk runs and before any Initialize call.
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
                    // Creates the component by its class name, passing the container object, here
                    // the form itself for TinyDB1.
                    Object component = Invoke.make.apply2(component$Mntype, componentContainer);
                    // Stores the new component in the Java field of the same name on this form,
                    // which is where the third pass reads it back.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding by name lets event dispatch and named component calls, such as
                    // TinyDB1.StoreValue in ErrorOccurred, find this object.
                    addToFormEnvironment(nameSymbol, component);
                }
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    lists.caddr.apply1(componentInfo);
                    Object init$Mnthunk = lists.cadddr.apply1(componentInfo);
                    // An init thunk of FALSE means no properties to set; TinyDB1 is queued with
                    // FALSE, so this pass does nothing for it.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // callInitialize gets the object read back from the field set during creation.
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
    public SelectGame() {
        // Registers this instance as a module before its ModuleMethods are built.
        ModuleInfo.register(this);
        SelectGame$frame frame = new SelectGame$frame();
        // The frame gets a reference to this instance, so calls made through the ModuleMethods
        // below can reach this form's instance methods.
        frame.$main = this;
        // The arity values follow max*4096 + min: 4097 takes exactly one argument, 8194 exactly
        // two, 16388 exactly four, and 8193 for lookup-in-form-environment accepts one or two, the
        // second being the default.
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
        // Built without a name as frame id 15; its only use shown is as the value thunk for
        // *the-null-value* in $define().
        ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime3868057253360644953.scm:552");
        nullValueThunk = nullThunk;
        // Each id from here on must match what the frame does for that id; for example id 27,
        // ErrorOccurred, takes four arguments, matching its four parameters.
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        lambda3Method = new ModuleMethod(frame, 17, null, 0);
        lambda4Method = new ModuleMethod(frame, 18, null, 0);
        lambda6Method = new ModuleMethod(frame, 19, null, 0);
        lambda5Method = new ModuleMethod(frame, 20, null, 0);
        lambda7Method = new ModuleMethod(frame, 21, null, 0);
        lambda8Method = new ModuleMethod(frame, 22, null, 0);
        lambda10Method = new ModuleMethod(frame, 23, null, 0);
        lambda9Method = new ModuleMethod(frame, 24, null, 0);
        screenAfterCreationThunk = new ModuleMethod(frame, 25, null, 0);
        // Named handlers use the same symbol they are bound under in run(), while lambdas get no
        // name.
        this.SelectGame$BackPressed = new ModuleMethod(frame, 26, screenBackPressedSymbol, 0);
        this.SelectGame$ErrorOccurred = new ModuleMethod(frame, 27, screenErrorOccurredSymbol, 16388);
        this.SelectGame$Initialize = new ModuleMethod(frame, 28, screenInitializeSymbol, 0);
        lambda12Method = new ModuleMethod(frame, 29, null, 0);
        lambda13Method = new ModuleMethod(frame, 30, null, 0);
        lambda14Method = new ModuleMethod(frame, 31, null, 0);
        lambda15Method = new ModuleMethod(frame, 32, null, 0);
        this.HorizontalArrangement2$Click = new ModuleMethod(frame, 33, horizontalArrangement2ClickSymbol, 0);
        lambda16Method = new ModuleMethod(frame, 34, null, 0);
        lambda17Method = new ModuleMethod(frame, 35, null, 0);
        lambda18Method = new ModuleMethod(frame, 36, null, 0);
        lambda19Method = new ModuleMethod(frame, 37, null, 0);
        lambda20Method = new ModuleMethod(frame, 38, null, 0);
        lambda21Method = new ModuleMethod(frame, 39, null, 0);
        lambda22Method = new ModuleMethod(frame, 40, null, 0);
        lambda23Method = new ModuleMethod(frame, 41, null, 0);
        lambda24Method = new ModuleMethod(frame, 42, null, 0);
        lambda25Method = new ModuleMethod(frame, 43, null, 0);
        lambda26Method = new ModuleMethod(frame, 44, null, 0);
        lambda27Method = new ModuleMethod(frame, 45, null, 0);
        lambda28Method = new ModuleMethod(frame, 46, null, 0);
        lambda29Method = new ModuleMethod(frame, 47, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 48, button1ClickSymbol, 0);
        lambda30Method = new ModuleMethod(frame, 49, null, 0);
        lambda31Method = new ModuleMethod(frame, 50, null, 0);
        lambda32Method = new ModuleMethod(frame, 51, null, 0);
        lambda33Method = new ModuleMethod(frame, 52, null, 0);
        this.Button2$Click = new ModuleMethod(frame, 53, button2ClickSymbol, 0);
        lambda34Method = new ModuleMethod(frame, 54, null, 0);
        lambda35Method = new ModuleMethod(frame, 55, null, 0);
        lambda36Method = new ModuleMethod(frame, 56, null, 0);
        lambda37Method = new ModuleMethod(frame, 57, null, 0);
        this.Button3$Click = new ModuleMethod(frame, 58, button3ClickSymbol, 0);
        lambda38Method = new ModuleMethod(frame, 59, null, 0);
        lambda39Method = new ModuleMethod(frame, 60, null, 0);
        lambda40Method = new ModuleMethod(frame, 61, null, 0);
        lambda41Method = new ModuleMethod(frame, 62, null, 0);
        this.Button4$Click = new ModuleMethod(frame, 63, button4ClickSymbol, 0);
        lambda42Method = new ModuleMethod(frame, 64, null, 0);
        lambda43Method = new ModuleMethod(frame, 65, null, 0);
        lambda44Method = new ModuleMethod(frame, 66, null, 0);
        lambda45Method = new ModuleMethod(frame, 67, null, 0);
        this.Button5$Click = new ModuleMethod(frame, 68, button5ClickSymbol, 0);
        lambda46Method = new ModuleMethod(frame, 69, null, 0);
        lambda47Method = new ModuleMethod(frame, 70, null, 0);
        this.Button6$Click = new ModuleMethod(frame, 71, button6ClickSymbol, 0);
        lambda48Method = new ModuleMethod(frame, 72, null, 0);
        lambda49Method = new ModuleMethod(frame, 73, null, 0);
        lambda50Method = new ModuleMethod(frame, 74, null, 0);
        lambda51Method = new ModuleMethod(frame, 75, null, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 76, clock1TimerSymbol, 0);
        lambda52Method = new ModuleMethod(frame, 77, null, 0);
        lambda53Method = new ModuleMethod(frame, 78, null, 0);
        this.Clock2$Timer = new ModuleMethod(frame, 79, clock2TimerSymbol, 0);
        lambda54Method = new ModuleMethod(frame, 80, null, 0);
        lambda55Method = new ModuleMethod(frame, 81, null, 0);
        this.Clock3$Timer = new ModuleMethod(frame, 82, clock3TimerSymbol, 0);
        lambda56Method = new ModuleMethod(frame, 83, null, 0);
        lambda57Method = new ModuleMethod(frame, 84, null, 0);
    }

    public Object lookupInFormEnvironment(Symbol sym) {
        // An unbound name yields Boolean.FALSE.
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    @Override
    public void run() {
        // Runs run(CallContext) with the context's consumer swapped for VoidConsumer, so values
        // written during setup are discarded.
        CallContext callContext = CallContext.getInstance();
        Consumer result = callContext.consumer;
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
