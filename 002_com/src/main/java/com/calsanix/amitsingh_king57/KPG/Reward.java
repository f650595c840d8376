/*
 * Builds an App Inventor screen on the Kawa runtime in two phases: run() records event
 * registrations, handler bindings, component descriptors and an after-creation promise (or applies
 * each at once when the REPL flag is set), and $define() then drains those queues in a fixed order
 * to make the live screen. The state the phases share is the form environment, the global-variable
 * environment and four cons-built queue lists, so run() must fill them before $define() walks
 * them. At runtime dispatchEvent maps the firing component's name to the object bound in the form
 * environment and applies the handler bound under the full event name. run() queues two components
 * for creation, a Back button and TinyDB1. Closing the screen and the error-1101 path are the only
 * handlers here with effects.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Button;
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
 * Reward$frame calls, on Task6's pattern. Back (the button and the key) closes this screen and
 * ErrorOccurred 1101 opens Internet as Task6's does. Initialize, the other buttons' clicks,
 * FirebaseDB1, Dialogs1 and the choosers' events and the other lambdas belong to blocks no name
 * tells of and answer Values.empty.
 */
public class Reward extends Form implements Runnable {
    /**
     * Static handle to the live screen, set by $define() after run() returns.
     */
    public static Reward Reward;
    /**
     * Thunks handed to the queues: nullValueThunk gives the value for *the-null-value* in
     * $define(), screenAfterCreationThunk is wrapped in a Promise by run(), and the two Back
     * entries are the init thunks for the Back button in REPL and queued modes. The constructor
     * assigns all four, so they are null until an instance has been built.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod screenAfterCreationThunk = null;
    static ModuleMethod backComponentInRepl = null;
    static ModuleMethod backComponentThunk = null;
    /**
     * Anonymous ModuleMethod handles, each built by the constructor over the shared frame under
     * its own selector number.
     */
    static ModuleMethod lambda3Method, lambda4Method, lambda5Method, lambda6Method, lambda8Method, lambda7Method;
    static ModuleMethod lambda9Method, lambda11Method, lambda10Method, lambda12Method, lambda14Method, lambda15Method;
    static ModuleMethod lambda18Method, lambda19Method, lambda20Method, lambda21Method, lambda22Method, lambda23Method;
    static ModuleMethod lambda24Method, lambda25Method, lambda26Method, lambda27Method, lambda28Method, lambda29Method;
    static ModuleMethod lambda30Method, lambda31Method, lambda32Method, lambda33Method, lambda34Method, lambda35Method;
    static ModuleMethod lambda36Method, lambda37Method, lambda38Method, lambda39Method, lambda40Method, lambda41Method;
    static ModuleMethod lambda42Method, lambda43Method, lambda44Method, lambda45Method, lambda46Method, lambda47Method;
    static ModuleMethod lambda48Method, lambda49Method, lambda50Method, lambda51Method, lambda52Method, lambda53Method;
    static ModuleMethod lambda54Method, lambda55Method, lambda56Method, lambda57Method, lambda58Method, lambda59Method;
    static ModuleMethod lambda60Method, lambda61Method, lambda62Method, lambda63Method, lambda64Method, lambda65Method;
    static ModuleMethod lambda66Method, lambda67Method, lambda68Method, lambda69Method, lambda70Method, lambda71Method;
    static ModuleMethod lambda72Method, lambda73Method, lambda74Method, lambda75Method, lambda76Method, lambda77Method;
    static ModuleMethod lambda78Method, lambda79Method, lambda80Method, lambda81Method, lambda82Method, lambda83Method;
    static ModuleMethod lambda84Method, lambda85Method, lambda86Method, lambda87Method, lambda88Method, lambda89Method;
    static ModuleMethod lambda90Method, lambda91Method, lambda92Method, lambda93Method, lambda94Method, lambda95Method;
    static ModuleMethod lambda96Method, lambda97Method, lambda98Method, lambda99Method, lambda100Method, lambda101Method;
    static ModuleMethod lambda102Method, lambda103Method, lambda104Method, lambda105Method, lambda106Method;
    static ModuleMethod lambda107Method;
    /**
     * Symbols interned by the static block; run() and $define() use them as form-environment keys
     * and as the component and event names queued for registration, so each text must match the
     * names the runtime passes in, e.g. Back with Click for the key Back$Click.
     */
    static final SimpleSymbol anySymbol, formSymbol, textSymbol, appNameSymbol, titleSymbol, screenInitializeSymbol;
    static final SimpleSymbol screenBackPressedSymbol, backPressedSymbol, screenErrorOccurredSymbol, errorOccurredSymbol;
    static final SimpleSymbol errorNumberVarSymbol, tinyDb1Symbol, storeValueSymbol, backSymbol, textPropSymbol;
    static final SimpleSymbol backClickSymbol, clickSymbol, wallettoClickSymbol, withdrwbuttunClickSymbol;
    static final SimpleSymbol submtModde2ClickSymbol, submitMode1ClickSymbol, firebaseDb1GotValueSymbol;
    static final SimpleSymbol dialogs1AfterListPickSymbol, walletAfterChoosingSymbol, notimode1AfterChoosingSymbol;
    static final SimpleSymbol notiMode2AfterChoosingSymbol, nullValueSymbol, getMessageSymbol, initializeSymbol;
    static final SimpleSymbol wallettoSymbol, withdrwbuttunSymbol, submtModde2Symbol, submitMode1Symbol, firebaseDb1Symbol;
    static final SimpleSymbol gotValueSymbol, dialogs1Symbol, afterListPickSymbol, walletSymbol, afterChoosingSymbol;
    static final SimpleSymbol notimode1Symbol, notiMode2Symbol;
    /**
     * Fully qualified class names that Invoke.make instantiates in $define(); each must name a
     * loadable component class or creation throws.
     */
    static final FString buttonClass;
    static final FString tinyDbClass;
    /**
     * Type lists passed to callYailPrimitive and callComponentMethod, one entry per argument: (any
     * any) for the two operands of =, (text any) for StoreValue's tag and value, and (text) for
     * the screen name.
     */
    static final LList errorNumberEqTypes;
    static final LList storeValueInternetTypes;
    static final LList openScreenTypes;
    /**
     * The error number Reward$ErrorOccurred tests for with yail-equal.
     */
    static final IntNum errorCode;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Filled by $define() through SlotSet using the queued component name, so the field name must
     * equal that name; run() resets both fields to null before queuing.
     */
    public Button Back;
    public TinyDB TinyDB1;
    /**
     * Queues built by prepending with cons, so each holds its entries newest first; $define()
     * reverses the component, global and after-creation lists before use.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Named environments created by run(): the form one holds handlers, created components and the
     * form itself under its own symbol; the global one holds *the-null-value* and any queued
     * globals.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Wrappers built in the constructor over the frame, giving Scheme-side callers these Java
     * methods under their hyphenated names.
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
     * Event handler wrappers; run() binds each under its full event symbol, such as Back$Click,
     * which is the key lookupHandler searches later.
     */
    public final ModuleMethod Reward$Initialize;
    public final ModuleMethod Reward$BackPressed;
    public final ModuleMethod Reward$ErrorOccurred;
    public final ModuleMethod Back$Click;
    public final ModuleMethod Walletto$Click;
    public final ModuleMethod Withdrwbuttun$Click;
    public final ModuleMethod SubmtModde2$Click;
    public final ModuleMethod Submit_Mode_1$Click;
    public final ModuleMethod FirebaseDB1$GotValue;
    public final ModuleMethod Dialogs1$AfterListPick;
    public final ModuleMethod wallet$AfterChoosing;
    public final ModuleMethod notimode1$AfterChoosing;
    public final ModuleMethod NotiMode_2$AfterChoosing;

    static {
        // readResolve swaps each new symbol for the shared instance of that name, so these compare
        // identical to symbols made elsewhere, such as by string->symbol in dispatchEvent. Any
        // failure is rethrown unchanged through rethrow.
        try {
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            formSymbol = (SimpleSymbol) new SimpleSymbol("Reward").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            screenInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Reward$Initialize").readResolve();
            screenBackPressedSymbol = (SimpleSymbol) new SimpleSymbol("Reward$BackPressed").readResolve();
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screenErrorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("Reward$ErrorOccurred").readResolve();
            errorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            errorNumberVarSymbol = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            backSymbol = (SimpleSymbol) new SimpleSymbol("Back").readResolve();
            textPropSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            backClickSymbol = (SimpleSymbol) new SimpleSymbol("Back$Click").readResolve();
            clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            wallettoClickSymbol = (SimpleSymbol) new SimpleSymbol("Walletto$Click").readResolve();
            withdrwbuttunClickSymbol = (SimpleSymbol) new SimpleSymbol("Withdrwbuttun$Click").readResolve();
            submtModde2ClickSymbol = (SimpleSymbol) new SimpleSymbol("SubmtModde2$Click").readResolve();
            submitMode1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Submit_Mode_1$Click").readResolve();
            firebaseDb1GotValueSymbol = (SimpleSymbol) new SimpleSymbol("FirebaseDB1$GotValue").readResolve();
            dialogs1AfterListPickSymbol = (SimpleSymbol) new SimpleSymbol("Dialogs1$AfterListPick").readResolve();
            walletAfterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("wallet$AfterChoosing").readResolve();
            notimode1AfterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("notimode1$AfterChoosing").readResolve();
            notiMode2AfterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("NotiMode_2$AfterChoosing").readResolve();
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            wallettoSymbol = (SimpleSymbol) new SimpleSymbol("Walletto").readResolve();
            withdrwbuttunSymbol = (SimpleSymbol) new SimpleSymbol("Withdrwbuttun").readResolve();
            submtModde2Symbol = (SimpleSymbol) new SimpleSymbol("SubmtModde2").readResolve();
            submitMode1Symbol = (SimpleSymbol) new SimpleSymbol("Submit_Mode_1").readResolve();
            firebaseDb1Symbol = (SimpleSymbol) new SimpleSymbol("FirebaseDB1").readResolve();
            gotValueSymbol = (SimpleSymbol) new SimpleSymbol("GotValue").readResolve();
            dialogs1Symbol = (SimpleSymbol) new SimpleSymbol("Dialogs1").readResolve();
            afterListPickSymbol = (SimpleSymbol) new SimpleSymbol("AfterListPick").readResolve();
            walletSymbol = (SimpleSymbol) new SimpleSymbol("wallet").readResolve();
            afterChoosingSymbol = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            notimode1Symbol = (SimpleSymbol) new SimpleSymbol("notimode1").readResolve();
            notiMode2Symbol = (SimpleSymbol) new SimpleSymbol("NotiMode_2").readResolve();
            buttonClass = new FString("com.google.appinventor.components.runtime.Button");
            tinyDbClass = new FString("com.google.appinventor.components.runtime.TinyDB");
            errorNumberEqTypes = LList.list2(anySymbol, anySymbol);
            storeValueInternetTypes = LList.list2(textSymbol, anySymbol);
            openScreenTypes = LList.list1(textSymbol);
            errorCode = IntNum.make(1101);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Fills the queue lists that $define() walks; in the REPL each item takes effect at once.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // $result takes the values the REPL branches write; the no-argument run() points the
        // consumer at VoidConsumer, so those values are dropped on that path.
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Environment names come from the form symbol's text, e.g. Reward for the form and
        // Reward-global-vars for the globals.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared so the static handle names no screen until $define() assigns it after this
        // method returns.
        Reward = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        // Resetting the four queues means a second call to run() discards anything queued by the
        // first.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Each step below tests != FALSE, so any value other than Boolean.FALSE, not only TRUE,
        // selects the immediate branch against runtime's current form.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Reward", textSymbol), $result);
        } else {
            // Queued as a Promise so $define() forces it once, after globals are created and
            // before any component exists.
            addToFormDoAfterCreation(new Promise(screenAfterCreationThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is bound under Reward$Initialize before its event is registered;
            // dispatch later finds it by that key.
            runtime.addToCurrentFormEnvironment(screenInitializeSymbol, this.Reward$Initialize);
        } else {
            addToFormEnvironment(screenInitializeSymbol, this.Reward$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered with runtime's current form, cast to
            // HandlesEventDispatching, not with this object.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Reward", "Initialize");
        } else {
            addToEvents(formSymbol, initializeSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenBackPressedSymbol, this.Reward$BackPressed);
        } else {
            addToFormEnvironment(screenBackPressedSymbol, this.Reward$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Reward", "BackPressed");
        } else {
            addToEvents(formSymbol, backPressedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenErrorOccurredSymbol, this.Reward$ErrorOccurred);
        } else {
            addToFormEnvironment(screenErrorOccurredSymbol, this.Reward$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Reward", "ErrorOccurred");
        } else {
            addToEvents(formSymbol, errorOccurredSymbol);
        }
        // The queued descriptor for Back is (Reward, Button class name, Back, backComponentThunk),
        // which $define() reads back as car, cadr, caddr and cadddr.
        this.Back = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, buttonClass, backSymbol, backComponentInRepl), $result);
        } else {
            addToComponents(formSymbol, buttonClass, backSymbol, backComponentThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(backClickSymbol, this.Back$Click);
        } else {
            addToFormEnvironment(backClickSymbol, this.Back$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Back", "Click");
        } else {
            addToEvents(backSymbol, clickSymbol);
        }
        // The next four Click handlers are bound and registered the same way as Back's, for the
        // names Walletto, Withdrwbuttun, SubmtModde2 and Submit_Mode_1; none of these components
        // is queued for creation in run().
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(wallettoClickSymbol, this.Walletto$Click);
        } else {
            addToFormEnvironment(wallettoClickSymbol, this.Walletto$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Walletto", "Click");
        } else {
            addToEvents(wallettoSymbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(withdrwbuttunClickSymbol, this.Withdrwbuttun$Click);
        } else {
            addToFormEnvironment(withdrwbuttunClickSymbol, this.Withdrwbuttun$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Withdrwbuttun", "Click");
        } else {
            addToEvents(withdrwbuttunSymbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(submtModde2ClickSymbol, this.SubmtModde2$Click);
        } else {
            addToFormEnvironment(submtModde2ClickSymbol, this.SubmtModde2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SubmtModde2", "Click");
        } else {
            addToEvents(submtModde2Symbol, clickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(submitMode1ClickSymbol, this.Submit_Mode_1$Click);
        } else {
            addToFormEnvironment(submitMode1ClickSymbol, this.Submit_Mode_1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Submit_Mode_1", "Click");
        } else {
            addToEvents(submitMode1Symbol, clickSymbol);
        }
        // FirebaseDB1, Dialogs1, wallet, notimode1 and NotiMode_2 follow the same pattern with
        // their own event names; none is queued for creation here either.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(firebaseDb1GotValueSymbol, this.FirebaseDB1$GotValue);
        } else {
            addToFormEnvironment(firebaseDb1GotValueSymbol, this.FirebaseDB1$GotValue);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "FirebaseDB1", "GotValue");
        } else {
            addToEvents(firebaseDb1Symbol, gotValueSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(dialogs1AfterListPickSymbol, this.Dialogs1$AfterListPick);
        } else {
            addToFormEnvironment(dialogs1AfterListPickSymbol, this.Dialogs1$AfterListPick);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Dialogs1", "AfterListPick");
        } else {
            addToEvents(dialogs1Symbol, afterListPickSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(walletAfterChoosingSymbol, this.wallet$AfterChoosing);
        } else {
            addToFormEnvironment(walletAfterChoosingSymbol, this.wallet$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "wallet", "AfterChoosing");
        } else {
            addToEvents(walletSymbol, afterChoosingSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(notimode1AfterChoosingSymbol, this.notimode1$AfterChoosing);
        } else {
            addToFormEnvironment(notimode1AfterChoosingSymbol, this.notimode1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "notimode1", "AfterChoosing");
        } else {
            addToEvents(notimode1Symbol, afterChoosingSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(notiMode2AfterChoosingSymbol, this.NotiMode_2$AfterChoosing);
        } else {
            addToFormEnvironment(notiMode2AfterChoosingSymbol, this.NotiMode_2$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "NotiMode_2", "AfterChoosing");
        } else {
            addToEvents(notiMode2Symbol, afterChoosingSymbol);
        }
        // TinyDB1 is queued with FALSE in place of an init thunk, so $define() creates it and
        // calls its Initialize but skips the property step for it.
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, tinyDbClass, tinyDb1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formSymbol, tinyDbClass, tinyDb1Symbol, Boolean.FALSE);
        }
        // Called only once every handler binding, event and component for this screen has been
        // queued or applied.
        runtime.initRuntime();
    }

    static Object lambda2() {
        return null;
    }

    /**
     * Each returns Values.empty and changes no state.
     */
    static Object lambda3() { return Values.empty; }
    static Object lambda4() { return Values.empty; }
    static Object lambda5() { return Values.empty; }
    static Object lambda6() { return Values.empty; }
    static Object lambda8() { return Values.empty; }
    static Object lambda7() { return Values.empty; }
    /**
     * Accepts one argument and ignores it.
     */
    static Object lambda9(Object $x) { return Values.empty; }
    static Object lambda11(Object $x) { return Values.empty; }
    static Object lambda10() { return Values.empty; }
    static Object lambda12() { return Values.empty; }

    /**
     * The form properties, forced once by $define() before any component is created.
     */
    static Object lambda13() {
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Reward", textSymbol);
    }

    /**
     * Called with no arguments, as its arity 0 requires, and returns Values.empty, leaving the
     * screen as $define() built it.
     */
    public Object Reward$Initialize() { return Values.empty; }

    /**
     * Back closes this screen.
     */
    public Object Reward$BackPressed() throws Throwable {
        // setThisForm makes this screen runtime's current form before the primitive runs.
        runtime.setThisForm();
        // close-screen takes no arguments, so both the argument list and the type list are empty.
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * As Task6's, under this screen's name: 1101 stores Internet = Reward and opens Internet.
     */
    public Object Reward$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) throws Throwable {
        // All four parameters pass through sanitizeComponentData, but only the sanitized error
        // number is kept and used.
        runtime.sanitizeComponentData($component);
        runtime.sanitizeComponentData($functionName);
        Object errorNumber = runtime.sanitizeComponentData($errorNumber);
        runtime.sanitizeComponentData($message);
        runtime.setThisForm();
        if (errorNumber instanceof Package) {
            errorNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(errorNumberVarSymbol), " is not bound in the current context"),
                    "Unbound Variable");
        }
        Object result;
        // Worked case: error 1101 makes = answer true, so TinyDB1 stores tag Internet with value
        // Reward and the Internet screen opens, its result returned; 1102 or any other value gives
        // FALSE and Values.empty comes back with TinyDB1 untouched.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(errorNumber, errorCode), errorNumberEqTypes, "=") != Boolean.FALSE) {
            // The store call comes first, so the tag is written before open-another-screen is
            // invoked.
            runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Internet", "Reward"), storeValueInternetTypes);
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Internet"), openScreenTypes,
                    "open another screen");
        } else {
            result = Values.empty;
        }
        return result;
    }

    static Object lambda14() { return Values.empty; }
    static Object lambda15() { return Values.empty; }

    /**
     * Sets Back's Text. lambda17 has the same body.
     */
    static Object lambda16() {
        // Text is the property symbol and text the coercion type; the two differ only in case and
        // must not be swapped.
        return runtime.setAndCoerceProperty$Ex(backSymbol, textPropSymbol, "Text for Back", textSymbol);
    }

    static Object lambda17() {
        return runtime.setAndCoerceProperty$Ex(backSymbol, textPropSymbol, "Text for Back", textSymbol);
    }

    /**
     * The Back button closes this screen.
     */
    public Object Back$Click() throws Throwable {
        // Same steps as Reward$BackPressed, reached through the form-environment key Back$Click.
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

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
    static Object lambda30() { return Values.empty; }
    static Object lambda31() { return Values.empty; }
    static Object lambda32() { return Values.empty; }
    static Object lambda33() { return Values.empty; }
    static Object lambda34() { return Values.empty; }
    static Object lambda35() { return Values.empty; }
    static Object lambda36() { return Values.empty; }
    static Object lambda37() { return Values.empty; }
    static Object lambda38() { return Values.empty; }
    static Object lambda39() { return Values.empty; }
    static Object lambda40() { return Values.empty; }
    static Object lambda41() { return Values.empty; }
    static Object lambda42() { return Values.empty; }
    static Object lambda43() { return Values.empty; }
    /**
     * Bound under Walletto$Click in run(); a click that reaches it returns Values.empty.
     */
    public Object Walletto$Click() { return Values.empty; }
    static Object lambda44() { return Values.empty; }
    static Object lambda45() { return Values.empty; }
    static Object lambda46() { return Values.empty; }
    static Object lambda47() { return Values.empty; }
    public Object Withdrwbuttun$Click() { return Values.empty; }
    static Object lambda48() { return Values.empty; }
    static Object lambda49() { return Values.empty; }
    static Object lambda50() { return Values.empty; }
    static Object lambda51() { return Values.empty; }
    static Object lambda52() { return Values.empty; }
    static Object lambda53() { return Values.empty; }
    static Object lambda54() { return Values.empty; }
    static Object lambda55() { return Values.empty; }
    static Object lambda56() { return Values.empty; }
    static Object lambda57() { return Values.empty; }
    static Object lambda58() { return Values.empty; }
    static Object lambda59() { return Values.empty; }
    static Object lambda60() { return Values.empty; }
    static Object lambda61() { return Values.empty; }
    static Object lambda62() { return Values.empty; }
    static Object lambda63() { return Values.empty; }
    static Object lambda64() { return Values.empty; }
    static Object lambda65() { return Values.empty; }
    static Object lambda66() { return Values.empty; }
    static Object lambda67() { return Values.empty; }
    static Object lambda68() { return Values.empty; }
    static Object lambda69() { return Values.empty; }
    static Object lambda70() { return Values.empty; }
    static Object lambda71() { return Values.empty; }
    static Object lambda72() { return Values.empty; }
    static Object lambda73() { return Values.empty; }
    static Object lambda74() { return Values.empty; }
    static Object lambda75() { return Values.empty; }
    static Object lambda76() { return Values.empty; }
    static Object lambda77() { return Values.empty; }
    static Object lambda78() { return Values.empty; }
    static Object lambda79() { return Values.empty; }
    static Object lambda80() { return Values.empty; }
    static Object lambda81() { return Values.empty; }
    static Object lambda82() { return Values.empty; }
    static Object lambda83() { return Values.empty; }
    static Object lambda84() { return Values.empty; }
    static Object lambda85() { return Values.empty; }
    static Object lambda86() { return Values.empty; }
    static Object lambda87() { return Values.empty; }
    public Object SubmtModde2$Click() { return Values.empty; }
    static Object lambda88() { return Values.empty; }
    static Object lambda89() { return Values.empty; }
    static Object lambda90() { return Values.empty; }
    static Object lambda91() { return Values.empty; }
    static Object lambda92() { return Values.empty; }
    static Object lambda93() { return Values.empty; }
    static Object lambda94() { return Values.empty; }
    static Object lambda95() { return Values.empty; }
    static Object lambda96() { return Values.empty; }
    static Object lambda97() { return Values.empty; }
    static Object lambda98() { return Values.empty; }
    static Object lambda99() { return Values.empty; }
    static Object lambda100() { return Values.empty; }
    static Object lambda101() { return Values.empty; }
    static Object lambda102() { return Values.empty; }
    static Object lambda103() { return Values.empty; }
    public Object Submit_Mode_1$Click() { return Values.empty; }
    static Object lambda104() { return Values.empty; }
    static Object lambda105() { return Values.empty; }
    /**
     * Takes two arguments, matching arity 8194 (2*4096 + 2) given to FirebaseDB1$GotValue, and
     * ignores both.
     */
    public Object FirebaseDB1$GotValue(Object $arg1, Object $arg2) { return Values.empty; }
    /**
     * Each of these four takes one argument, matching arity 4097, and ignores it.
     */
    public Object Dialogs1$AfterListPick(Object $arg) { return Values.empty; }
    public Object wallet$AfterChoosing(Object $arg) { return Values.empty; }
    public Object notimode1$AfterChoosing(Object $arg) { return Values.empty; }
    public Object NotiMode_2$AfterChoosing(Object $arg) { return Values.empty; }
    static Object lambda106() { return Values.empty; }
    static Object lambda107() { return Values.empty; }

    /**
     * Empty body, so every message passed in, including the strings formatted by the
     * add-to-environment methods, is discarded.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol id, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.form$Mnenvironment, value));
        // put replaces any earlier binding of the symbol, so binding a name twice keeps the last
        // value.
        this.form$Mnenvironment.put(id, value);
    }

    public Object lookupInFormEnvironment(Symbol id, Object default$Mnvalue) {
        // Before run() creates the environment, or for an unbound symbol, the default is returned,
        // e.g. Boolean.FALSE through the one-argument overload.
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(id);
        return bound ? this.form$Mnenvironment.get(id) : default$Mnvalue;
    }

    public boolean isBoundInFormEnvironment(Symbol id) {
        // Reads the environment without a null test, so it relies on run() having created it.
        return this.form$Mnenvironment.isBound(id);
    }

    public void addToGlobalVarEnvironment(Symbol id, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.global$Mnvar$Mnenvironment, value));
        // Replaces any earlier value bound to the same variable symbol.
        this.global$Mnvar$Mnenvironment.put(id, value);
    }

    public void addToEvents(Object component, Object eventName) {
        // Each entry is a pair (component . event); queuing Reward/Initialize then
        // Reward/BackPressed yields ((Reward . BackPressed) (Reward . Initialize)).
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        // Each descriptor is the four-element list (container type name init-thunk), prepended, so
        // $define() reverses it to create components in queue order.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Entries are (var thunk); the thunk is not applied here, so each value is computed only
        // when $define() walks the list.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // Prepended; $define() reverses the list and forces each entry, so they run in the order
        // queued.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's string form, or null for a null error, to RetValManager.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // The message comes from Kawa's named-part lookup, applying getMessage on the
            // exception object.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // The alert is titled with a YailRuntimeError's own error type or, for any other
            // throwable, Runtime Error, and its button reads End Application.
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
        // The name becomes a symbol so the object bound under it by $define() can be looked up.
        Symbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentNameSymbol)) {
            // A bound name whose object is not the firing component is refused with false, and its
            // registration is kept.
            if (lookupInFormEnvironment(componentNameSymbol) != component) {
                return false;
            }
            // The key is the full event name; with nothing bound there, the lookup yields
            // Boolean.FALSE.
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The handler gets the event arguments as a list, e.g. four for ErrorOccurred; any
                // throwable is logged, printed and shown through processException rather than
                // passed to the caller.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                handled = true;
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
            return handled;
        }
        // A name with no binding at all has its delegation removed, so later events for that
        // component and event stop coming here.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Null names reach makeFullEventName as null strings; the symbol built from its result
        // must match the keys run() bound, such as Back$Click.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
    }

    /**
     * As Task6's: queue, bind the form, register events, create globals, apply form properties,
     * then create components, set their properties and initialise them.
     */
    @Override
    public void $define() {
        try {
            // Scheme is made the default language before run(), so the Kawa calls made while
            // queuing run under it.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is shown through processException and setup continues
                // with whatever was queued before the throw; an Error skips this catch and is
                // rethrown by the outer one.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Components are queued with the form symbol as their container, so the form must be
            // bound before creation for the container lookup to return this screen.
            Reward = this;
            addToFormEnvironment(formSymbol, this);
            // This list is not reversed, so events are registered newest first.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object car = lists.car.apply1(eventInfo);
                String componentName = car == null ? null : car.toString();
                Object cdr = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
            }
            try {
                // *the-null-value* is queued last, so after the reverse it is created after every
                // global queued during run().
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object val$Mnthunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        // A non-symbol variable raises WrongType naming
                        // add-to-global-var-environment, the step that needed a symbol; the two
                        // later casts do the same with their own step names.
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    // Forcing a Promise runs its thunk at most once; here it applies the form's
                    // queued properties.
                    misc.force(((Pair) rest).getCar());
                }
                // The reversed list is built once and shared by three passes, so every component
                // exists before any property thunk runs and every thunk has run before any
                // Initialize.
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
                    // Invoke.make builds the component from its class name with the container as
                    // constructor argument, e.g. a Button made with this screen for Back.
                    Object component = Invoke.make.apply2(component$Mntype, componentContainer);
                    // The new object goes into the field named after the component and is then
                    // bound in the form environment, where dispatchEvent compares against it.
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
                    // FALSE marks a component with no property thunk, as for TinyDB1; Back's thunk
                    // is applied.
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object component$Mnname = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads the component back from its field and calls its Initialize through the
                    // form.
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
    public Reward() {
        // The module is registered and frame.$main set before any ModuleMethod is built, since
        // every one below is built over this frame.
        ModuleInfo.register(this);
        Reward$frame frame = new Reward$frame();
        frame.$main = this;
        // Worked arities: 4097 = 1*4096 + 1 is exactly one argument, 8194 exactly two, 16388
        // exactly four, 8193 = 2*4096 + 1 one or two, as lookup-in-form-environment takes an
        // optional default, and 0 none.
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
        // An anonymous thunk with a source-location property attached; it becomes the static
        // nullValueThunk that $define() queues for *the-null-value*.
        ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime3868057253360644953.scm:552");
        nullValueThunk = nullThunk;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        lambda3Method = new ModuleMethod(frame, 17, null, 0);
        lambda4Method = new ModuleMethod(frame, 18, null, 0);
        lambda5Method = new ModuleMethod(frame, 19, null, 0);
        lambda6Method = new ModuleMethod(frame, 20, null, 0);
        lambda8Method = new ModuleMethod(frame, 21, null, 0);
        lambda7Method = new ModuleMethod(frame, 22, null, 0);
        lambda9Method = new ModuleMethod(frame, 23, null, 4097);
        lambda11Method = new ModuleMethod(frame, 24, null, 4097);
        lambda10Method = new ModuleMethod(frame, 25, null, 0);
        lambda12Method = new ModuleMethod(frame, 26, null, 0);
        screenAfterCreationThunk = new ModuleMethod(frame, 27, null, 0);
        // Handlers are named with their full event symbols; ErrorOccurred's 16388 admits its four
        // arguments: component, function name, error number and message.
        this.Reward$Initialize = new ModuleMethod(frame, 28, screenInitializeSymbol, 0);
        this.Reward$BackPressed = new ModuleMethod(frame, 29, screenBackPressedSymbol, 0);
        this.Reward$ErrorOccurred = new ModuleMethod(frame, 30, screenErrorOccurredSymbol, 16388);
        lambda14Method = new ModuleMethod(frame, 31, null, 0);
        lambda15Method = new ModuleMethod(frame, 32, null, 0);
        backComponentInRepl = new ModuleMethod(frame, 33, null, 0);
        backComponentThunk = new ModuleMethod(frame, 34, null, 0);
        this.Back$Click = new ModuleMethod(frame, 35, backClickSymbol, 0);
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
        lambda30Method = new ModuleMethod(frame, 48, null, 0);
        lambda31Method = new ModuleMethod(frame, 49, null, 0);
        lambda32Method = new ModuleMethod(frame, 50, null, 0);
        lambda33Method = new ModuleMethod(frame, 51, null, 0);
        lambda34Method = new ModuleMethod(frame, 52, null, 0);
        lambda35Method = new ModuleMethod(frame, 53, null, 0);
        lambda36Method = new ModuleMethod(frame, 54, null, 0);
        lambda37Method = new ModuleMethod(frame, 55, null, 0);
        lambda38Method = new ModuleMethod(frame, 56, null, 0);
        lambda39Method = new ModuleMethod(frame, 57, null, 0);
        lambda40Method = new ModuleMethod(frame, 58, null, 0);
        lambda41Method = new ModuleMethod(frame, 59, null, 0);
        lambda42Method = new ModuleMethod(frame, 60, null, 0);
        lambda43Method = new ModuleMethod(frame, 61, null, 0);
        this.Walletto$Click = new ModuleMethod(frame, 62, wallettoClickSymbol, 0);
        lambda44Method = new ModuleMethod(frame, 63, null, 0);
        lambda45Method = new ModuleMethod(frame, 64, null, 0);
        lambda46Method = new ModuleMethod(frame, 65, null, 0);
        lambda47Method = new ModuleMethod(frame, 66, null, 0);
        this.Withdrwbuttun$Click = new ModuleMethod(frame, 67, withdrwbuttunClickSymbol, 0);
        lambda48Method = new ModuleMethod(frame, 68, null, 0);
        lambda49Method = new ModuleMethod(frame, 69, null, 0);
        lambda50Method = new ModuleMethod(frame, 70, null, 0);
        lambda51Method = new ModuleMethod(frame, 71, null, 0);
        lambda52Method = new ModuleMethod(frame, 72, null, 0);
        lambda53Method = new ModuleMethod(frame, 73, null, 0);
        lambda54Method = new ModuleMethod(frame, 74, null, 0);
        lambda55Method = new ModuleMethod(frame, 75, null, 0);
        lambda56Method = new ModuleMethod(frame, 76, null, 0);
        lambda57Method = new ModuleMethod(frame, 77, null, 0);
        lambda58Method = new ModuleMethod(frame, 78, null, 0);
        lambda59Method = new ModuleMethod(frame, 79, null, 0);
        lambda60Method = new ModuleMethod(frame, 80, null, 0);
        lambda61Method = new ModuleMethod(frame, 81, null, 0);
        lambda62Method = new ModuleMethod(frame, 82, null, 0);
        lambda63Method = new ModuleMethod(frame, 83, null, 0);
        lambda64Method = new ModuleMethod(frame, 84, null, 0);
        lambda65Method = new ModuleMethod(frame, 85, null, 0);
        lambda66Method = new ModuleMethod(frame, 86, null, 0);
        lambda67Method = new ModuleMethod(frame, 87, null, 0);
        lambda68Method = new ModuleMethod(frame, 88, null, 0);
        lambda69Method = new ModuleMethod(frame, 89, null, 0);
        lambda70Method = new ModuleMethod(frame, 90, null, 0);
        lambda71Method = new ModuleMethod(frame, 91, null, 0);
        lambda72Method = new ModuleMethod(frame, 92, null, 0);
        lambda73Method = new ModuleMethod(frame, 93, null, 0);
        lambda74Method = new ModuleMethod(frame, 94, null, 0);
        lambda75Method = new ModuleMethod(frame, 95, null, 0);
        lambda76Method = new ModuleMethod(frame, 96, null, 0);
        lambda77Method = new ModuleMethod(frame, 97, null, 0);
        lambda78Method = new ModuleMethod(frame, 98, null, 0);
        lambda79Method = new ModuleMethod(frame, 99, null, 0);
        lambda80Method = new ModuleMethod(frame, 100, null, 0);
        lambda81Method = new ModuleMethod(frame, 101, null, 0);
        lambda82Method = new ModuleMethod(frame, 102, null, 0);
        lambda83Method = new ModuleMethod(frame, 103, null, 0);
        lambda84Method = new ModuleMethod(frame, 104, null, 0);
        lambda85Method = new ModuleMethod(frame, 105, null, 0);
        lambda86Method = new ModuleMethod(frame, 106, null, 0);
        lambda87Method = new ModuleMethod(frame, 107, null, 0);
        this.SubmtModde2$Click = new ModuleMethod(frame, 108, submtModde2ClickSymbol, 0);
        lambda88Method = new ModuleMethod(frame, 109, null, 0);
        lambda89Method = new ModuleMethod(frame, 110, null, 0);
        lambda90Method = new ModuleMethod(frame, 111, null, 0);
        lambda91Method = new ModuleMethod(frame, 112, null, 0);
        lambda92Method = new ModuleMethod(frame, 113, null, 0);
        lambda93Method = new ModuleMethod(frame, 114, null, 0);
        lambda94Method = new ModuleMethod(frame, 115, null, 0);
        lambda95Method = new ModuleMethod(frame, 116, null, 0);
        lambda96Method = new ModuleMethod(frame, 117, null, 0);
        lambda97Method = new ModuleMethod(frame, 118, null, 0);
        lambda98Method = new ModuleMethod(frame, 119, null, 0);
        lambda99Method = new ModuleMethod(frame, 120, null, 0);
        lambda100Method = new ModuleMethod(frame, 121, null, 0);
        lambda101Method = new ModuleMethod(frame, 122, null, 0);
        lambda102Method = new ModuleMethod(frame, 123, null, 0);
        lambda103Method = new ModuleMethod(frame, 124, null, 0);
        this.Submit_Mode_1$Click = new ModuleMethod(frame, 125, submitMode1ClickSymbol, 0);
        lambda104Method = new ModuleMethod(frame, 126, null, 0);
        lambda105Method = new ModuleMethod(frame, 127, null, 0);
        // GotValue takes two arguments (8194) and each AfterListPick or AfterChoosing handler one
        // (4097), matching the Java signatures.
        this.FirebaseDB1$GotValue = new ModuleMethod(frame, 128, firebaseDb1GotValueSymbol, 8194);
        this.Dialogs1$AfterListPick = new ModuleMethod(frame, 129, dialogs1AfterListPickSymbol, 4097);
        this.wallet$AfterChoosing = new ModuleMethod(frame, 130, walletAfterChoosingSymbol, 4097);
        this.notimode1$AfterChoosing = new ModuleMethod(frame, 131, notimode1AfterChoosingSymbol, 4097);
        this.NotiMode_2$AfterChoosing = new ModuleMethod(frame, 132, notiMode2AfterChoosingSymbol, 4097);
        lambda106Method = new ModuleMethod(frame, 133, null, 0);
        lambda107Method = new ModuleMethod(frame, 134, null, 0);
    }

    public Object lookupInFormEnvironment(Symbol sym) {
        // Defaults to Boolean.FALSE, so an unbound name yields FALSE rather than null.
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer result = callContext.consumer;
        // The caller's consumer is saved and replaced with VoidConsumer, so values written by the
        // REPL branches of run(callContext) are dropped.
        callContext.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run(callContext);
            th = null;
        } catch (Throwable e) {
            th = e;
        }
        // runCleanup receives the caught throwable, null on success, together with the saved
        // consumer.
        ModuleBody.runCleanup(callContext, th, result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(th), though the method
        // never returns normally.
        throw (T) thrown;
    }
}
