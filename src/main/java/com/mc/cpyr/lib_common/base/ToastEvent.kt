package com.mc.cpyr.lib_common.base

/** A message a view model asks its screen to toast. */
class ToastEvent(val message: String)
