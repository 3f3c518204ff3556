/*
 * Checks the storage summary that ThreeMainFragment shows. Each case registers block counts for
 * the data directory with ShadowStatFs, attaches the fragment to a plain AppCompatActivity, and
 * reads back the size text, the percentage label and the progress bar.
 */
package com.seldelix.new_movies_190.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxjxf.gyspbfq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {
    /**
     * The view is read straight after commitNow, so the stats have to be registered before the
     * fragment is added. Free and available blocks are given the same count.
     */
    private View show(int totalBlocks, int availableBlocks) {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), totalBlocks, availableBlocks, availableBlocks);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThreeMainFragment fragment = ThreeMainFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUsedAndTotalStorageAndTheUsedPercentage() {
        // 4096-byte blocks: 1,000,000 in all (4.1GB), 250,000 free, so 3.1GB used (75%)
        View root = show(1_000_000, 250_000);
        assertEquals("3.1GB|4.1GB", text(root, R.id.text2));
        assertEquals("75%", text(root, R.id.ic_bfb));
        // The secondary progress carries the same value as the percentage label.
        assertEquals(75, ((ProgressBar) root.findViewById(R.id.progress_bar)).getSecondaryProgress());
    }

    @Test
    public void usageUnderTwentyPercentIsShownTwentyHigher() {
        // 50,000 used blocks of 4096 bytes is 204,800,000 bytes, shown as 204.8MB, so sizes use
        // 1000-based units. The real usage of 5% is shown as 25%.
        View root = show(1_000_000, 950_000);
        assertEquals("204.8MB|4.1GB", text(root, R.id.text2));
        assertEquals("25%", text(root, R.id.ic_bfb));
    }
}
