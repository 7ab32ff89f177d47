package com.beldetro.pro.uikit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of conversations of the forward-message screen.
 */
public class BeldeTroConversationList extends RecyclerView {
    /**
     * XML inflation of this view calls the (Context, AttributeSet) constructor.
     */
    public BeldeTroConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
