/*
 * Stand-in for the DingTalk share SDK's sign-in message (com.android.dingtalk.share.ddsharemodule),
 * which no registry serves: the answer carrying the authorization code.
 */
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class SendAuth {

    public static class Resp extends BaseResp {
        public static final int TYPE = 100;
        private static final String CODE = "_ddapi_sendauth_resp_code";

        public String code;

        public Resp() {
            super(TYPE);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(CODE, code);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            code = bundle.getString(CODE);
        }
    }
}
