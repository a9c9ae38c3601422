/*
 * An empty public class, with no fields, constructors or methods.
 */
package download;

public class DownloadItem {
}
