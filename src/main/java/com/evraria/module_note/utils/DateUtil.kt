/*
 * Formats a date by pattern and default locale, with a new formatter per call.
 */
package com.evraria.module_note.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
