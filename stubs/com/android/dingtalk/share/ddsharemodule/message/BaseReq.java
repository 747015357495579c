/*
 * Stand-in for the DingTalk share SDK's request base (com.android.dingtalk.share.ddsharemodule),
 * which no registry serves. The app receives no request from DingTalk; it sends its shares as
 * requests written into the intent's extras.
 */
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public abstract class BaseReq {
    public abstract void toBundle(Bundle bundle);
}
