/*
 * Validates phone numbers, IPv4 addresses and password strength with regular expressions; the
 * phone and IP checks trim the input and treat null as invalid.
 */
package com.quavanor.mobile.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final String CELL_PHONE = "^1\\d{10}$";
    /**
     * An area code of 0 plus two or three digits, an optional hyphen, then 7 or 8 digits, e.g.
     * "010-12345678" or "075512345678".
     */
    private static final String LAND_LINE = "^0\\d{2,3}-?\\d{7,8}$";
    private static final String IP = "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$";

    /**
     * An 11-digit mobile number starting with 1.
     */
    public static boolean isCellPhone(String str) {
        return str != null && Pattern.matches(CELL_PHONE, str.trim());
    }

    /**
     * A mobile number or a landline number with area code.
     */
    public static boolean isPhone(String str) {
        return str != null && (isCellPhone(str) || Pattern.matches(LAND_LINE, str.trim()));
    }

    /**
     * Like isPhone, and also a local 7 or 8 digit number.
     */
    public static boolean isPhoneContains8(String str) {
        return isPhone(str) || (str != null && Pattern.matches("^\\d{7,8}$", str.trim()));
    }

    public static boolean isIP(String str) {
        return str != null && Pattern.matches(IP, str.trim());
    }

    /**
     * 1 when the password mixes at least 3 of upper case, lower case, digits and symbols,
     * 0 when it mixes fewer, -1 when it holds other characters (blanks, non-ASCII).
     */
    public static int isPwdOk(String pwd) {
        // Only printable ASCII from '!' to '~' passes; an empty password passes here, then scores
        // 0 kinds and returns 0.
        if (pwd == null || !Pattern.matches("^[\\x21-\\x7E]*$", pwd)) {
            return -1;
        }
        int kinds = 0;
        if (Pattern.compile("[A-Z]").matcher(pwd).find()) kinds++;
        if (Pattern.compile("[a-z]").matcher(pwd).find()) kinds++;
        if (Pattern.compile("\\d").matcher(pwd).find()) kinds++;
        // After the ASCII check, any character that is not a letter or digit counts as a symbol.
        if (Pattern.compile("[^A-Za-z\\d]").matcher(pwd).find()) kinds++;
        return kinds >= 3 ? 1 : 0;
    }
}
