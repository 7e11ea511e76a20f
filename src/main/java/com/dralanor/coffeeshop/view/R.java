package com.dralanor.coffeeshop.view;

public final class R {

    public static final class attr {
        public static int char_representation = 2130903217;
        public static int image_disabled_tint = 2130903628;
        public static int image_pressed_tint = 2130903629;
        public static int image_selected_tint = 2130903630;
        public static int image_size = 2130903631;
        public static int image_src = 2130903632;
        public static int image_tint = 2130903633;
        public static int loadingBtnAutoAlphaEnabled = 2130903784;
        public static int loadingBtnBackground = 2130903785;
        public static int loadingBtnSpinnerTint = 2130903786;
        public static int loadingBtnText = 2130903787;
        public static int loadingBtnTextAllCaps = 2130903788;
        public static int loadingBtnTextColor = 2130903789;
        public static int loadingBtnTextSize = 2130903790;
        public static int mask = 2130903799;
        public static int mask_type = 2130903800;
        public static int maxLines = 2130903854;
        public static int normalAlpha = 2130903931;
        public static int pattern = 2130903963;
        public static int pressedAlpha = 2130903983;
        public static int ratio_height = 2130903998;
        public static int ratio_width = 2130903999;
        public static int selected_id = 2130904029;
        public static int textChecked = 2130904202;
        public static int textUnchecked = 2130904221;

        private attr() {
        }
    }

    public static final class dimen {
        public static int navigation_bar_height_fallback = 2131100551;
        public static int status_bar_height_fallback = 2131100593;

        private dimen() {
        }
    }

    public static final class id {
        public static int loading_button_button = 2131296606;
        public static int loading_button_spinner = 2131296607;
        public static int tinted_button_image = 2131296945;

        private id() {
        }
    }

    public static final class layout {
        public static int barista_tinted_state_button = 2131492903;
        public static int view_loading_button = 2131493050;

        private layout() {
        }
    }

    public static final class styleable {
        public static int AutoAlphaImageView_normalAlpha;
        public static int AutoAlphaImageView_pressedAlpha = 1;
        public static int AutoSizeTextView_maxLines;
        public static int CheckableTextView_textChecked;
        public static int CheckableTextView_textUnchecked = 1;
        public static int ImageViewWithRatio_ratio_height;
        public static int ImageViewWithRatio_ratio_width = 1;
        public static int LoadingButton_loadingBtnAutoAlphaEnabled;
        public static int LoadingButton_loadingBtnBackground = 1;
        public static int LoadingButton_loadingBtnSpinnerTint = 2;
        public static int LoadingButton_loadingBtnText = 3;
        public static int LoadingButton_loadingBtnTextAllCaps = 4;
        public static int LoadingButton_loadingBtnTextColor = 5;
        public static int LoadingButton_loadingBtnTextSize = 6;
        public static int MaskedEditText_char_representation;
        public static int MaskedEditText_mask = 1;
        public static int MaskedEditText_mask_type = 2;
        public static int MaskedEditText_pattern = 3;
        public static int TintedStateButton_image_disabled_tint;
        public static int TintedStateButton_image_pressed_tint = 1;
        public static int TintedStateButton_image_selected_tint = 2;
        public static int TintedStateButton_image_size = 3;
        public static int TintedStateButton_image_src = 4;
        public static int TintedStateButton_image_tint = 5;
        public static int ViewSelector_selected_id;
        public static int[] AutoAlphaImageView = {2130903931, 2130903983};
        public static int[] AutoSizeTextView = {2130903854};
        public static int[] CheckableTextView = {2130904202, 2130904221};
        public static int[] ImageViewWithRatio = {2130903998, 2130903999};
        public static int[] LoadingButton = {2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790};
        public static int[] MaskedEditText = {2130903217, 2130903799, 2130903800, 2130903963};
        public static int[] TintedStateButton = {2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633};
        public static int[] ViewSelector = {2130904029};

        private styleable() {
        }
    }

    private R() {
    }
}
