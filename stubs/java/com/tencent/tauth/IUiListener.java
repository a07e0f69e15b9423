// Stand-in for the QQ open SDK, which no registry serves and whose sign-in service can't be had: a sign-in answers an openid and access token made from the app id and the device; a share reports success.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
