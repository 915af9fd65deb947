/*
 * Names the columns, sort order, projection and provider URIs for comments on a requisition, each
 * linked through idRequisition.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

public class RequisitionCommentContract extends BaseContract {
    /**
     * Named _id, the row-id name CursorAdapter requires.
     */
    public static final String COLUMN_ID                            = "_id";
    public static final String COLUMN_TEXT                          = "texto";
    public static final String COLUMN_TYPE                          = "tipo";
    public static final String COLUMN_USER_CREATE_COMMENT           = "usuarioCriouComentario";
    public static final String COLUMN_REQUISITION                   = "idRequisition";
    public static final String COLUMN_CREATION_DATE                 = "dataCriacao";
    public static final String COLUMN_USER_ID                       = "idUser";
    public static final String COLUMN_ANNEX                         = "urlAnexo";
    public static final String COLUMN_NAME                          = "nome";
    public static final String COLUMN_USER_PROFILE_IMAGE            = "openFotoUsuario";

    /**
     * Oldest comment first by dataCriacao; rows whose date text DATETIME cannot parse get NULL and
     * come before the rest.
     */
    public static String SORT_ORDER = String.format("DATETIME(%s) %s", COLUMN_CREATION_DATE, "ASC") ;

    public static final Uri CONTENT_URI                             = Uri.parse("content://br.com.eem.eaar.requisitioncommentsprovider");
    /**
     * COMMENTS_URI is this authority plus the comentarios path segment.
     */
    public static final Uri COMMENTS_URI                            = Uri.withAppendedPath(CONTENT_URI, "comentarios");

    /**
     * Ten bare column names in declaration order, so _id is index 0 and openFotoUsuario is index
     * 9.
     */
    public static String[] PROJECTION = new String[]{
            COLUMN_ID,
            COLUMN_TEXT,
            COLUMN_TYPE,
            COLUMN_USER_CREATE_COMMENT,
            COLUMN_REQUISITION,
            COLUMN_CREATION_DATE,
            COLUMN_USER_ID,
            COLUMN_ANNEX,
            COLUMN_NAME,
            COLUMN_USER_PROFILE_IMAGE
    };
}
