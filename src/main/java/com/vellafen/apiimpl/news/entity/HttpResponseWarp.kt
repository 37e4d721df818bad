package com.vellafen.apiimpl.news.entity

/** The news server's answer: a code (0 when it succeeds), a message and the data. */
class HttpResponseWarp<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
