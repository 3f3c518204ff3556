/*
 * Boots the app as the launcher does and walks the main screen's three tabs. It checks the
 * application class and that the launch intent targets MainActivity. Tab One's fragment must fill
 * fl_content first. Tab Two must show its fragment, and its movies entry must start
 * MoviesListActivity. Tab Three must show its fragment and mark its tab selected.
 */
package com.seldelix.new_movies_190.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.common.App;
import com.seldelix.new_movies_190.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_movies_190.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_movies_190.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.new_movies_190.ui.mime.main.two.MoviesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTabOneAndTheTabsSwitch() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // Registers a data-partition size of 1000 blocks with 500 free, so storage-size reads made
        // while the activity sets up have figures to return.
        ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1000, 500, 500);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs the main-looper tasks due in the first 100 ms, so work that setup posted has run
        // before the first fragment check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shown(main) instanceof OneMainFragment);

        main.findViewById(R.id.tab_two).performClick();
        assertTrue(shown(main) instanceof TwoMainFragment);
        // Idles again after the tab switch, so work posted by tab Two has run before ic_movies is
        // looked up and tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        main.findViewById(R.id.ic_movies).performClick();
        // Robolectric records started activities instead of launching them, so the target class is
        // read back from the shadow's queue.
        assertEquals(MoviesListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.tab_three).performClick();
        assertTrue(shown(main) instanceof ThreeMainFragment);
        assertTrue(main.findViewById(R.id.tab_three).isSelected());
    }

    /**
     * Whatever fragment sits in the fl_content container at the moment, or null if there is none.
     */
    private Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }
}
