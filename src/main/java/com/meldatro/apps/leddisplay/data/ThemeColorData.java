/*
 * Plain holder for one theme, with four strings set and read through setters and getters and no
 * checks on any of them.
 */
package com.meldatro.apps.leddisplay.data;

/** One theme of res/raw/theme_list: sample text, text and background colours, pattern name. */
public class ThemeColorData {
    /**
     * MainActivity passes both colours to Color.parseColor, and its colour chooser writes them
     * back as #AARRGGBB, for example #FFFF0000 for opaque red.
     */
    private String textColor;
    private String bgColor;
    private String pattern;
    private String text;

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
