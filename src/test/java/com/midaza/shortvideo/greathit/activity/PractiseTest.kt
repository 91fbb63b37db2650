/*
 * Robolectric tests of the practise list on MainActivity and of PractiseAct opened from one of its
 * rows. They cover row numbers and done labels from the stored learned flags, marking a song
 * learned, repeated marks, stepping to the next song, the CD play toggle, back, and the row
 * spacing. The fixed 360x800dp qualifiers give a known screen size, because row() only finds rows
 * that are laid out.
 */
package com.midaza.shortvideo.greathit.activity

import android.content.res.Resources
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import unnamed.KeyValueStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PractiseTest {
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var list: RecyclerView

    private fun launch() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        list = main.get().findViewById(R.id.rv_practise)
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and !! turns
     * that into a test failure.
     */
    private fun row(pos: Int): View = list.findViewHolderForAdapterPosition(pos)!!.itemView

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun openPractice(pos: Int): PractiseAct {
        row(pos).findViewById<View>(R.id.tv_go_next).performClick()
        // Takes the intent that the row's click recorded and builds PractiseAct from it, just as
        // the real start would.
        val intent = shadowOf(main.get()).nextStartedActivity
        return Robolectric.buildActivity(PractiseAct::class.java, intent).setup().get()
    }

    /**
     * Song ids start at 1, so the row at position 2 holds song id 3; marking it stores
     * key_is_learn_song3.
     */
    private fun learned(id: Int) = KeyValueStore.getBoolean("key_is_learn_song$id", false)

    @Test
    fun listShowsNumberedRowsAndTheirDoneState() {
        // Row 1 holds song id 2, so this flag makes row 1 show 已完成 while row 0 still shows 去完成.
        KeyValueStore.putBoolean("key_is_learn_song2", true)
        launch()
        assertEquals(listOf("1", "歌曲一", "去完成"), listOf(R.id.tv_num, R.id.tv_title, R.id.tv_go_next).map { text(row(0), it) })
        assertEquals(listOf("2", "歌曲二", "已完成"), listOf(R.id.tv_num, R.id.tv_title, R.id.tv_go_next).map { text(row(1), it) })
    }

    @Test
    fun markingLearnedStoresItClosesAndTheListShowsDone() {
        launch()
        val practice = openPractice(2)
        assertEquals("歌曲三", practice.findViewById<TextView>(R.id.title_text).text.toString())
        assertTrue(practice.findViewById<TextView>(R.id.song_text).text.startsWith("第三首歌"))
        val button = practice.findViewById<TextView>(R.id.learned_button)
        assertEquals("已学会", button.text.toString())

        button.performClick()
        assertTrue(learned(3))
        // One learned mark raises the practise counter from 0 to 1.
        assertEquals(1, KeyValueStore.getInt("key_greathit_practise_answer_num", 0))
        assertTrue(practice.isFinishing)

        // Drives MainActivity through stop and restart so that its onRestart rebinds the rows;
        // idling the looper lets that rebind run before row 2 is read.
        main.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已完成", text(row(2), R.id.tv_go_next))
    }

    @Test
    fun learnedSongShowsDoneAndASecondMarkOnlyToasts() {
        // Song 1 is already learned, so its button shows done, a click only toasts, the counter
        // stays 0 and the screen stays open.
        KeyValueStore.putBoolean("key_is_learn_song1", true)
        launch()
        val practice = openPractice(0)
        val button = practice.findViewById<TextView>(R.id.learned_button)
        assertEquals("已完成", button.text.toString())
        button.performClick()
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast())
        assertEquals(0, KeyValueStore.getInt("key_greathit_practise_answer_num", 0))
        assertFalse(practice.isFinishing)
    }

    @Test
    fun nextMovesOnUntilTheLastSong() {
        launch()
        // Position 3 is the fourth song; one next shows 歌曲五, and a second next keeps 歌曲五 and
        // toasts the limit.
        val practice = openPractice(3)
        practice.findViewById<View>(R.id.next_button).performClick()
        assertEquals("歌曲五", practice.findViewById<TextView>(R.id.title_text).text.toString())
        practice.findViewById<View>(R.id.next_button).performClick()
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast())
        assertEquals("歌曲五", practice.findViewById<TextView>(R.id.title_text).text.toString())
    }

    @Test
    fun cdPlaysAndStopsAndBackCloses() {
        // Registered before launch so every player that the CD click creates is captured, and the
        // first song's URL has two seconds of media.
        val players = firstSongPlayers()
        launch()
        val practice = openPractice(0)
        val cd = practice.findViewById<View>(R.id.cd_image)
        cd.performClick()
        // Idling lets the asynchronous prepare finish, so the player reaches STARTED through its
        // prepared listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        cd.performClick()
        // The second click stops and releases the player, and a released shadow player reports
        // END.
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)

        practice.findViewById<View>(R.id.back_button).performClick()
        assertTrue(practice.isFinishing)
    }

    @Test
    fun rowsAreSpacedTwentyDpBelowAndAboveTheFirst() {
        launch()
        // Converts 20dp to pixels, rounding half up: density 1.0 gives 20 and density 2.0 gives
        // 40.
        val spacing = (20 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        // Asks the list's only decoration for the offsets of rows 0 and 1, with an empty state.
        val offsets = (0..1).map { Rect().also { r -> list.getItemDecorationAt(0).getItemOffsets(r, row(it), list, RecyclerView.State()) } }
        assertEquals(listOf(spacing, spacing), offsets.map { it.bottom })
        // Only the first row gets top spacing, so each gap between rows stays 20dp instead of 40.
        assertEquals(listOf(spacing, 0), offsets.map { it.top })
    }
}
