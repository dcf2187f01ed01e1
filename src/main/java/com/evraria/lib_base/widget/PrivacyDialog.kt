/*
 * Dialog that sets its layout in the constructor and then sizes and places its window.
 */
package com.evraria.lib_base.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

/**
 * A dialog showing [layoutId] at [gravity], [width] wide.
 */
class PrivacyDialog(context: Context, layoutId: Int, gravity: Int, width: Int) : Dialog(context) {
    init {
        setContentView(layoutId)
        window?.apply {
            // Transparent so only the layout's own background shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            // Height wraps the content.
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
