/*
 * Holds one nullable flag byte, which is 0 when built with no arguments.
 */
package com.welranex.cognition.common.http.bean.common

data class GuideBo(var flag:Byte?) {
    constructor():this(0)

}
