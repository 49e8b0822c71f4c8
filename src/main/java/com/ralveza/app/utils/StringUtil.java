/*
 * Validates phone input, toasting the matching message on failure.
 */
package com.ralveza.app.utils;

public class StringUtil {

    /**
     * Toasts emptyMessage or badFormatMessage when the number is empty or not a mainland mobile
     * number (11 digits starting 13-19); returns true only for a good number.
     */
    public static boolean checkPhoneNumber(String phone, String emptyMessage, String badFormatMessage) {
        if (EmptyUtil.isEmpty(phone)) {
            ToastUtil.showShort(emptyMessage);
            return false;
        }
        // matches needs the whole string to fit, so spaces or a +86 prefix fail; 13000000000
        // passes, 12000000000 does not.
        if (!phone.matches("1[3-9]\\d{9}")) {
            ToastUtil.showShort(badFormatMessage);
            return false;
        }
        return true;
    }
}
