/*
 * Builds one App Inventor screen on the Kawa runtime, with a label, a web viewer, two clocks, a
 * TinyDB and a Web component, two global procedures, and handlers for the screen's Initialize,
 * BackPressed and ErrorOccurred events and for both clocks' Timer events. run(CallContext) records
 * globals, property thunks, handlers and component descriptors in per-form lists and environments.
 * $define then replays those lists in declaration order to create, configure and initialise the
 * components. On Initialize one global calls Web1, the other picks what WebViewer1 shows from a
 * random number between 1 and 10, and the label starts a countdown from 15. When Clock2 fires it
 * stops both clocks and adds 2 to a "Coins" value kept in TinyDB1, while dispatchEvent routes
 * every event to a procedure stored in the form environment.
 */
package com.calsanix.amitsingh_king57.KPG;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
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
 * The screen is both the form component and its own Runnable module body: run() fills the
 * declaration lists and environments, and $define turns them into live components and registered
 * events.
 */
public class Task6 extends Form implements Runnable {
    /**
     * Static handle to the live screen. run() clears it and $define sets it to this only after
     * run() returns, so it stays null while the module body runs.
     */
    public static Task6 Task6;
    /**
     * Zero- and one-argument ModuleMethods built by the constructor for thunks and global
     * procedures. They are static, so a second Task6 instance would replace the ones the first
     * stored.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod internetValueInRepl = null;
    static ModuleMethod internetValueThunk = null;
    static ModuleMethod internetProcedure = null;
    static ModuleMethod procedureValueInRepl = null;
    static ModuleMethod procedureValueThunk = null;
    static ModuleMethod procedureProcedure = null;
    static ModuleMethod screenAfterCreationThunk = null;
    static ModuleMethod label1ComponentInRepl = null;
    static ModuleMethod label1ComponentThunk = null;
    static ModuleMethod webViewer1ComponentInRepl = null;
    static ModuleMethod webViewer1ComponentThunk = null;
    static ModuleMethod clock2ComponentInRepl = null;
    static ModuleMethod clock2ComponentThunk = null;
    static ModuleMethod web1ComponentInRepl = null;
    static ModuleMethod web1ComponentThunk = null;
    /**
     * Symbols and constants built once by the static initializer. The runtime calls below take
     * components, properties, methods, events and YAIL types by these symbols rather than by Java
     * references.
     */
    static final SimpleSymbol anySymbol;
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    /**
     * Fully qualified component class names used for creation. Each pair holds the same name, one
     * for the REPL branch of run() and one for the descriptor that $define instantiates.
     */
    static final FString webClass;
    static final FString webClassRepl;
    static final FString tinyDbClass;
    static final FString tinyDbClassRepl;
    static final SimpleSymbol clock2TimerSymbol;
    static final SimpleSymbol textSymbol;
    /**
     * Type lists: one YAIL type symbol per argument of a primitive or component call, for example
     * text then any for StoreValue's tag and value, so the runtime can coerce each argument before
     * the call.
     */
    static final PairWithPosition storeValueCoinsTypes;
    static final SimpleSymbol numberSymbol;
    static final PairWithPosition addTypes;
    static final PairWithPosition getValueTypes;
    static final SimpleSymbol getValueSymbol;
    static final FString clock2Class;
    /**
     * TimerInterval given to Clock2 by its property thunk.
     */
    static final IntNum timerIntervalValue;
    static final SimpleSymbol timerIntervalSymbol;
    static final SimpleSymbol timerAlwaysFiresSymbol;
    static final FString clock2ClassRepl;
    static final SimpleSymbol timerSymbol;
    static final SimpleSymbol clock1TimerSymbol;
    static final PairWithPosition subtractTypes;
    static final FString clock1Class;
    static final SimpleSymbol clock1Symbol;
    static final FString clock1ClassRepl;
    static final FString webViewerClass;
    static final SimpleSymbol zoomEnabledSymbol;
    static final FString webViewerClassRepl;
    static final FString labelClass;
    static final IntNum textColorValue;
    static final SimpleSymbol textColorSymbol;
    static final SimpleSymbol textAlignmentSymbol;
    static final IntNum negativeTwo;
    static final SimpleSymbol widthSymbol;
    static final FString labelClassRepl;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol screenInitializeSymbol;
    static final SimpleSymbol timerEnabledSymbol;
    static final SimpleSymbol clock2Symbol;
    static final SimpleSymbol textPropSymbol;
    static final SimpleSymbol label1Symbol;
    static final PairWithPosition randomIntTypes;
    static final SimpleSymbol backPressedSymbol;
    static final SimpleSymbol screenBackPressedSymbol;
    static final SimpleSymbol goBackSymbol;
    static final SimpleSymbol canGoBackSymbol;
    static final SimpleSymbol errorOccurredSymbol;
    static final SimpleSymbol screenErrorOccurredSymbol;
    static final PairWithPosition openScreenTypes;
    static final PairWithPosition storeValueInternetTypes;
    static final SimpleSymbol storeValueSymbol;
    static final SimpleSymbol tinyDb1Symbol;
    static final PairWithPosition errorNumberEqTypes;
    /**
     * Error number that ErrorOccurred compares against; any other number takes the empty branch.
     */
    static final IntNum errorCode;
    static final SimpleSymbol errorNumberVarSymbol;
    static final SimpleSymbol booleanSymbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final IntNum statusBarColorValue;
    static final SimpleSymbol statusBarColorSymbol;
    static final SimpleSymbol sizingSymbol;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol alignVerticalSymbol;
    static final SimpleSymbol alignHorizontalSymbol;
    /**
     * Per-branch type lists for lambda8 (43 to 62) and lambda6 (11 to 42). Each branch passes its
     * own any/any list to the "=" test and a one-element text list to GoToUrl or LoadHtml.
     */
    static final PairWithPosition textOnlyTypes62;
    static final PairWithPosition anyTypes61;
    static final PairWithPosition textOnlyTypes60;
    static final PairWithPosition anyTypes59;
    static final PairWithPosition textOnlyTypes58;
    static final PairWithPosition anyTypes57;
    static final PairWithPosition textOnlyTypes56;
    static final PairWithPosition anyTypes55;
    static final PairWithPosition textOnlyTypes54;
    static final PairWithPosition anyTypes53;
    static final PairWithPosition textOnlyTypes52;
    static final PairWithPosition anyTypes51;
    static final PairWithPosition textOnlyTypes50;
    static final PairWithPosition anyTypes49;
    static final PairWithPosition textOnlyTypes48;
    static final PairWithPosition anyTypes47;
    static final PairWithPosition textOnlyTypes46;
    static final PairWithPosition anyTypes45;
    static final PairWithPosition textOnlyTypes44;
    static final PairWithPosition anyTypes43;
    static final PairWithPosition textOnlyTypes42;
    static final PairWithPosition anyTypes41;
    /**
     * Integer constants from one to ten used as the comparison values in lambda6 and lambda8, with
     * one and ten also serving as the random-integer bounds in Initialize.
     */
    static final IntNum ten;
    static final PairWithPosition textOnlyTypes39;
    static final PairWithPosition anyTypes38;
    static final IntNum nine;
    static final PairWithPosition textOnlyTypes36;
    static final PairWithPosition anyTypes35;
    static final IntNum eight;
    static final PairWithPosition textOnlyTypes33;
    static final SimpleSymbol loadHtmlSymbol;
    static final PairWithPosition anyTypes31;
    static final IntNum seven;
    static final PairWithPosition textOnlyTypes29;
    static final PairWithPosition anyTypes28;
    static final IntNum six;
    static final PairWithPosition textOnlyTypes26;
    static final PairWithPosition anyTypes25;
    static final IntNum five;
    static final PairWithPosition textOnlyTypes23;
    static final PairWithPosition anyTypes22;
    static final IntNum four;
    static final PairWithPosition textOnlyTypes20;
    static final PairWithPosition anyTypes19;
    static final IntNum three;
    static final PairWithPosition textOnlyTypes17;
    static final PairWithPosition anyTypes16;
    static final IntNum two;
    static final PairWithPosition textOnlyTypes14;
    static final SimpleSymbol goToUrlSymbol;
    static final SimpleSymbol webViewer1Symbol;
    static final PairWithPosition anyTypes11;
    static final IntNum one;
    static final SimpleSymbol xSymbol;
    static final SimpleSymbol procedureSymbol;
    static final SimpleSymbol urlSymbol;
    static final SimpleSymbol getSymbol;
    static final SimpleSymbol web1Symbol;
    static final SimpleSymbol internetSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol formSymbol;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields. run() sets each to null before queueing it, and $define fills it through
     * SlotSet using the component's symbol as the field name, so each field name must equal the
     * name given to addToComponents.
     */
    public Clock Clock1;
    public Clock Clock2;
    public Label Label1;
    public TinyDB TinyDB1;
    public Web Web1;
    public WebViewer WebViewer1;
    /**
     * Descriptors of the form (container type name init-thunk), consed newest first. $define
     * reverses the list once and walks the reversed copy in three passes.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component-name . event-name) that $define registers with EventDispatcher; only
     * filled outside the REPL.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises forced by $define after the globals exist and before any component is created.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names to component instances, handler names such as Clock2$Timer to handler
     * procedures, and the form's own name to this form.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment that holds the values of the global variables, named after the form
     * with "-global-vars" appended.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries of the form (var thunk); $define calls each thunk and stores its result under var.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure wrappers for the form's helper methods, built in the constructor with a frame id
     * and an arity code so Scheme code can call them by name.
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
     * Event handler wrappers. run() binds each in the form environment under its full event name,
     * which is exactly the key lookupHandler rebuilds when an event arrives.
     */
    public final ModuleMethod Task6$ErrorOccurred;
    public final ModuleMethod Task6$BackPressed;
    public final ModuleMethod Task6$Initialize;
    public final ModuleMethod Clock1$Timer;
    public final ModuleMethod Clock2$Timer;

    static {
        // Any failure here is rethrown unchanged through rethrow, so it surfaces from class
        // initialisation with its original cause.
        try {
            // readResolve is used to get the shared symbol for each name, so these fields match
            // symbols of the same name created elsewhere in the runtime.
            anySymbol = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            webClass = new FString("com.google.appinventor.components.runtime.Web");
            webClassRepl = new FString("com.google.appinventor.components.runtime.Web");
            tinyDbClass = new FString("com.google.appinventor.components.runtime.TinyDB");
            tinyDbClassRepl = new FString("com.google.appinventor.components.runtime.TinyDB");
            // Full event name in the form component$event, the same shape
            // EventDispatcher.makeFullEventName produces for "Clock2" and "Timer".
            clock2TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock2$Timer").readResolve();
            textSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Argument types for Clock2's StoreValue: the tag "Coins" as text and the new total as
            // any.
            storeValueCoinsTypes = PairWithPosition.make(textSymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    274867),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    274861);
            numberSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Both operands of "+" are coerced to numbers, so a stored value of 4 and the text "2"
            // give 6.
            addTypes = PairWithPosition.make(numberSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    274845),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    274837);
            // Argument types for GetValue: the tag as text and the default value as any.
            getValueTypes = PairWithPosition.make(textSymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    274824),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    274818);
            getValueSymbol = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            clock2Class = new FString("com.google.appinventor.components.runtime.Clock");
            timerIntervalValue = IntNum.make(16000);
            timerIntervalSymbol = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
            timerAlwaysFiresSymbol = (SimpleSymbol) new SimpleSymbol("TimerAlwaysFires").readResolve();
            clock2ClassRepl = new FString("com.google.appinventor.components.runtime.Clock");
            timerSymbol = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            clock1TimerSymbol = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
            // Both operands of Clock1's "-" are coerced to numbers, so the label text "15" and "1"
            // give 14.
            subtractTypes = PairWithPosition.make(numberSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    221315),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    221307);
            clock1Class = new FString("com.google.appinventor.components.runtime.Clock");
            clock1Symbol = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
            clock1ClassRepl = new FString("com.google.appinventor.components.runtime.Clock");
            webViewerClass = new FString("com.google.appinventor.components.runtime.WebViewer");
            zoomEnabledSymbol = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
            webViewerClassRepl = new FString("com.google.appinventor.components.runtime.WebViewer");
            labelClass = new FString("com.google.appinventor.components.runtime.Label");
            // Two words so that the colour stays an unsigned value
            int[] textColorWords = new int[2];
            // Only the low word is set and the high word stays 0, so the IntNum is 2^32 − 1 =
            // 4294967295 rather than −1.
            textColorWords[0] = -1;
            textColorValue = IntNum.make(textColorWords);
            textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            textAlignmentSymbol = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            negativeTwo = IntNum.make(-2);
            widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            labelClassRepl = new FString("com.google.appinventor.components.runtime.Label");
            initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            // Key under which run() stores the Initialize handler; dispatchEvent finds it by
            // joining "Task6" and "Initialize".
            screenInitializeSymbol = (SimpleSymbol) new SimpleSymbol("Task6$Initialize").readResolve();
            timerEnabledSymbol = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            clock2Symbol = (SimpleSymbol) new SimpleSymbol("Clock2").readResolve();
            textPropSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            // Both bounds of random integer are coerced to numbers.
            randomIntTypes = PairWithPosition.make(numberSymbol,
                    PairWithPosition.make(numberSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    110713),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    110705);
            backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            screenBackPressedSymbol = (SimpleSymbol) new SimpleSymbol("Task6$BackPressed").readResolve();
            goBackSymbol = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
            canGoBackSymbol = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
            errorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("ErrorOccurred").readResolve();
            screenErrorOccurredSymbol = (SimpleSymbol) new SimpleSymbol("Task6$ErrorOccurred").readResolve();
            // A single text argument: the name of the screen to open.
            openScreenTypes = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    94501);
            // Types for ErrorOccurred's StoreValue: tag as text, value as any.
            storeValueInternetTypes = PairWithPosition.make(textSymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    94422),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    94416);
            storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            tinyDb1Symbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
            // Both sides of the error-number comparison are typed any, so "=" receives the
            // sanitised error number without coercion.
            errorNumberEqTypes = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    94311),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    94306);
            errorCode = IntNum.make(1101);
            errorNumberVarSymbol = (SimpleSymbol) new SimpleSymbol("$errorNumber").readResolve();
            booleanSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            // Same two-word construction as the text colour, so the colour is kept as a
            // non-negative value.
            int[] statusBarColorWords = new int[2];
            statusBarColorWords[0] = -16726331;
            statusBarColorValue = IntNum.make(statusBarColorWords);
            statusBarColorSymbol = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
            sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            int[] backgroundColorWords = new int[2];
            backgroundColorWords[0] = -16540699;
            backgroundColorValue = IntNum.make(backgroundColorWords);
            backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            // Type lists for lambda8's branches; the pairs numbered 41 and below belong to
            // lambda6.
            textOnlyTypes62 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39352);
            anyTypes61 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39245),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39240);
            textOnlyTypes60 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39143);
            anyTypes59 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39016),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39011);
            textOnlyTypes58 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38915);
            anyTypes57 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38696),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38691);
            textOnlyTypes56 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38595);
            anyTypes55 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38369),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38364);
            textOnlyTypes54 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38268);
            anyTypes53 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38130),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38125);
            textOnlyTypes52 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38029);
            anyTypes51 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37891),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37886);
            textOnlyTypes50 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37790);
            anyTypes49 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37652),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37647);
            textOnlyTypes48 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37551);
            anyTypes47 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37413),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37408);
            textOnlyTypes46 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37312);
            anyTypes45 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37185),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37180);
            textOnlyTypes44 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37084);
            anyTypes43 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    36973),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    36968);
            textOnlyTypes42 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39352);
            anyTypes41 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39245),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39240);
            ten = IntNum.make(10);
            textOnlyTypes39 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39143);
            anyTypes38 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39016),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    39011);
            nine = IntNum.make(9);
            textOnlyTypes36 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38915);
            anyTypes35 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38696),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38691);
            eight = IntNum.make(8);
            textOnlyTypes33 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38595);
            // Used by the branches for 7 and 8, which hand WebViewer1 an HTML snippet instead of a
            // URL.
            loadHtmlSymbol = (SimpleSymbol) new SimpleSymbol("LoadHtml").readResolve();
            anyTypes31 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38369),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38364);
            seven = IntNum.make(7);
            textOnlyTypes29 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38268);
            anyTypes28 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38130),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38125);
            six = IntNum.make(6);
            textOnlyTypes26 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    38029);
            anyTypes25 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37891),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37886);
            five = IntNum.make(5);
            textOnlyTypes23 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37790);
            anyTypes22 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37652),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37647);
            four = IntNum.make(4);
            textOnlyTypes20 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37551);
            anyTypes19 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37413),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37408);
            three = IntNum.make(3);
            textOnlyTypes17 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37312);
            anyTypes16 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37185),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37180);
            two = IntNum.make(2);
            textOnlyTypes14 = PairWithPosition.make(textSymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    37084);
            goToUrlSymbol = (SimpleSymbol) new SimpleSymbol("GoToUrl").readResolve();
            webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
            anyTypes11 = PairWithPosition.make(anySymbol,
                    PairWithPosition.make(anySymbol, LList.Empty,
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    36973),
                    "/tmp/1530185598315_0.7674946569872432-0/youngandroidproject/../src/com/calsanix/example_user/KPG/Task6.yail",
                    36968);
            one = IntNum.make(1);
            // Parameter name that lambda6 and lambda8 put into their Unbound Variable error text.
            xSymbol = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
            // Global names that Initialize looks up and calls: p$procedure with one argument,
            // p$Internet with none.
            procedureSymbol = (SimpleSymbol) new SimpleSymbol("p$procedure").readResolve();
            urlSymbol = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
            getSymbol = (SimpleSymbol) new SimpleSymbol("Get").readResolve();
            web1Symbol = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
            internetSymbol = (SimpleSymbol) new SimpleSymbol("p$Internet").readResolve();
            // Global that $define adds after all the others, bound to the result of
            // nullValueThunk.
            nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            // Method name that processException looks up on an exception object and calls to get
            // the alert text.
            getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            // The form's own name; every component uses it as its container, and $define binds
            // this form under it.
            formSymbol = (SimpleSymbol) new SimpleSymbol("Task6").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Module body: resets per-form state, then for each declaration either acts at once against
     * the REPL's current form or queues the work for $define. The order here fixes the creation
     * order $define uses.
     */
    public final void run(CallContext $ctx) throws Throwable {
        // In the REPL, results of immediate calls are written to this consumer.
        Consumer $result = $ctx.consumer;
        // Makes sure the runtime module has run, so the runtime values read below are in place.
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Form environment named after the form symbol, here "Task6".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
        // Global environment named "Task6-global-vars"; the null check only guards the conversion
        // to String.
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Task6 = null;
        this.form$Mnname$Mnsymbol = formSymbol;
        // All four queues restart empty, so a second run does not replay the declarations of the
        // first.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Each block tests the REPL flag separately: a non-false value means apply the declaration
        // now, otherwise queue it for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(internetSymbol, internetValueInRepl), $result);
        } else {
            // Queued as (p$Internet thunk); $define later calls the thunk and stores whatever it
            // returns as the global's value.
            addToGlobalVars(internetSymbol, internetValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(procedureSymbol, procedureValueInRepl), $result);
        } else {
            addToGlobalVars(procedureSymbol, procedureValueThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL branch: screen properties are set at once, in the same order lambda9 uses for
            // the queued case.
            runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalSymbol, three, numberSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalSymbol, two, numberSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, statusBarColorSymbol, statusBarColorValue, numberSymbol);
            runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Task6", textSymbol);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol), $result);
        } else {
            // Wrapped in a Promise so $define can force it; it runs after the globals are created
            // and before any component exists.
            addToFormDoAfterCreation(new Promise(screenAfterCreationThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handler bound under its full event name so lookupHandler can find it.
            runtime.addToCurrentFormEnvironment(screenErrorOccurredSymbol, this.Task6$ErrorOccurred);
        } else {
            addToFormEnvironment(screenErrorOccurredSymbol, this.Task6$ErrorOccurred);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the handler is registered with the runtime's current form at once
            // instead of through events$Mnto$Mnregister.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Task6", "ErrorOccurred");
        } else {
            // Queues (Task6 . ErrorOccurred) for registration in $define.
            addToEvents(formSymbol, errorOccurredSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenBackPressedSymbol, this.Task6$BackPressed);
        } else {
            addToFormEnvironment(screenBackPressedSymbol, this.Task6$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Task6", "BackPressed");
        } else {
            addToEvents(formSymbol, backPressedSymbol);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(screenInitializeSymbol, this.Task6$Initialize);
        } else {
            addToFormEnvironment(screenInitializeSymbol, this.Task6$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Task6", "Initialize");
        } else {
            addToEvents(formSymbol, initializeSymbol);
        }
        // The field is cleared first and only filled when $define creates the component.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, labelClassRepl, label1Symbol, label1ComponentInRepl), $result);
        } else {
            addToComponents(formSymbol, labelClass, label1Symbol, label1ComponentThunk);
        }
        this.WebViewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webViewerClassRepl, webViewer1Symbol, webViewer1ComponentInRepl), $result);
        } else {
            addToComponents(formSymbol, webViewerClass, webViewer1Symbol, webViewer1ComponentThunk);
        }
        this.Clock1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock1 has no property thunk (Boolean.FALSE), so $define's second pass skips it and
            // it keeps its default properties.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clock1ClassRepl, clock1Symbol, Boolean.FALSE), $result);
        } else {
            addToComponents(formSymbol, clock1Class, clock1Symbol, Boolean.FALSE);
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
        this.Clock2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Clock2 gets a property thunk that leaves it disabled until Initialize turns it on.
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, clock2ClassRepl, clock2Symbol, clock2ComponentInRepl), $result);
        } else {
            addToComponents(formSymbol, clock2Class, clock2Symbol, clock2ComponentThunk);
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
        this.TinyDB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, tinyDbClassRepl, tinyDb1Symbol, Boolean.FALSE), $result);
        } else {
            // TinyDB1 also has no property thunk and keeps its defaults.
            addToComponents(formSymbol, tinyDbClass, tinyDb1Symbol, Boolean.FALSE);
        }
        this.Web1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formSymbol, webClassRepl, web1Symbol, web1ComponentInRepl), $result);
        } else {
            addToComponents(formSymbol, webClass, web1Symbol, web1ComponentThunk);
        }
        // Called once, after every declaration has been either applied or queued.
        runtime.initRuntime();
    }

    /**
     * Calls Web1's Get before setting Url, so the request uses the Url Web1 already holds, such as
     * the one lambda16 and lambda17 set, and then writes the same Url again. The Get result is not
     * read here.
     */
    static Object lambda3() throws Throwable {
        runtime.callComponentMethod(web1Symbol, getSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    /**
     * This returns the zero-argument procedure object itself without calling it, so the global
     * variable holds a callable. Initialize invokes it.
     */
    static Procedure lambda4() {
        return internetProcedure;
    }

    /**
     * Same steps as lambda3: a Get on Web1's current Url, then Url is set to the same address.
     */
    static Object lambda5() throws Throwable {
        runtime.callComponentMethod(web1Symbol, getSymbol, LList.Empty, LList.Empty);
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    // Shows one of ten pages in WebViewer1, chosen by $x (1 to 10)
    static Object lambda6(Object $x) throws Throwable {
        // A chain of nested conditionals: each test calls the runtime's yail-equal through
        // callYailPrimitive under the name "=", and the first match picks the action. For example,
        // $x = 7 fails tests 1 to 6 and passes LoadHtml an anchor-and-image snippet; 8 loads an
        // iframe snippet; 2 and 9 go to the same page; any value outside 1 to 10 yields
        // Values.empty and leaves WebViewer1 unchanged. If $x is a java.lang.Package, each test
        // signals an Unbound Variable error naming $x instead of comparing.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, one), anyTypes11, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://shortlink.example/c8ut"), textOnlyTypes14)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, two), anyTypes16, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://blog.example/"),
                textOnlyTypes17)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, three), anyTypes19, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=3902762&pub=PUBLISHER_ID"), textOnlyTypes20)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, four), anyTypes22, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=4292690&pub=PUBLISHER_ID"), textOnlyTypes23)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, five), anyTypes25, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=4355492&pub=PUBLISHER_ID"), textOnlyTypes26)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, six), anyTypes28, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=4410861&pub=PUBLISHER_ID"), textOnlyTypes29)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, seven), anyTypes31, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, loadHtmlSymbol,
                LList.list1("<a href=\"http://ads.example/srv.html?id=3229806&pub=PUBLISHER_ID\"><img src=\"http://ads.example/images/campaigns/3229806_300x220.png\"></a>"),
                textOnlyTypes33)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, eight), anyTypes35, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, loadHtmlSymbol,
                LList.list1("<iframe src='https://ads2.example/contact.html?id=AD_UNIT_ID' style='border:none;overflow:hidden;width: 300px; height: 100px'></iframe>"),
                textOnlyTypes36)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, nine), anyTypes38, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://blog.example/"),
                textOnlyTypes39)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, ten), anyTypes41, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("www.download.example"), textOnlyTypes42) : Values.empty;
    }

    /**
     * Like lambda4, returns the one-argument procedureProcedure without calling it, so the global
     * holds a callable that Initialize applies to a random number.
     */
    static Procedure lambda7() {
        return procedureProcedure;
    }

    // Shows one of ten pages in WebViewer1, chosen by $x (1 to 10)
    static Object lambda8(Object $x) throws Throwable {
        // Same decision chain as lambda6, with its own type lists 43 to 62. The Package test is
        // repeated inside every comparison, so an unbound $x fails at the first test; $x = 3
        // reaches the third test and calls GoToUrl with its text argument, and 11 passes all ten
        // tests and returns Values.empty.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, one), anyTypes43, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://shortlink.example/c8ut"), textOnlyTypes44)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, two), anyTypes45, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://blog.example/"),
                textOnlyTypes46)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, three), anyTypes47, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=3902762&pub=PUBLISHER_ID"), textOnlyTypes48)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, four), anyTypes49, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=4292690&pub=PUBLISHER_ID"), textOnlyTypes50)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, five), anyTypes51, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=4355492&pub=PUBLISHER_ID"), textOnlyTypes52)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, six), anyTypes53, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol,
                LList.list1("http://ads.example/srv.html?id=4410861&pub=PUBLISHER_ID"), textOnlyTypes54)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, seven), anyTypes55, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, loadHtmlSymbol,
                LList.list1("<a href=\"http://ads.example/srv.html?id=3229806&pub=PUBLISHER_ID\"><img src=\"http://ads.example/images/campaigns/3229806_300x220.png\"></a>"),
                textOnlyTypes56)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, eight), anyTypes57, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, loadHtmlSymbol,
                LList.list1("<iframe src='https://ads2.example/contact.html?id=AD_UNIT_ID' style='border:none;overflow:hidden;width: 300px; height: 100px'></iframe>"),
                textOnlyTypes58)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, nine), anyTypes59, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("https://blog.example/"),
                textOnlyTypes60)
                : runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2($x instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(xSymbol), " is not bound in the current context"), "Unbound Variable")
                : $x, ten), anyTypes61, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goToUrlSymbol, LList.list1("www.download.example"), textOnlyTypes62) : Values.empty;
    }

    /**
     * Queued screen properties, forced by $define before components exist: alignment, app name
     * "live", colours, responsive sizing, title "Task6" and a hidden title bar. Each value is
     * coerced to the type named beside it.
     */
    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalSymbol, three, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalSymbol, two, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, appNameSymbol, "live", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, sizingSymbol, "Responsive", textSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, statusBarColorSymbol, statusBarColorValue, numberSymbol);
        runtime.setAndCoerceProperty$Ex(formSymbol, titleSymbol, "Task6", textSymbol);
        return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Takes four arguments (arity code 16388 in the constructor) in the order the runtime reports
     * an error.
     */
    public Object Task6$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message)
            throws Throwable {
        // Every argument is sanitised, but only the error number is kept and used.
        runtime.sanitizeComponentData($component);
        runtime.sanitizeComponentData($functionName);
        Object errorNumber = runtime.sanitizeComponentData($errorNumber);
        runtime.sanitizeComponentData($message);
        // Points runtime calls at this screen before any component is read or written.
        runtime.setThisForm();
        // A java.lang.Package value stands for an unbound variable and turns into an Unbound
        // Variable runtime error naming $errorNumber.
        if (errorNumber instanceof Package) {
            errorNumber = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(errorNumberVarSymbol), " is not bound in the current context"),
                    "Unbound Variable");
        }
        Object result;
        // Error 1101 remembers this screen and opens the Internet screen
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(errorNumber, errorCode), errorNumberEqTypes, "=") != Boolean.FALSE) {
            // The tag is "Internet" and the value this screen's name; the write happens before the
            // switch, so the value is stored by the time the other screen opens.
            runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, LList.list2("Internet", "Task6"), storeValueInternetTypes);
            result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Internet"), openScreenTypes,
                    "open another screen");
        } else {
            // Any error number other than 1101 does nothing and returns Values.empty.
            result = Values.empty;
        }
        return result;
    }

    /**
     * Back first walks WebViewer1's history; for example, after one page change CanGoBack is true
     * and GoBack returns to the earlier page, while with no history the screen closes.
     */
    public Object Task6$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(webViewer1Symbol, canGoBackSymbol, LList.Empty, LList.Empty) != Boolean.FALSE
                ? runtime.callComponentMethod(webViewer1Symbol, goBackSymbol, LList.Empty, LList.Empty)
                : runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
    }

    /**
     * Runs when the screen's Initialize event is dispatched, after $define has created and
     * initialised every component.
     */
    public Object Task6$Initialize() throws Throwable {
        runtime.setThisForm();
        // Each global is looked up with the null value as default. p$Internet is called with no
        // arguments, and p$procedure with a random integer from 1 to 10.
        Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(internetSymbol,
                runtime.$Stthe$Mnnull$Mnvalue$St));
        // For example, a random 7 makes p$procedure load the HTML snippet of the seventh branch
        // into WebViewer1.
        Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(procedureSymbol,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(one, ten), randomIntTypes, "random integer"));
        // Start value for the countdown; Clock1$Timer subtracts one from this text on each tick.
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol, "15", textSymbol);
        // Clock2 is created disabled and is only enabled here, so its tick comes 16 seconds after
        // the screen is initialised.
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.TRUE, booleanSymbol);
    }

    /**
     * Label1 property thunk: width −2, placeholder text, alignment 2 and the two-word text colour.
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, negativeTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol, "Text for Label1", textSymbol);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, two, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, textColorValue, numberSymbol);
    }

    /**
     * Same Label1 settings as lambda10.
     */
    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, negativeTwo, numberSymbol);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol, "Text for Label1", textSymbol);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, two, numberSymbol);
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, textColorValue, numberSymbol);
    }

    /**
     * WebViewer1 property thunk that turns zoom off.
     */
    static Object lambda12() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Same WebViewer1 setting as lambda12.
     */
    static Object lambda13() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanSymbol);
    }

    /**
     * Reads Label1.Text, subtracts 1 with number coercion and writes the result back as text. For
     * example, "15" becomes 14 on the first tick, then 13, and it keeps falling until Clock2$Timer
     * disables Clock1.
     */
    public Object Clock1$Timer() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol,
                runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.get$Mnproperty.apply2(label1Symbol, textPropSymbol), "1"),
                subtractTypes, "-"), textSymbol);
    }

    /**
     * Clock2 starts disabled with a 16000 interval; TimerAlwaysFires is off, and the clock only
     * starts when Initialize enables it.
     */
    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalSymbol, timerIntervalValue, numberSymbol);
    }

    /**
     * Same Clock2 settings as lambda14.
     */
    static Object lambda15() throws Throwable {
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerAlwaysFiresSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(clock2Symbol, timerIntervalSymbol, timerIntervalValue, numberSymbol);
    }

    /**
     * Stops Clock1 first so the countdown ends, then stops Clock2 so this handler runs once per
     * enable, updates the label, and finally adds 2 to the stored coins. For example, a stored
     * "Coins" of 4 is read through GetValue, added to "2" as numbers, and 6 is stored back under
     * the same tag.
     */
    public Object Clock2$Timer() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(clock1Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(clock2Symbol, timerEnabledSymbol, Boolean.FALSE, booleanSymbol);
        runtime.setAndCoerceProperty$Ex(label1Symbol, textPropSymbol, "You Can Earn 2 Coins", textSymbol);
        return runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol,
                LList.list2("Coins",
                runtime.callYailPrimitive(AddOp.$Pl,
                LList.list2(runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, LList.list2("Coins", ""), getValueTypes), "2"), addTypes,
                "+")), storeValueCoinsTypes);
    }

    /**
     * Web1 property thunk that sets its Url before lambda3 or lambda5 call Get.
     */
    static Object lambda16() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    /**
     * Same Web1 setting as lambda16.
     */
    static Object lambda17() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(web1Symbol, urlSymbol, "https://www.google.com", textSymbol);
    }

    /**
     * Empty body: callers still build their formatted messages, but nothing is logged.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Environment.put replaces any existing binding for the same symbol, so a later add under one
     * name wins.
     */
    public void addToFormEnvironment(Symbol id, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(id, value);
    }

    /**
     * Returns the default when the environment is null or the symbol is unbound; the one-argument
     * overload uses Boolean.FALSE as that default.
     */
    public Object lookupInFormEnvironment(Symbol id, Object default$Mnvalue) {
        boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(id);
        return bound ? this.form$Mnenvironment.get(id) : default$Mnvalue;
    }

    /**
     * Expects form$Mnenvironment to be set, which run() does before any handler or component is
     * bound.
     */
    public boolean isBoundInFormEnvironment(Symbol id) {
        return this.form$Mnenvironment.isBound(id);
    }

    /**
     * Stores a global's computed value; $define calls this once for each queued global.
     */
    public void addToGlobalVarEnvironment(Symbol id, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", id, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(id, value);
    }

    /**
     * Prepends a (component . event) pair, so the list holds the newest registration first.
     */
    public void addToEvents(Object component, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor; $define reads the name with caddr, the init thunk with
     * cadddr, the type with cadr and the container with car.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk); $define reverses the list so the globals are created in the order they
     * were declared.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends the thunk; $define forces the reversed list, so the earliest-added thunk runs
     * first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Hands the runtime the error's string form, or null when the error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Looks up getMessage by name on the exception and calls it, then shows the text in a runtime
     * error alert whose button reads "End Application".
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
            // The alert title is the YailRuntimeError's own error type, or "Runtime Error" for any
            // other exception.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            // Failures while building the alert are rethrown unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Returns true only when a handler ran without throwing, and false otherwise.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        boolean handled = false;
        // The component name is turned into a symbol to look up the instance bound in the form
        // environment.
        Symbol componentNameSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentNameSymbol)) {
            // A different instance bound under the same name means the event is not for this
            // form's component; the handler is not run, and the registration stays in place.
            if (lookupInFormEnvironment(componentNameSymbol) != component) {
                return false;
            }
            // For example, "Clock2" and "Timer" find the procedure stored under Clock2$Timer in
            // run().
            Object handler = lookupHandler(componentName, eventName);
            try {
                // The event arguments become a Scheme list and are applied to the handler, so its
                // arity must match the event's argument count, for example four for ErrorOccurred.
                Scheme.apply.apply2(handler, LList.makeList(args, 0));
                handled = true;
            } catch (Throwable exception) {
                // A throwing handler is logged, shown through processException, and the event is
                // reported as not handled.
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
            return handled;
        }
        // A name not bound in the environment drops the delegation, so later events of that
        // component and event stop reaching this form.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the full event name, turns it into a symbol and looks it up; an unbound name
        // gives Boolean.FALSE, which then fails when dispatchEvent applies it and is reported
        // through processException.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName != null ? componentName.toString() : null, eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen from what run() queued: globals first, then after-creation thunks, then
     * component creation, property thunks and Initialize calls, in that order.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before the module body runs.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is shown through processException and building continues
                // with whatever had been queued; other throwables reach the outer catch.
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            // Publishes the form in the static field only after the module body has finished.
            Task6 = this;
            // Every descriptor names the form symbol as its container, so this binding must exist
            // before the creation pass looks containers up.
            addToFormEnvironment(formSymbol, this);
            // Walks the events list newest first and registers each (component . event) pair with
            // EventDispatcher.
            for (Object rest = this.events$Mnto$Mnregister; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                Object eventInfo = ((Pair) rest).getCar();
                Object car = lists.car.apply1(eventInfo);
                String componentName = car == null ? null : car.toString();
                Object cdr = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName, cdr == null ? null : cdr.toString());
            }
            try {
                // Added last, so after the reverse below the null-value global is created after
                // p$Internet and p$procedure.
                addToGlobalVars(nullValueSymbol, nullValueThunk);
                // Calls each global's thunk once and stores the result; for example, the
                // p$procedure thunk yields a procedure, so the global holds that procedure rather
                // than a call result.
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varVal = ((Pair) rest).getCar();
                    Object var = lists.car.apply1(varVal);
                    Object val$Mnthunk = lists.cadr.apply1(varVal);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        // A variable name that is not a Symbol fails with a WrongType error naming
                        // add-to-global-var-environment.
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                // Forces each Promise once, in the order added; here that is the screen property
                // thunk.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                // One reversed copy is shared by the next three passes, in declaration order:
                // Label1, WebViewer1, Clock1, Clock2, TinyDB1, Web1.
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
                    // The container found here is this form, bound just above under its own name.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs the class named by the type string, passing the container as the
                    // constructor argument.
                    Object component = Invoke.make.apply2(component$Mntype, componentContainer);
                    // Stores the new component in the field whose name matches the component
                    // symbol, for example Label1.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
                    Symbol nameSymbol;
                    try {
                        nameSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binds the instance under its name so dispatchEvent's identity check finds
                    // this exact object.
                    addToFormEnvironment(nameSymbol, component);
                }
                // Runs the property thunks only after every component exists, so a thunk can touch
                // any of them; Boolean.FALSE entries such as Clock1 and TinyDB1 are skipped.
                for (Object rest = componentDescriptors; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    lists.caddr.apply1(componentInfo);
                    Object init$Mnthunk = lists.cadddr.apply1(componentInfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                // Calls the form's callInitialize on each component field, in the same declaration
                // order, after all property thunks have run.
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
            // Rethrown unchanged through rethrow rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Joins the names of the given symbols into one new symbol; for example, the symbols Clock1
     * and Timer give ClockOneTimer spelled as Clock1Timer, and any non-symbol argument fails with
     * WrongType.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Names are collected in reverse and put back in order by reverseInPlace before
            // joining.
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        // Applies string-append to the list of names; a result that is not a CharSequence fails
        // with WrongType.
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Returns Java null.
     */
    static Object lambda2() {
        return null;
    }

    /**
     * Creates every ModuleMethod with this form's frame and an id; the id selects which body the
     * frame runs when the method is called.
     */
    public Task6() {
        // Registers this module instance with Kawa's module registry before any of its methods are
        // built.
        ModuleInfo.register(this);
        Task6$frame frame = new Task6$frame();
        frame.$main = this;
        // Arity codes pack max << 12 | min: 4097 means exactly one argument, 8194 two, 8193 one or
        // two, 16388 four, and 0 none.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
        // process-exception is named by a String rather than by one of the static symbols.
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
        // Zero-argument thunk tagged with a source location property, kept in the static
        // nullValueThunk that $define queues as the last global.
        ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
        nullThunk.setProperty("source-location", "/tmp/runtime3868057253360644953.scm:552");
        nullValueThunk = nullThunk;
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        internetValueInRepl = new ModuleMethod(frame, 17, null, 0);
        internetProcedure = new ModuleMethod(frame, 18, null, 0);
        internetValueThunk = new ModuleMethod(frame, 19, null, 0);
        // These two are one-argument procedures (arity code 4097), matching the single $x that the
        // page-choosing procedure takes.
        procedureValueInRepl = new ModuleMethod(frame, 20, null, 4097);
        procedureProcedure = new ModuleMethod(frame, 21, null, 4097);
        procedureValueThunk = new ModuleMethod(frame, 22, null, 0);
        screenAfterCreationThunk = new ModuleMethod(frame, 23, null, 0);
        this.Task6$ErrorOccurred = new ModuleMethod(frame, 24, screenErrorOccurredSymbol, 16388);
        this.Task6$BackPressed = new ModuleMethod(frame, 25, screenBackPressedSymbol, 0);
        this.Task6$Initialize = new ModuleMethod(frame, 26, screenInitializeSymbol, 0);
        label1ComponentInRepl = new ModuleMethod(frame, 27, null, 0);
        label1ComponentThunk = new ModuleMethod(frame, 28, null, 0);
        webViewer1ComponentInRepl = new ModuleMethod(frame, 29, null, 0);
        webViewer1ComponentThunk = new ModuleMethod(frame, 30, null, 0);
        this.Clock1$Timer = new ModuleMethod(frame, 31, clock1TimerSymbol, 0);
        clock2ComponentInRepl = new ModuleMethod(frame, 32, null, 0);
        clock2ComponentThunk = new ModuleMethod(frame, 33, null, 0);
        this.Clock2$Timer = new ModuleMethod(frame, 34, clock2TimerSymbol, 0);
        web1ComponentInRepl = new ModuleMethod(frame, 35, null, 0);
        web1ComponentThunk = new ModuleMethod(frame, 36, null, 0);
    }

    /**
     * Uses Boolean.FALSE as the default, so callers see FALSE rather than null for an unbound
     * name.
     */
    public Object lookupInFormEnvironment(Symbol sym) {
        return lookupInFormEnvironment(sym, Boolean.FALSE);
    }

    /**
     * Runnable entry point that runs the module body with its output discarded.
     */
    @Override
    public void run() {
        CallContext callContext = CallContext.getInstance();
        Consumer result = callContext.consumer;
        // Swaps in VoidConsumer so values written during the body are dropped; the saved consumer
        // is handed to runCleanup afterwards.
        callContext.consumer = VoidConsumer.instance;
        Throwable th;
        try {
            run(callContext);
            th = null;
        } catch (Throwable e) {
            th = e;
        }
        // Receives the saved consumer and any throwable from the body, or null when it finished
        // normally.
        ModuleBody.runCleanup(callContext, th, result);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception leaves without wrapping; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
