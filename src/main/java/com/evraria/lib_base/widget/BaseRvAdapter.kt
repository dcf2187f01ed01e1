/*
 * RecyclerView adapter base that keeps its own item list and leaves layout creation and binding to
 * subclasses through getViewBinding and bindView.
 */
package com.evraria.lib_base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRvAdapter<T, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BaseRvAdapter.BindingHolder<VB>>() {

    private val list = ArrayList<T>()

    /**
     * Reading it before setOnListClickListener throws UninitializedPropertyAccessException.
     */
    lateinit var mItemClickListener: OnListClickListener<T>

    interface OnListClickListener<T> {
        fun itemClick(view: View, position: Int, data: T)
    }

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB

    abstract fun bindView(binding: VB, entity: T, position: Int)

    fun setOnListClickListener(listener: OnListClickListener<T>) {
        mItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(data: List<T>) {
        list.clear()
        // Items are copied into the private list, so later edits to the caller's list show only
        // after another refresh.
        list.addAll(data)
        // Redraws every row, with no per-item change animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> =
        BindingHolder(getViewBinding(viewType, LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        // position indexes the private copy filled by refreshData.
        bindView(holder.binding, list[position], position)
    }

    override fun getItemCount(): Int = list.size
}
