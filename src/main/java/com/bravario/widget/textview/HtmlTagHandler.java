/*
 * Used in two passes on the same instance. overrideTags runs first on the raw HTML: it saves each
 * table's source in order and prefixes the handled tag names, so Html.fromHtml treats them as
 * unknown tags and hands them to handleTag. While parsing, each opening tag drops a zero-width
 * Mark at the current end of the output. The closing tag finds that Mark through end, then styles
 * or rewrites the text written since. Lists are tracked on a stack instead, and tables are paired
 * with their saved HTML by counting table closings.
 */
package com.bravario.widget.textview;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Handles the tags Html.fromHtml leaves out: numbered and bulleted lists (indented by the list
 * indent per level), code, center and tables (one line per row, cells split by tabs; with the
 * table spans set, a table becomes a link label and/or a clickable span holding its HTML).
 * overrideTags renames those tags first, so fromHtml hands them to this handler.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private static final String PREFIX = "bv";
    /**
     * Matches only the '<' or '</' and the tag name, so attributes are kept. The word boundary
     * leaves tags such as <thead> and <tbody> alone, and case is ignored, so <UL> is renamed too.
     */
    private static final Pattern TAGS = Pattern.compile("(?i)<(/?)(ul|ol|li|code|center|table|tr|th|td)\\b");
    /**
     * Non-greedy and matching across lines, so each capture runs from a table's opening to the
     * first closing table tag after it.
     */
    private static final Pattern TABLE = Pattern.compile("(?is)<table\\b.*?</table>");

    private ClickableTableSpan clickableTableSpan;
    private DrawTableLinkSpan drawTableLinkSpan;
    private float listIndentPx;
    private final List<String> tables = new ArrayList<>();
    private int tableIndex;
    /**
     * Open lists, innermost first: {1 for ol / 0 for ul, items so far}.
     */
    private final Deque<int[]> lists = new ArrayDeque<>();

    private static class Mark {
        final String name;

        Mark(String name) {
            this.name = name;
        }
    }

    public void setClickableTableSpan(ClickableTableSpan clickableTableSpan) {
        this.clickableTableSpan = clickableTableSpan;
    }

    public void setDrawTableLinkSpan(DrawTableLinkSpan drawTableLinkSpan) {
        this.drawTableLinkSpan = drawTableLinkSpan;
    }

    public void setListIndentPx(float listIndentPx) {
        this.listIndentPx = listIndentPx;
    }

    public String overrideTags(String html) {
        tables.clear();
        tableIndex = 0;
        Matcher matcher = TABLE.matcher(html);
        while (matcher.find()) {
            tables.add(matcher.group());
        }
        // For example, <ul> becomes <bvul> and </TD> becomes </bvTD>; handleTag lowercases the
        // name before checking the prefix.
        return TAGS.matcher(html).replaceAll("<$1" + PREFIX + "$2");
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        String name = tag.toLowerCase(Locale.US);
        // Tags without the prefix were not renamed by overrideTags and are ignored here.
        if (!name.startsWith(PREFIX)) {
            return;
        }
        name = name.substring(PREFIX.length());
        if (opening) {
            if (name.equals("ul") || name.equals("ol")) {
                // Each list entry is {type, count}. The count starts at 0 and is incremented
                // before use, so the first ol item is numbered 1.
                lists.push(new int[]{name.equals("ol") ? 1 : 0, 0});
                return;
            }
            // Items, tables and rows begin on a fresh line; cells do not, so the cells of one row
            // stay on one line.
            if (name.equals("li") || name.equals("table") || name.equals("tr")) {
                newLine(output);
            }
            // SPAN_MARK_MARK keeps the zero-length mark before any text inserted at its point, so
            // it stays at the start of the element while content is appended.
            output.setSpan(new Mark(name), output.length(), output.length(), Spannable.SPAN_MARK_MARK);
            return;
        }
        if (name.equals("ul") || name.equals("ol")) {
            // poll returns null on an empty stack instead of throwing, so a closing list tag with
            // no open list does no harm.
            lists.poll();
            newLine(output);
            return;
        }
        // A closing tag with no matching open mark is ignored.
        int start = end(output, name);
        if (start < 0) {
            return;
        }
        switch (name) {
            case "li":
                int[] list = lists.peek();
                // The marker is inserted where the item began; for example, the third li of an ol
                // gets "3. ". An li outside any list gets a bullet.
                output.insert(start, list != null && list[0] == 1 ? ++list[1] + ". " : "• ");
                newLine(output);
                // The margin covers the whole item, including its marker and newline. An item
                // nested inside another lies under both margin spans, so the indents add up per
                // level.
                setSpan(output, new LeadingMarginSpan.Standard((int) listIndentPx), start);
                break;
            case "code":
                setSpan(output, new TypefaceSpan("monospace"), start);
                break;
            case "center":
                setSpan(output, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), start);
                break;
            case "th":
                setSpan(output, new StyleSpan(Typeface.BOLD), start);
                // A tab after each header or data cell separates the cells on the row's line,
                // which leaves a trailing tab after the last cell.
                output.append('\t');
                break;
            case "td":
                output.append('\t');
                break;
            case "tr":
                newLine(output);
                break;
            case "table":
                // Saved tables are taken in order of closing. Once none are left, the clickable
                // span gets an empty string.
                String tableHtml = tableIndex < tables.size() ? tables.get(tableIndex++) : "";
                if (drawTableLinkSpan != null) {
                    // The table's rendered rows are replaced by one object replacement character,
                    // and the link span draws its label in place of that character. Without the
                    // link span the rows stay as text.
                    output.replace(start, output.length(), "\uFFFC");
                    setSpan(output, drawTableLinkSpan.newInstance(), start);
                }
                // The clickable span covers the same range (the single character, or else the row
                // text) and carries the table's HTML.
                if (clickableTableSpan != null) {
                    ClickableTableSpan span = clickableTableSpan.newInstance();
                    span.setTableHtml(tableHtml);
                    setSpan(output, span, start);
                }
                newLine(output);
                break;
            default:
        }
    }

    private static void newLine(Editable output) {
        // Adds at most one newline and none at the very start of the output, so consecutive block
        // tags don't stack up blank lines.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }

    private static void setSpan(Editable output, Object span, int start) {
        // Empty ranges get no span, for example an empty code element.
        if (start < output.length()) {
            output.setSpan(span, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Removes the innermost open mark of this tag and returns where it was, or -1 if none.
     */
    private static int end(Editable output, String name) {
        Mark found = null;
        for (Mark mark : output.getSpans(0, output.length(), Mark.class)) {
            // Later starts win, and so do ties met later in the loop, so when tags of one name are
            // nested the innermost open mark is closed first.
            if (mark.name.equals(name) && (found == null || output.getSpanStart(mark) >= output.getSpanStart(found))) {
                found = mark;
            }
        }
        if (found == null) {
            return -1;
        }
        int start = output.getSpanStart(found);
        output.removeSpan(found);
        return start;
    }
}
