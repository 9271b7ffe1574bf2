package assignments2;

/**
 * Base of the rows in the assignments list (assignments and assessments); the diff callback
 * compares rows by id.
 */
public abstract class AnswerItem {

    public abstract String getId();
}
