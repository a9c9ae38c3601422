/*
 * Adds one callback that reports a permission flag with its type string and int position.
 */
package app.presenter.view;

public interface PermissionView extends BaseView {
    void setPermission(boolean permission, String type, int position);
}
