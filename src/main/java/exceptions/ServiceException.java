/*
 * Unchecked exception carrying a message together with the underlying cause.
 */
package exceptions;

public class ServiceException extends RuntimeException {

    public ServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
