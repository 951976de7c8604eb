/*
 * Works on method text in which quantities are wrapped in @#@ marks. scale multiplies each marked
 * number and keeps the marks, so the result can be scaled or formatted again. format removes the
 * marks, leaves the rounded numbers, and numbers the non-blank lines.
 */
package cc.seltavik.com.chefchili.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The method text: scales the quantities marked "@#@3@#@" in it and numbers its steps, one a line
 * in the content, as "1. ...", "2. ..." with a blank line between them.
 */
public class UnitConverter {

    private static final String MARK = "@#@";
    /**
     * Only digits and dots count as a marked number, and the group must parse as a double, or the
     * call throws.
     */
    private static final Pattern MARKED = Pattern.compile(Pattern.quote(MARK) + "([0-9.]+)" + Pattern.quote(MARK));

    /** Multiplies each marked quantity by factor; the marks stay for format. */
    public String scale(String method, float factor) {
        Matcher matcher = MARKED.matcher(method);
        StringBuffer scaled = new StringBuffer();
        while (matcher.find()) {
            // 2 times 1.5 gives 3.0, written "3", so "@#@2@#@" becomes "@#@3@#@".
            String value = number(Double.parseDouble(matcher.group(1)) * factor);
            // quoteReplacement keeps any $ or backslash in the replacement from being read as a
            // group reference.
            matcher.appendReplacement(scaled, Matcher.quoteReplacement(MARK + value + MARK));
        }
        matcher.appendTail(scaled);
        return scaled.toString();
    }

    /** The numbered steps, without the marks. */
    public String format(String method) {
        Matcher matcher = MARKED.matcher(method);
        StringBuffer plain = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(plain, Matcher.quoteReplacement(number(Double.parseDouble(matcher.group(1)))));
        }
        matcher.appendTail(plain);
        StringBuilder steps = new StringBuilder();
        int count = 0;
        for (String line : plain.toString().split("\n")) {
            if (!line.trim().isEmpty()) {
                // No separator comes before the first step: "Boil", a blank line, then "Serve"
                // gives "1. Boil", a blank line, then "2. Serve".
                steps.append(count == 0 ? "" : "\n\n").append(++count).append(". ").append(line.trim());
            }
        }
        return steps.toString();
    }

    /** The same rounding as the ingredient list: two decimals under 1, else one ("0.33", "4.5"). */
    private static String number(double value) {
        // English symbols keep a dot as separator, and neither pattern groups digits, so a scaled
        // value still matches MARKED on the next pass.
        return new DecimalFormat(value < 1 ? "#.##" : "###.#", new DecimalFormatSymbols(Locale.ENGLISH)).format(value);
    }
}
