/*
 * ViewFlipper that turns a list into one single-line TextView per item and cycles through them.
 * The constructor fixes the timing and the slide animations. startWithList resets the children
 * each time and starts flipping only when there is more than one line.
 */
package com.bravario.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows one line at a time and moves up to the next every 3 s, from the last back to the first.
 * An item that is an IMarqueeItem shows its marqueeMessage, any other item its text.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Values are fractions of the view's own height: the new line enters from one height
        // below, and the old one leaves one height upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public <T> void startWithList(List<T> messages) {
        // Stopping and removing first lets the method be called again with a new list without
        // mixing in old lines.
        stopFlipping();
        removeAllViews();
        for (T message : messages) {
            TextView textView = new TextView(getContext());
            textView.setText(message instanceof IMarqueeItem ? ((IMarqueeItem) message).marqueeMessage()
                    : message instanceof CharSequence ? (CharSequence) message : String.valueOf(message));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(12);
            textView.setTextColor(Color.DKGRAY);
            addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With one line or none, the view stays still, and an empty list leaves nothing shown.
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
