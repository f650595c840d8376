// Stand-in for App Inventor's YailRuntimeError: a blocks runtime error with its type (the alert's title).
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
	private final String errorType;

	public YailRuntimeError(String message, String errorType) {
		super(message);
		this.errorType = errorType;
	}

	public String getErrorType() {
		return errorType;
	}
}
