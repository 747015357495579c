/*
 * Stand-in for the DingTalk share SDK's answer (com.android.dingtalk.share.ddsharemodule), which no
 * registry serves: its type, error code and message, written to and read from intent extras.
 */
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class BaseResp {
    public static final String COMMAND_TYPE = "_ddapi_command_type";
    private static final String ERR_CODE = "_ddapi_baseresp_errcode";
    private static final String ERR_STR = "_ddapi_baseresp_errstr";

    public int mErrCode;
    public String mErrStr;
    private int type;

    public BaseResp() {
    }

    public BaseResp(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(COMMAND_TYPE, getType());
        bundle.putInt(ERR_CODE, mErrCode);
        bundle.putString(ERR_STR, mErrStr);
    }

    public void fromBundle(Bundle bundle) {
        type = bundle.getInt(COMMAND_TYPE);
        mErrCode = bundle.getInt(ERR_CODE);
        mErrStr = bundle.getString(ERR_STR);
    }
}
