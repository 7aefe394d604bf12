/*
 * A Fresco SimpleDraweeView subclass that adds no behaviour of its own; each constructor passes
 * its arguments unchanged to the matching superclass constructor.
 */
package com.bravario.widget.imageView;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageViewPlus extends SimpleDraweeView {

    /**
     * Uses the supplied drawee hierarchy rather than building one from XML attributes.
     */
    public ImageViewPlus(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageViewPlus(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

}
