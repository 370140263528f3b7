/*
 * Picks a default dialing country from the device locale's region and validates phone numbers by
 * dialing code. Nine regions have entries, and any other region falls back to the US entry with
 * code 1.
 */
@file:JvmName("CountryUtilsKt")

package app.util

import android.text.TextUtils
import app.core.util.StringUtils
import com.welranex.cognition.common.http.bean.mobile_code.CountryBo
import java.util.Locale

/**
 * 根据当前默认 Locale 的国家/地区，获取默认国家/地区信息。
 * 返回一个 [CountryBo] 对象，包含区号、中文名称、英文名称和拼音。
 *
 * @return [CountryBo] - 默认国家/地区信息
 */
fun getDefaultCountry(): CountryBo {
    // Only the region part counts, so a zh_CN and an en_CN locale both give the mainland China
    // entry.
    val country = Locale.getDefault().country

    return when (country) {
        Locale.CHINA.country   -> CountryBo("86", "中国大陆", "China", "zhong guo da lu")
        Locale.TAIWAN.country  -> CountryBo("886", "台灣", "Taiwan", "tai wan")
        "MO"                   -> CountryBo("853", "澳门", "Macao", "ao men")
        "HK"                   -> CountryBo("852", "香港", "Hong Kong", "xiang gang")
        Locale.US.country      -> CountryBo("1", "美国", "America", "mei guo")
        Locale.UK.country      -> CountryBo("44", "英国", "United Kingdom", "ying guo")
        Locale.FRANCE.country  -> CountryBo("33", "法国", "France", "fa guo")
        Locale.JAPAN.country   -> CountryBo("81", "日本", "Japan", "ri ben")
        "SG"                   -> CountryBo("65", "新加坡", "Singapore", "xin jia po")
        else                   -> CountryBo("1", "美国", "America", "mei guo") // 默认值
    }
}

/**
 * 校验字符串代表的是中国的国际区号
 * @param code 国际区号
 */
fun isChinaCode(code: String?): Boolean =
    TextUtils.equals(code, "86")


/**
 * 校验手机号是否符合当前格式
 * @param code   国际电话代码
 * @param phone  电话号码
 */
fun isValidPhone(code: String?, phone: String?): Boolean =
    if (isChinaCode(code)) {
        // Dashes are removed before the China check. For any other code the only rule is more than
        // one character, so "12" passes while "1", empty and null fail.
        PhoneValidator.isValidPhone(StringUtils.removeDashes(phone))
    } else {
        (phone?.length ?: 0) > 1
    }
