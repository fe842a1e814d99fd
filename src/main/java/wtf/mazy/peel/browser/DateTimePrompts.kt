package wtf.mazy.peel.browser

import android.text.format.DateFormat
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.IsoFields
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession.PromptDelegate.DateTimePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse
import unnamed.ActionDispatcher
import unnamed.ActionTask
import unnamed.DateTimeParser
import unnamed.TextFieldSetter
import unnamed.ValueHolder

/**
 * The page's date, month, week, time and datetime-local inputs: a date picker and/or a time
 * picker starting at the input's value, and the answer in the input's own format (2024-03-05,
 * 2024-03, 2024-W10, 09:07, 2024-03-05T09:07). Closing a picker unanswered dismisses the prompt.
 * The answer goes through ActionDispatcher case 15 (case 5 joins a datetime-local's day and time),
 * the dismissal through ActionTask kind 11. ReceiverFunction kinds 4-9 and DismissHandler kinds 0-1
 * do the other steps once they are wired here and in the build.
 */
internal class DateTimePrompts(
    private val host: BaseSessionHost,
    private val prompt: DateTimePrompt,
    private val result: GeckoResult<PromptResponse>,
) {
    fun show() {
        val value = prompt.defaultValue
        when (prompt.type) {
            DateTimePrompt.Type.TIME -> pickTime(parseTime(value)) { confirm(formatTime(it)) }
            DateTimePrompt.Type.DATETIME_LOCAL -> {
                val start = DateTimeParser.parseLocalDateTime(value)
                pickDate(start?.toLocalDate()) { date -> pickTime(start?.toLocalTime()) { ActionDispatcher(5, ActionDispatcher(15, prompt, result), date).invoke(it) } }
            }
            else -> pickDate(parse(prompt.type, value)) { confirm(format(prompt.type, it)) }
        }
    }

    private fun confirm(value: String) {
        ActionDispatcher(15, prompt, result).invoke(value)
    }

    private fun dismiss() {
        ActionTask(11, prompt, result).invoke()
    }

    private fun pickDate(start: LocalDate?, then: (LocalDate) -> Unit) {
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection((start ?: LocalDate.now()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()).build()
        val picked = ValueHolder()
        // The picker answers in UTC milliseconds; TextFieldSetter kind 2 keeps that day.
        picker.addOnPositiveButtonClickListener { TextFieldSetter(picked, 2).invoke(it) }
        picker.addOnDismissListener { (picked.value as LocalDate?)?.let(then) ?: dismiss() }
        picker.show(host.supportFragmentManager, "date_prompt")
    }

    private fun pickTime(start: LocalTime?, then: (LocalTime) -> Unit) {
        val time = start ?: LocalTime.now()
        val picker = MaterialTimePicker.Builder().setHour(time.hour).setMinute(time.minute)
            .setTimeFormat(if (DateFormat.is24HourFormat(host)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H).build()
        val picked = ValueHolder()
        picker.addOnPositiveButtonClickListener { picked.value = LocalTime.of(picker.hour, picker.minute) }
        picker.addOnDismissListener { (picked.value as LocalTime?)?.let(then) ?: dismiss() }
        picker.show(host.supportFragmentManager, "time_prompt")
    }

    companion object {
        /** The day an input's value stands for (a month's first day, a week's Monday); null if empty or unreadable. */
        fun parse(type: Int, value: String?): LocalDate? = runCatching {
            if (value.isNullOrEmpty()) return null
            when (type) {
                DateTimePrompt.Type.MONTH -> YearMonth.parse(value).atDay(1)
                DateTimePrompt.Type.WEEK -> {
                    val match = DateTimeParser.weekPattern.matchEntire(value) ?: return null
                    val year = match.groupValues[1].toInt()
                    LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, match.groupValues[2].toLong()).with(DayOfWeek.MONDAY)
                        .takeIf { it.get(IsoFields.WEEK_BASED_YEAR) == year }
                }
                else -> LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
            }
        }.getOrNull()

        fun format(type: Int, date: LocalDate): String = when (type) {
            DateTimePrompt.Type.MONTH -> String.format("%04d-%02d", date.year, date.monthValue)
            DateTimePrompt.Type.WEEK -> String.format("%04d-W%02d", date.get(IsoFields.WEEK_BASED_YEAR), date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))
            else -> date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }

        fun parseTime(value: String?): LocalTime? = runCatching { LocalTime.parse(value) }.getOrNull()

        fun formatTime(time: LocalTime): String = String.format("%02d:%02d", time.hour, time.minute)
    }
}
