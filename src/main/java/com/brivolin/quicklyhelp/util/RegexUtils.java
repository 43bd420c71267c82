/*
 * Each call compiles the regex anew; isMatch only forwards, and a bad regex throws
 * PatternSyntaxException.
 */
package com.brivolin.quicklyhelp.util;

import java.util.regex.Pattern;

/**
 * Whole-input regular-expression checks.
 */
public class RegexUtils {
    public static boolean matches(String regex, CharSequence input) {
        return Pattern.matches(regex, input);
    }

    public static boolean isMatch(String regex, String input) {
        return matches(regex, input);
    }
}
