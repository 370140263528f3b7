// Stand-in for JiGuang JShare (cn.jiguang.share), written for this project.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
