// Stand-in for App Inventor's ReplForm: the form of the live-testing companion (never the running app here).
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
