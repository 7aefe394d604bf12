/*
 * Turns an HTML string into a Spanned. An HtmlTagHandler set up with the table span, table link
 * span and list indent first rewrites tags in the source, then Html.fromHtml parses the result
 * with that handler and the image getter, and trailing newlines are optionally stripped.
 */
package com.bravario.widget.textview;

import android.text.Html;
import android.text.Spanned;

public class HtmlFormatter {


    /**
     * Only the static methods are meant to be used, so no instance can be created.
     */
    private HtmlFormatter() {
    }

    /**
     * Unpacks every builder setting, in order, into the static overload below.
     */
    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        return formatHtml(builder.getHtml(), builder.getImageGetter(),
                builder.getClickableTableSpan(), builder.getDrawTableLinkSpan(),
                builder.getIndent(), builder.isRemoveTrailingWhiteSpace());
    }

    public static Spanned formatHtml(String html, Html.ImageGetter imageGetter,
                                      ClickableTableSpan clickableTableSpan, DrawTableLinkSpan drawTableLinkSpan, float indent,
                                      boolean removeTrailingWhiteSpace) {
        HtmlTagHandler htmlTagHandler = new HtmlTagHandler();
        htmlTagHandler.setClickableTableSpan(clickableTableSpan);
        htmlTagHandler.setDrawTableLinkSpan(drawTableLinkSpan);
        htmlTagHandler.setListIndentPx(indent);
        html = htmlTagHandler.overrideTags(html);
        return removeTrailingWhiteSpace ? removeHtmlBottomPadding(Html.fromHtml(html,
                imageGetter, htmlTagHandler)) : Html.fromHtml(html, imageGetter,
                htmlTagHandler);
    }

    /**
     * A null text is returned as null.
     */
    private static Spanned removeHtmlBottomPadding(Spanned text) {
        if (text == null)
            return null;
        // Drops trailing newlines one at a time, so "Hi\n\n" becomes "Hi" and text made only of
        // newlines ends up empty.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n')
            text = (Spanned) text.subSequence(0, text.length() - 1);

        return text;
    }

}
