/*
 * Checks that a phone number string is exactly 11 digits starting with 1.
 */
package app.util;

import android.text.TextUtils;

/** 验证手机号码格式 */
public class PhoneValidator {


    /**
     * 正则表达式：验证手机号
     */
    public static final String REGEX_MOBILE_PHONE = "^1[0-9]{10}$";

    /**
     * 校验手机号
     */
    public static boolean isValidPhone(String phoneNum) {

        // Null and empty input return false before matching; "12345678901" matches, but a 10-digit
        // string does not.
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        } else {
            //匹配
            return phoneNum.matches(REGEX_MOBILE_PHONE);
        }
    }

}
