/*
 * Tests the cooperative details list and the notice list, both hosted in MainActivity and fed
 * items parsed from the local bank server's coopDetails JSON. host() adds a fragment
 * synchronously, lays out its list and keeps the activity in a field, which tests then query for
 * the intents that clicks started. The tests cover the view holder chosen for each item, opening
 * an image in the viewer, downloading a PDF with both success and failure, a download that
 * finishes after the fragment is removed, and how notice rows show or hide their thumbnail.
 */
package com.nornerix.microbanking.navigation.coopDetails;

import static com.nornerix.microbanking.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.download.PdfViewerActivity;
import com.nornerix.microbanking.main.MainActivity;
import com.nornerix.microbanking.navigation.coopDetails.adapter.CoopDetailItemAdapter;
import com.nornerix.microbanking.navigation.coopDetails.pojo.CoopDetails;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.notification.noticeAndNotification.CoopDetailNoticeFragment;
import com.nornerix.microbanking.notification.noticeAndNotification.adapter.CoopDetailsNoticeAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import bank.BankServer;

@RunWith(RobolectricTestRunner.class)
public class CoopDetailsTest {
    private BankServer bank;
    /**
     * Set by host(), and read afterwards for the activities that clicks in the fragment started.
     */
    private MainActivity host;

    @Before
    public void startBank() throws Exception {
        bank = BankServer.start();
    }

    private static List<CoopDetails> items(JsonArray json) {
        // The anonymous TypeToken subclass carries the generic List type, which a plain class
        // literal would lose.
        return new Gson().fromJson(json, new TypeToken<List<CoopDetails>>() { }.getType());
    }

    /** Hosts the fragment as its caller would and lays out its list. */
    private RecyclerView host(Fragment fragment, int listId) {
        host = Robolectric.setupActivity(MainActivity.class);
        // commitNow adds the fragment synchronously, so its list exists for findViewById right
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(listId);
        list.measure(0, 0);
        // The 3000 px height must fit every position the tests look up, including the sixth row in
        // the download test.
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    private static boolean showsPicture(ImageView view) {
        // A row counts as showing its picture once the ImageView holds a BitmapDrawable.
        return view.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void rowsByTypeAndAnImageItemOpensTheViewer() {
        RecyclerView list = host(CoopDetailsFragment.newInstance(items(bank.coopDetails())), R.id.recyclerView);

        // The five items map to view holder types by position: activity, calendar, then default.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof CoopDetailItemAdapter.ActivityViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof CoopDetailItemAdapter.CalendarViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof CoopDetailItemAdapter.DefaultViewHolder);
        assertTrue(showsText(list, "Calender 2081"));
        ImageView thumb = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.thumbIV);
        waitUntil(() -> showsPicture(thumb));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The click passes the server's relative image path prefixed with NetworkUtil.BASE_URL.
        assertEquals(NetworkUtil.BASE_URL + "/files/coop/agm-2081.png", next.getStringExtra("coopDetailsImageUrl"));
        CoopDetailsViewActivity viewer = Robolectric.buildActivity(CoopDetailsViewActivity.class, next).setup().get();
        waitUntil(() -> showsPicture(viewer.findViewById(R.id.coopDetailsIV)));
        viewer.findViewById(R.id.backBtn).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void calenderPdfIsDownloadedAndOpenedOrDownloadFailedShows() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // deepCopy keeps the server's JSON unchanged. A copy of the calendar item is appended at
        // index 5 with a different url, which this test expects to fail.
        JsonArray json = bank.coopDetails().deepCopy();
        json.add(new Gson().toJsonTree(items(bank.coopDetails()).get(1)));
        json.get(5).getAsJsonObject().addProperty("url", "/files/coop/calender-2080.pdf");
        Fragment fragment = CoopDetailsFragment.newInstance(items(json));
        RecyclerView list = host(fragment, R.id.recyclerView);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(host).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The downloaded file's path comes in the PdfViewerActivity.filePath extra. Its name is
        // fixed, and its content must start with the PDF header.
        File file = new File(pdf.getStringExtra(PdfViewerActivity.filePath));
        assertEquals("NORNERIXCOOP.pdf", file.getName());
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("%PDF"));

        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        waitUntil(() -> dialogShows(ShadowDialog.getLatestDialog(), "Download Failed!!"));
        // A failed download shows the failure dialog and starts no viewer.
        assertNull(shadowOf(host).peekNextStartedActivity());

        // the user leaves while the PDF is still downloading
        assertTrue(file.delete());
        // The file is deleted first so that its reappearance marks the end of this new download,
        // which began before the fragment was removed.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        waitUntil(file::exists);
        // The sleep and the looper idle let any callback posted at the end of the download run
        // before the test checks that no viewer was started.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(host).peekNextStartedActivity());
    }

    @Test
    public void noticeFragmentShowsOnlyNoticesWithoutThumbnailWhenNoUrl() {
        RecyclerView list = host(CoopDetailNoticeFragment.newInstance(items(bank.coopDetails())), R.id.noticeRecyclerView);

        // Only two of the five items reach the notice list.
        assertEquals(2, list.getAdapter().getItemCount());
        View withPicture = list.findViewHolderForAdapterPosition(0).itemView;
        View without = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(showsText(withPicture, "Dashain holidays"));
        // A notice with an image url shows its thumbnail, and a notice without one hides it with
        // GONE.
        assertEquals(View.VISIBLE, withPicture.findViewById(R.id.thumbIV).getVisibility());
        waitUntil(() -> showsPicture(withPicture.findViewById(R.id.thumbIV)));
        assertTrue(showsText(without, "New office hours"));
        assertEquals(View.GONE, without.findViewById(R.id.thumbIV).getVisibility());

        // the row without a picture is recycled for the notice with one
        ((CoopDetailsNoticeAdapter) list.getAdapter()).onBindViewHolder(
                (CoopDetailsNoticeAdapter.CoopDetailsNoticeViewHolder) list.findViewHolderForAdapterPosition(1), 0);
        // Binding the picture notice into the holder whose thumbnail was GONE must make it VISIBLE
        // again, so binding sets visibility in both directions.
        assertEquals(View.VISIBLE, without.findViewById(R.id.thumbIV).getVisibility());
    }
}
