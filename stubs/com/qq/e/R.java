// Stand-in for the GDT ad SDK's R class (the SDK is not served): the ids of it that the program's layouts name,
// which a build merges into the app's own ids.
package com.qq.e;

public final class R {
    public static final class id {
        public static final int time = com.android.oiactsfs.llctsspeed.R.id.time;
    }
}
