/*
 * Robolectric tests of the About screen: the version label and back button, the rows that open the
 * agreement and privacy addresses, the hidden device-info panel unlocked by tapping the app name,
 * and copying that panel's text. Each test starts MainActivity, clicks its About link and builds
 * AboutActivity from the intent that the click recorded.
 */
package com.midaza.shortvideo.greathit.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.midaza.shortvideo.greathit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private fun launch(): AboutActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tv_about).performClick()
        // nextStartedActivity hands back the intent the click recorded, so AboutActivity is built
        // with the same extras and target that the real start would use.
        return Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun toasts() = ShadowToast.shownToastCount()

    // utilcodex shows its text in the toast's own view.
    private fun lastToast(): String {
        // Drains queued main-thread work so that a toast shown from a posted task is counted
        // before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString()
    }

    private fun clipboard(about: AboutActivity) = about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Test
    fun showsVersionAndBackCloses() {
        val about = launch()
        assertEquals("Version 1.0.0", about.findViewById<TextView>(R.id.about_app_version).text.toString())
        about.findViewById<View>(R.id.about_back).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun rowsOpenAgreementAndPrivacyAddresses() {
        val about = launch()
        about.findViewById<View>(R.id.about_proto).performClick()
        var intent = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(about.getString(R.string.user_agreement_url), intent.dataString)
        about.findViewById<View>(R.id.about_privacy).performClick()
        intent = shadowOf(about).nextStartedActivity
        assertEquals(about.getString(R.string.privacy_policy_url), intent.dataString)
    }

    @Test
    fun nineTapsCountDownThenShowTheInfoWhichCopies() {
        val about = launch()
        val name = about.findViewById<View>(R.id.about_app_name)
        val info = about.findViewById<TextView>(R.id.app_info)
        // The first four taps show no toast; taps five to eight count down from 3 to 0, and the
        // ninth reveals the info.
        repeat(4) { name.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, toasts())
        for (left in 3 downTo 0) {
            name.performClick()
            assertEquals("还有${left}展示设备信息", lastToast())
        }
        assertEquals(View.GONE, info.visibility)

        // Gives ANDROID_ID a known value before the ninth tap, so the device field in the info
        // line can be compared exactly.
        Settings.Secure.putString(about.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        name.performClick()
        assertEquals(View.VISIBLE, info.visibility)
        // The line joins channel and sub-channel with "===", then lists the campaign channel, the
        // device id and the sdk version, each followed by a space.
        assertEquals("渠道：official===main 活动渠道：organic 设备:device-42 sdk版本:stand-in-1.0 ", info.text.toString())

        info.performClick()
        // The clip must hold exactly the text that the panel shows.
        assertEquals(info.text.toString(), clipboard(about).primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", lastToast())
    }

    @Test
    fun emptyInfoCopiesNothing() {
        val about = launch()
        // While the panel has never been unlocked, a tap on it sets no clip and shows no toast.
        about.findViewById<View>(R.id.app_info).performClick()
        assertFalse(clipboard(about).hasPrimaryClip())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, toasts())
    }
}
