/*
 * Carries session, child and layout values, all as nullable strings, for serialization to JSON and
 * delivery to the web page.
 */
package com.welranex.cognition.common.webview.util

data class UserInfoBo(

    var token: String?,
    var refreshToken: String?,
    var userId: String?,

    var childId: String?,
    var strategyDetailId: String?,
    var surveyModel: String?,

    var headerImageMarginY: String?,
    var headerImageMarginX: String?,
    var naviBarH: String?,

    var density: String?
)
