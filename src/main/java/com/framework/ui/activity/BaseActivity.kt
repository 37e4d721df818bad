package com.framework.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The splash screen's base: sets the layout that [getLayoutId] names, then [initView] and [initData]. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        initData(savedInstanceState)
    }
}
