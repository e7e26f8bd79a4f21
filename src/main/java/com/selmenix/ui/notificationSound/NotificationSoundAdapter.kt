/*
 * Feeds NotificationSound items to a RecyclerView through ListAdapter, which diffs each submitted
 * list against the previous one using DiffCallBack. Each row is a data-bound item layout, and a
 * tap on a row hands that row's item to the optional ClickListener.
 */
package com.selmenix.ui.notificationSound

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selmenix.ui.databinding.LayoutNotificationSoundItemBinding
import com.selmenix.ui.notificationSound.model.NotificationSound

class NotificationSoundAdapter(private val clickListener: ClickListener?) :
    ListAdapter<NotificationSound, NotificationSoundAdapter.ViewHolder>(DiffCallBack) {

    interface ClickListener {
        fun click(notificationSound: NotificationSound)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The listener captures the item bound at this position and is replaced on every rebind,
        // so a recycled view reports its current item. With a null listener, taps do nothing.
        holder.itemView.setOnClickListener { clickListener?.click(item) }
    }

    class ViewHolder(private val binding: LayoutNotificationSoundItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: NotificationSound) {
            binding.notificationSound = model
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = LayoutNotificationSoundItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    companion object DiffCallBack : DiffUtil.ItemCallback<NotificationSound>() {
        override fun areItemsTheSame(oldItem: NotificationSound, newItem: NotificationSound): Boolean {
            // Items with the same tag count as the same row, so an item whose other fields change
            // but whose tag stays the same is updated in place rather than removed and reinserted.
            return oldItem.tag == newItem.tag
        }

        override fun areContentsTheSame(oldItem: NotificationSound, newItem: NotificationSound): Boolean {
            return oldItem == newItem
        }
    }
}
