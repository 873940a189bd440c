package eltalix.bhavanistuthi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

class SongListUtility {
	/**
	 * The list is never cleared, so repeated getPlayList calls on one instance keep adding
	 * entries.
	 */
	private final ArrayList<HashMap<String, String>> songsList = new ArrayList<>();

	// Constructor
	public SongListUtility(){
	}

	/**
	 * Function to collect the titles of all mp3 files in the given asset list
	 * and store the details in ArrayList
	 * */
	public ArrayList<HashMap<String, String>> getPlayList(String[] assetFiles){

        for (String file : assetFiles) {
            HashMap<String, String> song = new HashMap<>();
            // Case-sensitive match. The title drops the four-character extension, e.g. "om.mp3"
            // gives "om".
            if (file.endsWith(".mp3")) {
                song.put("songTitle", file.substring(0, (file.length() - 4)));

                // Adding each song to SongList
                songsList.add(song);
            }
        }
        // return songs list array
        System.out.println("song name " + Arrays.toString(songsList.toArray()));
        return songsList;
    }
}
