// Stand-in: the ad kit's load result (com.adkit, not served), the program's result model.
package com.adkit.loader.result

typealias LoadResult<T> = app.library.model.Result2<T>
