/*
 * Holds banner data: a picture URL or a resource id, plus title lines. The secondary constructors
 * fill in empty or zero values for the fields they leave out.
 */
package com.welranex.cognition.common.http.bean.common

data class BannerBo(
        var picUrl: String?,
        var picRes:Int,
        var title:MutableList<String>
){
    constructor():this("",0, mutableListOf<String>())
    constructor(picRes:Int,title: MutableList<String>):this("",picRes,title)


}
