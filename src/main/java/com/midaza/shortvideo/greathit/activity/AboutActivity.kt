/*
 * Shows an About screen with the app version, back, user-agreement and privacy links, and a hidden
 * diagnostic line. onCreate inflates the layout, then setupViews fills in the version and calls
 * bindClickListeners, so listeners are bound only after the views exist. Tapping the app name
 * counts tapCountdown down; once it reaches zero, the next tap reveals the channel, sub-channel,
 * campaign channel, device id and SDK version. Tapping that text copies it to the clipboard.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.midaza.shortvideo.greathit.R
import com.xiang.yun.common.base.services.IModuleSceneAdService

import unnamed.AppRouter
import unnamed.CampaignChannel
import unnamed.ChannelUtils
import unnamed.ClipboardHelper
import unnamed.DeviceInfo
import unnamed.ServiceRegistry

class AboutActivity : Activity() {

    /**
     * Taps left before the info line appears; it stays at 0 afterwards, so each further tap
     * rebuilds the text.
     */
    var tapCountdown = 8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setupViews()
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.about_back).setOnClickListener {
            finish()
        }
        findViewById<LinearLayout>(R.id.about_proto).setOnClickListener {
            AppRouter.getInstance().getPageNavigator().openUserAgreement(this)
        }
        findViewById<LinearLayout>(R.id.about_privacy).setOnClickListener {
            AppRouter.getInstance().getPageNavigator().openPrivacyPolicy(this)
        }
        // 连续点击应用名若干次后显示渠道与设备信息
        findViewById<TextView>(R.id.about_app_name).setOnClickListener {
            if (tapCountdown == 0) {
                findViewById<TextView>(R.id.app_info).visibility = View.VISIBLE
                val service = ServiceRegistry.getService(IModuleSceneAdService::class.java)
                findViewById<TextView>(R.id.app_info).text = String.format(
                    "渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                    ChannelUtils.getChannel(this),
                    ChannelUtils.getSubChannel(this),
                    CampaignChannel.getChannel(),
                    DeviceInfo.getDeviceId(this),
                    service.getSDKVersionName()
                )
            } else {
                // Starting from 8, toasts appear at counts 3, 2, 1 and 0, and the ninth tap is the
                // first to show the info.
                tapCountdown--
                if (tapCountdown <= 3) {
                    ToastUtils.showShort(String.format("还有%s展示设备信息", tapCountdown))
                }
            }
        }

        findViewById<TextView>(R.id.app_info).setOnClickListener {
            copyText(findViewById<TextView>(R.id.app_info))
        }
    }
    /**
     * 一键复制到剪切版
     */
    fun copyText(view: TextView?) {
        // Does nothing for a null view or empty text, so no toast claims a copy that did not
        // happen.
        if (view != null && !TextUtils.isEmpty(view.text)) {
            ClipboardHelper.copyText(this, view.text.toString())
            ToastUtils.showShort("复制成功")
        }
    }
    private fun setupViews() {
        findViewById<TextView>(R.id.about_app_version)!!.text = "Version " + String.format(
            "%s",
            AppUtils.getAppVersionName()
        )
        bindClickListeners()
    }

}
