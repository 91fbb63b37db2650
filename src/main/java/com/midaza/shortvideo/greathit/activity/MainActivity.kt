/*
 * Reads the songs once from a raw JSON resource and hands that one list to a horizontal, snapping
 * pager of guessing pages and to a vertical practise list, and links to the About screen. Each
 * answer on a page raises counters in KeyValueStore, rebinds every page and jumps to the next
 * page. When the user returns to this screen, onRestart rebinds the practise rows.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.SpaceItemDecoration
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.adapter.PractiseAdapter
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import org.json.JSONArray
import unnamed.KeyValueStore

/**
 * The launcher: the songs as guessing pages, the practise list below them, and the way to About.
 */
class MainActivity : Activity() {

    /**
     * Kept as a field rather than a local, because onRestart must reach it to rebind the rows.
     */
    private val practiseAdapter = PractiseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val songs = loadSongs()

        val pages = findViewById<RecyclerView>(R.id.rv_guess)
        val guessAdapter = SongGuessingPageAdapter()
        pages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes each fling settle on exactly one page, so the horizontal list acts
        // as a pager.
        PagerSnapHelper().attachToRecyclerView(pages)
        pages.adapter = guessAdapter
        guessAdapter.addItems(songs)
        guessAdapter.setAnswerListener(object : SongGuessingPageAdapter.AnswerListener {
            override fun onAnswerCorrect(holderPos: Int) {
                // The right-answer counter is raised here, before onAnswered raises the total, so
                // right never exceeds total; one right answer then one wrong answer leaves total 2
                // and right 1.
                addOne("key_greathit_answer_right_num")
                onAnswered(holderPos)
            }

            override fun onAnswerWrong(holderPos: Int) {
                onAnswered(holderPos)
            }

            // Pages show the stored counters, so all of them bind again before the next one shows.
            private fun onAnswered(holderPos: Int) {
                addOne("key_greathit_answer_num")
                guessAdapter.notifyDataSetChanged()
                // Jumps straight to the page after the answered one; answering page 0 shows page
                // 1.
                pages.scrollToPosition(holderPos + 1)
            }
        })

        val list = findViewById<RecyclerView>(R.id.rv_practise)
        list.layoutManager = LinearLayoutManager(this)
        // As PractiseTest checks, the decoration's offsets leave 20dp below every row and 20dp
        // above only the first row.
        list.addItemDecoration(SpaceItemDecoration())
        list.adapter = practiseAdapter
        practiseAdapter.addItems(songs)

        findViewById<View>(R.id.tv_about).setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    // Back from the practice screen, the rows show the learned flags again.
    override fun onRestart() {
        super.onRestart()
        practiseAdapter.notifyDataSetChanged()
    }

    private fun addOne(key: String) {
        // Read, add, write: an absent key counts as 0, so the first call stores 1, and apply()
        // makes the new value visible to the next getInt at once.
        KeyValueStore.putInt(key, KeyValueStore.getInt(key, 0) + 1)
    }

    private fun loadSongs(): List<VideoBean> {
        // use closes the stream, and the whole resource is read into one string.
        val json = resources.openRawResource(R.raw.songs).bufferedReader().use { it.readText() }
        // The resource must be a JSON array of objects that each carry id, title, songValue,
        // sourceUrl, options and answer; the getters throw JSONException for a missing or mistyped
        // key, and nothing here catches it.
        val array = JSONArray(json)
        // Keeps the file's order, so array index i becomes adapter position i in both lists.
        return (0 until array.length()).map { i ->
            val song = array.getJSONObject(i)
            // isAnswer and isPlay keep their defaults of 0 and false, so each song starts
            // unanswered and not playing.
            VideoBean().apply {
                id = song.getInt("id")
                title = song.getString("title")
                songValue = song.getString("songValue")
                sourceUrl = song.getString("sourceUrl")
                options = song.getString("options")
                answer = song.getString("answer")
            }
        }
    }
}
