/*
 * An empty public class, with no fields, constructors or methods.
 */
package storage;

public class FileSaveRequest {
}
