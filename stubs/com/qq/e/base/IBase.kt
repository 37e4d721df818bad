// Stand-in for the Tencent GDT ad SDK's marker interface com.qq.e.base.IBase (the SDK can't be had); it has no members.
package com.qq.e.base

interface IBase
