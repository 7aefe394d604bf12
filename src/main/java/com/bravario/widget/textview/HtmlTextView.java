package com.bravario.widget.textview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shows HTML, images loaded through the given ImageGetter, lists indented 24dp.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(HtmlFormatter.formatHtml(html == null ? "" : html, imageGetter, null, null,
                24 * getResources().getDisplayMetrics().density, true));
    }
}
