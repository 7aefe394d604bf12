/*
 * Supplies the text that a marquee shows for one item.
 */
package com.bravario.widget.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
