/*
 * Carries one payload string in a public field with no getter.
 */
package app.model.event.payload;

public class PayloadHolder {

    public String payload;

    public PayloadHolder(String payload) {
        this.payload = payload;
    }

}
