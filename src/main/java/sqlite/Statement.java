package sqlite;

/**
 * A compiled write statement: runs as an update/delete or as an insert.
 */
public interface Statement {
    /**
     * Returns the number of rows affected.
     */
    int executeUpdateDelete();

    /**
     * Returns the row id of the inserted row.
     */
    long executeInsert();
}
