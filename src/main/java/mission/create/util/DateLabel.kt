package mission.create.util

/** 日期标签：时间、年（或今天/明天/后天）、日期 */
data class DateLabel(val time: String?, val year: String?, val date: String?)
