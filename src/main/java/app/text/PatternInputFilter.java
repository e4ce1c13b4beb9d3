/*
 * Accepts an edit only when the inserted characters fully match the pattern. Returning "" drops
 * the insertion and null keeps it as typed.
 */
package app.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通过正则表达式过滤输入
 *
 */
public final class PatternInputFilter implements InputFilter {
    public final Pattern pattern;

    public PatternInputFilter(Pattern regex) {
        this.pattern = regex;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted range is tested, not the text it would produce, so each pasted or
        // typed chunk must match on its own.
        Matcher matcher = pattern.matcher(source.subSequence(start, end));
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }

}
