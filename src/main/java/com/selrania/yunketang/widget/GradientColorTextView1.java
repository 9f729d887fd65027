package com.selrania.yunketang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is drawn with a horizontal gradient, from its text colour on the left to
 * the same colour at half strength on the right.
 */
public class GradientColorTextView1 extends TextView {

    public GradientColorTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = getCurrentTextColor();
        getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, color,
                (color & 0x00FFFFFF) | 0x80000000, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
    }
}
