/*
 * Reports download progress as downloaded and total ints, the finished File with a bitmap string,
 * or the IOException.
 */
package app.presenter.view;

import java.io.File;
import java.io.IOException;

public interface FileDownloadCallback {
    void onDownloadComplete(File file, String bitmapString);
    void onDownloadError(IOException e);
    void onProgressUpdate(int downloaded, int total);
}
