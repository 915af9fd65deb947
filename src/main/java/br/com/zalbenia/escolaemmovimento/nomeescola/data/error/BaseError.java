/*
 * Checked exception that carries a code string and a string resource id beside the message
 * Exception keeps; MaxFileSizeErrorTest reads both through the getters.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

/**
 * An error with a code and a text resource to show for it.
 */
public class BaseError extends Exception {

    private final String code;
    private final int messageResId;

    public BaseError(String code, String message, int messageResId) {
        super(message);
        this.code = code;
        this.messageResId = messageResId;
    }

    public String getCode() {
        return code;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
