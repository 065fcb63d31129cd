/*
 * Static calendar and formatting helpers that work in the default time zone. They compare days,
 * build month labels, offset dates by days, and parse yyyy-MM-dd strings into dates and weekdays.
 * Each call builds its own Calendar and SimpleDateFormat, so no formatter is shared between calls.
 */
package com.selravia.business_manager.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {

        /**
         * Indexed by month number 1 to 12 as parsed from the "MM" pattern, so index 0 is never
         * read.
         */
        private val chineseNumerals = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")

        fun isSameDay(millis1: Long, millis2: Long): Boolean {
            val time1 = Calendar.getInstance()
            time1.timeInMillis = millis1

            val time2 = Calendar.getInstance()
            time2.timeInMillis = millis2

            // Both the year and the day of year must match, so the same day of year in different
            // years gives false.
            return time1[Calendar.YEAR] == time2[Calendar.YEAR] && time1[Calendar.DAY_OF_YEAR] -
                    time2[Calendar.DAY_OF_YEAR] == 0
        }


        fun getLastMonthLabel(): String {

            val cal = Calendar.getInstance()
            // In January this rolls back to December of the previous year, which gives the label
            // 十二月.
            cal.add(Calendar.MONTH, -1)

            val simpleDateFormat = SimpleDateFormat("MM", Locale.getDefault())
            val format = simpleDateFormat.format(cal.time)

            // "MM" yields a zero-padded string such as "03", which toInt turns into 3 and the
            // table turns into 三月.
            return "${chineseNumerals[format.toInt()]}月"
        }

        fun getMonthLabels(count: Int): ArrayList<String> {

            val labels = ArrayList<String>()
            val calendar = Calendar.getInstance()
            // Count months back from the current one, and one more because the loop adds a month
            // before its first label; the labels end with the current month.
            calendar.add(Calendar.MONTH, -count - 1)
            // The range is inclusive, so count 2 in May yields three labels: March, April and May.
            for (index in 0..count) {

                calendar.add(Calendar.MONTH, 1)
                val sdf = SimpleDateFormat("yyyy年MM月")
                labels.add(sdf.format(calendar.time))

            }
            return labels

        }

        /** The day [days] days from [millis], formatted with [pattern]. */
        fun addDays(millis: Long, pattern: String, days: Int): String {
            val c = Calendar.getInstance()
            c.timeInMillis = millis
            c.add(Calendar.DAY_OF_MONTH, days)
            return SimpleDateFormat(pattern, Locale.getDefault()).format(c.time)
        }

        fun parseDate(strDate: String): Date {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val pos = ParsePosition(0)
            // Parsing starts at index 0 and stops after the matched date, so trailing text such as
            // a time is ignored.
            val strtodate: Date = formatter.parse(strDate, pos)
            return strtodate
        }

        /**
         * 日期转换为星期数
         *
         * @return int
         */
        fun getDayOfWeek(sdate: String): Int {
            val date = parseDate(sdate)
            val c = Calendar.getInstance()
            c.time = date
            // 一周的第几天
            return c[Calendar.DAY_OF_WEEK]
        }

        /**
         * Date 转换 Week Day
         *
         * @return Pair<String MM.dd, String 周几>
         */
        fun formatDateAndWeekday(millis: Long): Pair<String, String> {
            val date = Date(millis)
            val c = Calendar.getInstance()
            c.time = date

            val md = SimpleDateFormat("MM.dd")
            val weekDay = SimpleDateFormat("E")
            return md.format(c.time) to weekDay.format(c.time)
        }

    }


}
