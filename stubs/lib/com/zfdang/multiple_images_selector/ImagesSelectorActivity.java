// Stand-in for com.zfdang.multiple_images_selector.ImagesSelectorActivity (the multiple-images-selector
// library, not served by any registry here): a small working replacement that lists the device's
// images (MediaStore) of at least "selector_min_image_size" bytes; tapping one returns the
// "selector_initial_selected_list" paths plus the tapped one (at most "selector_max_image_number")
// in "selector_results". "selector_show_camera" is not offered.
package com.zfdang.multiple_images_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ImagesSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> paths = new ArrayList<>();
        String minSize = String.valueOf(getIntent().getIntExtra("selector_min_image_size", 0));
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + " >= ?",
                new String[]{minSize}, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> results = getIntent().getStringArrayListExtra("selector_initial_selected_list");
                results = results == null ? new ArrayList<String>() : new ArrayList<>(results);
                if (!results.contains(paths.get(position))
                        && results.size() < getIntent().getIntExtra("selector_max_image_number", Integer.MAX_VALUE)) {
                    results.add(paths.get(position));
                }
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("selector_results", results));
                // Returns on the first tap; the library's selector lets several images be picked
                // first.
                finish();
            }
        });
        setContentView(list);
    }
}
