/*
 * Stand-in for the DingTalk share SDK's request base (com.android.dingtalk.share.ddsharemodule),
 * which no registry serves. The app receives no request from DingTalk; it only names the type.
 */
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
}
