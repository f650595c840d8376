package com.calsanix.amitsingh_king57.KPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TinyDB;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Checks shared by the tests of the screens whose blocks are missing. */
final class Screens {
	private Screens() {
	}

	/** Opens the screen: $define() and Initialize ran without an error alert, and its Title is its name. */
	static <T extends Form> T open(Class<T> screen) {
		T s = Robolectric.buildActivity(screen).setup().get();
		assertEquals(screen.getSimpleName(), s.getTitle().toString());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		return s;
	}

	/**
	 * Each selector the frame takes has one ModuleMethod whose arity is the counts the frame's
	 * match methods take (null arguments; index 5: any count); applied, it answers as its match
	 * said (a type refused by the frame is a WrongType of that argument) and a count past its
	 * arity is refused. Besides Task7's p$Internet value, every procedure past $define answers
	 * Values.empty.
	 */
	static void frameReachesEveryProcedure(Form s) throws Throwable {
		Map<Integer, ModuleMethod> byId = new HashMap<>();
		for (Field f : s.getClass().getDeclaredFields()) {
			if (f.getType() == ModuleMethod.class) {
				f.setAccessible(true);
				ModuleMethod m = (ModuleMethod) f.get(s);
				assertNull(byId.put(m.selector, m));
			}
		}
		// dispatchEvent's ModuleMethod takes what its Java method takes: component, two names, arguments
		assertEquals(Boolean.FALSE, byId.get(13).apply4(s, "", "", new Object[0]));
		ModuleBody frame = byId.get(1).module;
		CallContext ctx = CallContext.getInstance();
		for (int id = 1; id < 200; id++) {
			ModuleMethod m = byId.remove(id), probe = new ModuleMethod(frame, id, null, 0);
			int[] codes = {frame.match0(probe, ctx), frame.match1(probe, null, ctx), frame.match2(probe, null, null, ctx),
					frame.match3(probe, null, null, null, ctx), frame.match4(probe, null, null, null, null, ctx), frame.matchN(probe, new Object[5], ctx)};
			for (int n = 0; n < 6; n++) {
				boolean takes = m != null && (m.maxArgs() < 0 ? n == 5 : m.minArgs() <= n && n <= m.maxArgs());
				assertEquals(id + "/" + n, takes, codes[n] != ModuleBody.NO_MATCH);
			}
			if (m == null || id == 16) {
				continue;
			}
			int n = m.maxArgs() < 0 ? 5 : m.minArgs();
			try {
				Object r = m.applyN(new Object[n]);
				assertEquals(0, codes[n]);
				assertTrue(id + " " + r, id < 17 || r == Values.empty || r instanceof Procedure);
			} catch (WrongType e) {
				assertEquals(codes[n], ModuleBody.NO_MATCH_BAD_TYPE | e.number);
			}
			if (m.maxArgs() >= 0) {
				try {
					m.applyN(new Object[m.maxArgs() + 1]);
					fail();
				} catch (IllegalArgumentException e) {
					assertFalse(e instanceof WrongType);
				}
			}
		}
		assertTrue(byId.isEmpty());
	}

	/** Another error number does nothing; 1101 stores the screen's name under Internet and opens Internet. */
	static void error1101OpensInternet(Form s, TinyDB db) {
		db.StoreValue("Internet", "other");
		s.dispatchErrorOccurredEvent(s, "Get", 1103, "https://www.google.com");
		assertNull(shadowOf(s).getNextStartedActivity());
		assertEquals("other", db.GetValue("Internet", ""));
		s.dispatchErrorOccurredEvent(s, "Get", 1101, "https://www.google.com");
		assertEquals(Internet.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		assertEquals(s.getClass().getSimpleName(), db.GetValue("Internet", ""));
	}

	/** Back is handled by the screen's BackPressed, which closes it. */
	static void backCloses(Form s) {
		assertFalse(s.isFinishing());
		assertTrue(EventDispatcher.dispatchEvent(s, "BackPressed"));
		assertTrue(s.isFinishing());
	}
}
