/*
 * Callback interface that receives a y9.b_2 result through onFailure.
 */
package app.tasks;

public interface ErrorCallback {
    void onFailure(y9.b_2 result);
}
