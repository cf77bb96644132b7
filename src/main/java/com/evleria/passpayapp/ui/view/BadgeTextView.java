package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view measured as a square sized from its text, for count badges.
 */
public class BadgeTextView extends AppCompatTextView {
    public BadgeTextView(Context context) {
        super(context);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();

        if (text != null && text.length() > 0) {
            Paint textPaint = getPaint();

            // resize if only one number
            float kMultiplier = 1.6f;
            // A single character is widened more so the badge does not come out narrower than it
            // is tall.
            if (text.length() == 1) {
                kMultiplier = 2.5f;
            }

            // find the final size for square or round
            int measureText = (int) (Math.ceil(textPaint.measureText(text.toString())) * kMultiplier);

            // limit to not be larger than the max available size
            int maxHeight = MeasureSpec.getSize(widthMeasureSpec);
            int finalSize = Math.min(maxHeight, measureText);

            // make the measured spec
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(finalSize, MeasureSpec.EXACTLY);
            // Height reuses the width spec so the badge is always square.
            heightMeasureSpec = widthMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // since it is empty
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
