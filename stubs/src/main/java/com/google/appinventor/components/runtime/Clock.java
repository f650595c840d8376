// Stand-in for App Inventor's Clock: a timer on a main-looper Handler that fires Timer.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Starts enabled at 1000 ms. Each main-looper tick dispatches Timer, except while the form is in
 * the background with alwaysFires off, and reposts itself while enabled, until the form is
 * destroyed.
 */
public class Clock extends AndroidNonvisibleComponent {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private int interval = 1000;
	private boolean enabled;
	private boolean alwaysFires = true;

	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (form.isDestroyed()) {
				return;
			}
			if (alwaysFires || form.foreground) {
				EventDispatcher.dispatchEvent(Clock.this, "Timer");
			}
			if (enabled) {
				schedule();
			}
		}
	};

	public Clock(ComponentContainer container) {
		super(container.$form());
		TimerEnabled(true);
	}

	public void TimerInterval(int milliseconds) {
		interval = milliseconds;
		if (enabled) {
			schedule();
		}
	}

	public void TimerEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) {
			schedule();
		} else {
			handler.removeCallbacks(tick);
		}
	}

	public boolean TimerEnabled() {
		return enabled;
	}

	/** False: no Timer while the form is in the background. */
	public void TimerAlwaysFires(boolean always) {
		alwaysFires = always;
	}

	private void schedule() {
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, interval);
	}
}
