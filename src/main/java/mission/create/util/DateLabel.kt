package mission.create.util

/**
 * 日期标签：time 为时分，year 为日的称呼（今天/明天/后天、MM月dd日 或 yyyy年），date 为日期或星期
 * 详情页按 first/second 读取，时间选择页按 date()/week()/time() 读取
 */
data class DateLabel(val time: String?, val year: String?, val date: String?) {
    /**
     * first and date() both read year, while second and week() both read date.
     */
    val first: String? get() = year
    val second: String? get() = date

    fun date(): String? = year

    fun week(): String? = date

    fun time(): String? = time
}
