/*
 * Starts the camera or the document picker for an image. They use request codes 5001 and 5002,
 * which the calling activity's onActivityResult must match.
 */
package com.fast.datingfriends.df_utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class DF_PhotoUtil {
    /** Where the camera writes the last photo (request 5001). */
    public static Uri imageUriFromCamera;

    public static void openCameraImage(Activity activity) {
        // Creates an empty MediaStore image entry first so the camera writes into it; the URI is
        // kept static for reading when the result arrives.
        imageUriFromCamera = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, 5001);
    }

    public static void openLocalImage(Activity activity) {
        // The picked image's URI comes back in the result intent's data, not in
        // imageUriFromCamera.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 5002);
    }
}
