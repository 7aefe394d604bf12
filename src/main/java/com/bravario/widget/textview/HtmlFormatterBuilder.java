/*
 * Holds the options for one HTML conversion: the source text, image loading, the two table-span
 * templates, the list indent and whether trailing whitespace is trimmed.
 */
package com.bravario.widget.textview;

import android.text.Html;

/**
 * Settings read by HtmlFormatter.formatHtml(HtmlFormatterBuilder).
 */
public class HtmlFormatterBuilder {
    private String html;
    private Html.ImageGetter imageGetter;
    private ClickableTableSpan clickableTableSpan;
    private DrawTableLinkSpan drawTableLinkSpan;
    /**
     * Defaults are an indent of 24 and trailing whitespace removal on; the image getter and both
     * table spans start as null.
     */
    private float indent = 24.0f;
    private boolean removeTrailingWhiteSpace = true;

    public String getHtml() {
        return html;
    }

    public Html.ImageGetter getImageGetter() {
        return imageGetter;
    }

    public ClickableTableSpan getClickableTableSpan() {
        return clickableTableSpan;
    }

    public DrawTableLinkSpan getDrawTableLinkSpan() {
        return drawTableLinkSpan;
    }

    public float getIndent() {
        return indent;
    }

    public boolean isRemoveTrailingWhiteSpace() {
        return removeTrailingWhiteSpace;
    }
}
