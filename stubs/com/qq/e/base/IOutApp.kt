// Stand-in for the Tencent GDT ad SDK's interface com.qq.e.base.IOutApp (the SDK can't be had): the members that
// the program's pages implement.
package com.qq.e.base

interface IOutApp {
    fun isKotsEnabled(): Boolean
    fun getKotsType(): Int
}
