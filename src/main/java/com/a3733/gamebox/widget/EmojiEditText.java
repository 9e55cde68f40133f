/*
 * AppCompatEditText with only the code and XML constructors, adding no behaviour of its own.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text input of the post composer, where emoji are typed.
 */
public class EmojiEditText extends AppCompatEditText {

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
