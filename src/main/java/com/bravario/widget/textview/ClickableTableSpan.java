/*
 * Clickable span that carries table HTML through setTableHtml and getTableHtml, while subclasses
 * supply the click action and newInstance.
 */
package com.bravario.widget.textview;

import android.text.style.ClickableSpan;

public abstract class ClickableTableSpan extends ClickableSpan {
    protected String tableHtml;

    public void setTableHtml(String tableHtml) {
        this.tableHtml = tableHtml;
    }

    public String getTableHtml() {
        return tableHtml;
    }

    public abstract ClickableTableSpan newInstance();

}
