/*
 * Guide dialog for granting the system font change permission. It binds its own layout and wires
 * the cancel and allow buttons to click handlers that receive this dialog. It clears its view
 * cache whenever its views are destroyed.
 */
package com.lorvaria.base.utils.magnify.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvaria.base.R
import com.lorvaria.base.base.dialog.BaseFragmentDialog
import com.lorvaria.base.databinding.DialogFontPermissionBinding

import unnamed.CancelClickListener
import unnamed.ConfirmClickListener

/**
 * 系统字体更改权限授予指导dialog
 */
class FontPermissionDialog : BaseFragmentDialog<DialogFontPermissionBinding>() {

  /**
   * This is nullable and nothing in this class assigns it, so the host sets it.
   */
  var listener: OnPermissionListener? = null

  override fun inflateBinding(inflate: LayoutInflater, container: ViewGroup?): DialogFontPermissionBinding {
    // The layout is inflated with no parent, so the root layout params from the XML are not
    // resolved against container.
    val v = inflate.inflate(R.layout.dialog_font_permission, null, false)

    return DialogFontPermissionBinding
        .bind(v)
  }

  override fun initListeners(savedInstanceState: Bundle?) {
    binding.tvCancel.setOnClickListener(CancelClickListener(this))

    binding.tvAllow.setOnClickListener(ConfirmClickListener(this))
  }

  override fun onDialogShown() {
  }

  /**
   * The offset is the base_dp_37 dimension converted to whole pixels.
   */
  override fun getDialogOffset(): Int = resources.getDimensionPixelOffset(R.dimen.base_dp_37)

  override fun clearViews() {
    viewCache.clear()
  }

  interface OnPermissionListener {
    fun onConfirm()
    fun onCancel()
  }

  private val viewCache: MutableMap<Int, View> = mutableMapOf()

  /**
   * Clearing after super keeps cached views from outliving the destroyed view hierarchy.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    clearViews()
  }

  companion object {
    const val DEFAULT_FLAG = 0
  }
}
