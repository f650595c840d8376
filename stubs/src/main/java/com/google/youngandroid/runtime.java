// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): what compiled blocks call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

/**
 * Components are found by symbol in the active form's environment (its lookupInFormEnvironment),
 * globals in its global$Mnvar$Mnenvironment; properties and methods are public methods of the
 * component reached by reflection. Arguments are coerced to their YAIL types ("number" takes
 * numbers and numeric text, "text", "boolean", "any"); what can't be coerced raises
 * YailRuntimeError. The runtime's own procedures are ModuleMethods of this module.
 */
public class runtime extends ModuleBody {
	public static final runtime $instance = new runtime();
	/** No REPL here: the screens queue their parts and $define() builds them. */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	public static Object $Stthis$Mnform$St;
	public static Object $Stthe$Mnnull$Mnvalue$St;
	public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, SimpleSymbol.valueOf("yail-equal?"), 8194);
	public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 2, SimpleSymbol.valueOf("random-integer"), 8194);
	public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 3, SimpleSymbol.valueOf("open-another-screen"), 4097);
	public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 4, SimpleSymbol.valueOf("close-screen"), 0);
	public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 5, SimpleSymbol.valueOf("close-application"), 0);
	/** (get-property component-or-symbol property-symbol) */
	public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 6, SimpleSymbol.valueOf("get-property"), 8194);

	/** What a value that can't be coerced turns into. */
	private static final Object NONE = new Object();
	private static final Pattern INTEGER = Pattern.compile("[-+]?\\d+");
	private static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

	/** The module's body: its definitions are the static fields above, so nothing is left to run. */
	public void run() {
	}

	public static void initRuntime() {
		setThisForm();
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.getActiveForm();
	}

	public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
		Object target = lookupComponent(component);
		Object coerced = coerce(value, type);
		Object result = coerced == NONE ? NONE : invoke(target, property.toString(), new Object[] {coerced});
		if (result == NONE) {
			throw new YailRuntimeError("Property setter " + property + " of " + component + " can't take " + getDisplayRepresentation(value) + " as " + type, "Bad property value");
		}
		return result;
	}

	static Object getProperty(Object component, Object property) {
		Object result = invoke(lookupComponent(component), property.toString(), new Object[0]);
		if (result == NONE) {
			throw new YailRuntimeError("No property " + property + " of " + component, "Bad property");
		}
		return sanitizeComponentData(result);
	}

	public static Object callComponentMethod(Object component, Object method, Object argList, Object typeList) {
		Object target = lookupComponent(component);
		Object[] args = coerceArgs(argList, typeList);
		Object result = args == null ? NONE : invoke(target, method.toString(), args);
		if (result == NONE) {
			throw badArguments(method, argList);
		}
		return sanitizeComponentData(result);
	}

	/** proc applied to the arguments coerced to their types; name tells the operation in errors. */
	public static Object callYailPrimitive(Object proc, Object argList, Object typeList, Object name) {
		Object[] args = coerceArgs(argList, typeList);
		if (args == null) {
			throw badArguments(name, argList);
		}
		try {
			return ((Procedure) proc).applyN(args);
		} catch (Throwable th) {
			throw runtime.<RuntimeException>rethrow(th);
		}
	}

	public static Object signalRuntimeError(Object message, Object errorType) {
		throw new YailRuntimeError(message == null ? null : message.toString(), errorType == null ? null : errorType.toString());
	}

	/** The text a value shows as: a whole number without ".0", a symbol by its name. */
	public static Object getDisplayRepresentation(Object value) {
		if (value instanceof Number) {
			return numberText((Number) value);
		}
		return String.valueOf(value);
	}

	/** A component's Java value as a YAIL value: integers become IntNum, floats Double, booleans Boolean.TRUE or FALSE. */
	public static Object sanitizeComponentData(Object data) {
		IntNum integer = IntNum.asIntNum(data);
		if (integer != null) {
			return integer;
		}
		if (data instanceof Boolean) {
			// Reflection boxes a boolean result in a new Boolean; blocks compare with Boolean.FALSE by identity.
			return Boolean.valueOf((Boolean) data);
		}
		return data instanceof Float ? Double.valueOf(((Float) data).doubleValue()) : data;
	}

	public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
		Environment globals = globals();
		return globals.isBound(name) ? globals.get(name) : defaultValue;
	}

	public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
		globals().put(name, value);
		return Values.empty;
	}

	public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
		return invoke(form(), "addToFormEnvironment", new Object[] {name, value});
	}

	/** Creates the component in its container at once, keeps it under its name, sets its properties and initialises it. */
	public static Object addComponentWithinRepl(Object container, Object type, Object name, Object propertyThunk) {
		try {
			Object component = Invoke.make.apply2(type, lookupComponent(container));
			form().getClass().getField(name.toString()).set(form(), component);
			addToCurrentFormEnvironment((Symbol) name, component);
			if (propertyThunk instanceof Procedure) {
				((Procedure) propertyThunk).apply0();
			}
			form().callInitialize(component);
			return Values.empty;
		} catch (Throwable th) {
			throw runtime.<RuntimeException>rethrow(th);
		}
	}

	// The runtime's own procedures, matched and applied as a frame's are.

	@Override
	public int match0(ModuleMethod proc, CallContext ctx) {
		if (proc.module != this || proc.selector != 4 && proc.selector != 5) {
			return super.match0(proc, ctx);
		}
		ctx.proc = proc;
		ctx.pc = 0;
		return 0;
	}

	@Override
	public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
		if (proc.module != this || proc.selector != 3) {
			return super.match1(proc, arg1, ctx);
		}
		ctx.value1 = arg1;
		ctx.proc = proc;
		ctx.pc = 1;
		return 0;
	}

	@Override
	public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
		if (proc.module != this || proc.selector != 1 && proc.selector != 2 && proc.selector != 6) {
			return super.match2(proc, arg1, arg2, ctx);
		}
		if (proc.selector == 2 && !(arg1 instanceof Number)) {
			return NO_MATCH_BAD_TYPE | 1;
		}
		if (proc.selector == 2 && !(arg2 instanceof Number) || proc.selector == 6 && !(arg2 instanceof Symbol)) {
			return NO_MATCH_BAD_TYPE | 2;
		}
		ctx.value1 = arg1;
		ctx.value2 = arg2;
		ctx.proc = proc;
		ctx.pc = 2;
		return 0;
	}

	@Override
	public Object apply0(ModuleMethod method) throws Throwable {
		if (method.selector == 4) {
			Form.finishActivity();
		} else if (method.selector == 5) {
			Form.finishApplication();
		} else {
			return super.apply0(method);
		}
		return Values.empty;
	}

	@Override
	public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
		if (method.selector != 3) {
			return super.apply1(method, arg1);
		}
		Form.switchForm(arg1.toString());
		return Values.empty;
	}

	@Override
	public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
		switch (method.selector) {
			case 1: return yailEqual(arg1, arg2) ? Boolean.TRUE : Boolean.FALSE;
			case 2: return randomInteger((Number) arg1, (Number) arg2);
			case 6: return getProperty(arg1, arg2);
			default: return super.apply2(method, arg1, arg2);
		}
	}

	/** Numbers and numeric text compare as numbers whatever their Java type; text as text; anything else by equals. */
	static boolean yailEqual(Object a, Object b) {
		Object x = coerceNumber(a);
		Object y = coerceNumber(b);
		if (x != NONE && y != NONE) {
			return decimal((Number) x).compareTo(decimal((Number) y)) == 0;
		}
		if (a instanceof CharSequence && b instanceof CharSequence) {
			return a.toString().equals(b.toString());
		}
		return a == null ? b == null : a.equals(b);
	}

	/** A random integer from low to high, both included (in either order). */
	static IntNum randomInteger(Number low, Number high) {
		long from = (long) Math.ceil(Math.min(low.doubleValue(), high.doubleValue()));
		long to = (long) Math.floor(Math.max(low.doubleValue(), high.doubleValue()));
		return IntNum.make(ThreadLocalRandom.current().nextLong(from, to + 1));
	}

	private static BigDecimal decimal(Number n) {
		IntNum integer = IntNum.asIntNum(n);
		return integer != null ? new BigDecimal(integer.toBigInteger()) : BigDecimal.valueOf(n.doubleValue());
	}

	// Forms, components, coercion and reflection

	private static Form form() {
		Form form = Form.getActiveForm();
		if (form == null) {
			throw new YailRuntimeError("No screen is active", "Runtime Error");
		}
		return form;
	}

	private static Environment globals() {
		try {
			return (Environment) form().getClass().getField("global$Mnvar$Mnenvironment").get(form());
		} catch (ReflectiveOperationException e) {
			throw new YailRuntimeError("The screen has no global variables: " + e, "Runtime Error");
		}
	}

	/** A symbol names a component of the active form; anything else is the component itself. */
	private static Object lookupComponent(Object component) {
		if (!(component instanceof Symbol)) {
			return component;
		}
		Object found = invoke(form(), "lookupInFormEnvironment", new Object[] {component, Boolean.FALSE});
		if (found == NONE || found == Boolean.FALSE || found == null) {
			throw new YailRuntimeError("Cannot find the component " + component + " in " + form().getClass().getSimpleName(), "Unknown component");
		}
		return found;
	}

	/** The arguments coerced to their types (missing types: any); null when one can't be coerced. */
	private static Object[] coerceArgs(Object argList, Object typeList) {
		Object[] args = ((LList) argList).toArray();
		Object[] types = ((LList) typeList).toArray();
		for (int i = 0; i < args.length; i++) {
			args[i] = coerce(args[i], i < types.length ? types[i] : "any");
			if (args[i] == NONE) {
				return null;
			}
		}
		return args;
	}

	private static Object coerce(Object value, Object type) {
		switch (type.toString()) {
			case "number": return coerceNumber(value);
			case "text": return coerceText(value);
			case "boolean": return value instanceof Boolean ? value : NONE;
			default: return value;
		}
	}

	/** A number as IntNum or Double; numeric text parsed; NONE for anything else. */
	private static Object coerceNumber(Object value) {
		if (value instanceof Number) {
			IntNum integer = IntNum.asIntNum(value);
			return integer != null ? integer : (Object) ((Number) value).doubleValue();
		}
		if (value instanceof CharSequence) {
			String text = value.toString();
			if (INTEGER.matcher(text).matches()) {
				return IntNum.make(new BigInteger(text.startsWith("+") ? text.substring(1) : text));
			}
			if (DECIMAL.matcher(text).matches()) {
				return Double.parseDouble(text);
			}
		}
		return NONE;
	}

	private static Object coerceText(Object value) {
		return value == null || value instanceof Values ? NONE : getDisplayRepresentation(value);
	}

	private static String numberText(Number n) {
		if (IntNum.asIntNum(n) != null) {
			return n.toString();
		}
		double d = n.doubleValue();
		return d == Math.rint(d) && !Double.isInfinite(d) ? new BigDecimal(d).toBigInteger().toString() : Double.toString(d);
	}

	/** value as the Java parameter type wants it: numbers by their bits (4294967295 gives int -1); NONE when it can't be had. */
	private static Object toJava(Object value, Class<?> type) {
		if (type == int.class || type == long.class || type == float.class || type == double.class || type == short.class || type == byte.class) {
			Object number = coerceNumber(value);
			if (number == NONE) {
				return NONE;
			}
			Number n = (Number) number;
			return type == int.class ? n.intValue() : type == long.class ? n.longValue() : type == float.class ? n.floatValue()
					: type == double.class ? n.doubleValue() : type == short.class ? (Object) n.shortValue() : n.byteValue();
		}
		if (type == boolean.class || type == Boolean.class) {
			return value instanceof Boolean ? value : NONE;
		}
		if (type == String.class || type == CharSequence.class) {
			return coerceText(value);
		}
		return value == null || type.isInstance(value) ? value : NONE;
	}

	/** Calls target's public method of that name whose parameters take args; NONE when none does. A void result is Values.empty. */
	private static Object invoke(Object target, String name, Object[] args) {
		for (Method method : target.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (!method.getName().equals(name) || types.length != args.length) {
				continue;
			}
			Object[] javaArgs = new Object[args.length];
			int i = 0;
			while (i < args.length && (javaArgs[i] = toJava(args[i], types[i])) != NONE) {
				i++;
			}
			if (i < args.length) {
				continue;
			}
			try {
				Object result = method.invoke(target, javaArgs);
				return method.getReturnType() == void.class ? Values.empty : result;
			} catch (InvocationTargetException e) {
				throw runtime.<RuntimeException>rethrow(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return NONE;
	}

	private static YailRuntimeError badArguments(Object operation, Object argList) {
		StringBuilder shown = new StringBuilder();
		for (Object arg : ((LList) argList).toArray()) {
			shown.append(", [").append(getDisplayRepresentation(arg)).append(']');
		}
		return new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown, "Bad arguments to " + operation);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
