/*
 * Guide screen for changing the system font, shown as a full-width window pinned to the bottom. A
 * static flag gates it: callers must call setCanFinish(true) before launching, or setupWindow
 * finishes the activity at once. scheduleFinish posts a finish 4 seconds later and clears the
 * flag, so each launch needs the flag set again.
 */
package com.lorvaria.base.utils.magnify.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.telravik.tool.base.activity.AbstractActivity
import com.lorvaria.base.R
import com.lorvaria.base.databinding.ActivityFontSettingGuideBinding

import unnamed.CloseClickListener
import unnamed.DelayedFinishRunnable
import unnamed.DelayedTasks

/**
 * 系统字体更换步骤指导动画界面
 */
class FontSettingGuideActivity : AbstractActivity<ActivityFontSettingGuideBinding>() {

  override fun inflateBinding(inflater: LayoutInflater): ActivityFontSettingGuideBinding {
    val v = inflater.inflate(R.layout.activity_font_setting_guide, null, false)
    return ActivityFontSettingGuideBinding.bind(v)
  }

  override fun setupWindow() {
    // 未预先通过 setCanFinish 开启标记时直接关闭
    if (!canFinish) {
      // finish() does not return early, so the window setup and back listener below still run
      // before the activity closes.
      finish()
    }

    window.apply {
      // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
      decorView.setPadding(0, 0, 0, 0)
      attributes = attributes.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.BOTTOM
      }
    }

    binding.tvBack.setOnClickListener(CloseClickListener(this))
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

  override fun scheduleFinish() {
    // 4 秒后执行延迟任务，并重置标记
    DelayedTasks.postDelayed(
        DelayedFinishRunnable(this),
        4000L
    )
    // The flag is reset right after posting, so a later launch without setCanFinish(true) closes
    // immediately.
    canFinish = false
  }

  companion object {
    /**
     * The flag is held in the companion, so every instance shares it and it persists between
     * launches within the process.
     */
    private var canFinish = false

    fun setCanFinish(canFinish: Boolean) {
      FontSettingGuideActivity.canFinish = canFinish
    }
  }
}
