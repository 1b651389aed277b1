/*
 * Holds the upload screen's widgets and a handler on the main looper that turns message codes into
 * UI work, so code on other threads can update the screen by sending messages. OssUploader posts
 * its listener callbacks through this handler and calls setProgress and showInfo from its progress
 * callback. Codes 1 to 4 and 88 show dialogs, with 3 and 4 also hiding the activity's loading
 * indicator, and code 6 puts a bitmap into the image view.
 */
package envmap.upload;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravovel.envmap.base.BaseActivity;

public class UploadDisplay {

    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView infoView;
    public Activity activity;
    public Handler handler;

    public UploadDisplay(ImageView imageView,  ProgressBar bar, TextView infoView,
                        BaseActivity activity){
        this.imageView  = imageView;
        this.progressBar = bar;
        this.infoView = infoView;
        this.activity = activity;

        // Binding to Looper.getMainLooper() makes handleMessage run on the UI thread, whichever
        // thread sends the message. The handler is created in the constructor, so it exists before
        // any setProgress or showInfo call.
        handler = new Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {

                switch (msg.what) {
                    case 1:
                        new AlertDialog.Builder(UploadDisplay.this.activity)
                                .setTitle("下载成功")
                                .setMessage("download from OSS OK!")
                                .show();
                        break;
                    case 2:
                        // msg.obj must be a String for codes 2, 4 and 7 and a Bitmap for code 6,
                        // or the cast throws ClassCastException.
                        String info2 = (String) msg.obj;
                        new AlertDialog.Builder(UploadDisplay.this.activity)
                                .setTitle("下载失败")
                                .setMessage(info2)
                                .show();
                        break;
                    case 3:
                        activity.hideLoading();
                        new AlertDialog.Builder(UploadDisplay.this.activity)
                                .setTitle("上传成功")
                                .setMessage("upload to OSS OK!")
                                .show();
                        break;
                    case 4:
                        activity.hideLoading();
                        String info = (String) msg.obj;
                        new AlertDialog.Builder(UploadDisplay.this.activity)
                                .setTitle("上传失败")
                                .setMessage(info)
                                .show();
                        break;
                    case 6:
                        Bitmap bitmap = (Bitmap) msg.obj;
                        UploadDisplay.this.imageView.setImageBitmap(bitmap);
                        break;
                    case 7:
                       String str = (String) msg.obj;
                        break;
                    case 88:
                        new AlertDialog.Builder(UploadDisplay.this.activity)
                                .setTitle("设置成功")
                                .setMessage("设置域名信息成功,现在<选择图片>, 然后上传图片")
                                .show();
                        break;
                }
            }
        };
    }

    public void setProgress(int progress) {
        // Clamps to 0..100 before sending; for example, 130 becomes 100 and -5 becomes 0. The
        // value goes both as msg.obj and as arg1.
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        Message msg = handler.obtainMessage(5, progress);
        msg.arg1 = progress;
        msg.sendToTarget();
    }

    public void showInfo(String info) {
        // The message goes through the same main-thread handler, so callers on any thread can use
        // it.
        Message msg = handler.obtainMessage(7, info);
        msg.sendToTarget();
    }
}
