package app.pbis.studentlist;

/**
 * What StudentViewModel.dispatch takes: the student screens' effects ({@link StudentEffect}).
 */
public interface StudentIntent {
}
