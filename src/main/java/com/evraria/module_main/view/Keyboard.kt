/*
 * Shows key labels in a grid and reports each tap as its position and label. setKeyboardKeys swaps
 * the array the adapter reads and refreshes the grid. Taps on key views are routed to the grid's
 * item-click handler, the only place the single stored callback is invoked.
 */
package com.evraria.module_main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ItemGridKeyboardBinding
import com.evraria.module_main.databinding.ItemGridKeyboardDeleteBinding
import com.evraria.module_main.databinding.ItemGridKeyboardPasswordBinding

/**
 * Twelve-key number pad in three columns. Index 9 is the "forgot password" (or blank) key and
 * index 11 the delete key.
 */
class Keyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Read by both the adapter and the click handler; an empty array shows no keys.
     */
    private var keys: Array<String> = emptyArray()
    private var listener: ((index: Int, value: String) -> Unit)? = null
    private val gvKeyboard: GridView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_keyboard, this, true)
        gvKeyboard = findViewById(R.id.gv_keyboard)
        gvKeyboard.adapter = KeyAdapter()
        gvKeyboard.setOnItemClickListener { _, _, position, _ ->
            listener?.invoke(position, keys[position])
        }
    }

    fun setKeyboardKeys(keys: Array<String>) {
        this.keys = keys
        (gvKeyboard.adapter as BaseAdapter).notifyDataSetChanged()
    }

    fun setOnClickKeyboardListener(listener: (index: Int, value: String) -> Unit) {
        this.listener = listener
    }

    private inner class KeyAdapter : BaseAdapter() {
        override fun getCount() = keys.size
        override fun getItem(position: Int) = keys[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getViewTypeCount() = 3
        /**
         * Special layouts need enough labels: with ten labels, position 9 uses the second layout
         * and no delete key appears, while twelve labels give both.
         */
        override fun getItemViewType(position: Int) = when (position) {
            9 -> 1
            11 -> 2
            else -> 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val inflater = LayoutInflater.from(parent.context)
            // GridView recycles views per view type, so a passed-in view already has the layout
            // for this position.
            val view = convertView ?: when (getItemViewType(position)) {
                1 -> ItemGridKeyboardPasswordBinding.inflate(inflater, parent, false).root
                2 -> ItemGridKeyboardDeleteBinding.inflate(inflater, parent, false).root
                else -> ItemGridKeyboardBinding.inflate(inflater, parent, false).root
            }
            // Safe call: a layout without this text view simply shows no label.
            view.findViewById<TextView>(R.id.tv_keyboard_keys)?.text = keys[position]
            // A clickable item view takes the tap away from the grid, so it is passed on with the
            // same position to reach the item-click listener.
            view.setOnClickListener { gvKeyboard.performItemClick(it, position, position.toLong()) }
            return view
        }
    }
}
