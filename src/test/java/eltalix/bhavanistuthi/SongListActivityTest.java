/*
 * Robolectric tests for the song grid and its helpers. The activity shows one diya cell per
 * shipped .mp3 asset. CustomGridViewActivity turns only the first '#' of a title into a line
 * break, or leaves the text empty in image-only mode. SongListUtility keeps only names ending in
 * lower-case ".mp3" and strips that ending.
 */
package eltalix.bhavanistuthi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongListActivityTest {

    private static String textOf(View cell) {
        return ((TextView) cell.findViewById(R.id.android_gridview_text)).getText().toString();
    }

    private static int imageOf(View cell) {
        ImageView image = cell.findViewById(R.id.android_gridview_image);
        // Returns the resource id the cell's drawable was created from, not the drawable itself.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridHasACellWithDiyaForEachShippedMp3() {
        GridView grid = Robolectric.setupActivity(SongListActivity.class).findViewById(R.id.grid_songs);

        // This requires the app's assets to hold exactly two .mp3 files. The second title shows
        // the adapter's line break.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Evening", textOf(grid.getAdapter().getView(0, null, grid)));
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Morning\nPrayer", textOf(cell));
        assertEquals(R.drawable.diya_on, imageOf(cell));
    }

    @Test
    public void adapterSplitsAtFirstHashOnlyAndImageOnlyModeLeavesTheText() {
        Context context = RuntimeEnvironment.getApplication();
        String[] titles = {"Sri#Devi#Stuti"};
        int[] images = {R.drawable.b1};

        // A null convertView and parent make the adapter inflate a fresh cell. "Sri#Devi#Stuti"
        // becomes "Sri\nDevi#Stuti" because only the first '#' is replaced.
        View cell = new CustomGridViewActivity(context, titles, images, false).getView(0, null, null);
        assertEquals("Sri\nDevi#Stuti", textOf(cell));
        // With true, the text is left empty while the image still comes from the images array.
        cell = new CustomGridViewActivity(context, titles, images, true).getView(0, null, null);
        assertEquals("", textOf(cell));
        assertEquals(R.drawable.b1, imageOf(cell));
    }

    @Test
    public void playListKeepsOnlyLowerCaseMp3AndDropsTheExtension() {
        // Matching is case sensitive and on the end of the name. "LOUD.MP3" and "notes.mp3.txt"
        // are dropped, and so is "images", which has no extension.
        ArrayList<HashMap<String, String>> songs = new SongListUtility()
                .getPlayList(new String[] {"om.mp3", "LOUD.MP3", "notes.mp3.txt", "images"});
        assertEquals(1, songs.size());
        assertEquals("om", songs.get(0).get("songTitle"));
    }
}
