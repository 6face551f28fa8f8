package com.melvitix.sdnxmobiletool;

public final class R {
    public static final class anim {
        public static final int slide_left_out=0x7f040000;
        public static final int slide_right_in=0x7f040001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int bottom=0x7f020001;
        public static final int bustool_btn=0x7f020002;
        public static final int default_bus=0x7f020003;
        public static final int default_per=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int logo=0x7f020006;
        public static final int pertool_btn=0x7f020007;
        public static final int select_bus=0x7f020008;
        public static final int select_per=0x7f020009;
    }
    public static final class id {
        public static final int action_settings=0x7f090004;
        public static final int bustool=0x7f090003;
        public static final int loadingtv=0x7f090001;
        public static final int pertool=0x7f090002;
        public static final int progressbar=0x7f090000;
    }
    public static final class layout {
        public static final int activity_loading=0x7f030000;
        public static final int activity_main=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int BusMobileBank=0x7f060007;
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int bustoolstring=0x7f060004;
        public static final int hello_world=0x7f060001;
        public static final int loginBusBankhint=0x7f060008;
        public static final int loginPerBankhint=0x7f060006;
        public static final int permobilebank=0x7f060005;
        public static final int pertoolstring=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
