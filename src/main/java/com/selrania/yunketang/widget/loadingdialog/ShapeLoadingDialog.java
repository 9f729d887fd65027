/*
 * Wraps one plain Dialog that Builder creates. The constructor inflates the layout, clears the
 * frame and sets the text, and show, dismiss and isShowing pass straight to that dialog, so one
 * instance can be shown and dismissed repeatedly.
 */
package com.selrania.yunketang.widget.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.selrania.yunketang.R;

/**
 * The loading dialog shown while a request runs: a plain shape over the load text.
 */
public class ShapeLoadingDialog {

    private final Dialog dialog;

    private ShapeLoadingDialog(Builder builder) {
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Taps outside don't close the dialog, but the back key still can, because cancelable is
        // left at its default.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.loading_text)).setText(builder.loadText);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays null unless loadText is called; the text view then shows nothing.
         */
        private CharSequence loadText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder loadText(CharSequence loadText) {
            this.loadText = loadText;
            return this;
        }

        public ShapeLoadingDialog build() {
            return new ShapeLoadingDialog(this);
        }
    }
}
