package com.bravario.widget.textview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Gives each &lt;img&gt; a width x height box at once and loads the picture over HTTP in the
 * background (a relative src is taken from baseUrl); the text view is redrawn when it arrives.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView container;
    private final String baseUrl;
    private final int width;
    private final int height;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, int width, int height) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.width = width;
        this.height = height;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable(container);
        urlDrawable.setBounds(0, 0, width, height);
        final String url = source.startsWith("http") ? source
                : baseUrl + (source.startsWith("/") ? "" : "/") + source;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    container.post(() -> {
                        urlDrawable.drawable = new BitmapDrawable(container.getResources(), bitmap);
                        urlDrawable.drawable.setBounds(0, 0, width, height);
                        container.invalidate();
                    });
                }
            } catch (IOException ignored) {
                // The box stays empty when the picture can't be loaded.
            }
        }).start();
        return urlDrawable;
    }

    private static class UrlDrawable extends BitmapDrawable {
        private Drawable drawable;

        UrlDrawable(TextView textView) {
            super(textView.getResources(), (Bitmap) null);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
