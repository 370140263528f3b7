// Stand-in for JiGuang JShare (cn.jiguang.share), written for this project.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
