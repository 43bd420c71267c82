// Stand-in for TakePhoto's TakePhotoActivity: the Activity base whose getTakePhoto() picker asks the
// subclass's invoke() before each call whether a permission is missing; a call held back for the
// permission prompt runs once it is granted.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;

import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;

import java.lang.reflect.Proxy;

public abstract class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener, InvokeListener {
    private TakePhoto takePhoto;
    /** The picker call waiting for the permission prompt. */
    private InvokeParam invokeParam;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            TakePhoto impl = new TakePhotoImpl(this, this);
            takePhoto = (TakePhoto) Proxy.newProxyInstance(TakePhoto.class.getClassLoader(), new Class<?>[]{TakePhoto.class},
                    (proxy, method, args) -> {
                        InvokeParam param = new InvokeParam(proxy, method, args);
                        if (PermissionManager.TPermissionType.WAIT.equals(invoke(param))) {
                            invokeParam = param;
                            return null;
                        }
                        return method.invoke(impl, args);
                    });
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }
}
