/*
 * Builds the seven Day entries of the match-day week, starting today; one Calendar is advanced a
 * day after each entry, so offset n is n days ahead.
 */
package app.matches

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The days of the match-day week: today and the six days after it. */
object DayHelper {
    fun createDays(): List<Day> {
        // Locale.US keeps the API date form independent of the device language, while the labels
        // below follow it.
        val api = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val weekday = SimpleDateFormat("EEE", Locale.getDefault())
        val short = SimpleDateFormat("dd MMM", Locale.getDefault())
        val calendar = Calendar.getInstance()
        return (0 until 7).map { offset ->
            val date = calendar.time
            val label = when (offset) {
                0 -> "Today"
                1 -> "Tomorrow"
                else -> weekday.format(date)
            }
            // The calendar moves forward only after this day's fields are formatted, so offset 0
            // stays today.
            Day(api.format(date), label, short.format(date), offset == 0).also {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
    }
}
