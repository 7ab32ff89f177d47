// Replacement for com.syd.oden.circleprogressdialog.core.CircleProgressDialog (not served by any
// registry here): a modal dialog with a spinning progress circle, shown while the screen waits.
package com.syd.oden.circleprogressdialog.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class CircleProgressDialog {
    private final Dialog dialog;

    public CircleProgressDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
