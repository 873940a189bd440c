/*
 * Feeds a grid with one cell per caption string, showing the image at the same index and, unless
 * the constructor flag is set, the caption with its first '#' turned into a line break. Recycled
 * cell views are reused, and only newly needed ones are inflated from the grid cell layout.
 */
package eltalix.bhavanistuthi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomGridViewActivity extends BaseAdapter  {

    private final Context mContext;
    private final int[] gridViewImageId;
    private final String[] gridViewString;
    private boolean isFromBackActivity;

    public CustomGridViewActivity(Context context,String[] gridViewString, int[] gridViewImageId,boolean isFromBackActivity) {
        mContext = context;
        this.gridViewImageId = gridViewImageId;
        this.gridViewString = gridViewString;
        this.isFromBackActivity = isFromBackActivity;
    }

    @Override
    public int getCount() {
        // The count comes from the caption array alone, so the image array needs at least as many
        // entries or getView fails on a missing index.
        return gridViewString.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridViewAndroid;

        // A null convertView means no recycled cell is available, so a new one is inflated without
        // attaching it to the parent, as the adapter contract requires.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            gridViewAndroid = inflater.inflate(R.layout.gridview_layout, parent,false);
        } else {
            gridViewAndroid = convertView;
        }

        ImageView imageView = gridViewAndroid.findViewById(R.id.android_gridview_image);

        imageView.setImageResource(gridViewImageId[position]);
        // When the flag is true the caption view is not set here, so it shows whatever the layout
        // or a recycled cell already holds.
        if (!isFromBackActivity) {
            TextView textView = gridViewAndroid.findViewById(R.id.android_gridview_text);
            // The limit of 2 splits only at the first '#': "A#B#C" gives ["A", "B#C"] and shows as
            // two lines "A" and "B#C", while "A" gives one element and is shown unchanged.
            String[] wrapTxtArray = gridViewString[position].split("#", 2);
            if (wrapTxtArray.length != 1) {
                textView.setText(wrapTxtArray[0] + "\n" + wrapTxtArray[1]);
            } else {
                textView.setText(gridViewString[position]);
            }
        }
        return gridViewAndroid;
    }
}
