/*
 * Lets the user practise songs one at a time from a list passed in the intent, showing the title
 * and lyrics, playing audio and marking songs as learned. createBinding reads the list and start
 * index before inflating, so initView can index videoList; the next button reruns initView to
 * refresh the screen. isPlaying and the CD image track playback and are reset whenever playback
 * stops, ends or the song changes. Learned flags are stored per song id, and a running count of
 * learned songs is kept under a shared key.
 */
package com.midaza.shortvideo.greathit.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import com.blizzard.tool.base.activity.AbstractActivity
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding

import unnamed.AudioPlayer
import unnamed.ImageLoader
import unnamed.KeyValueStore
import unnamed.ToastHelper

class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {

    private var isPlaying = false
    private var currentIndex: Int = 0
    private var videoList = arrayListOf<VideoBean>()
    override fun createBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        if (intent != null) {
            // Replaces the empty default list with the caller's list; the position defaults to 0
            // when absent.
            videoList = intent.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex = intent.getIntExtra("position", 0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }

    override fun initListeners() {
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the shared player so audio does not outlive the screen.
        AudioPlayer.stop()
        AudioPlayer.release()
    }

    override fun initView() {
        binding.songText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.titleText.text = videoList[currentIndex].title
        binding.songText.text = videoList[currentIndex].songValue
        // The key is the prefix plus the song id, so id 7 gives key_is_learn_song7; the button
        // shows the completed or the learned style accordingly.
        if (KeyValueStore.getBoolean("key_is_learn_song" + videoList[currentIndex].id, false) == true) {
            binding.learnedButton.text = "已完成"
            binding.learnedButton.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        } else {
            binding.learnedButton.text = "已学会"
            binding.learnedButton.setBackgroundResource(R.drawable.shape_b284fc_crn28)
        }
        ImageLoader.with(this)
            .load("https://cdn.example/assets/img_cd_pause.webp")
            .into(binding.cdImage)
    }

    private fun bindClickListeners() {
        binding.cdImage.setOnClickListener {
            if (isPlaying) {
                isPlaying = false
                ImageLoader.with(this)
                    .load("https://cdn.example/assets/img_cd_pause.webp")
                    .into(binding.cdImage)
                AudioPlayer.stop()
                AudioPlayer.release()
            } else {
                isPlaying = true
                ImageLoader.with(this)
                    .load("https://cdn.example/assets/img_cd_play.webp")
                    .into(binding.cdImage)
                // When the lambda passed to AudioPlayer.play runs, it restores the pause image and
                // clears isPlaying, so the next tap plays again.
                AudioPlayer.play(videoList[currentIndex].sourceUrl, {
                    ImageLoader.with(this)
                        .load("https://cdn.example/assets/img_cd_pause.webp")
                        .into(binding.cdImage)
                    isPlaying = false
                    AudioPlayer.release()
                }, true)
            }
        }
        binding.nextButton.setOnClickListener {
            // Advances only while a later song exists: with 5 songs, indices 0 to 3 advance, and
            // at 4 a toast says the maximum is reached.
            if (currentIndex < videoList.size - 1) {
                AudioPlayer.stop()
                AudioPlayer.release()
                isPlaying = false
                currentIndex++
                ImageLoader.with(this)
                    .load("https://cdn.example/assets/img_cd_pause.webp")
                    .into(binding.cdImage)
                initView()
            } else {
                ToastHelper.show(this, "当前已是最大练习题数")
            }

        }
        binding.learnedButton.setOnClickListener {
            if (KeyValueStore.getBoolean("key_is_learn_song" + videoList[currentIndex].id, false) == true) {
                ToastHelper.show(this, "您已学会该歌曲")
                return@setOnClickListener
            } else {
                // The learned counter rises only on the first mark for a song, since
                // already-learned songs return above.
                KeyValueStore.putInt(
                    "key_greathit_practise_answer_num",
                    KeyValueStore.getInt("key_greathit_practise_answer_num", 0) + 1
                )
                KeyValueStore.putBoolean("key_is_learn_song" + videoList[currentIndex].id, true)
                finish()
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
    }

}
