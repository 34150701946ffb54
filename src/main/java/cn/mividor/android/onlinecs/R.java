package cn.mividor.android.onlinecs;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = 2131100180;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_buttom = 2131230856;
        public static final int bg_top = 2131230885;
        public static final int camera_flip = 2131230945;
        public static final int hang_up = 2131231039;
        public static final int init_bg = 2131231211;
        public static final int megaphone = 2131231257;
        public static final int splits_screen = 2131231369;
        public static final int telephone_receiver = 2131231374;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ds_web_view = 2131296789;
        public static final int ll_loading = 2131297165;
        public static final int progressBar = 2131297522;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base_web_view = 2131492913;

        private layout() {
        }
    }

    public static final class string {
        public static final int tv_waiting = 2131886637;

        private string() {
        }
    }

    public static final class style {
        public static final int WhiteStatusBarTheme = 2131952195;

        private style() {
        }
    }

}
