// Stand-in for the Baidu Mobads CPU (news content) SDK, which can't be had: the landing page's font sizes.
package com.baidu.mobads.sdk.api

enum class CpuLpFontSize { SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE }
