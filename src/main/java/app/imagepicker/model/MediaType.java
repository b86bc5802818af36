package app.imagepicker.model;

/**
 * Where the image picker takes its image from. BOTH lets the user choose in a dialog first.
 */
public enum MediaType {
    GALLERY,
    CAMERA,
    BOTH
}
