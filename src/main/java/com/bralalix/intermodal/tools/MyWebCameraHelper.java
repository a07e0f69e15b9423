/*
 * One shared helper sits between a web page's file chooser and the activity. The page's callback
 * is stored in mUploadCallbackAboveL or mUploadMessage, showOptions opens the picker, and the
 * activity must forward its onActivityResult here. Every path ends in deliver, which answers the
 * stored callback once and clears both, so a later result cannot reach an old callback.
 */
package com.bralalix.intermodal.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.bralalix.intermodal.R;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;

/**
 * A web page's file input: offers camera or album in PopupWindow_Paizhao, then hands the chosen
 * picture's Uri to the page's callback, or null when the user cancels.
 */
public class MyWebCameraHelper {
    public static final int REQUEST_CAMERA = 1001;
    public static final int REQUEST_ALBUM = 1002;
    private static MyWebCameraHelper instance;
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Uri cameraUri;
    private boolean choosing;

    public static synchronized MyWebCameraHelper getInstance() {
        if (instance == null) {
            instance = new MyWebCameraHelper();
        }
        return instance;
    }

    public void showOptions(final Activity activity) {
        // Reset for each showing and set only by a tap, so a dismiss by any other means counts as
        // a cancel.
        choosing = false;
        // A one-slot array is used because the click listener needs the popup, which is still
        // being built in this statement.
        final PopupWindow_Paizhao[] popup = new PopupWindow_Paizhao[1];
        popup[0] = new PopupWindow_Paizhao(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss, because dismiss runs the dismiss listener, which would
                // otherwise deliver null before the picture is chosen.
                choosing = true;
                popup[0].dismiss();
                if (v.getId() == R.id.mch_paizhao) {
                    // The camera writes into this file through a FileProvider Uri, whose authority
                    // must match the provider declared for the package. The Uri is kept because
                    // the camera's result intent is not read.
                    File file = new File(activity.getCacheDir(), "web_photo_" + System.currentTimeMillis() + ".jpg");
                    cameraUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    activity.startActivityForResult(intent, REQUEST_CAMERA);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, REQUEST_ALBUM);
                }
            }
        });
        popup[0].setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!choosing) {
                    deliver(null);
                }
            }
        });
        popup[0].showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return;
        }
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            // A camera result returns the stored Uri and an album result returns the picked item's
            // Uri. A cancel or missing data gives null.
            uri = requestCode == REQUEST_CAMERA ? cameraUri : (data == null ? null : data.getData());
        }
        deliver(uri);
    }

    private void deliver(Uri uri) {
        if (mUploadCallbackAboveL != null) {
            // The array callback wins when both are set, and null rather than an empty array
            // signals the cancel.
            mUploadCallbackAboveL.onReceiveValue(uri == null ? null : new Uri[]{uri});
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(uri);
        }
        mUploadCallbackAboveL = null;
        mUploadMessage = null;
    }
}
