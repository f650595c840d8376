/*
 * Shows a Facebook Audience Network native ad inside an App Inventor arrangement that the app
 * passes in. The designer and block properties only store text, color, font and size settings in
 * fields. ShowNativeAd detaches the previously built ad layout, checks ceker(), then creates and
 * loads a new NativeAd; its listener reports each outcome through the AdMessage and AdError
 * events. When the current ad loads, showAd builds an AdsLayout from the stored settings, fills it
 * with the ad's content and registers it for clicks. Settings changed later only affect layouts
 * built after the change.
 */
package nara.narisoft.kuszab86.NaraFacebookAd;

import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.VerticalArrangement;

import java.util.ArrayList;
import java.util.List;

/**
 * A non-visible extension that declares network permissions and packages the listed jar with the
 * app.
 */
@DesignerComponent(version = 01,
        description = "Nara RewardedVideoAds",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://images.example/ext.png")
@SimpleObject(external = true)
@UsesPermissions(
        permissionNames = "android.permission.INTERNET," +
                "android.permission.ACCESS_NETWORK_STATE")
@UsesLibraries(libraries = "Extra4.jar")
public class NaraFacebookAd extends AndroidNonvisibleComponent implements Component {
    private static final String LOG_TAG = NaraFacebookAd.class.getSimpleName();
    /**
     * The ad currently loading or shown; each ShowNativeAd call unregisters and destroys it before
     * replacing it, and onAdLoaded compares against it to ignore any other ad.
     */
    private NativeAd nativeAd;
    /**
     * Set by showAd to the whole arrangement view that is registered with the ad for interaction.
     */
    private ViewGroup nativeAdContainer;
    /**
     * The last layout built; ShowNativeAd detaches its root before loading a replacement.
     */
    private AdsLayout mAdsLayout;
    private String adUnitId;
    /**
     * ceker() skips the package-name test only while isRepl is true.
     */
    private boolean adEnabled = true, isRepl = false;
    /**
     * A zero-height label with zero font size, created only once, in the first arrangement that
     * passes the check.
     */
    private Label lblFill;
    protected String mTestID = "";
    protected final ComponentContainer container;
    /**
     * The color fields start at their designer defaults: black text and the default button look.
     */
    private int mColorTextTittle = 0xFF000000, mColorTextSponsored = 0xFF000000, mColorTextContent = 0xFF000000, mColorTextBody = 0xFF000000, mColorButtonBack, mColorButtonText = 0xFF000000, mMediaHeight = 100, bShape;
    /**
     * Font sizes go to App Inventor FontSize; the button and icon sizes go to the components'
     * Width and Height.
     */
    private int mFontBody = 10, mFontButton = 11, mFontContent = 10, mFontTittle = 15, mFontSponsored = 10, mButtoHeight = 30, mButtonWidth = 100, mAdIconSize = 35;
    private String mSponsoredText = "Sponsored";

    /**
     * Keeps the container so later calls can reach its Android context for ad objects, native
     * views and display density.
     */
    public NaraFacebookAd(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        if (container.$form() instanceof ReplForm) {
        }
    }

    /**
     * Passed unchanged to each new NativeAd, so a change takes effect on the next ShowNativeAd.
     */
    @DesignerProperty(defaultValue = "YOUR_PLACEMENT_ID", editorType = "string")
    public void PlacementID(String placementId) {
        adUnitId = placementId;
    }

    @SimpleProperty
    public String PlacementID() {
        return adUnitId;
    }

    /**
     * Copied into the second header label when a layout is built.
     */
    @DesignerProperty(defaultValue = "Sponsored", editorType = "string")
    public void SponsoredText(String text) {
        mSponsoredText = text;
    }

    @SimpleProperty
    public String SponsoredText() {
        return mSponsoredText;
    }

    /**
     * In App Inventor's &HAARRGGBB form, this default is opaque black.
     */
    @DesignerProperty(defaultValue = "&HFF000000", editorType = "color")
    @SimpleProperty
    public void ColorTextTittle(int color) {
        mColorTextTittle = color;
    }

    @SimpleProperty
    public int ColorTextTittle() {
        return mColorTextTittle;
    }

    @DesignerProperty(defaultValue = "&HFF000000", editorType = "color")
    @SimpleProperty
    public void ColorTextSponsored(int color) {
        mColorTextSponsored = color;
    }

    @SimpleProperty
    public int ColorTextSponsored() {
        return mColorTextSponsored;
    }

    @DesignerProperty(defaultValue = "&HFF000000", editorType = "color")
    @SimpleProperty
    public void ColorTextContent(int color) {
        mColorTextContent = color;
    }

    @SimpleProperty
    public int ColorTextContent() {
        return mColorTextContent;
    }

    @DesignerProperty(defaultValue = "&HFF000000", editorType = "color")
    @SimpleProperty
    public void ColorTextBody(int color) {
        mColorTextBody = color;
    }

    @SimpleProperty
    public int ColorTextBody() {
        return mColorTextBody;
    }

    @DesignerProperty(defaultValue = "&H00000000", editorType = "color")
    @SimpleProperty
    public void ColorButtonBack(int color) {
        mColorButtonBack = color;
    }

    @SimpleProperty
    public int ColorButtonBack() {
        return mColorButtonBack;
    }

    @DesignerProperty(defaultValue = "&HFF000000", editorType = "color")
    @SimpleProperty
    public void ColorButtonText(int color) {
        mColorButtonText = color;
    }

    @SimpleProperty
    public int ColorButtonText() {
        return mColorButtonText;
    }

    @SimpleProperty
    public int ButtonShape() {
        return bShape;
    }

    /**
     * Passed straight to the footer button's Shape, so its values follow App Inventor's button
     * shapes.
     */
    @DesignerProperty(defaultValue = "0", editorType = "button_shape")
    @SimpleProperty
    public void ButtonShape(int shape) {
        bShape = shape;
    }

    @SimpleProperty(userVisible = true, category = PropertyCategory.APPEARANCE)
    public int MediaHeight() {
        return mMediaHeight;
    }

    /**
     * Becomes the height of the arrangement that holds the MediaView; the media view fills that
     * height.
     */
    @DesignerProperty(defaultValue = "100", editorType = "non_negative_integer")
    @SimpleProperty()
    public void MediaHeight(int height) {
        mMediaHeight = height;
    }

    @SimpleFunction
    public void ShowNativeAd(final HVArrangement hva) {
        // Runs before the check, so a failing check still removes the previous ad's layout.
        if (mAdsLayout != null) {
            Hapus(mAdsLayout.mainVa.getView());
        }
        // If the check fails, no ad is created or loaded and neither event fires.
        if (ceker()) {
            if (lblFill == null) {
                lblFill = new Label(hva);
                lblFill.FontSize(0);
                lblFill.Height(0);
            }
            // The old ad is unregistered from its views and destroyed so it can no longer drive
            // clicks or impressions.
            if (nativeAd != null) {
                nativeAd.unregisterView();
                nativeAd.destroy();
            }
            nativeAd = new NativeAd(container.$context(), adUnitId);
            // Codes sent to AdMessage: 0 error, 1 loaded, 2 clicked, 3 impression.
            nativeAd.setAdListener(new AdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The SDK error object itself goes to the AdError event, before the code 0
                    // message.
                    AdError(adError);
                    AdMessage(0);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Code 1 fires for any loaded ad, but only the ad still held in nativeAd is
                    // displayed.
                    AdMessage(1);
                    if (ad == nativeAd)
                        showAd(hva);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    AdMessage(2);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    AdMessage(3);
                }
            });
            // Loading is asynchronous; the results arrive later through the listener above.
            nativeAd.loadAd();

        }
    }

    @SimpleEvent
    public void AdMessage(int msg) {
        // Raises the block event with the code as its only argument.
        EventDispatcher.dispatchEvent(this, "AdMessage", new Object[]{msg});
    }

    @SimpleEvent
    public void AdError(Object error) {
        EventDispatcher.dispatchEvent(this, "AdError", new Object[]{error});
    }

    /**
     * Called from onAdLoaded once nativeAd holds loaded content, so its getters have data to copy.
     */
    public void showAd(HVArrangement hva) {
        if (nativeAd != null) {
            // Unregistering first keeps the ad from being attached to two view sets when it is
            // registered again below.
            nativeAd.unregisterView();
        }
        if (ceker()) {

            // Each call appends a new layout to hva; only ShowNativeAd removes the previous one.
            mAdsLayout = new AdsLayout(hva);

            // The whole arrangement, not just the layout root, becomes the ad's registered
            // container.
            nativeAdContainer = (ViewGroup) hva.getView();

            ImageView nativeAdIcon = (ImageView) mAdsLayout.imgIcon.getView();
            TextView nativeAdTitle = (TextView) mAdsLayout.lblHeader1.getView();
            MediaView nativeAdMedia = mAdsLayout.adMediaView;
            TextView nativeAdSocialContext = (TextView) mAdsLayout.lblFoot1.getView();
            TextView nativeAdBody = (TextView) mAdsLayout.lblFoot2.getView();
            Button nativeAdCallToAction = (Button) mAdsLayout.footerButt.getView();

            // Text is copied once; later property changes do not update a layout that is already
            // built.
            nativeAdTitle.setText(nativeAd.getAdTitle());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdBody.setText(nativeAd.getAdBody());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            NativeAd.Image adIcon = nativeAd.getAdIcon();
            // The icon is fetched and drawn into the ImageView by the SDK.
            NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

            nativeAdMedia.setNativeAd(nativeAd);

            // The AdChoices view goes into the native slot at the right of the header.
            AdChoicesView adChoicesView = new AdChoicesView(container.$context(), nativeAd, true);
            mAdsLayout.llChoice.addView(adChoicesView);

            // Only the title and the call-to-action button are registered as clickable.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

        }
    }

    /**
     * Builds a three-part tree: a header with icon, title and sponsored labels and an AdChoices
     * slot; a middle media area; and a footer with two text labels and a button. It reads the
     * outer fields while being constructed, so each layout reflects the settings at that moment.
     */
    private class AdsLayout { // untuk membuat Bentuk Widgets

        public VerticalArrangement mainVa;

        public HorizontalArrangement headerHa;

        public Image imgIcon;

        public VerticalArrangement subHeaderHa;

        public Label lblHeader1;

        public Label lblHeader2;
        public HorizontalArrangement choiceHa;
        public LinearLayout llChoice;
        public MediaView adMediaView;
        public HorizontalArrangement footerHa;

        public VerticalArrangement subFooterVa;

        public Label lblFoot1;

        public Label lblFoot2;

        public com.google.appinventor.components.runtime.Button footerButt;

        public AdsLayout(HVArrangement hva) {

            mainVa = new VerticalArrangement(hva);
            // In App Inventor, -2 means fill parent and -1 means automatic size.
            mainVa.Width(-2);
            mainVa.Height(-2);
            // These paddings are raw pixels; the footer's go through gPix and scale with density.
            mainVa.getView().setPadding(10, 0, 10, 0);
            // section atas
            headerHa = new HorizontalArrangement(mainVa);
            headerHa.Width(-2);
            headerHa.Height(-1);
            // AlignVertical 2 centers vertically; AlignHorizontal 1 aligns left and 2 aligns
            // right.
            headerHa.AlignVertical(2);
            headerHa.getView().setPadding(0, 10, 0, 10);

            imgIcon = new Image(headerHa);
            imgIcon.Width(mAdIconSize);
            imgIcon.Height(mAdIconSize);

            subHeaderHa = new VerticalArrangement(headerHa);
            subHeaderHa.Width(-2);
            subHeaderHa.Height(-1);
            subHeaderHa.AlignVertical(2);
            subHeaderHa.AlignHorizontal(1);
            subHeaderHa.getView().setPadding(5, 0, 0, 0);

            lblHeader1 = new Label(subHeaderHa);
            lblHeader1.FontSize(mFontTittle);
            lblHeader1.TextColor(mColorTextTittle);
            ((TextView) lblHeader1.getView()).setEllipsize(TextUtils.TruncateAt.END);
            ((TextView) lblHeader1.getView()).setMaxLines(2);

            lblHeader2 = new Label(subHeaderHa);
            lblHeader2.FontSize(mFontSponsored);
            lblHeader2.TextColor(mColorTextSponsored);
            ((TextView) lblHeader2.getView()).setSingleLine(true);
            ((TextView) lblHeader2.getView()).setEllipsize(TextUtils.TruncateAt.END);
            lblHeader2.Text(mSponsoredText);

            choiceHa = new HorizontalArrangement(headerHa);
            choiceHa.Width(-2);
            choiceHa.Height(-2);
            choiceHa.AlignHorizontal(2);
            choiceHa.AlignVertical(1);

            // A plain LinearLayout is used because AdChoicesView is a native view rather than an
            // App Inventor component; RIGHT gravity pushes it to the end.
            llChoice = new LinearLayout(container.$context());
            llChoice.setOrientation(LinearLayout.HORIZONTAL);
            // -1 and -2 here are MATCH_PARENT width and WRAP_CONTENT height.
            llChoice.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            llChoice.setGravity(Gravity.RIGHT);
            ViewGroup parent = (ViewGroup) choiceHa.getView();
            parent.addView(llChoice);

            // bagian tengah
            VerticalArrangement mediaVa = new VerticalArrangement(mainVa);
            mediaVa.Width(-2);
            mediaVa.Height(mMediaHeight);
            // The MediaView is added natively and matches its parent in both directions, so it
            // takes the full width and mMediaHeight.
            adMediaView = new MediaView(container.$context(), null);
            adMediaView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
            ViewGroup parent1 = (ViewGroup) mediaVa.getView();
            parent1.addView(adMediaView);

            // bagian bawah
            footerHa = new HorizontalArrangement(mainVa);
            footerHa.Width(-2);
            footerHa.Height(-1);
            // gPix converts dp to pixels; at density 2.0, gPix(5) gives 10 pixels of padding.
            footerHa.getView().setPadding(gPix(5), gPix(5), gPix(5), gPix(5));
            footerHa.AlignVertical(2);

            subFooterVa = new VerticalArrangement(footerHa);
            subFooterVa.Width(-2);
            subFooterVa.Height(-1);
            subFooterVa.getView().setPadding(0, 0, gPix(10), 0);

            lblFoot1 = new Label(subFooterVa);
            lblFoot1.Width(-2);
            lblFoot1.getView().setPadding(0, 0, gPix(5), 0);
            lblFoot1.FontSize(mFontContent);
            lblFoot1.TextColor(mColorTextContent);
            ((TextView) lblFoot1.getView()).setEllipsize(TextUtils.TruncateAt.END);
            ((TextView) lblFoot1.getView()).setMaxLines(2);

            lblFoot2 = new Label(subFooterVa);
            lblFoot2.Width(-2);
            lblFoot2.FontSize(mFontBody);
            lblFoot2.TextColor(mColorTextBody);
            ((TextView) lblFoot2.getView()).setEllipsize(TextUtils.TruncateAt.END);
            ((TextView) lblFoot2.getView()).setMaxLines(2);

            // Fully qualified to avoid a clash with the imported android.widget.Button.
            footerButt = new com.google.appinventor.components.runtime.Button(footerHa);
            footerButt.Width(mButtonWidth);
            footerButt.Height(mButtoHeight);
            footerButt.FontSize(mFontButton);
            footerButt.Shape(bShape);
            footerButt.BackgroundColor(mColorButtonBack);
            footerButt.TextColor(mColorButtonText);
            footerButt.getView().setPadding(gPix(3), 0, gPix(3), 0);

        }
    }

    /**
     * Detaches a view from its parent; any exception is swallowed, including the one from casting
     * or calling on a missing parent.
     */
    public void Hapus(View view) {
        if (view != null) {
            try {
                ((ViewGroup) view.getParent()).removeView(view);
            } catch (Exception eee) {
            }
        }
    }

    /**
     * Multiplies by screen density and truncates: with density 1.5, gPix(5) is 7.5, cast to 7.
     */
    public int gPix(int valX) {
        final float scale = container.$context().getResources().getDisplayMetrics().density;
        int pixels = (int) (valX * scale);
        return pixels;
    }

    /**
     * Returns the app's own package name from PackageManager, or an empty string if the lookup
     * throws.
     */
    public String NamaUser() {
        String rslt = "";
        try {
            PackageInfo packageInfo = container.$context().getPackageManager().getPackageInfo(
                    container.$context().getPackageName(),
                    0
            );
            rslt = packageInfo.packageName;
        } catch (Exception ewe) {
            rslt = "";
        }
        return rslt;
    }

    // Only allows the component to run when the app's package name contains the expected user id
    public boolean ceker() {
        // Any exception during the test makes the check fail instead of propagating.
        try {
            if (!isRepl) {
                String pengguna = "exampleuser123";
                if (pengguna == "") {
                    return false;
                }
                // Both sides are uppercased, so the match ignores case: a package containing
                // ExampleUser123 passes.
                String jualan = NamaUser().toUpperCase();
                pengguna = pengguna.toUpperCase();
                if (!jualan.contains(pengguna)) {
                    return false;
                }
            }
        } catch (Exception egeg) {
            return false;
        }
        return true;
    }

    @SimpleProperty
    public int AdIconSize() {
        return mAdIconSize;
    }

    /**
     * Used as both width and height of the header icon.
     */
    @DesignerProperty(defaultValue = "35", editorType = "non_negative_integer")
    @SimpleProperty
    public void AdIconSize(int size) {
        mAdIconSize = size;
    }

    @SimpleProperty
    public int FontTittle() {
        return mFontTittle;
    }

    @DesignerProperty(defaultValue = "15", editorType = "non_negative_integer")
    @SimpleProperty
    public void FontTittle(int size) {
        mFontTittle = size;
    }

    @SimpleProperty
    public int FontSponsored() {
        return mFontSponsored;
    }

    @DesignerProperty(defaultValue = "10", editorType = "non_negative_integer")
    @SimpleProperty
    public void FontSponsored(int size) {
        mFontSponsored = size;
    }

    @SimpleProperty
    public int FontContent() {
        return mFontContent;
    }

    @DesignerProperty(defaultValue = "10", editorType = "non_negative_integer")
    @SimpleProperty
    public void FontContent(int size) {
        mFontContent = size;
    }

    @SimpleProperty
    public int FontBody() {
        return mFontBody;
    }

    @DesignerProperty(defaultValue = "10", editorType = "non_negative_integer")
    @SimpleProperty
    public void FontBody(int size) {
        mFontBody = size;
    }

    @SimpleProperty
    public int FontButton() {
        return mFontButton;
    }

    @DesignerProperty(defaultValue = "11", editorType = "non_negative_integer")
    @SimpleProperty
    public void FontButton(int size) {
        mFontButton = size;
    }

    @SimpleProperty
    public int ButtonWidth() {
        return mButtonWidth;
    }

    /**
     * The integer editor, unlike the non-negative ones, accepts negative values, which Width reads
     * as App Inventor's special sizes such as -2 for fill parent.
     */
    @DesignerProperty(defaultValue = "100", editorType = "integer")
    @SimpleProperty
    public void ButtonWidth(int width) {
        mButtonWidth = width;
    }

    @SimpleProperty
    public int ButtoHeight() {
        return mButtoHeight;
    }

    /**
     * Applied to the footer button's Height each time a layout is built.
     */
    @DesignerProperty(defaultValue = "30", editorType = "integer")
    @SimpleProperty
    public void ButtoHeight(int height) {
        mButtoHeight = height;
    }

}
