/*
 * Builds the web page addresses the app uses from one base string and keeps fixed key and
 * method-name strings in nested classes. initUrls derives every URL field from AppConfig.appKey,
 * so each stays null until it runs and must run again if that value changes.
 */
package app.url;

import app.base.AppConfig;

public class UrlConfig {
    /**
     * All fields here and in the nested classes are non-final statics, so any code can overwrite
     * them; initUrls resets every URL field each time it runs.
     */
    public static String baseUrl;
    public static String baseUrlWithSlash;
    //增长报告
    public static String growthReportUrl;
    public static String growthReportPath;
    public static String monthFirstUrl;
    public static String aboutEfUrl;
    public static String indexOneUrl;
    public static String indexTwoUrl;
    public static String indexThreeUrl;
    //邀请
    public static String inviteUrl;
    //EF计划规则
    public static String eFRulesUrl;
    //专业解读
    public static String proReportUrl;
    //简易解读
    public static String simpleReportUrl;
    //单项报告，需按顺序填入维度名、家长ID、孩子ID、子批次号、批次号
    public static String singleReportUrl;
    //悬赏规则
    public static String rewardRulesUrl;
    //注销
    public static String logoutUrl;
    //关于
    public static String aboutUrl;
    //Ef计划
    public static String playEfUrl;
    //方案
    public static String schemeUrl;
    //帖子页面
    public static String postUrl;

    public  static void initUrls(){
        baseUrl = AppConfig.appKey;
        baseUrlWithSlash = baseUrl + "/";
        growthReportUrl = baseUrl + "/growthReport";
        // growthReportPath receives the same full address as growthReportUrl, base included.
        growthReportPath = baseUrl + "/growthReport";
        monthFirstUrl = baseUrl + "/monthFirst";
        aboutEfUrl = baseUrl + "/aboutEf";
        indexOneUrl = baseUrl + "/indexOne";
        indexTwoUrl = baseUrl + "/indexTwo";
        indexThreeUrl = baseUrl + "/indexThree";
        inviteUrl = baseUrl + "/invite";
        eFRulesUrl = baseUrl + "/eFRules";
        proReportUrl = baseUrl + "/proReport";
        simpleReportUrl = baseUrl + "/simpleReport";
        // %1s through %5s are string conversions with minimum width 1, not argument indexes, so
        // String.format fills them strictly in argument order: String.format(singleReportUrl,
        // "focus", "7", "9", "2", "1") ends in
        // "/singleReport?dimensionName=focus&parentUserId=7&childUserId=9&subBatchNum=2&batchNum=1".
        // The values are inserted as given, without URL encoding.
        singleReportUrl = baseUrl + "/singleReport?dimensionName=%1s&parentUserId=%2s&childUserId=%3s&subBatchNum=%4s&batchNum=%5s";
        rewardRulesUrl = baseUrl + "/rewardRules";
        logoutUrl = baseUrl + "/zhuxiao";
        aboutUrl = baseUrl + "/about";
        playEfUrl = baseUrl + "/playEf";
        schemeUrl = baseUrl + "/scheme";
        postUrl = baseUrl + "/post";
    }

    public static class ExtraKeys {
        public static String parentNameKey = "parentName";//家长名字
        public static String childNameKey = "childName";//孩子名字
        public static String childIconKey = "childIcon";//孩子头像
        public static String inviterIdKey = "inviterId";//邀请人ID
        public static String groupIdKey = "groupId";//群ID
        public static String groupCodeKey = "groupCode";//群code
    }

    public static class NativeMethodNames {
        public static String testH5FuncName = "testH5Func";
        public static String nativeShareName = "nativeShare";
    }

    public static class H5MethodNames {
        public static String getTokenMethod = "getToken";
        public static String createNewTaskMethod = "createNewTask";//创建测评任务
        public static String createCustomMissionMethod = "createCustomMission";//创建定制增长计划
        public static String dataFeedBackMethod = "dataFeedBack";
        public static String shareReportMethod = "shareReport";//分享报告
        public static String testAgainMethod = "testAgain";//重新测评
        public static String isShowShareIconMethod = "isShowShareIcon";//是否展示分享
        public static String openWebViewMethod = "openWebView";//打开H5
        public static String clickChildInfoMethod = "clickChildInfo";//点击孩子信息
        public static String gotoStrategyListMethod = "gotoStrategyList";//进入攻略列表
    }
}
