/*
 * Shows an offer wall in a full-screen WebView, built from the intent extras "h" and "uid" plus
 * device details. onCreate sets up a WebViewClient that keeps URLs matching the site patterns
 * inside the view. It hands any other URL to whichever app can handle it, and falls back to a Play
 * Store web page when none can. A single static ProgressDialog is shown while pages load. A Timer
 * task dismisses it two seconds later through the static handler on the UI thread.
 */
package com.solrozo.zaldador.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrozo.zaldador.SRDeviceHardware;
import com.solrozo.zaldador.SRParams;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SRWebViewActivity extends Activity implements Runnable{
	private WebView browser;
	private Context mContext;
	/**
	 * Static and shared with the static handler; startTheMadness must assign it before any page
	 * callback reads isShowing.
	 */
	private static ProgressDialog progressDialog;
	private Pattern dataUrlPattern;
	private Pattern siteUrlPattern;
	private Pattern goUrlPattern;
	private Timer timer;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		mContext = this;
		
		dataUrlPattern = Pattern.compile("x-data"); 
		siteUrlPattern = Pattern.compile("zaldador");
		// Matches "/go" only when it is followed by /, ?, # or the end, so ".../go?id=1" counts
		// but ".../goods" does not.
		goUrlPattern = Pattern.compile("/go([/?#]|$)");
		
		class MyWebView extends WebView {
			public MyWebView(Context c) {
				super(c);
			}
			@Override
		    public void onDraw(Canvas canvas) {
				// Invalidating before each draw schedules another draw, so the view redraws
				// continuously.
				invalidate();
				super.onDraw(canvas);
			} 
		}
		
		browser = new MyWebView(mContext);
		
		browser.setWebViewClient(new WebViewClient() {
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url)
		    {
		    	if (SRParams.DEBUG) Log.d("SRWebViewActivity", "URL is" + url);
		    	// Site URLs stay in this view unless they are go links, which are sent out the
		    	// same way as external URLs.
		    	if (isOurSite(url) && !isGoURL(url))
		    	{
		    		view.loadUrl(url);
		    		return true;
		    	}
		    	//Attempt to perform Market URI; if it fails, redirect to Play Store web page.
		    	try {
		    		Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));     		
		    		Activity hostActivity = (Activity) view.getContext();
		    		hostActivity.startActivity(marketIntent);
		    		return true;	        		
		    	} 
		    	catch (ActivityNotFoundException e)
		    	{   
		    		Uri playURL = Uri.parse(url);
		    		view.loadUrl("http://play.google.com/store/apps/" + playURL.getHost() + "?" + playURL.getQuery());
		    		return true;
		    	}
		    }	         

		    @Override
		    public void onPageStarted(WebView view, String url, Bitmap favicon) {
		        // Shows the dialog again only for site pages and only when none is up, so
		        // redirects within a load do not stack dialogs.
		        if (!progressDialog.isShowing() && isOurSite(url))  
		        {
		        	startTheMadness();
		        }
		    }
		    
		    @Override
		    public void onPageFinished(WebView view, String url)
		    {
		    	if (progressDialog.isShowing())
		    	{
		    		stopTheMadness();
		    	}
		    }
		});
		setContentView(browser); 

		// Initialize client
		browser.getSettings().setJavaScriptEnabled(true);
		browser.getSettings().setSupportZoom(true);
		browser.getSettings().setBuiltInZoomControls(true);												
		
		// Must run before loadUrl so that progressDialog exists when onPageStarted and
		// onPageFinished read it.
		startTheMadness();
		
		//Load the offerwall
		browser.loadUrl(createOWUrl());	  

		Thread thread = new Thread(this);
        thread.start();
	}	
	
	public void run(){}

	
	private static Handler handler = new Handler() 
	{
        @Override
        public void handleMessage(Message msg) 
        {
    		// Dismisses whichever dialog the static field holds when the timer's message arrives.
    		progressDialog.dismiss();
        }
	};	
              	    	    
    private String createOWUrl(){
    	 if(SRParams.DEBUG)
             Log.i("SRWebViewActivity", "Extra: " +  getIntent().getStringExtra("h"));
    	 String params = "?h=" + 
    	    	getIntent().getStringExtra("h") + 
    	    	"&uid=" + 
    	    	getIntent().getStringExtra("uid");
    	    // Produces base_url, a colon, port and ow_url, then the query: the extras inserted as
    	    // given, followed by the fixed channel and the device fields.
    	    String url = SRParams.base_url + ":" + SRParams.port + SRParams.ow_url + params;
    	    url += "&channel=mobile";	
    	    url += "&os=" + SRDeviceHardware.getOS();
    	    url += "&osVersion=" + SRDeviceHardware.getOSVersion();
    	    url += "&model=" + SRDeviceHardware.getMMD();
    	    url += "&appStore=" + SRDeviceHardware.getAppStore();
    	    url += "&sdkv=" + SRParams.version_number;  
    	    if(SRParams.DEBUG)
                Log.d("SRWebViewActivity", url);
    	    return url;
    }	    
    
    private void startTheMadness() {	
		// Indeterminate and not cancelable; the immediate stopTheMadness call schedules its
		// dismissal two seconds after it appears.
		progressDialog = ProgressDialog.show(this, "", "Loading offers", true, false);
		stopTheMadness();		
	}
	
    private void stopTheMadness()
    {
		// One Timer is created lazily and reused for every dismissal, so onDestroy can cancel all
		// pending tasks with one call.
		if (timer == null)
			timer = new Timer();
		timer.schedule(new shutDownTimer(), 2000);	    	
    }

	@Override
	protected void onDestroy() {
		if (timer != null)
			timer.cancel();
		super.onDestroy();
	}
        
    class shutDownTimer extends TimerTask{ 
    	@Override 
    	public void run() { 
    		// The task fires on the Timer's own thread, so it switches to the UI thread before
    		// signalling the handler that dismisses the dialog.
    		runOnUiThread(new Runnable() { 
    			public void run() { 
    				handler.sendEmptyMessage(0); 
    			} 
    		}); 
    	}
    }
    
    private boolean isOurSite(String url)
    {
    	Matcher matcherData = dataUrlPattern.matcher(url);
    	Matcher matcherSite = siteUrlPattern.matcher(url);
    	
    	// Either pattern found anywhere in the URL is enough, e.g. any URL containing "x-data"
    	// counts as the site.
    	if (matcherData.find() || matcherSite.find())
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}    	
    }
    
    private boolean isGoURL(String url)
    {
    	Matcher matcherGo = goUrlPattern.matcher(url);
    	if (matcherGo.find())
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    	    	
    }
}
