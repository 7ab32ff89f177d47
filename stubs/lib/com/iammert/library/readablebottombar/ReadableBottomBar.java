// Replacement for com.iammert.library.readablebottombar.ReadableBottomBar (not served by any
// registry here): the bottom bar of activity_main. Its child views are the items; a tap on item i
// selects it and tells the listener i; selectItem(i) marks item i selected without telling it.
package com.iammert.library.readablebottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ReadableBottomBar extends LinearLayout {

    public interface ItemSelectListener {
        void onItemSelected(int index);
    }

    private ItemSelectListener listener;

    public ReadableBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void selectItem(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(index);
                    if (listener != null) {
                        listener.onItemSelected(index);
                    }
                }
            });
        }
        selectItem(0);
    }
}
