package picker.ui;

import app.imagepicker.model.MediaType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the image source chosen in the picker's chooser dialog and hands the intent that starts
 * the picker for it to the callback. A null source (nothing chosen) starts nothing.
 */
public final class ProviderListener implements Function1<MediaType, Unit> {
    public final PickerConfig config;
    public final Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public ProviderListener(PickerConfig config, Function1 callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public Unit invoke(MediaType provider) {
        if (provider != null) {
            callback.invoke(config.createIntent(provider));
        }
        return Unit.INSTANCE;
    }
}
