package com.welranex.cognition.common.http.bean.profiles;

/**
 * The child-home list items' binding variable (childHome); the bindings hold it but read none of
 * its fields.
 */
public class ChildHomeBo {
}
