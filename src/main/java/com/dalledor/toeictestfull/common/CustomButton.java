package com.dalledor.toeictestfull.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button in the app's Lato font, regular, bold or italic after its text style.
 */
public class CustomButton extends AppCompatButton {
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The style is read after super has applied the XML attributes. With no typeface yet,
        // NORMAL is used.
        setTypeface(FontCache.INSTANCE.getTypeface(context, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle()));
    }
}
