/*
 * Stand-in for the DingTalk share SDK's message (com.android.dingtalk.share.ddsharemodule), which no
 * registry serves: what a share shows.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class DDMediaMessage {
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public DDWebpageMessage mMediaObject;
}
