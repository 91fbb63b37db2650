package com.midaza.shortvideo.greathit.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.activity.PractiseAct
import unnamed.KeyValueStore

/**
 * Lists practice items. Each row shows its 1-based number, its title and a button whose text and
 * background depend on a stored completion flag for that item.
 */
class PractiseAdapter: RecyclerView.Adapter<PractiseAdapter.viewHolder>() {
    val items = ArrayList<VideoBean>()

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(newItems: List<VideoBean>) {
        // The old size is taken before addAll, so the notified range starts there. For example, 5
        // items plus 3 new ones notifies positions 5 to 7.
        val start = items.size;
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun onBindViewHolder(holder: viewHolder, i: Int) {
        // The flag is keyed by "key_is_learn_song" plus the item id. An item with no stored flag
        // counts as not done.
        if (KeyValueStore.getBoolean("key_is_learn_song" + items[i].id, false)) {
            holder.goNextView.text = "已完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_e7d8ff_crn18)
        } else {
            holder.goNextView.text = "去完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_b284fc_crn18)
        }
        holder.goNextView.setOnClickListener { v: View ->
            val intent = Intent(holder.itemView.context, PractiseAct::class.java)
            // The whole list and the tapped position are sent, not just the one item.
            intent.putExtra("bean", items)
            intent.putExtra("position", i)
            holder.itemView.context.startActivity(intent)
        }
        holder.titleView.text = items[i].title
        holder.numView.text = "${i + 1}"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): viewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.practise_adapter_item, parent, false)
        return viewHolder(view)
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goNextView:TextView = itemView.findViewById(R.id.tv_go_next)
        val titleView:TextView = itemView.findViewById(R.id.tv_title)
        val numView:TextView = itemView.findViewById(R.id.tv_num)
    }
}
