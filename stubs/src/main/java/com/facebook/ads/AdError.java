// Stand-in for Facebook Audience Network's AdError: the error a listener's onError receives.
package com.facebook.ads;

public class AdError {
}
