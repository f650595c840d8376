/*
 * Runs NaraFacebookAd once on a Robolectric Form and prints what it reports instead of asserting:
 * the package that NamaUser returns, the result of ceker(), and how many children the
 * HorizontalArrangement holds after ShowNativeAd.
 */
package nara.narisoft.kuszab86.NaraFacebookAd;

import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Example: a host form shows a native ad in a HorizontalArrangement, and says what happened. */
@RunWith(RobolectricTestRunner.class)
public class NaraExample {
    @Test
    public void run() {
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        HorizontalArrangement hva = new HorizontalArrangement(form);
        NaraFacebookAd ad = new NaraFacebookAd(form);
        ad.PlacementID("YOUR_PLACEMENT_ID");
        // The arrangement starts empty, so the printed count is exactly the number of views
        // ShowNativeAd added.
        ad.ShowNativeAd(hva);
        System.out.println("package: " + ad.NamaUser());
        System.out.println("ceker(): " + ad.ceker());
        System.out.println("arrangement children after ShowNativeAd: "
                + ((ViewGroup) hva.getView()).getChildCount());
    }
}
