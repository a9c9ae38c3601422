/*
 * Receives a FileSaveRequest through saveFile, its only added method.
 */
package app.presenter.view;

import storage.FileSaveRequest;

public interface FileSaveView extends BaseView {
    void saveFile(FileSaveRequest requestModel);
}
