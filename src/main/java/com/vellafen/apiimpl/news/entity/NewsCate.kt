package com.vellafen.apiimpl.news.entity

/** One news channel (tab) of the news server: its name, its code, and whether it is shown. */
class NewsCate(val name: String = "", val c: String = "", val available: Boolean = true)
