/*
 * Callers set the texts and the listener through chained setters before showing the dialog.
 * onCreate then builds the views from those fields, so values changed after the dialog is first
 * created don't reach the screen. Neither button dismisses the dialog on its own; each only
 * forwards the tap to the listener, if there is one.
 */
package com.selrania.yunketang.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selrania.yunketang.R;

/**
 * A prompt with a title, a message and two buttons; each button calls the listener's method for it.
 * The listener decides whether the dialog closes.
 */
public class CommonDialog extends Dialog {

    /**
     * These text fields are read only in onCreate.
     */
    private String title;
    private String message;
    private String positive;
    private String negtive;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so removing the title bar comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ((TextView) findViewById(R.id.common_title)).setText(title);
        ((TextView) findViewById(R.id.common_message)).setText(message);
        TextView positiveView = findViewById(R.id.common_positive);
        positiveView.setText(positive);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing and the dialog stays open.
                if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
            }
        });
        TextView negtiveView = findViewById(R.id.common_negtive);
        negtiveView.setText(negtive);
        negtiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * This overloads Dialog's setTitle(CharSequence) for String arguments and returns this for
     * chaining; the stored title goes to the layout's own title view.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    /**
     * Passing null leaves both buttons inert.
     */
    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
