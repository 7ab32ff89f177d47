package com.beldetro.pro.uikit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The user's picture in the UI kit's rows (call_list_row).
 */
public class Avatar extends AppCompatImageView {
    /**
     * Layout inflation calls this two-argument constructor.
     */
    public Avatar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
