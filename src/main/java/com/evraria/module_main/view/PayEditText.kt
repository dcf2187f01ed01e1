package com.evraria.module_main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.evraria.module_main.R

/**
 * Six hidden digit boxes fed by [add]/[remove]. When the sixth digit is in, the listener gets the
 * password and the boxes are cleared so a wrong entry can be retried.
 */
class PayEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val digits = mutableListOf<String>()
    private var listener: ((password: String) -> Unit)? = null
    private val boxes: List<TextView>

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pay_edit, this, true)
        boxes = listOf(R.id.tv_pay1, R.id.tv_pay2, R.id.tv_pay3, R.id.tv_pay4, R.id.tv_pay5, R.id.tv_pay6)
            .map { findViewById<TextView>(it) }
    }

    fun add(value: String) {
        if (digits.size >= boxes.size) return
        boxes[digits.size].text = "●"
        digits.add(value)
        if (digits.size == boxes.size) {
            val password = digits.joinToString("")
            digits.clear()
            boxes.forEach { it.text = "" }
            listener?.invoke(password)
        }
    }

    fun remove() {
        if (digits.isEmpty()) return
        digits.removeAt(digits.size - 1)
        boxes[digits.size].text = ""
    }

    fun setOnInputFinishedListener(listener: (password: String) -> Unit) {
        this.listener = listener
    }
}
