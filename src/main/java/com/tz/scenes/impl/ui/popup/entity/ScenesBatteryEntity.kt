package com.tz.scenes.impl.ui.popup.entity

/** One battery event: its row id, the battery level it was recorded at and when (ms). */
class ScenesBatteryEntity(val id: Long?, val level: Int, val time: Long)
