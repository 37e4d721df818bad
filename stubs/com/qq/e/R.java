// Stand-in for the GDT ad SDK's R class (the SDK is not served): the ids and styles of it that the program names,
// which a build merges into the app's own ids.
package com.qq.e;

public final class R {
    public static final class id {
        public static final int time = com.android.oiactsfs.llctsspeed.R.id.time;
        public static final int container = com.android.oiactsfs.llctsspeed.R.id.container;
        public static final int title = com.android.oiactsfs.llctsspeed.R.id.title;
    }

    public static final class style {
        public static final int Theme_AppCompat_Light_Dialog_Alert = androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
    }

    public static final class attr {
        public static final int colorPrimary = androidx.appcompat.R.attr.colorPrimary;
    }

    public static final class color {
        public static final int black = android.R.color.black;
    }
}
