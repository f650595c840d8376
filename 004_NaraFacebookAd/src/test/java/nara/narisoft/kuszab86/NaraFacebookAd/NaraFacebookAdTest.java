/*
 * Covers NaraFacebookAd's component surface: property defaults and setters, what showing an ad
 * does in this package, and the view and pixel helpers. setUp gives each test a fresh Host, a Form
 * subclass whose dispatchEvent records the event name, so a test can tell from that list whether
 * the component fired anything.
 */
package nara.narisoft.kuszab86.NaraFacebookAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NaraFacebookAdTest {
    /** A host form whose blocks handle every event registered on it, recording each. */
    public static class Host extends Form {
        final List<String> events = new ArrayList<>();

        /**
         * Returns true for every event to report it handled, and records only the name, not the
         * component or arguments.
         */
        @Override
        public boolean dispatchEvent(Component c, String componentName, String eventName, Object[] args) {
            events.add(eventName);
            return true;
        }
    }

    private Host form;
    private NaraFacebookAd ad;

    @Before
    public void setUp() {
        // setup() takes the form through create and resume before the component is attached to it.
        form = Robolectric.buildActivity(Host.class).setup().get();
        ad = new NaraFacebookAd(form);
    }

    @Test
    public void propertiesHoldDefaultsAndTakeNewValues() {
        assertEquals("Sponsored", ad.SponsoredText());
        assertEquals(100, ad.MediaHeight());
        assertEquals(35, ad.AdIconSize());
        assertEquals(15, ad.FontTittle());
        assertEquals(10, ad.FontSponsored());
        assertEquals(10, ad.FontContent());
        assertEquals(10, ad.FontBody());
        assertEquals(11, ad.FontButton());
        assertEquals(100, ad.ButtonWidth());
        assertEquals(30, ad.ButtoHeight());
        assertEquals(0, ad.ButtonShape());
        // PlacementID waits for the designer's value; ad text starts opaque black, the button in its default look
        assertNull(ad.PlacementID());
        assertEquals(0xFF000000, ad.ColorTextTittle());
        assertEquals(0xFF000000, ad.ColorButtonText());
        assertEquals(0, ad.ColorButtonBack());

        ad.PlacementID("P1");
        ad.SponsoredText("Iklan");
        ad.MediaHeight(150);
        // A negative height such as -2 is stored and returned as given.
        ad.ButtoHeight(-2);
        ad.ColorButtonBack(0xFF00FF00);
        assertEquals("P1", ad.PlacementID());
        assertEquals("Iklan", ad.SponsoredText());
        assertEquals(150, ad.MediaHeight());
        assertEquals(-2, ad.ButtoHeight());
        assertEquals(0xFF00FF00, ad.ColorButtonBack());
    }

    @Test
    public void showNativeAdInThisAppLoadsNothing() throws Exception {
        // Both events are registered so that the form would receive them if they were fired; the
        // test expects neither ShowNativeAd nor showAd to fire them.
        EventDispatcher.registerEventForDelegation(form, "NaraFacebookAd1", "AdMessage");
        EventDispatcher.registerEventForDelegation(form, "NaraFacebookAd1", "AdError");
        HorizontalArrangement hva = new HorizontalArrangement(form);
        // The label gives the arrangement one child, so a count that stays at 1 shows that no ad
        // view was added.
        new Label(hva).Text("mine");
        LinearLayout view = (LinearLayout) hva.getView();
        ad.PlacementID("P1");

        ad.ShowNativeAd(hva);
        ad.showAd(hva);

        // Reads the private nativeAd field by reflection; null means neither call created an ad,
        // even with a placement id set.
        java.lang.reflect.Field f = NaraFacebookAd.class.getDeclaredField("nativeAd");
        f.setAccessible(true);
        assertNull(f.get(ad));
        assertEquals(1, view.getChildCount());
        assertEquals(new ArrayList<String>(), form.events);
        // the handlers are there: an event the component fires itself reaches them
        ad.AdMessage(1);
        assertEquals(List.of("AdMessage"), form.events);
    }

    @Test
    public void namaUserIsThePackageAndTheCheckRefusesIt() {
        // NamaUser returns the package that contains the component class, and ceker() is false for
        // that package.
        assertEquals("nara.narisoft.kuszab86.NaraFacebookAd", ad.NamaUser());
        assertFalse(ad.ceker());
    }

    @Test
    public void hapusRemovesAViewFromItsParent() {
        LinearLayout parent = new LinearLayout(form);
        View child = new View(form);
        parent.addView(child);
        ad.Hapus(child);
        assertEquals(0, parent.getChildCount());
        assertNull(child.getParent());
        // Calling Hapus again on a detached view, or with null, must return without throwing.
        ad.Hapus(child);
        ad.Hapus(null);
    }

    @Test
    public void gPixScalesByDensityAndTruncates() {
        // Changes the form's DisplayMetrics in place, and the results below follow each change.
        DisplayMetrics dm = form.getResources().getDisplayMetrics();
        dm.density = 2.0f;
        // gPix multiplies by density and truncates toward zero: 5×2.0 gives 10, 5×1.5 = 7.5 gives
        // 7, and -5×1.5 = -7.5 gives -7, not -8.
        assertEquals(10, ad.gPix(5));
        dm.density = 1.5f;
        assertEquals(7, ad.gPix(5));
        assertEquals(-7, ad.gPix(-5));
    }
}
