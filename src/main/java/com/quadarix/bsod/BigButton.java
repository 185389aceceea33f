/*
 * Square button view that inflates the button layout into itself and fills a top label and a
 * bottom label from XML attributes. The constructors chain down to the three-argument one. topText
 * is kept in a field so that setTopText can change it later.
 */
package com.quadarix.bsod;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.elretro.game.StyleableAttrs;

public class BigButton extends FrameLayout {

    public TextView topText;

    public BigButton(Context context) {
        this(context, null);
    }

    public BigButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String text = null;
        String subText = null;

        // Without attrs, as when built from code, both strings stay null and the labels are left
        // empty.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.BigButton);
            // Index 1 of the BigButton styleable becomes the top text and index 0 becomes the
            // bottom text.
            text = a.getString(1);
            subText = a.getString(0);
            a.recycle();
        }

        inflate(context, R.layout.button, this);
        topText = findViewById(R.id.topText);
        topText.setText(text);

        TextView bottomText = findViewById(R.id.bottomText);
        bottomText.setText(subText);
    }

    public void setTopText(String text) {
        topText.setText(text);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height is replaced by the measured width, so a 300-pixel-wide measure yields 300 by
        // 300 whatever the height spec asked for.
        setMeasuredDimension(width, width);
    }
}
