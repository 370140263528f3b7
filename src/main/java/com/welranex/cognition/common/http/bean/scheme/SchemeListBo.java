/*
 * Paged list of SchemeBo entries that adds nothing to CommonRecordListWrap.
 */
package com.welranex.cognition.common.http.bean.scheme;

import com.welranex.cognition.common.http.bean.common.CommonRecordListWrap;

public class SchemeListBo extends CommonRecordListWrap<SchemeBo> {
}
