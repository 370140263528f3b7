// Stand-in for JiGuang JShare (cn.jiguang.share), written for this project.
package cn.jiguang.share.qqmodel;

public class QQ {
    public static final String Name = "QQ";
}
