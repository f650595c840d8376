// Stand-in for Vungle's ad config: the defaults.
package com.vungle.warren;

public class AdConfig {
}
