/*
 * Callback interface that hands one String result to its implementer.
 */
package app.callback;

public interface StringCallback {
    void onCallBack(String string);
}
