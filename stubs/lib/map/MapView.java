/*
 * Stands in for a map view (the map library is outside code that can't be had here): a plain view
 * that shows the position it is given, a marker's title with its latitude and longitude, as text.
 */
package map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MapView extends TextView {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void showPosition(String title, double latitude, double longitude) {
        setText(title + "\n" + latitude + ", " + longitude);
    }
}
