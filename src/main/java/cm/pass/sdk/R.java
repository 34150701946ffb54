package cm.pass.sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int umcsdk_anim_loading = 2130772014;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int umcsdk_check_image = 2131231391;
        public static final int umcsdk_dialog_loading = 2131231392;
        public static final int umcsdk_loading = 2131231393;
        public static final int umcsdk_login_btn_bg = 2131231394;
        public static final int umcsdk_login_btn_normal = 2131231395;
        public static final int umcsdk_login_btn_press = 2131231396;
        public static final int umcsdk_login_btn_unable = 2131231397;
        public static final int umcsdk_return_bg = 2131231398;
        public static final int umcsdk_uncheck_image = 2131231399;

        private drawable() {
        }
    }

}
