/*
 * Wraps a single WishDetailBo in a public field; the class has no getter.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.wish.WishDetailBo;

public class WishDetailHolder {

    public WishDetailBo wishDetail;

    public WishDetailHolder(WishDetailBo wishDetail) {
        this.wishDetail = wishDetail;
    }

}
