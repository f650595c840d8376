package com.calsanix.utils.styledtoast;

public final class R {
    public static final class drawable {
        public static final int androidicon = 0x7f020001;
        public static final int confusing_shape = 0x7f020002;
        public static final int default_shape = 0x7f020005;
        public static final int error_shape = 0x7f020006;
        public static final int ic_android_black_24dp = 0x7f020007;
        public static final int ic_check_black_24dp = 0x7f020008;
        public static final int ic_clear_black_24dp = 0x7f020009;
        public static final int ic_info_outline_black_24dp = 0x7f02000b;
        public static final int ic_pan_tool_black_24dp = 0x7f02000c;
        public static final int ic_refresh_black_24dp = 0x7f02000e;
        public static final int info_shape = 0x7f020010;
        public static final int success_shape = 0x7f020013;
        public static final int warning_shape = 0x7f020014;
    }

    public static final class id {
        public static final int imageView4 = 0x7f070014;
        public static final int toast_icon = 0x7f070012;
        public static final int toast_text = 0x7f070013;
        public static final int toast_type = 0x7f070011;
    }

    public static final class layout {
        public static final int styledtoast_layout = 0x7f030009;
    }

    public static final class string {
        public static final int app_name = 0x7f050000;
    }
}
