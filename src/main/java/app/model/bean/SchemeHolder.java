/*
 * Wraps a single SchemeBo, readable directly from the public field or through getScheme.
 */
package app.model.bean;

import com.welranex.cognition.common.http.bean.scheme.SchemeBo;

public class SchemeHolder {
    
    public SchemeBo scheme;
    
    public SchemeHolder(SchemeBo scheme) {
        this.scheme = scheme;
    }

    public SchemeBo getScheme() {
        return scheme;
    }
}
