/*
 * Standalone callback pair: success carries a URL, a status code and a finish flag, while failure
 * carries an error string.
 */
package app.presenter.view;

public interface ResultCallback {
    void onSuccess(String url, int statusCode, boolean finish);
    void onFailure(String error);
}
