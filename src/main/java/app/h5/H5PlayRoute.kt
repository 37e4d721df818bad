/*
 * ARouter-registered H5Play implementation for the route path; its init does nothing.
 */
package app.h5

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class H5PlayRoute : H5Play {
    override fun init(context: Context) {}
}
