/*
 * Base activity that fixes the setup order in onCreate: views first, then arguments from the saved
 * state, then listeners, then data.
 */
package app.base.viewmodel

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseViewActivity : AppCompatActivity(), IBase {
    
    //抽取生命周期方法
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses can rely on views existing before initArgs and initListeners run, and on
        // initData running last.
        initView()
        initArgs(savedInstanceState)
        initListeners()
        initData()
    }
 
    //初始化组件 必须
    abstract fun initView()
    
    //初始化数据
    abstract fun initData()
    
    //初始化监听
    abstract fun initListeners()
    
    //初始化参数
    abstract fun initArgs(savedInstanceState:Bundle?)
    
}
