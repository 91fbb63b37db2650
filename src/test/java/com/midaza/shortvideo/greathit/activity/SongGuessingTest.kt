/*
 * Robolectric tests of the guessing pages on MainActivity: a right or wrong answer colours the
 * picked option and updates the answer counters, taps within a second or on an answered page are
 * ignored, a total of one hundred answers blocks further answers with a toast, and the CD toggles
 * playback and resets when the song ends. firstSongPlayers, which PractiseTest also uses, records
 * each media player created and gives the first song's URL a two-second length.
 */
package com.midaza.shortvideo.greathit.activity

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R as GlideR
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.KeyValueStore
import java.time.Duration

/** The players that the app creates from now on; the first song plays for two seconds. */
fun firstSongPlayers(): List<ShadowMediaPlayer> {
    val players = mutableListOf<ShadowMediaPlayer>()
    // The create listener receives the shadow of each new MediaPlayer, so players.last() is the
    // one the app made most recently.
    ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    // MediaInfo(2000, 0) means a duration of 2000 ms and no preparation delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://cdn.example/songs/1.mp3"), ShadowMediaPlayer.MediaInfo(2000, 0))
    return players
}

@RunWith(RobolectricTestRunner::class)
class SongGuessingTest {
    private lateinit var pages: RecyclerView

    private fun launch() {
        pages = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById(R.id.rv_guess)
        idle(1000)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun page(pos: Int): View = pages.findViewHolderForAdapterPosition(pos)!!.itemView

    private fun text(page: View, id: Int) = page.findViewById<TextView>(id).text.toString()

    private fun tap(page: View, id: Int) = page.findViewById<View>(id).performClick()

    /**
     * Each option's background is a GradientDrawable, and the default colour of its solid colour
     * list is the colour the answer set.
     */
    private fun colour(page: View, id: Int) = (page.findViewById<View>(id).background as GradientDrawable).color!!.defaultColor

    private fun counters() = listOf(KeyValueStore.getInt("key_greathit_answer_num", 0), KeyValueStore.getInt("key_greathit_answer_right_num", 0))

    private fun adapter() = pages.adapter as SongGuessingPageAdapter

    @Test
    fun rightAnswerIsCountedAndTheNextPageShows() {
        launch()
        val first = page(0)
        assertEquals(listOf("歌曲一", "歌曲二", "1", "猜对数:0"),
            listOf(R.id.tv_answer_first, R.id.tv_answer_second, R.id.tv_question_num, R.id.tv_right_num).map { text(first, it) })

        tap(first, R.id.tv_answer_first)
        // 0xFF2E7D32 is above Int.MAX_VALUE, so Kotlin reads it as a Long; toInt() keeps its 32
        // bits as the ARGB int the drawable reports.
        assertEquals(0xFF2E7D32.toInt(), colour(first, R.id.tv_answer_first))
        assertTrue(first.findViewById<View>(R.id.iv_correct_first).isVisible)
        // Counters are listed as [total, right]; one right answer gives [1, 1].
        assertEquals(listOf(1, 1), counters())
        idle(100)
        // The rebind after the answer makes page 1 show question 2 and the stored right count of
        // 1.
        assertEquals("2", text(page(1), R.id.tv_question_num))
        assertEquals("猜对数:1", text(page(1), R.id.tv_right_num))
    }

    @Test
    fun wrongAnswerIsMarkedWrong() {
        launch()
        val first = page(0)
        tap(first, R.id.tv_answer_second)
        assertEquals(0xFFC62828.toInt(), colour(first, R.id.tv_answer_second))
        assertFalse(first.findViewById<View>(R.id.iv_correct_second).isVisible)
        assertEquals(listOf(1, 0), counters())
    }

    @Test
    fun tapsWithinOneSecondAndOnAnsweredPagesAreIgnored() {
        launch()
        tap(page(0), R.id.tv_answer_first)
        idle(100)
        tap(page(1), R.id.tv_answer_second)
        // A tap 100 ms after the first answer is dropped: item 1 stays unanswered (0) and the
        // counters stay [1, 1].
        assertEquals(0, adapter().getItem(1).isAnswer)
        assertEquals(listOf(1, 1), counters())

        idle(1000)
        pages.scrollToPosition(0)
        idle(100)
        // Even after the second has passed, a tap on the answered page 0 keeps its first pick of 1
        // and leaves the counters unchanged.
        tap(page(0), R.id.tv_answer_second)
        assertEquals(1, adapter().getItem(0).isAnswer)
        assertEquals(listOf(1, 1), counters())
    }

    @Test
    fun afterOneHundredAnswersATapOnlyShowsAToast() {
        // With the total already at 100, the tap only shows the toast, and neither counter
        // changes.
        KeyValueStore.putInt("key_greathit_answer_num", 100)
        launch()
        tap(page(0), R.id.tv_answer_first)
        assertEquals("题目已答完", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(100, 0), counters())
    }

    @Test
    fun cdPlaysStopsAndResetsWhenTheSongEnds() {
        val players = firstSongPlayers()
        launch()
        val cd = page(0).findViewById<View>(R.id.iv_cd_img)
        // Reads the request that Glide keeps on the view under this tag; its text names the CD
        // icon being loaded.
        fun icon() = cd.getTag(GlideR.id.glide_custom_view_target_tag).toString()

        cd.performClick()
        idle(100)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        assertTrue(adapter().getItem(0).isPlay)
        assertTrue(icon().contains("img_cd_play"))

        cd.performClick()
        // After the second click the player is no longer STARTED, the item's isPlay is false and
        // the pause icon shows.
        assertFalse(players.last().state == ShadowMediaPlayer.State.STARTED)
        assertFalse(adapter().getItem(0).isPlay)
        assertTrue(icon().contains("img_cd_pause"))

        cd.performClick()
        // The third click plays again; 3000 ms is more than the two-second song, so completion
        // runs and leaves the player at END, isPlay false and the pause icon.
        idle(3000)
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
        assertFalse(adapter().getItem(0).isPlay)
        assertTrue(icon().contains("img_cd_pause"))
    }
}
