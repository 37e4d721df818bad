package com.tz.gg.pipe

/** A flow or trigger that can't go on, with its code (63 no flow, 211 ad not ready, 1015–1025 limits). */
class AdsException(val code: Int, message: String) : Exception(message)
