// Stand-in for TakePhoto's TakePhoto interface (camera and gallery): what a TakePhotoActivity can ask
// of its picker; the results come back to the TakeResultListener.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    /** Has the camera take a picture into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    /** Every later pick is compressed with config; showCompressDialog is not acted on. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
