/*
 * An over-size file error with code ERROR_FILE and a resource message.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.eem.eaar.R;

public final class MaxFileSizeError extends BaseError {
    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size );
    }
}
