/*
 * Stand-in for the DingTalk share SDK's share message (com.android.dingtalk.share.ddsharemodule),
 * which no registry serves: a web page with its title, text and picture, written into extras.
 */
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

public class SendMessageToDD {

    public static class Req extends BaseReq {
        public DDMediaMessage mMediaMessage;

        @Override
        public void toBundle(Bundle bundle) {
            bundle.putString("_dd_message_title", mMediaMessage.mTitle);
            bundle.putString("_dd_message_content", mMediaMessage.mContent);
            bundle.putString("_dd_message_thumb_url", mMediaMessage.mThumbUrl);
            bundle.putString("_dd_webpage_url", mMediaMessage.mMediaObject.mUrl);
        }
    }
}
