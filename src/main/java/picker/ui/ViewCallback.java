/*
 * Acts as a one-argument Kotlin function for ImagePickerActivity, with kind fixing what it does.
 * Kind 0 handles the back press by ending the activity with RESULT_CANCELED and an error message.
 * Kind 1 sends the given intent to the crop launcher and kind 2 to the gallery launcher. Kind 3
 * and above go to the camera launcher. The argument must be an OnBackPressedCallback for kind 0
 * and an Intent for every other kind, or the cast throws ClassCastException.
 */
package picker.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import Z2.j_2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import io.github.fentenia.imagepicker.ImagePickerActivity;

// 通用回调：处理多种场景的回调统一入口
public final class ViewCallback implements Function1 {

    // 回调类型标识：
    // 0=返回键回调，1=启动裁剪，2=启动相册，其余=启动相机
    public final int kind;
    /**
     * Activity whose launchers and result are used. Launchers must be registered before invoke
     * runs.
     */
    public final ImagePickerActivity activity;

    public ViewCallback(ImagePickerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        ImagePickerActivity act = activity;
        switch (kind) {
            case 0: {
                // 返回键回调：取消选择器
                OnBackPressedCallback addCallback = (OnBackPressedCallback) item;
                j_2.f(addCallback, "$this$addCallback");
                Intent resultIntent = new Intent();
                String errorMsg = act.getString(2131886199);
                j_2.e(errorMsg, "getString(...)");
                resultIntent.putExtra("extra.error", errorMsg);
                // The cancel result carries the same "extra.error" message that
                // ActivityResultHandler sends when a picker is cancelled.
                act.setResult(Activity.RESULT_CANCELED, resultIntent);
                act.finish();
                // Every branch returns Unit.INSTANCE, so the return value carries nothing specific to a
                // branch.
                return Unit.INSTANCE;
            }
            case 1: {
                // 启动裁剪
                Intent intent = (Intent) item;
                j_2.f(intent, "it");
                act.cropLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                // 选择图片（相册）
                Intent intent = (Intent) item;
                j_2.f(intent, "it");
                act.galleryLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            case 3: {
                // 拍摄照片
                Intent intent = (Intent) item;
                j_2.f(intent, "it");
                act.cameraLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            default: {
                // 同样启动相机
                Intent intent = (Intent) item;
                j_2.f(intent, "it");
                act.cameraLauncher.launch(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
