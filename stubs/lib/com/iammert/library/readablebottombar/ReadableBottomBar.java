// Stand-in for com.iammert.library.readablebottombar.ReadableBottomBar (not served by any
// registry here): the bottom bar view of activity_main. Its members come with the main screen.
package com.iammert.library.readablebottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReadableBottomBar extends LinearLayout {
    public ReadableBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
