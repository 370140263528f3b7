/*
 * Wraps a single CountryBo, exposed both through the public field and through getCountry.
 */
package app.model.country;

import com.welranex.cognition.common.http.bean.mobile_code.CountryBo;

public class CountryHolder {
    public CountryBo country;

    public CountryHolder(CountryBo country) {
        this.country = country;
    }

    public CountryBo getCountry() {
        return country;
    }
}
