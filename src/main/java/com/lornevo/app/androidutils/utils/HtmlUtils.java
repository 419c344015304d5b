/*
 * Turns plain text into HTML-safe text by replacing five markup characters with entities, so that
 * "Tom's <b>" becomes "Tom&#39;s &lt;b&gt;".
 */
package com.lornevo.app.androidutils.utils;

/**
 * HTML text helpers.
 */
public class HtmlUtils {
    /**
     * Escapes the characters that HTML reads as markup, so the text shows as typed.
     */
    public static String escapeHtml(String text) {
        // A null input gives null back rather than an empty string.
        if (text == null) return null;
        // The 16 extra chars leave room for a few entities before the builder has to grow, since
        // each escape lengthens the text.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }
}
