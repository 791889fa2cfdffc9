// Stand-in for lovely-dialog's LovelyStandardDialog, which no registry here serves: a plain
// AlertDialog with a coloured title, a message, an icon and up to two buttons, with only the
// members this app calls.
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class LovelyStandardDialog {

    public enum ButtonLayout { HORIZONTAL, VERTICAL }

    private final Context context;
    private final AlertDialog.Builder builder;

    /**
     * The buttonLayout argument is ignored here, whereas lovely-dialog lays its buttons out by it.
     */
    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    /**
     * This setter does nothing in this stub, and neither do the next two colour setters;
     * lovely-dialog colours its top bar, buttons and title with them.
     */
    public LovelyStandardDialog setTopColorRes(int colorRes) {
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        return this;
    }

    public LovelyStandardDialog setTopTitleColor(int color) {
        return this;
    }

    public LovelyStandardDialog setIcon(int iconRes) {
        builder.setIcon(iconRes);
        return this;
    }

    public LovelyStandardDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyStandardDialog setTopTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyStandardDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> click(listener));
        return this;
    }

    public LovelyStandardDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text, (dialog, which) -> click(listener));
        return this;
    }

    private void click(View.OnClickListener listener) {
        if (listener != null) {
            listener.onClick(new View(context));
        }
    }

    public Dialog create() {
        return builder.create();
    }

    public Dialog show() {
        return builder.show();
    }
}
