package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad came from. */
enum class AdSource { ADMOB, TOPON, MI, GDT, BAIDU, KUAISHOU, IRONS, HEAD_LINE, MTG, M_JUHE, SIGMOB, OPPO, VIVO, UNKNOWN }
