// Stand-in for the consent SDK's FormError.
package userconsent;

public class FormError {
    public final String message;

    public FormError(String message) { this.message = message; }
}
