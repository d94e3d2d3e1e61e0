package android.arch.persistence.room;

/**
 * Stand-in for Room's EmptyResultSetException from android.arch.persistence.room:rxjava2:1.1.1
 * (an AAR the registry serves but the build does not declare yet). Delete this file when that
 * artifact is added to pom.xml. Same signature as the real class.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
