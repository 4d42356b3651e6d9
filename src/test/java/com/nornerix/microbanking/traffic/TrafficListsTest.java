/*
 * Robolectric tests for the traffic-fine province and district pickers. Each picker gets its items
 * in an Intent extra, shows their names, finishes with RESULT_OK when a row is tapped and returns
 * the tapped item as JSON. Backing out instead leaves the result at RESULT_CANCELED. Both tests
 * build the list with Gson and pass it to pickSecond, which runs the shared display, tap and back
 * checks. Each test then checks its own result extra on the returned shadow.
 */
package com.nornerix.microbanking.traffic;

import static com.nornerix.microbanking.TestSupport.activityShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.traffic.pojo.districtModel.TrafficDistrictDetails;
import com.nornerix.microbanking.traffic.pojo.provinceModel.TrafficProvinceListDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TrafficListsTest {

    /** Opens the list as the traffic-fine payment would, checks the names, taps the second one, then backs out of a second copy. */
    private static <T extends Activity> ShadowActivity pickSecond(Class<T> screen, String key, ArrayList<?> items, String... names) {
        Intent intent = new Intent().putExtra(key, items);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (String name : names) {
            assertTrue(name, activityShows(activity, name));
        }
        // The district screen has its own RecyclerView id, and any other screen uses the province
        // id. The row TextView id is trafficProvinceTV on both screens.
        RecyclerView list = activity.findViewById(activity instanceof DistrictListActivity ? R.id.trafficDistrictRV : R.id.trafficProvinceRV);
        // RecyclerView creates no view holders until it is measured and laid out. Without these
        // two calls, findViewHolderForAdapterPosition gives null. The 1000x1000 frame leaves room
        // for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Adapter position 1 is the second item, for example "Bagmati".
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.trafficProvinceTV).performClick();
        assertTrue(activity.isFinishing());

        // A second screen is built from the same intent because the first one is already
        // finishing.
        T other = Robolectric.buildActivity(screen, intent).setup().get();
        other.findViewById(R.id.backBtn).performClick();
        assertTrue(other.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).getResultCode());
        return shadowOf(activity);
    }

    @Test
    public void provinceListReturnsThePickedProvince() {
        // The TypeToken keeps the element type, so Gson builds TrafficProvinceListDetails objects
        // rather than maps.
        ArrayList<TrafficProvinceListDetails> provinces = new Gson().fromJson("[{\"name\":\"Koshi\"},{\"name\":\"Bagmati\"}]",
                new TypeToken<ArrayList<TrafficProvinceListDetails>>() {}.getType());
        ShadowActivity result = pickSecond(TrafficProvinceListActivity.class, "provinceItems", provinces, "Koshi", "Bagmati");
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // The result is the item written back as JSON. Gson leaves out null fields by default, so
        // only "name" appears.
        assertEquals("{\"name\":\"Bagmati\"}", result.getResultIntent().getStringExtra("provinceItem"));
    }

    @Test
    public void districtListReturnsThePickedDistrict() {
        // District items carry their label in "display", not "name".
        ArrayList<TrafficDistrictDetails> districts = new Gson().fromJson("[{\"display\":\"Kathmandu\"},{\"display\":\"Lalitpur\"}]",
                new TypeToken<ArrayList<TrafficDistrictDetails>>() {}.getType());
        ShadowActivity result = pickSecond(DistrictListActivity.class, "districtItems", districts, "Kathmandu", "Lalitpur");
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("{\"display\":\"Lalitpur\"}", result.getResultIntent().getStringExtra("districtItem"));
    }
}
