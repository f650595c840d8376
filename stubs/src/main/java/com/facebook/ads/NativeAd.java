// Stand-in for Facebook Audience Network's NativeAd: loadAd fills at once and tells its listener;
// the filled ad's title is its placement id and it has no image to download.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;
    private List<View> clickableViews;

    public static class Image {
    }

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public String getAdTitle() {
        return loaded ? placementId : null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdIcon() {
        return loaded ? new Image() : null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(null);
    }

    /** Clicks on the clickable views reach the listener; showing the ad logs an impression. */
    public void registerViewForInteraction(View container, List<View> clickableViews) {
        this.clickableViews = clickableViews;
        for (View v : clickableViews) {
            v.setOnClickListener(c -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View v : clickableViews) {
                v.setOnClickListener(null);
            }
            clickableViews = null;
        }
    }

    /** The ad tells its listener nothing more and shows no content. */
    public void destroy() {
        unregisterView();
        listener = null;
        loaded = false;
    }
}
