/*
 * Joins the FileWriter and FileReader contracts into one type, which FileStorage implements.
 */
package app.files;

public interface FilePersistence extends FileWriter, FileReader {
}
