/*
 * Turns HTML into text whose links become clickable spans, drawn in one color without underline
 * and reported with their href to a single listener. getClickableLinkSpannable builds the text.
 * The spans read linkColor and the listener only when drawn or tapped, so setLinkColor and
 * setLinkOnClickListener still take effect after the text is built.
 */
package cn.net.evdavan.library.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * 显示带 &lt;a href&gt; 链接的 html 文字：链接用 linkColor 着色、不带下划线，点击交给 LinkOnClickListener（参数是 href）。
 * 需要调用方设置 LinkMovementMethod。
 */
public class LinkTextView extends AppCompatTextView {

    public interface LinkOnClickListener {
        void onClick(String url);
    }

    private int linkColor;
    private LinkOnClickListener linkOnClickListener;

    public LinkTextView(Context context) {
        this(context, null);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until setLinkColor is called, links take the text color the view had at construction,
        // for example from its XML attributes.
        linkColor = getCurrentTextColor();
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
    }

    public void setLinkOnClickListener(LinkOnClickListener linkOnClickListener) {
        this.linkOnClickListener = linkOnClickListener;
    }

    public CharSequence getClickableLinkSpannable(String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Each URLSpan is swapped for a ClickableSpan over the same start and end, so the link
        // text stays while its handling changes.
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            final String url = span.getURL();
            // Removing the URLSpan leaves the new span as the only link span over that text.
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // With no listener set, a tap does nothing.
                    if (linkOnClickListener != null) {
                        linkOnClickListener.onClick(url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
