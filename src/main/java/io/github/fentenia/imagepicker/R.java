package io.github.fentenia.imagepicker;

/**
 * Resource ids of the image picker. Its strings live in the app's resources (res/values/tea.xml),
 * so each id is the app's id of that string.
 */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int picker_fileprovider_authority = com.fentenia.tearandomizer.R.string.picker_fileprovider_authority;
        public static final int picker_error_failed_to_create_file = com.fentenia.tearandomizer.R.string.picker_error_failed_to_create_file;
        public static final int picker_error_no_camera_activity = com.fentenia.tearandomizer.R.string.picker_error_no_camera_activity;
        public static final int picker_error_failed_pick_image = com.fentenia.tearandomizer.R.string.picker_error_failed_pick_image;
        public static final int picker_error_failed_to_load_image = com.fentenia.tearandomizer.R.string.picker_error_failed_to_load_image;
        public static final int picker_error_task_cancelled = com.fentenia.tearandomizer.R.string.picker_error_task_cancelled;
    }
}
