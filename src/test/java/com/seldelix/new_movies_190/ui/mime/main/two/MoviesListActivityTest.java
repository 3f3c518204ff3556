/*
 * Feeds MoviesListActivity a JSON list of 31 movies served by MovieDataServer on a local port. The
 * movies.file, movies.dataId and api.hosts system properties point the app at it, and tearDown
 * clears them and closes the server. One case checks that 30 rows show and that tapping the first
 * opens MovieShowActivity with its title, credits and score. The other checks that an unrecognized
 * data id gives the server's message as a toast.
 */
package com.seldelix.new_movies_190.ui.mime.main.two;

import static com.seldelix.new_movies_190.AppTestUtil.count;
import static com.seldelix.new_movies_190.AppTestUtil.lastToast;
import static com.seldelix.new_movies_190.AppTestUtil.row;
import static com.seldelix.new_movies_190.AppTestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.AppTestUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.MovieDataServer;

@RunWith(RobolectricTestRunner.class)
public class MoviesListActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MovieDataServer server;

    private Activity startList(String knownDataId) throws Exception {
        // Builds entries 0 to 30. Each title, director and protagonist is a fixed prefix plus the
        // index, and cover_img keeps the literal {host} text.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < 31; i++) {
            json.append(i == 0 ? "" : ",").append("{\"title\":\"影片").append(i).append("\",\"cover_img\":\"http://{host}/cover/")
                    .append(i).append(".png\",\"director\":\"导演").append(i).append("\",\"protagonist\":\"主演").append(i)
                    .append("\",\"type\":\"剧情\",\"score\":\"8.6\",\"movieAnalysis\":\"解析\",\"synopsis\":\"简介\"}");
        }
        File data = tmp.newFile("movies.json");
        Files.write(data.toPath(), json.append("]").toString().getBytes(StandardCharsets.UTF_8));
        // Both properties are set before MovieDataServer.start and before the activity is built.
        System.setProperty("movies.file", data.getPath());
        System.setProperty("movies.dataId", knownDataId);
        // Port 0 yields any free port, and api.hosts then maps resource.example to it on
        // 127.0.0.1.
        server = MovieDataServer.start(0);
        System.setProperty("api.hosts", "resource.example=127.0.0.1:" + server.port());
        return Robolectric.buildActivity(MoviesListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) server.close();
        System.clearProperty("movies.file");
        System.clearProperty("movies.dataId");
        System.clearProperty("api.hosts");
    }

    @Test
    public void showsThirtyMoviesAndOpensTheTappedOne() throws Exception {
        Activity list = startList("GYMNXEOE1010527994948890624");
        RecyclerView rec = list.findViewById(R.id.data_rec);
        waitFor(() -> count(rec) > 0);
        // All 31 entries are served, but exactly 30 rows are listed.
        assertEquals(30, count(rec));

        String title = ((TextView) row(rec, 0).findViewById(R.id.text1)).getText().toString();
        row(rec, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity show = Robolectric.buildActivity(MovieShowActivity.class, intent).setup().get();
        AppTestUtil.idle();
        // The title prefix is two characters, so substring(2) leaves the index, which the director
        // and protagonist texts repeat. For example, title "影片0" gives "0".
        String n = title.substring(2);
        assertEquals(title, ((TextView) show.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(title, ((TextView) show.findViewById(R.id.movie_tit)).getText().toString());
        assertEquals("导演: 导演" + n + "\n主演: 主演" + n + "\n类型: 剧情",
                ((TextView) show.findViewById(R.id.movie_dy)).getText().toString());
        // A score of "8.6" gives a rating of exactly 4 stars, while tv_score shows the text
        // unchanged.
        assertEquals(4f, ((RatingBar) show.findViewById(R.id.rating)).getRating(), 0f);
        assertEquals("8.6", ((TextView) show.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void anUnknownDataIdShowsTheServersMessage() throws Exception {
        startList("ANOTHER-DATA-ID");
        // The server's message is expected as a toast, and waitFor allows for the request
        // finishing after setup.
        waitFor(() -> "数据不存在".equals(lastToast()));
    }
}
