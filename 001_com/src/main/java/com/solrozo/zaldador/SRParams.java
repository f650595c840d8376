package com.solrozo.zaldador;

/**
 * Settings of the offerwall: where it lives and which SDK version asks for it.
 * The address names the offerwall's own site ("zaldador"), so SRWebViewActivity keeps its links in place.
 */
public class SRParams {
	public static final boolean DEBUG = false;
	public static final String base_url = "https://offers.zaldador.example";
	public static final int port = 443;
	public static final String ow_url = "/offerwall";
	public static final String version_number = "1";
}
