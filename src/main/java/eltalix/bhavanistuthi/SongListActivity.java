/*
 * Lists the app's asset root, turns it into a playlist with SongListUtility, and shows each
 * entry's "songTitle" in a grid. Every cell gets the same diya image through
 * CustomGridViewActivity, with its last argument false.
 */
package eltalix.bhavanistuthi;

import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class SongListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);

        ArrayList<HashMap<String, String>> songs;
        try {
            songs = new SongListUtility().getPlayList(getAssets().list(""));
        } catch (IOException e) {
            // An unreadable asset listing is rethrown unchecked, so onCreate fails rather than
            // showing an empty grid.
            throw new RuntimeException(e);
        }
        String[] titles = new String[songs.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = songs.get(i).get("songTitle");
        }
        // Every cell shows the diya; the adapter needs an image for each title.
        int[] images = new int[titles.length];
        Arrays.fill(images, R.drawable.diya_on);

        GridView gridView = findViewById(R.id.grid_songs);
        gridView.setAdapter(new CustomGridViewActivity(this, titles, images, false));
    }
}
