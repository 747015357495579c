/*
 * Stand-in for the DingTalk share SDK's web page object (com.android.dingtalk.share.ddsharemodule),
 * which no registry serves.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage {
    public String mUrl;
}
