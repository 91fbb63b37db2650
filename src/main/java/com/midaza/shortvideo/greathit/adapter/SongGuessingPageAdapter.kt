package com.midaza.shortvideo.greathit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import unnamed.AudioPlayer
import unnamed.ImageLoader
import unnamed.KeyValueStore
import unnamed.ToastHelper

/**
 * Pages of two-option questions. Each item's isAnswer holds the pick: 0 means none, 1 the first
 * option, 2 the second. Views are fully reset on each bind because holders are recycled.
 */
class SongGuessingPageAdapter: RecyclerView.Adapter<SongGuessingPageAdapter.viewHolder>() {

    private var answerListener: AnswerListener? = null

    val items = mutableListOf<VideoBean>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): viewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.song_guessing_page_item, parent, false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: viewHolder, i: Int) {
        val optionsStr = items[i].options
        // Options are split on either "," or ";", so "A,B" and "A;B" both give two options. With
        // fewer than two parts, both option texts keep whatever the holder showed before.
        val options = optionsStr.split(",", ";")
        if (options.size >= 2) {
            holder.firstOptionView.text = options[0];
            holder.secondOptionView.text = options[1];
        }

        ImageLoader.with(holder.itemView.context).load("https://cdn.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp").into(holder.cdImage);

        // Both counters are read from storage on every bind. The question number is the stored
        // count plus one, so 4 answered shows 5.
        holder.rightNumView.setText("猜对数:" + KeyValueStore.getInt(
            "key_greathit_answer_right_num", 0))
        holder.questionNumView.setText("${KeyValueStore.getInt("key_greathit_answer_num", 0) + 1}")

        if (items[i].isAnswer == 1) {
            holder.firstOptionView.setTextColor(Color.parseColor("#ffffff"))
            // Correctness is decided by comparing the shown option text with the answer. The
            // answer must match one option string exactly.
            if (holder.firstOptionView.text == items[i].answer) {
                holder.firstOptionView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.isVisible = true
            } else {
                holder.firstCorrectIcon.isVisible = false
                holder.firstOptionView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.secondCorrectIcon.isVisible = false
            holder.secondOptionView.setTextColor(Color.parseColor("#333333"))
            holder.secondOptionView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else if (items[i].isAnswer == 2) {
            holder.secondOptionView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondOptionView.text == items[i].answer) {
                holder.secondOptionView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.isVisible = true
            } else {
                holder.secondCorrectIcon.isVisible = false
                holder.secondOptionView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.firstCorrectIcon.isVisible = false
            holder.firstOptionView.setTextColor(Color.parseColor("#333333"))
            holder.firstOptionView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else {
            holder.firstOptionView.setTextColor(Color.parseColor("#333333"))
            holder.secondOptionView.setTextColor(Color.parseColor("#333333"))
            holder.firstCorrectIcon.isVisible = false
            holder.secondCorrectIcon.isVisible = false
            holder.firstOptionView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            holder.secondOptionView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }

        // Playback toggles on the item's isPlay flag, so a second tap stops the song. On
        // completion, the callback restores the pause image, clears the flag and releases the
        // player.
        holder.cdImage.setOnClickListener {
            if (!items[i].isPlay) {
                ImageLoader.with(holder.itemView.context).load("https://cdn.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-15/img_cd_play.webp")
                    .into(holder.cdImage)
                items[i].setPlay(true)
                AudioPlayer.play(items[i].sourceUrl, {
                    ImageLoader.with(holder.itemView.context).load("https://cdn.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp").into(holder.cdImage)
                    items[i].setPlay(false)
                    AudioPlayer.release()
                },true)
            } else {
                AudioPlayer.stop()
                ImageLoader.with(holder.itemView.context).load("https://cdn.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-12/img_cd_pause.webp").into(holder.cdImage)
                items[i].setPlay(false)
            }
        }
        holder.firstOptionView.setOnClickListener {
            // ignore taps within a second of the previous answer and on already answered items
            if (System.currentTimeMillis() - lastAnswerTime >= 1000 && items[i].isAnswer == 0) {
                // lastAnswerTime is shared by every page. A tap on any page blocks taps on all
                // pages for one second.
                lastAnswerTime = System.currentTimeMillis()
                if (KeyValueStore.getInt(
                        "key_greathit_answer_num", 0) >= 100) {
                    ToastHelper.show(holder.itemView.context, "题目已答完")
                }
                // The pick is recorded before the views change, so a later rebind redraws the same
                // state. It is recorded even when the stored count is already 100 or more.
                items[i].setAnswer(1)
                holder.firstOptionView.setTextColor(Color.parseColor("#ffffff"))
                if (holder.firstOptionView.text == items[i].answer) {
                    holder.firstOptionView.setBackgroundResource(R.drawable.shape_bg_item_right)
                    holder.firstCorrectIcon.isVisible = true
                    // The listener is told only while the stored count is below 100. At 100 or
                    // more, only the toast and the colours appear.
                    if (KeyValueStore.getInt("key_greathit_answer_num", 0) < 100) { answerListener?.onAnswerCorrect(i) }
                } else {
                    holder.firstCorrectIcon.isVisible = false
                    holder.firstOptionView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                    if (KeyValueStore.getInt("key_greathit_answer_num", 0) < 100) { answerListener?.onAnswerWrong(i) }
                }
                holder.secondCorrectIcon.isVisible = false
                holder.secondOptionView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            }
        }

        holder.secondOptionView.setOnClickListener {
            // Same flow as the first option, recording 2 instead of 1.
            if (System.currentTimeMillis() - lastAnswerTime >= 1000 && items[i].isAnswer == 0) {
                lastAnswerTime = System.currentTimeMillis()
                if (KeyValueStore.getInt(
                        "key_greathit_answer_num", 0) >= 100) {
                    ToastHelper.show(holder.itemView.context, "题目已答完")
                }
                items[i].setAnswer(2)
                holder.secondOptionView.setTextColor(Color.parseColor("#ffffff"))
                if (holder.secondOptionView.text == items[i].answer) {
                    holder.secondOptionView.setBackgroundResource(R.drawable.shape_bg_item_right)
                    holder.secondCorrectIcon.isVisible = true
                    if (KeyValueStore.getInt("key_greathit_answer_num", 0) < 100) { answerListener?.onAnswerCorrect(i) }
                } else {
                    holder.secondCorrectIcon.isVisible = false
                    holder.secondOptionView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                    if (KeyValueStore.getInt("key_greathit_answer_num", 0) < 100) { answerListener?.onAnswerWrong(i) }
                }
                holder.firstCorrectIcon.isVisible = false
                holder.firstOptionView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            }
        }
    }

    fun setAnswerListener(listener: AnswerListener) {
        answerListener = listener
    }

    fun getItem(position: Int): VideoBean {
        return items[position]
    }

    fun addItems(newItems: List<VideoBean>) {
        val start = items.size;
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    /**
     * Starts at 0, so the first tap always passes the one-second check.
     */
    private var lastAnswerTime: Long = 0L

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstOptionView:TextView = itemView.findViewById(R.id.tv_answer_first)
        val secondOptionView:TextView = itemView.findViewById(R.id.tv_answer_second)
        val questionNumView:TextView = itemView.findViewById(R.id.tv_question_num)
        val rightNumView:TextView = itemView.findViewById(R.id.tv_right_num)
        val firstCorrectIcon:ImageView = itemView.findViewById(R.id.iv_correct_first)
        val secondCorrectIcon:ImageView = itemView.findViewById(R.id.iv_correct_second)
        val cdImage:ImageView = itemView.findViewById(R.id.iv_cd_img)
    }

    /**
     * Both callbacks receive the bound position i of the answered item.
     */
    interface AnswerListener {
        fun onAnswerCorrect(holderPos: Int)
        fun onAnswerWrong(holderPos: Int)
    }

}
