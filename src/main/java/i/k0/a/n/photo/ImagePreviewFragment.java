/*
 * Shows one image in the photo-preview library and saves it to device storage on a long press. A
 * long press checks storage permission and either saves at once, asks for permission through
 * XPermission, or shows a toast. saveImage finds the file for the image URL, copies it into the
 * app's storage directory with a detected extension, and tells the media scanner about it.
 * imageInfo is captured in onViewCreated and read later by saveImage.
 */
package i.k0.a.n.photo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.lxj.xpermission.XPermission;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.model.ImageViewInfo;

import androidx.core.content.ContextCompat;

import app.util.FileUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.ToastHelper;

import com.previewlibrary.view.BasePhotoFragment;

import java.io.File;

public class ImagePreviewFragment extends BasePhotoFragment{
    private ImageViewInfo imageInfo;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because saveImage may run later from the permission callback.
        imageInfo= (ImageViewInfo) getBeanViewInfo();
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The permission branch runs only when both write and read are ungranted. Holding
                // either one goes straight to saveImage.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // With no rationale due for either permission, it asks for them. Otherwise it
                    // shows a toast pointing the user to settings.
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestStoragePermission();
                    } else {
                        ToastHelper.INSTANCE.showToast("需要提供存储权限用来保存文件,请到设置中提供存储权限。");
                    }
                } else {
                    saveImage();
                }
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    public void saveImage() {
        // The storage directory is created first. A null directory afterwards means there is
        // nowhere to save, so a no-permission toast is shown.
        EnvApplication.Companion.getInstance().createStorageDir();
        if(EnvApplication.Companion.getInstance().getStorageDir() != null){
            try {
                File imgFile = FileUtils.getImageFile(imageInfo.getUrl());
                // The extension comes from the file's detected image type, and falls back to png
                // when detection returns null.
                String extName = ImageLoader.detectImageType(imgFile);
                if (extName == null) {
                    extName = "png";
                }
                // The target is the storage directory string, then the file's name, then the
                // extension. For example, a file "abc" detected as jpg becomes "abc.jpg".
                String imgPath = EnvApplication.Companion.getInstance().getStorageDir() + imgFile.getName() + "." + extName;
                Logger.logInfo( "CustomPhotoFragment",imgFile.getPath()+","+imgPath);
                // Used only in the success toast text.
                String dirDes = "DCIM/EnvMap";
                FileUtils.copyFile(imgFile, new File(imgPath));
                // Registers the copy with the media scanner so gallery apps can list it.
                FileUtils.notifyMediaScanner(getContext(), new File(imgPath));
                ToastHelper.INSTANCE.showToast(getContext().getString(R.string.save_success)+dirDes);
            } catch (Exception e) {
                if(getContext() !=null) {
                    ToastHelper.INSTANCE.showToast(getContext().getString(R.string.save_faile) + ":" + e.getMessage());
                }
            }
        }else{
            ToastHelper.INSTANCE.showToast(getContext().getString(R.string.no_storage_permission));
        }
    }

    private void requestStoragePermission() {
        // Asks for the whole storage permission group. Granting retries saveImage, and denial
        // shows the settings toast.
        XPermission.create(getContext(), "android.permission-group.STORAGE")
                .callback(new XPermission.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        saveImage();
                    }

                    @Override
                    public void onDenied() {
                        ToastHelper.INSTANCE.showToast("需要提供存储权限用来保存文件,请到设置中提供存储权限。");
                    }
                })
                .request();
    }
}
